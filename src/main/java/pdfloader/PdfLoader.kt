package pdfloader

/** Loading a PDF from its address into the app's cache folder (pdfbinding.PdfBinding does it). */
object PdfLoader {

    /** What the loading reports, on the main thread. */
    interface Listener {
        fun onProgress(page: Int, total: Int)
        fun onPdfError(e: Exception)
        fun onPdfLoaded(name: String, path: String)
    }
}
