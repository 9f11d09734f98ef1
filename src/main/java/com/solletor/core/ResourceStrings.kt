/*
 * Wraps the app Resources for string lookups. getGenderedString reads a string array and returns
 * the first entry when onboardingData.isMale is true and the second entry otherwise.
 */
package com.solletor.core

import android.content.Context
import android.content.res.Resources
import com.solletor.model.OnboardingData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceStrings @Inject constructor(context: Context, private val onboardingData: OnboardingData) {
    private val resources: Resources = context.resources

    fun getFormattedString(resId: Int, vararg formatArgs: Any): String {
        return resources.getString(resId, *formatArgs)
    }

    fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    fun getTextArray(resId: Int): Array<CharSequence> {
        return resources.getTextArray(resId)
    }

    fun getGenderedString(resId: Int): String {
        // The array must hold at least two entries; with a one-entry array, a non-male user gets
        // an index-out-of-bounds exception.
        val index = if (onboardingData.isMale) FIRST_INDEX else SECOND_INDEX
        return resources.getStringArray(resId)[index]
    }

    companion object {
        private const val FIRST_INDEX = 0
        private const val SECOND_INDEX = 1
    }
}
