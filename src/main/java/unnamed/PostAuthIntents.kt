/*
 * Stores an object as Gson JSON in an intent extra; a null object leaves the intent untouched.
 */
package unnamed

import android.content.Intent

import com.google.gson.GsonBuilder

import kotlin.jvm.JvmStatic

object PostAuthIntents {

    @JvmStatic
    private val extraKey = "postAuthenticationArguments"

    private val gson = GsonBuilder().create()

    @JvmStatic
    fun putArgsExtra(intent: Intent, o: Any?) {
        if (o != null) {
            val json = gson.toJson(o)
            intent.putExtra(extraKey, json)
        }
    }

}
