/*
 * Declares three view callbacks that take strings: a phone number, an intro name and an id.
 */
package unnamed

import com.solletor.core.CoreMarker

interface JointAccountInviteeIntroView: CoreMarker {
    fun showPhoneNumber(phoneNumber: String)
    fun showIntro(name: String)
    fun setId(id: String)
}
