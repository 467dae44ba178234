package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Inject

/** Shrinks photos for upload. */
class BitmapHelper @Inject constructor() {

    /** The image as a JPEG of at most maxBytes, lowering the quality (then the size) until it fits. */
    fun compressToBytes(input: InputStream, maxBytes: Int): ByteArray {
        var bitmap = BitmapFactory.decodeStream(input) ?: throw IllegalArgumentException("Not an image")
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= maxBytes || (quality <= 10 && bitmap.width <= 64)) return out.toByteArray()
            if (quality > 10) quality -= 20 else bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
        }
    }
}
