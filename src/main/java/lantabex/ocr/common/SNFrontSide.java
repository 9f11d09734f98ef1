/*
 * An annotation type with no members, so it only marks what it is put on.
 */
package lantabex.ocr.common;

public @interface SNFrontSide {
}
