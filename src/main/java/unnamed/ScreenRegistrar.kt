/*
 * Contract for registering allowed key strings and screen classes.
 */
package unnamed

import com.solletor.core.CoreMarker

interface ScreenRegistrar : CoreMarker {
    fun registerAllowedKeys(keys: Set<String>)

    fun registerScreens(screens: List<Class<out Screen>>)
}
