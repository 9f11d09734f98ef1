/*
 * Closed set of template kinds, each giving a numeric id and a name.
 */
package unnamed

sealed class Template {
    abstract val typeId: Int
    abstract val typeName: String
}
