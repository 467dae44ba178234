/*
 * withDevice must run before the use case executes: buildUseCaseObservable reads both lateinit
 * ids, and an unset one throws UninitializedPropertyAccessException.
 */
package biometric

import api.APIs
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** The server's challenge for a biometric sign-in of a user on this device. */
class CodeChallengeUseCase @Inject constructor(
    private val apis: APIs
) : UseCaseExecutor<ChallengeResponse>() {

    private lateinit var deviceId: String
    private lateinit var userId: String

    fun withDevice(deviceId: String, userId: String) = apply {
        this.deviceId = deviceId
        this.userId = userId
    }

    /**
     * The ids are read when the observable is built, so the latest values from withDevice are
     * used.
     */
    override fun buildUseCaseObservable(): Flowable<ChallengeResponse> =
        apis.getBiometricChallenge(deviceId, userId)

}
