/*
 * API-level flags, each computed once when the object is first used; @JvmField exposes them to
 * Java as static fields.
 */
package unnamed

import android.os.Build
import kotlin.jvm.JvmField

object SdkVersion {

    @JvmField
    val isAtLeastMarshmallow: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M // 23

    @JvmField
    val isAtLeastLollipop: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP // 21

    @JvmField
    val isAtLeastLollipopMr1: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 // 22
}
