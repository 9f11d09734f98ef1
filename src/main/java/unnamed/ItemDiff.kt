package unnamed

val diffCallback = object : DiffCallbacks.ItemComparator<Template>() {
    override fun areContentsEqual(oldItem: Template, newItem: Template): Boolean {
        return oldItem == newItem
    }

    override fun areItemsEqual(oldItem: Template, newItem: Template): Boolean {
        // Any two InviteeNumberResult items count as the same item. Others match by typeName;
        // contents use equals.
        return if ((oldItem is InviteeNumberResult
                    && newItem is InviteeNumberResult)) {
            true
        } else {
            oldItem.typeName == newItem.typeName
        }
    }
}
