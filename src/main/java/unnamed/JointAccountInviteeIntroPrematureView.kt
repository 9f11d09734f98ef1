package unnamed

import com.solletor.core.CoreMarker

/**
 * Views implementing this show an intro text built around a name.
 */
interface JointAccountInviteeIntroPrematureView : CoreMarker {
    fun showIntro(name: String)
}
