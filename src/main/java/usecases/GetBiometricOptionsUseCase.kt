package usecases

import digital.kian.kiandigital.data.model.biometric.BiometricOptions
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** The server's options (relying party, challenge, algorithms) for registering this device's biometric key. */
class GetBiometricOptionsUseCase @Inject constructor(
    private val apis: APIsWithOtpToken
) : UseCaseExecutor<BiometricOptions>() {

    private lateinit var deviceId: String

    fun forDevice(deviceId: String) = apply { this.deviceId = deviceId }

    override fun buildUseCaseObservable(): Flowable<BiometricOptions> = apis.getBiometricOptions(deviceId)
}
