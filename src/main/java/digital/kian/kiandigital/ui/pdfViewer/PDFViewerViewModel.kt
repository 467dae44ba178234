/*
 * Holds the viewer screen's state as LiveData and closes or shares the shown file through activity
 * actions. share turns the stored file path into a content URI through the provider authority. It
 * then passes that URI and the file name to the navigator.
 */
package digital.kian.kiandigital.ui.pdfViewer

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import pdfnavigation.PdfNavigator
import java.io.File
import provider.FileProvider

class PDFViewerViewModel(private val fileProvider: FileProvider, private val navigator: PdfNavigator) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val fileName = MutableLiveData<String>()
    val filePath = MutableLiveData<String>()

    fun close() {
        activityActions.post { it.finish() }
    }


    fun share() {
        activityActions.post {
            var fileUri: Uri? = null
            val file = filePath.value?.let { File(it) }
            file?.let {
                fileUri = fileProvider.getUri("digital.kian.kiandigital.provider", file)
            }

            // Nothing is shared unless both a file name and a URI exist. filePath is filled only
            // after a successful load, so before that this does nothing.
            fileName.value?.let { name ->
                fileUri?.let { uri ->
                    navigator.sharePdf(it, uri, name)
                }
            }
        }
    }
}
