/*
 * Fetches a biometric challenge for one device, using the device id and token that createRequest
 * stored.
 */
package usecase

import api.MainApis
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A challenge from the server for the device's biometric key to sign.
 */
class CodeChallengeUseCase @Inject constructor(private val apis: MainApis) : UseCaseExecutor<ChallengeResponse>() {

    private var deviceId = ""
    private var token = ""

    fun createRequest(deviceId: String, token: String?) = apply {
        this.deviceId = deviceId
        // A null token is sent as an empty string instead of failing.
        this.token = token.orEmpty()
    }

    /**
     * The call is not deferred: the fields are read when this method runs, so createRequest must
     * come first.
     */
    override fun buildUseCaseObservable(): Flowable<ChallengeResponse> = apis.getCodeChallenge(deviceId, token)
}
