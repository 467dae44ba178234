package yb

import device.DeviceUtil
import digital.kian.kiandigital.data.model.user.device.UpdateDeviceRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * Sends what changed about this device (app version, OS version, push token) to the backend; the
 * values left null stay as they are there. NOT_FOUND: the backend doesn't know this device yet.
 */
class UpdateDeviceUseCase @Inject constructor(
    private val apis: APIsWithOtpToken,
    private val deviceUtil: DeviceUtil
) : UseCaseExecutor<ResponseBody>() {

    private var request = UpdateDeviceRequest(null, null, null, null)

    fun withParams(appVersion: String? = null, osVersion: String? = null, firebaseToken: String? = null) = apply {
        request = UpdateDeviceRequest(appVersion, osVersion, firebaseToken, null)
    }

    fun updateDevice(token: String?) = withParams(firebaseToken = token)

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.updateDevice(deviceUtil.getDeviceId(), request) }
}
