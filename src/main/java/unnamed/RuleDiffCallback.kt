package unnamed

import android.support.v7.util.DiffUtil

/**
 * A rule row stays the same row while its type and title do; its contents change with any field.
 */
class RuleDiffCallback : DiffUtil.ItemCallback<ExistingDiyRuleData>() {

    override fun areItemsTheSame(oldItem: ExistingDiyRuleData, newItem: ExistingDiyRuleData): Boolean =
        oldItem.type == newItem.type && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ExistingDiyRuleData, newItem: ExistingDiyRuleData): Boolean =
        oldItem == newItem
}
