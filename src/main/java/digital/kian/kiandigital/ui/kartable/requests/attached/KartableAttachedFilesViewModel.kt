/*
 * Downloads a kartable order's attached file in two steps. openFile stores the item and calls
 * requestFileToken, which shows loading and asks for a token for the item's URL. A non-null token
 * is put in an X-Objects-Token header and used to download that URL. The downloaded bytes and the
 * file name are published together as a one-shot event. Both callbacks read the shared item, so it
 * must not change while a download is in flight. openUri separately passes a URI to the navigator
 * for viewing.
 */
package digital.kian.kiandigital.ui.kartable.requests.attached

import android.net.Uri
import digital.kian.kiandigital.data.model.gluster.FileTokenRequestModel
import digital.kian.kiandigital.data.model.gluster.FileTokenResponseModel
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import files.FileDownloadUseCase
import files.FileTokenUseCase
import livedata.SingleLiveEvent
import kartable.Navigator
import okhttp3.ResponseBody

class KartableAttachedFilesViewModel(
    private val kartableNavigator: Navigator,
    private val fileTokenUseCase: FileTokenUseCase,
    private val fileDownloadUseCase: FileDownloadUseCase
) : BaseViewModel() {
    /**
     * This must be set through openFile before requestFileToken runs, or reading it throws
     * UninitializedPropertyAccessException. Its url must be non-null, because every read uses !!.
     */
    lateinit var item: KartableOrderFile
    /**
     * The private setter stops outside code from replacing the event instance that observers
     * subscribed to.
     */
    var fileContent = SingleLiveEvent<Pair<ByteArray, String>>()
        private set

    private fun downloadFile(headers: HashMap<String, String>) {
        val url = item.url!!
        val callback: (APIResponse<ResponseBody>) -> Unit = { onDownloadFileResponse(it) }
        fileDownloadUseCase.withHeaders(headers, url)
            .execute(disposables, callback, { onTokenExpired(it) }, { showErrorMessage(it) })
    }

    private fun onDownloadFileResponse(response: APIResponse<ResponseBody>) {
        // Loading is cleared before the branch, so both success and ErrorResponse results end the
        // spinner.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                val inputStream = response.value.byteStream()
                // use closes the response body after the whole stream is read into memory.
                val fileBytes = response.value.use { inputStream.readBytes() }
                // File name is the part of the URL after the last '/'
                val baseName = item.url!!.substring(item.url!!.lastIndexOf('/') + 1)
                // postValue is used, so this can run off the main thread, and observers still
                // receive the value on the main thread.
                fileContent.postValue(Pair(fileBytes, baseName))
            }
            is ErrorResponse -> {
            }
        }
    }

    private fun onFileTokenResponse(response: APIResponse<FileTokenResponseModel>) {
        when (response) {
            is SuccessResponse -> {
                val token = response.value.token
                // A null token ends the flow, clearing loading without a download.
                if (token != null) {
                    val headers = HashMap<String, String>()
                    headers["X-Objects-Token"] = token
                    downloadFile(headers)
                } else {
                    hideLoading()
                }
            }
            is ErrorResponse -> {
                hideLoading()
            }
        }
    }


    fun requestFileToken() {
        showLoading()
        // The token request carries a single-element list holding this item's URL.
        val urls = listOf(item.url!!)
        val model = FileTokenRequestModel(urls)
        val callback: (APIResponse<FileTokenResponseModel>) -> Unit = { onFileTokenResponse(it) }
        fileTokenUseCase.withRequest(model).execute(disposables, callback, { onTokenExpired(it) }, { showErrorMessage(it) })
    }

    fun openFile(item: KartableOrderFile) {
        this.item = item
        requestFileToken()
    }

    fun openUri(uri: Uri) {
        activityActions.post { kartableNavigator.viewFile(it, uri) }
    }

}
