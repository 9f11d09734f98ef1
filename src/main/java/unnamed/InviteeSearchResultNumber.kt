/*
 * Template row whose type name is the number and whose type id is the color.
 */
package unnamed

data class InviteeSearchResultNumber(val number: String, val display: CharSequence, val color: Int) : Template() {
    override val typeName: String
        get() = number

    override val typeId: Int
        get() = color
}
