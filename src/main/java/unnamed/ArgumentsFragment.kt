/*
 * Base fragment that stores an Arguments object in its Bundle as a serialized string, rebuilds it
 * on attach, and lets subclasses read it back by type through argumentsAs. setArgumentsData must
 * run before attachment, since onAttach is the only place the string is deserialized. Enter and
 * exit animation ids set from outside apply to one transition only. Each start reapplies the app
 * locale.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

abstract class ArgumentsFragment : Fragment() {

    private var abstractArguments: Arguments? = null
    private var exitAnimation = -1
    private var enterAnimation = -1

    /**
     * Throws when nothing was deserialized, because null is never an instance, or when the stored
     * arguments are of another subclass.
     */
    protected fun <T : Arguments> argumentsAs(clazz: Class<T>): T {
        if (!clazz.isInstance(abstractArguments)) {
            throw RuntimeException("This fragment does not support arguments")
        }
        return clazz.cast(abstractArguments)!!
    }

    fun setArgumentsData(arguments: String) {
        val args = Bundle()
        args.putString("arguments", arguments)
        setArguments(args)
    }

    fun setEnterAnimation(animation: Int) {
        enterAnimation = animation
    }

    fun setExitAnimation(animation: Int) {
        exitAnimation = animation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = arguments
        if (arguments != null && arguments.containsKey("arguments")) {
            abstractArguments = Arguments.deserialize(arguments.getString("arguments")!!)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // -1 means unset; the finally block resets the id even if loading throws, so later
        // transitions fall back to super.
        if (enterAnimation != -1 && enter) {
            try {
                return AnimationUtils.loadAnimation(context, enterAnimation)
            } finally {
                enterAnimation = -1
            }
        } else if (exitAnimation != -1 && !enter) {
            try {
                return AnimationUtils.loadAnimation(context, exitAnimation)
            } finally {
                exitAnimation = -1
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onStart() {
        super.onStart()
        activity?.applicationContext?.let { context ->
            BaseApplication.setLocale(context)
        }
    }

    /**
     * Subclasses override this to return false when they need to block back navigation.
     */
    open fun canGoBack(): Boolean = true

    /** The fragment's view; throws when called before onCreateView or after onDestroyView. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")
}
