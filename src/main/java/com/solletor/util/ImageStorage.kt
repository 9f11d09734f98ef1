package com.solletor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import timber.log.Timber
import rx.Completable
import rx.Observable
import rx.schedulers.Schedulers
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageStorage @Inject constructor(private val context: Context) {

    /**
     * Saves a Bitmap into the app's internal storage
     * @param bitmap a Bitmap instance to save
     * @param imageId an id to use for the Bitmap, should be later used for image retrieval
     */
    fun saveBitmap(bitmap: Bitmap, imageId: String) {
        val out: FileOutputStream
        try {
            out = context.openFileOutput(String.format("%s.jpg", imageId), Context.MODE_PRIVATE)
        } catch (e: FileNotFoundException) {
            throw RuntimeException("Failed to open new file in internal storage", e)
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        try {
            out.close()
        } catch (e: IOException) {
            throw RuntimeException("Failed to close Stream", e)
        }
    }

    /**
     * Saves a Bitmap into the app's internal storage, executes asyncronously
     * @param bitmap a Bitmap instance to save
     * @param bitmapId an id to use for the Bitmap, should be later used for image retrieval
     */
    fun saveBitmapAsync(bitmap: Bitmap, bitmapId: String): Completable {
        return Completable.fromAction { saveBitmap(bitmap, bitmapId) }.subscribeOn(Schedulers.io())
    }

    private fun readBitmapOptions(imageId: String, outputSize: Int?): BitmapFactory.Options {
        val openFileName = String.format("%s.jpg", imageId)
        val imageStream: FileInputStream = context.openFileInput(openFileName)

        // Check whether we should scale the bitmap down
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(imageStream, null, options)

        val width = options.outWidth
        var inSampleSize = 1
        if (outputSize != null && width > outputSize) {
            val halfWidth = width / 2
            while (halfWidth / inSampleSize >= outputSize) {
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        imageStream.close()
        return options
    }

    /**
     * Saves a Bitmap into the app's internal storage
     * @param bitmap a Bitmap instance to save
     * @return the newly generated id of the saved Bitmap
     */
    fun storeBitmap(bitmap: Bitmap): String {
        val generatedBitmapId = UUID.randomUUID().toString()
        saveBitmap(bitmap, generatedBitmapId)
        return generatedBitmapId
    }

    /**
     * Reads a Bitmap in the app's internal storage
     * @param imageId the id of the Bitmap to read
     * @param outputSize the desired width; when the stored image is wider, it is
     *                   downsampled by powers of two while staying at least this wide
     * @return a Bitmap object retrieved from the provided id
     * @throws RuntimeException if no file with the provided id exists
     */
    @JvmOverloads
    fun loadBitmap(imageId: String, outputSize: Int? = null): Bitmap {
        var bitmap: Bitmap
        val imageStream: FileInputStream
        try {
            val openFileName = String.format("%s.jpg", imageId)
            imageStream = context.openFileInput(openFileName)
        } catch (e: FileNotFoundException) {
            throw RuntimeException(String.format("No File with id %s in storage", imageId), e)
        }

        try {
            val options = readBitmapOptions(imageId, outputSize)
            bitmap = BitmapFactory.decodeStream(imageStream, null, options)!!
        } finally {
            try {
                imageStream.close()
            } catch (e: IOException) {
                Timber.e(e, "Failed to close Stream")
            }

        }
        return bitmap
    }

    /**
     * Deletes a Bitmap in the app's internal storage
     * @param imageId the id of the Bitmap to delete
     */
    fun deleteBitmap(imageId: String) {
        val openFileName = String.format("%s.jpg", imageId)
        context.deleteFile(openFileName)
    }

    /**
     * Deletes Bitmaps in the app's internal storage asynchronously
     * @param bitmapIds the ids of the Bitmap files to delete
     */
    fun deleteBitmaps(bitmapIds: List<String>) {
        Observable.from(bitmapIds).subscribeOn(Schedulers.io()).subscribe { deleteBitmap(it) }
    }

}
