/*
 * Uploads image bytes as a multipart part named "file" with the image/jpeg media type.
 * createRequest keeps the bytes and the name, and the body is built only at subscription.
 */
package upload

import digital.kian.kiandigital.data.model.onboarding.document.UploadResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import usecase.UseCaseExecutor

/** Uploads an image (a JPEG's bytes) named by its code; the answer names the stored file. */
class UploadImageUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<List<UploadResponse>>() {

    private var image = ByteArray(0)
    private var name: String? = null

    fun createRequest(image: ByteArray, name: String?) = apply {
        this.image = image
        this.name = name
    }

    override fun buildUseCaseObservable(): Flowable<List<UploadResponse>> = Flowable.defer {
        val body = RequestBody.create(MediaType.parse("image/jpeg"), image)
        // The file name is the given name plus ".jpg", or "image.jpg" when the name is null: for
        // example, "front" becomes "front.jpg". Without createRequest, an empty byte array is
        // sent.
        apis.upload(MultipartBody.Part.createFormData("file", "${name ?: "image"}.jpg", body))
    }
}
