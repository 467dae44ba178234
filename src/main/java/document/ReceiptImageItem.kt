package document

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import digital.kian.kiandigital.data.model.onboarding.document.UploadResponse
import digital.kian.kiandigital.data.model.onboarding.stages.document.Document
import digital.kian.kiandigital.data.model.onboarding.stages.document.FileStateEnum
import preferences.AppPreferencesHelper

/**
 * The photo of a payment receipt as its upload view shows it: the picture taken, the upload under
 * way or done (with the stored document and where to load it from), and the tries made. The icons
 * and backgrounds are the view's for each of those states.
 */
class ReceiptImageItem(
    val id: String,
    @DrawableRes val cancelIcon: Int,
    @DrawableRes val retryIcon: Int,
    val requestedBackground: Drawable,
    val retakeBackground: Drawable,
    @DrawableRes val doneIcon: Int,
    val type: String,
    var optional: Boolean
) {
    private var uri: Uri = Uri.EMPTY
    private var uploading = false
    private var attempts = 0
    private var uploadResponse: UploadResponse? = null
    private var document: Document? = null
    var imageUrl: String? = null
        private set
    var token: String? = null
        private set

    /** The picture this item shows (the item itself). */
    val image: ReceiptImageItem get() = this

    fun getUri() = uri

    /** A new picture: its upload starts. */
    fun setUri(uri: Uri) {
        this.uri = uri
        uploading = true
        attempts++
    }

    fun isUploading() = uploading

    fun isUploaded() = uploadResponse != null

    fun getAttempts() = attempts

    fun getState(): FileStateEnum? = document?.files?.firstOrNull()?.state

    fun setUploadResponse(response: UploadResponse) {
        uploadResponse = response
        uploading = false
    }

    /** Keeps the stored document and the address its picture loads from, with the token that reads it. */
    fun upload(baseUri: String?, token: String?, document: Document, preferences: AppPreferencesHelper) {
        this.document = document
        this.token = token
        imageUrl = uploadResponse?.let { "${baseUri.orEmpty()}glusterproxy/api/v1/file/${it.name}" }
    }

    /** The upload failed: the picture stays, to retry. */
    fun clearUpload() = apply { uploading = false }

    /** The upload was cancelled: nothing is kept of it. */
    fun reset() {
        uploading = false
        uploadResponse = null
        document = null
        imageUrl = null
    }

    /** Starts over, tries included. */
    fun clearImage() {
        reset()
        uri = Uri.EMPTY
        attempts = 0
    }
}
