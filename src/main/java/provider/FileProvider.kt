package provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Files the app writes in its cache folder and the content URIs it shares them under. The
 * authority passed in must be the one the app's file provider is declared with in the manifest.
 */
class FileProvider @Inject constructor(private val context: Context) {

    fun cacheDir(): File = context.cacheDir

    fun getFile(name: String): File = File(cacheDir(), name)

    /**
     * Writes the bitmap as a PNG file named name in dir, replacing any file of that name.
     */
    fun saveBitmap(dir: File, bitmap: Bitmap, name: String): File {
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun getUri(authority: String, file: File): Uri =
        androidx.core.content.FileProvider.getUriForFile(context, authority, file)

    /**
     * Null when the file lies outside the folders the provider shares.
     */
    fun getUriForFile(authority: String, file: File): Uri? =
        try {
            getUri(authority, file)
        } catch (e: IllegalArgumentException) {
            null
        }
}
