/*
 * Picks a daily background image for each Theme and returns a stored or bundled bitmap at once,
 * while the day's image is downloaded in the background. getBitmap compares the theme chosen from
 * the day of month with the name remembered in private SharedPreferences under the enum's name. On
 * a match it loads the stored bitmap. When no theme applies, it removes any stored one and returns
 * the bundled drawable. Otherwise it starts ThemeBitmapTask on the io scheduler and returns the
 * old or default bitmap. The task swaps the stored bitmap and records the new name, so the change
 * shows on a later call.
 */
package com.solletor.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.solletor.R
import com.telreto.common.util.DisplayDensity
import java.util.Calendar
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import unnamed.DrawableHelper
import rx.Completable
import rx.schedulers.Schedulers
import unnamed.LdbConfigProvider

/**
 * This object responsible for storing and retrieving themes
 *
 */

@Singleton
class ThemeBitmapManager @Inject constructor(
    private val context: Context,
    private val bitmapStore: ImageStorage,
    private val appPreferences: PreferencesStore,
    private val environment: LdbConfigProvider
) {
    companion object {
        private const val PREFS_NAME = "theme_preferences"
    }

    /**
     * Keyed by Theme.name; each entry holds the theme string whose bitmap is currently in
     * bitmapStore, or is absent when the default is in use.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Index 0 always stands for the default drawable in resId, so the theme codes are reached
     * through indices 1 to themes.size.
     */
    enum class Theme(
        val resId: Int,
        private val remoteName: String,
        private val path: String,
        private val themes: Array<String>
    ) {
        FeedHeader(
            R.drawable.feed_header_bg, "Feed_android_bg", "/images/acme/images/themes/android/",
            arrayOf(
                "02",
                "03",
                "04",
                "05",
                "06",
                "07"
            )
        ),
        LogInBackground(
            R.drawable.login_bg, "android_bg", "/images/acme/images/themes/android/",
            arrayOf(
                "02",
                "03",
                "04",
                "05",
                "06",
                "07"
            )
        );

        // Gives both the bitmapStore key and the file part of the URL. For example, theme "03" for
        // FeedHeader at a density whose name lowercases to hdpi gives "03_Feed_android_bg_hdpi".
        fun buildThemeName(context: Context, theme: String): String {
            return String.format(
                "%s_%s_%s",
                theme,
                remoteName,
                DisplayDensity
                    .fromContext(context)
                    .name
                    .toLowerCase()
            )
        }

        // Index 0 returns null for the default. Index i returns themes[i - 1], so 1 gives "02" and
        // 6 gives "07".
        fun getTheme(index: Int): String? {
            if (index == 0) return null
            return themes[index - 1]
        }

        fun getThemeCount(): Int {
            // Counts the default slot as well, giving 7 for both constants, so pickThemeForToday's
            // modulo lands in 0 to 6.
            return themes.size + 1
        }

        // Joins base URL, path, name and ".jpg" with no separators; path already starts with a
        // slash, so a baseUrl ending in one would produce a double slash.
        fun buildUrl(context: Context, theme: String, baseUrl: String): String {
            return String.format(
                "%s%s%s%s",
                baseUrl,
                path,
                buildThemeName(context, theme),
                ".jpg"
            )
        }
    }

    /**
     * Fetch a theme for the day
     *
     * @param width scale width to this
     * @return the bitmap theme
     */
    fun getBitmap(image: Theme, width: Int): Bitmap {
        val newTheme = pickThemeForToday(image)
        val savedTheme = getSavedTheme(image)
        return when {
            (savedTheme != null && savedTheme == newTheme) -> {
                // We already have this theme saved
                loadBitmap(image, context, savedTheme, width)
            }
            (newTheme == null) -> {
                // No theme for today, use default
                if (savedTheme != null) {
                    // Removing both the preference and the stored bitmap keeps a later pick from
                    // matching a name whose image was dropped.
                    clearSavedTheme(image)
                    bitmapStore.deleteBitmap(image.buildThemeName(context, savedTheme))
                }
                loadDefaultBitmap(
                    image,
                    width
                )
            }
            else -> {
                // We need a new theme
                createSaveTask(image, newTheme, savedTheme)
                    ?.subscribeOn(Schedulers.io())
                    ?.subscribe({}, { Timber.e(it, "Failed to save theme") })
                // The download is not waited for. This call returns the earlier stored bitmap or
                // the default, and the new theme is used from the call after storeTheme has run.
                if (savedTheme != null) loadBitmap(
                    image,
                    context,
                    savedTheme,
                    width
                ) else loadDefaultBitmap(image, width)
            }
        }
    }

    private fun createSaveTask(theme: Theme, newTheme: String, savedTheme: String?): Completable? {
        // Without a transmitToken no download is attempted; the ?. chain in getBitmap then skips
        // subscribing, and a bitmap is still returned.
        val token = appPreferences.transmitToken ?: return null
        return Completable.fromCallable(ThemeBitmapTask(token, this, theme, newTheme, savedTheme))
    }

    private fun loadBitmap(theme: Theme, context: Context, savedTheme: String, width: Int): Bitmap {
        return try {
            // Only RuntimeException is caught. It falls back to the bundled drawable, which,
            // unlike loadDefaultBitmap, is not scaled to width.
            bitmapStore.loadBitmap(theme.buildThemeName(context, savedTheme), width)
        } catch (e: RuntimeException) {
            Timber.e(e, "Failed to fetch image")
            DrawableHelper.getBitmap(context, theme.resId)
        }
    }

    /**
     * Holds the manager so it can reach its private context, store and preferences from the io
     * thread. savedTheme is the name that was stored when getBitmap ran.
     */
    private class ThemeBitmapTask(
        private val token: String,
        private val manager: ThemeBitmapManager,
        private val theme: Theme,
        private val newTheme: String,
        private val savedTheme: String?
    ) : Callable<Unit> {

        override fun call() = saveTheme()

        fun saveTheme() {
            // Download the theme so we will have something next time
            val image = downloadBitmap(
                manager.context,
                theme.buildUrl(manager.context, newTheme, manager.environment.secureAddress),
                token
            )

            // When the download yields null nothing changes: the old bitmap and preference stay,
            // and the next getBitmap call tries again.
            if (image != null) {
                // The preference is cleared before the old bitmap is deleted and the new one
                // saved, and set again only after the save. A reader in between therefore sees no
                // saved theme rather than a name whose bitmap is missing.
                manager.clearSavedTheme(theme)

                if (savedTheme != null) {
                    // There was another background, delete it
                    manager.bitmapStore.deleteBitmap(
                        theme.buildThemeName(
                            manager.context,
                            savedTheme
                        )
                    )
                }

                // Save the downloaded theme
                manager.bitmapStore.saveBitmap(
                    image,
                    theme.buildThemeName(
                        manager.context,
                        newTheme
                    )
                )
                manager.storeTheme(theme, newTheme)
            }
        }
    }

    private fun storeTheme(theme: Theme, name: String) {
        prefs.edit().putString(theme.name, name).apply()
    }

    private fun clearSavedTheme(theme: Theme) {
        prefs.edit().putString(theme.name, null).apply()
    }

    private fun scaleBitmap(bitmap: Bitmap, width: Int): Bitmap {
        // Scales only down and only for a positive width, keeping the aspect ratio. A 1080x540
        // bitmap with width 720 becomes 720x360 (720/1080*540), while width 0 or 1440 returns it
        // unchanged.
        return if (width < bitmap.width && width > 0) return Bitmap.createScaledBitmap(
            bitmap,
            width,
            (width.toFloat() / bitmap.width * bitmap.height).toInt(),
            true
        ) else bitmap
    }

    private fun loadDefaultBitmap(theme: Theme, width: Int): Bitmap {
        val origin = DrawableHelper.getBitmap(context, theme.resId)
        return scaleBitmap(
            origin,
            width
        )
    }

    /**
     * Calculate a theme for the current date. A specific theme name will be returned
     * according to the current day in order to change the background every day.
     *
     * @return the theme to fetch OR null if default is in use.
     */
    private fun pickThemeForToday(theme: Theme): String? {
        // On day 15, 15 % 7 = 1 picks "02". Days 7, 14, 21 and 28 give index 0 and the default,
        // and day 31 gives 3, which is "04".
        val index = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % theme.getThemeCount()
        return theme.getTheme(index)
    }

    private fun getSavedTheme(theme: Theme): String? {
        return prefs.getString(theme.name, null)
    }
}
