package biometric

import api.APIs
import digital.kian.kiandigital.data.model.biometric.ChallengeResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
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

    override fun buildUseCaseObservable(): Flowable<ChallengeResponse> =
        apis.getBiometricChallenge(deviceId, userId)

    /** Runs the request and hands back [kept] with its response (the prompt's Signature). */
    fun <R> executeAndKeepRequest(
        disposables: CompositeDisposable,
        kept: R,
        onResponse: (APIResponse<ChallengeResponse>, R) -> Unit,
        onTokenExpired: ((Boolean) -> Unit)? = null,
        onError: ((ErrorModel) -> Unit)? = null
    ) = execute(disposables, { onResponse(it, kept) }, onTokenExpired, onError)
}
