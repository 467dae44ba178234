package digital.kian.kiandigital.ui.pdfViewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfProcessor
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's PDF engine behind PdfRenderer (pdfium), which Robolectric lacks: a
 * file that starts as a PDF has as many A4 pages as it has page objects, each drawn as its text
 * lines ("(...) Tj"). Tests that show a PDF's pages name it in their @Config shadows.
 */
@Implements(PdfProcessor::class)
class PdfEngineStandIn {

    private var pdf = ""

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!pdf.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
    }

    @Implementation
    protected fun getNumPages() = Regex("/Type\\s*/Page(?!s)").findAll(pdf).count()

    @Implementation
    protected fun getPageWidth(index: Int) = 595

    @Implementation
    protected fun getPageHeight(index: Int) = 842

    @Implementation
    protected fun retainPage(index: Int) = Unit

    @Implementation
    protected fun releasePage(index: Int) = Unit

    @Implementation
    protected fun ensurePdfDestroyed() = Unit

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, form: Boolean) {
        val paint = Paint().apply { textSize = bitmap.width / 20f }
        Regex("\\((.*?)\\)\\s*Tj").findAll(pdf).forEachIndexed { line, text ->
            Canvas(bitmap).drawText(text.groupValues[1], paint.textSize, paint.textSize * (2 + line), paint)
        }
    }
}
