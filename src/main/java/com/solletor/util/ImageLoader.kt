/*
 * Loads an image path into an ImageView with Glide. resolveSource first turns the path into either
 * a Firebase Storage reference or a plain URL, and the matching loader builds a request at the
 * original image size. The Firebase prefix becomes a storage child path, while the base and dev
 * prefixes are replaced by the configured secure address. For URLs under that address, the stored
 * transmit token is sent as a header.
 */
package com.solletor.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.Target
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.LdbConfigProvider

@Singleton
class ImageLoader @Inject constructor(
    private val ldbEnvironment: LdbConfigProvider,
    private val preferences: PreferencesStore
) {

    private sealed class ImageSource {
        data class StandardUrl(val imageUrl: String) : ImageSource()
        data class FirebaseRef(val storageRef: StorageReference) : ImageSource()
    }

    @JvmOverloads
    fun load(imagePath: String?, imageView: ImageView, errorImage: Int = 0): Boolean {
        val glideReq: GlideRequestBuilder<Drawable>
        when (val imageSource = resolveSource(imagePath)) {
            is ImageSource.StandardUrl -> {
                // Only URLs under the secure address get the token, so a plain third-party URL is
                // fetched without it.
                val imageToken = if (isOnSecureAddress(imageSource.imageUrl)) preferences.transmitToken else null
                glideReq = loadUrl(imageSource, imageToken, imageView)
            }
            is ImageSource.FirebaseRef -> {
                glideReq = loadFirebaseRef(imageSource, imageView)
            }
            else -> {
                return false
            }
        }

        glideReq.let {
            if (errorImage != 0) {
                it.error(errorImage)
            }
            it.into(imageView)
        }

        return true
    }

    private fun isOnSecureAddress(imageUrl: String): Boolean {
        val base = ldbEnvironment.secureAddress
        if (!imageUrl.startsWith(base)) return false
        if (imageUrl.length == base.length || base.endsWith("/")) return true
        return imageUrl[base.length] in "/?#"
    }

    private fun loadUrl(imageSource: ImageSource.StandardUrl, imageToken: String?, target: ImageView): GlideRequestBuilder<Drawable> {
        val glideUrl = imageToken?.let {
            GlideUrl(imageSource.imageUrl, LazyHeaders.Builder().addHeader("Transmit-Token", it).build())
        } ?: GlideUrl(imageSource.imageUrl)

        return GlideUtil.with(target.context)
            .load(glideUrl)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    private fun loadFirebaseRef(imageSource: ImageSource.FirebaseRef, target: ImageView): GlideRequestBuilder<Drawable> {
        return GlideUtil.with(target.context)
            .load(imageSource.storageRef)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    private fun resolveSource(imagePath: String?): ImageSource? {
        if (imagePath.isNullOrEmpty()) return null
        return when {
            // This check must run before BASE_URL, because the Firebase prefix itself starts with
            // BASE_URL and would otherwise be resolved as a plain URL.
            imagePath.startsWith(FIREBASE_ENVIRONMENT) -> {
                val imageRef = FirebaseStorage.getInstance().getReference().child(imagePath.replace(FIREBASE_ENVIRONMENT, ""))
                ImageSource.FirebaseRef(imageRef)
            }
            imagePath.startsWith(BASE_URL) -> {
                val imageUrl = imagePath.replace(BASE_URL, ldbEnvironment.secureAddress)
                ImageSource.StandardUrl(imageUrl)
            }
            imagePath.startsWith(DEV_URL) -> {
                val imageUrl = imagePath.replace(DEV_URL, ldbEnvironment.secureAddress)
                ImageSource.StandardUrl(imageUrl)
            }
            else -> {
                ImageSource.StandardUrl(imagePath)
            }
        }
    }

    companion object {
        internal const val BASE_URL = "BASE_URL"
        internal const val FIREBASE_ENVIRONMENT = "BASE_URL_FIREBASE"
        internal const val DEV_URL = "http://10.238.0.9:8000"
    }
}
