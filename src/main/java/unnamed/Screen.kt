package unnamed

import android.content.Intent
import com.google.gson.GsonBuilder
import com.telreto.common.util.RuntimeTypeAdapterFactory

/**
 * One destination of the navigator: it creates its fragment and hands it the arguments given
 * here. Screens travel in intents as JSON, so every subclass must be registered.
 */
abstract class Screen @JvmOverloads constructor(arguments: Arguments? = null) {

    /**
     * Kept serialized, so the screen itself stays plain JSON and the fragment reads it back.
     */
    private val argumentsData: String? = arguments?.serialize()

    protected abstract fun create(): ArgumentsFragment

    /**
     * A new fragment on every call, carrying this screen's arguments when it has some.
     */
    fun createFragment(): ArgumentsFragment {
        val fragment = create()
        argumentsData?.let { fragment.setArgumentsData(it) }
        return fragment
    }

    fun serialize(): String = gson().toJson(this, Screen::class.java)

    companion object {

        private const val EXTRA_SCREENS = "screens"

        private val factory = RuntimeTypeAdapterFactory.of(Screen::class.java)

        private fun gson() = GsonBuilder().registerTypeAdapterFactory(factory).create()

        @JvmStatic
        fun <T : Screen> registerSubclass(clazz: Class<T>) {
            factory.registerSubtype(clazz)
        }

        /**
         * The result is cast to T unchecked, so a wrong T fails at the caller.
         */
        @JvmStatic
        fun <T : Screen> deserialize(json: String): T {
            @Suppress("UNCHECKED_CAST")
            return gson().fromJson(json, Screen::class.java) as T
        }

        @JvmStatic
        fun isScreenIntent(intent: Intent): Boolean = intent.hasExtra(EXTRA_SCREENS)

        /**
         * Stores the screens in order; fromIntent gives them back.
         */
        @JvmStatic
        fun putScreens(intent: Intent, screens: List<Screen>) {
            intent.putStringArrayListExtra(EXTRA_SCREENS, ArrayList(screens.map { it.serialize() }))
        }

        @JvmStatic
        fun fromIntent(intent: Intent): List<Screen>? =
            intent.getStringArrayListExtra(EXTRA_SCREENS)?.map { deserialize<Screen>(it) }
    }
}
