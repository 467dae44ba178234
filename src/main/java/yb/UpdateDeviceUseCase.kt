package yb

import device.DeviceUtil
import digital.kian.kiandigital.data.model.user.device.UpdateDeviceRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import repository.TokenRepository
import usecase.UseCaseExecutor

/**
 * Updates this device's record (found by the device id, tied to the signed-in user): the fields
 * given, null for those that did not change. The server answers 404 when the device was never
 * registered.
 */
class UpdateDeviceUseCase @Inject constructor(
    private val apis: APIsWithOtpToken,
    private val deviceUtil: DeviceUtil,
    private val tokenRepository: TokenRepository
) : UseCaseExecutor<ResponseBody>() {

    private var appVersion: String? = null
    private var osVersion: String? = null
    private var firebaseToken: String? = null

    fun withParams(appVersion: String? = null, osVersion: String? = null, firebaseToken: String? = null): UpdateDeviceUseCase {
        this.appVersion = appVersion
        this.osVersion = osVersion
        this.firebaseToken = firebaseToken
        return this
    }

    /**
     * Sends only a new push token.
     */
    fun updateDevice(token: String) = withParams(firebaseToken = token)

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        apis.updateDevice(
            deviceUtil.getDeviceId(),
            UpdateDeviceRequest(appVersion, osVersion, firebaseToken, tokenRepository.getUserId().takeIf { it.isNotEmpty() })
        )
}
