package unnamed

import com.solletor.core.CoreMarker

/**
 * The summary before a joint-account invitation is sent: the invitee as a contact or as a bare
 * number, the legal confirm text naming them, progress and errors.
 */
interface InviteSummaryView : CoreMarker {

    fun setProgressVisible(visible: Boolean)

    fun showConfirmText(inviteeDisplayText: String)

    fun showInvitee(number: String, name: String, initials: String, color: Int)

    fun showNumberOnly(number: String, color: Int)

    fun showError(error: Throwable)
}
