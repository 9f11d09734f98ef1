package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {

    /**
     * Writes the whole stream into the file, replacing what the file held, and closes the stream.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, target: File) {
        input.use { source ->
            FileOutputStream(target).use { sink -> source.copyTo(sink) }
        }
    }
}
