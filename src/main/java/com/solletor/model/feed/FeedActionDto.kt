/*
 * Smaller action model read from feed JSON, with FeedAction's text, type, target, params and color
 * but no insight name or extra text.
 */
package com.solletor.model.feed

import android.support.annotation.Keep

import com.google.gson.JsonElement

@Keep
class FeedActionDto(
        val text: String?,
        val targetType: FeedActionDto.Type?,
        val target: String?,
        val params: JsonElement?,
        val color: String?
) {

    @Keep
    enum class Type {
        IN_APP, EXTERNAL_URL, PLAYBUZZ, EXTERNAL_BROWSER
    }
}
