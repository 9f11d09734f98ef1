package unnamed

import com.solletor.core.CoreMarker

/**
 * View contract for choosing an invitee from the contacts list, behind the contacts permission.
 */
interface JointAccountInviteeView : CoreMarker {
    fun setPermissionPromptVisible(visible: Boolean)

    fun showNumberChooser(contact: InviteeSearchResultContact)
    fun showItems(items: List<Template>)
    fun showError()
    fun hasContactsPermission(): Boolean
    fun showInvalidNumberError()

    fun requestContactsPermission()
}
