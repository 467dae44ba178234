/*
 * Registers a device with the backend. withParams packs its six arguments into one
 * RegisterDeviceRequest, and buildUseCaseObservable sends that request and emits the raw response
 * body. withParams must run first, because request is lateinit.
 */
package user

import digital.kian.kiandigital.data.model.user.device.RegisterDeviceRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * Registers this device with its platform, store, push token and app version.
 */
class RegisterDeviceUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ResponseBody>() {

    private lateinit var request: RegisterDeviceRequest

    fun withParams(
        deviceId: String,
        platform: String,
        platformVersion: String,
        market: String,
        pushToken: String?,
        appVersion: String
    ): RegisterDeviceUseCase {
        // pushToken may be null and is passed on as is. Each call replaces the previous request.
        request = RegisterDeviceRequest(deviceId, platform, platformVersion, market, pushToken, appVersion)
        return this
    }

    /**
     * The request is read when the stream is built, not when it is subscribed.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = apis.registerDevice(request)
}
