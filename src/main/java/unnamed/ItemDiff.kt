package unnamed

import android.support.v7.util.DiffUtil

val diffCallback = object : DiffUtil.ItemCallback<Template>() {
    override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean {
        // Any two InviteeSearchResultNumber items count as the same item. Others match by typeName;
        // contents use equals.
        return if ((oldItem is InviteeSearchResultNumber
                    && newItem is InviteeSearchResultNumber)) {
            true
        } else {
            oldItem.typeName == newItem.typeName
        }
    }
}
