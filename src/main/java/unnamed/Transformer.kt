/*
 * Base for turning any nullable value into another nullable value.
 */
package unnamed

abstract class Transformer {
    abstract fun transform(value: Any?): Any?
}
