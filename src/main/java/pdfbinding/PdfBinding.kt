package pdfbinding

import android.content.Context
import android.os.Handler
import android.os.Looper
import pdfloader.PdfLoader
import java.io.File
import java.net.URL

/**
 * Fetches the PDF at url into the cache folder, under the last part of its address, as soon as it
 * is made; the listener hears the bytes read, then the file's name and path, or the failure.
 */
class PdfBinding(context: Context, url: String?, listener: PdfLoader.Listener) {

    init {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val name = URL(url).path.substringAfterLast('/')
                val file = File(context.cacheDir, name)
                val connection = URL(url).openConnection()
                val total = connection.contentLength
                connection.getInputStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = 0
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            read += count
                            val done = read
                            main.post { listener.onProgress(done, total) }
                        }
                    }
                }
                main.post { listener.onPdfLoaded(name, file.absolutePath) }
            } catch (e: Exception) {
                main.post { listener.onPdfError(e) }
            }
        }.start()
    }
}
