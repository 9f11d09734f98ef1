package unnamed

import com.solletor.core.CoreMarker

/**
 * View contract for a refreshable list of templates with a contact details view.
 */
interface JointAccountInviteeView : CoreMarker {
    fun setRefreshing(isRefreshing: Boolean)

    fun showDetails(contact: InviteeSearchResultContact)
    fun showItems(items: List<Template>)
    fun showError()
    fun isLoading(): Boolean
    fun hideLoading()

    fun onRefresh()
}
