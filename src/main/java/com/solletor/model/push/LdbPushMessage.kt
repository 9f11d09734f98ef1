/*
 * Turns a Firebase RemoteMessage into a title, a body and an optional link. The secondary
 * constructor fills title and body through getOrEmpty, looking up the "title" and "body" keys. It
 * fills the link through parseData, which reads the Params entry and yields null whenever no link
 * can be extracted.
 */
package com.solletor.model.push

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import timber.log.Timber

class LdbPushMessage(val title: String, val body: String, val uri: Uri?) {

    constructor(remoteMessage: RemoteMessage): this(getOrEmpty(remoteMessage, "title"),
            getOrEmpty(remoteMessage, "body"),
            parseData(remoteMessage))

    companion object {
        private const val PARAMS_KEY = "Params"
        private const val URL_KEY = "URL"

        private fun getOrEmpty(remoteMessage: RemoteMessage, key: String): String {
            // A null or an empty lookup both end as an empty string, so title and body are never
            // null.
            var value: String? = remoteMessage.a()[key] as String?
            if (value == null || value.isEmpty()) value = ""
            return value
        }

        // The link is taken from the first object of the JSON array under Params
        private fun parseData(remoteMessage: RemoteMessage): Uri? {
            val params: String? = remoteMessage.a()[PARAMS_KEY] as String?
            var uri: Uri? = null
            // A null or empty Params entry skips parsing entirely and the link stays null.
            if (params != null && params.isNotEmpty()) {
                // Malformed JSON, an empty array, a first entry that is not an object, or a
                // missing URL key each throw here; the exception is logged and uri stays null.
                try {
                    val jsonArray = JSONArray(params)
                    val jsonObject = jsonArray.getJSONObject(0)
                    uri = Uri.parse(jsonObject.get(URL_KEY).toString())
                } catch (e: Exception) {
                    Timber.e(e, "Failed parsing data of remote message: $params")
                }
            }
            return uri
        }
    }
}
