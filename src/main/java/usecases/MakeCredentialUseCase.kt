/*
 * Uploads a biometric credential for a device and emits the raw response body. forDevice sets both
 * lateinit fields. It must be called before buildUseCaseObservable, which reads them when the
 * stream is built.
 */
package usecases

import digital.kian.kiandigital.data.model.biometric.MakeCredentialRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import okhttp3.ResponseBody
import usecase.UseCaseExecutor
import javax.inject.Inject

/** Registers this device's biometric public key for the signed-in user. */
class MakeCredentialUseCase @Inject constructor(
    private val apis: APIsWithOtpToken
) : UseCaseExecutor<ResponseBody>() {

    private lateinit var deviceId: String
    private lateinit var request: MakeCredentialRequest

    fun forDevice(deviceId: String, request: MakeCredentialRequest) = apply {
        this.deviceId = deviceId
        this.request = request
    }

    /**
     * There is no defer here, so calling this before forDevice throws
     * UninitializedPropertyAccessException at build time rather than as a stream error.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = apis.makeCredential(deviceId, request)
}
