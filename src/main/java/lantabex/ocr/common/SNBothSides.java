/*
 * Annotation type with no elements; it declares no retention or targets.
 */
package lantabex.ocr.common;

public @interface SNBothSides {
}
