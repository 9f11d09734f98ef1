package unnamed

data class InviteeSearchResultNumber(val number: String, val display: CharSequence, val color: Int) : SearchResult() {
    /**
     * The type name is the number itself, and the type id is the color.
     */
    override fun getTypeName(): String {
        return number
    }

    override fun getTypeId(): Int {
        return color
    }
}
