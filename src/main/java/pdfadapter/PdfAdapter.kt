package pdfadapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * Shows the pages of a PDF file, one picture a row, each drawn when it scrolls in. path is the
 * file's, or its name in the cache folder.
 */
class PdfAdapter(private val context: Context, path: String) : RecyclerView.Adapter<PdfAdapter.Holder>() {

    private val file = File(path).takeIf { it.isAbsolute } ?: File(context.cacheDir, path)
    /** Opened when the list first asks for the pages. */
    private val rendererLazy = lazy { PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) }
    private val renderer by rendererLazy

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        renderer.openPage(position).use { page ->
            val width = context.resources.displayMetrics.widthPixels
            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            holder.image.setImageBitmap(bitmap)
        }
    }

    override fun getItemCount() = renderer.pageCount

    /** Closes the file; the adapter shows nothing after. */
    fun dispose() {
        if (rendererLazy.isInitialized()) renderer.close()
    }
}
