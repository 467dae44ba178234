package digital.kian.kiandigital.ui.pdfViewer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseActivity
import pdfbinding.PdfBinding
import pdfadapter.PdfAdapter
import databinding.ActivityPdfViewerBinding
import pdfloader.PdfLoader

class PDFViewerActivity : BaseActivity<PDFViewerViewModel, ActivityPdfViewerBinding>(), PdfLoader.Listener {

    override val layoutId: Int get() = R.layout.activity_pdf_viewer
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(PDFViewerViewModel::class.java)
    }

    lateinit var adapter: PdfAdapter

    private fun loadPdf() {
        // This activity is the listener, so progress, error and completion arrive in the callbacks
        // below.
        PdfBinding(this, intent.getStringExtra("pdf_url"), this)
        viewModel.isLoading.value = true
    }


    override fun onProgress(page: Int, total: Int) {}

    override fun onPdfError(e: Exception) {
        viewModel.isError.value = true
        viewModel.isLoading.value = false
    }

    override fun onPdfLoaded(name: String, path: String) {
        viewModel.isError.value = false
        viewModel.isLoading.value = false
        viewModel.filePath.value = path
        // The adapter is only created after a successful load. It stays unset after an error or an
        // early close.
        adapter = PdfAdapter(this, intent.getStringExtra("pdf_name"))
        binding.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because the adapter may never have been created.
        if (::adapter.isInitialized) {
            adapter.dispose()
        }
    }

    override fun onBind(binding: ActivityPdfViewerBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel

        intent?.let {
            viewModel.title.value = it.getStringExtra("title")
            viewModel.fileName.value = it.getStringExtra("pdf_name")
        }

        // Runs after the title, file name and binding viewModel are set, so the load callbacks
        // update a bound view.
        loadPdf()
    }

    companion object {
        /**
         * These keys must match the getStringExtra keys read by this activity.
         */
        fun buildArguments(title: String, pdfUrl: String, pdfName: String): Bundle {
            return Bundle().apply {
                putString("title", title)
                putString("pdf_url", pdfUrl)
                putString("pdf_name", pdfName)
            }
        }
    }
}
