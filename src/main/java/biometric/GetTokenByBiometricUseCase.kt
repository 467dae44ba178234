/*
 * Holds one TokenByBiometricRequest set through withRequest and, when executed, spreads its fields
 * into the sign-in call in the order the API method takes them.
 */
package biometric

import api.APIs
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricRequest
import digital.kian.kiandigital.data.model.biometric.TokenByBiometricResponse
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** Signs in with the challenge signed by the biometric key: the sign-in server's tokens. */
class GetTokenByBiometricUseCase @Inject constructor(
    private val apis: APIs
) : UseCaseExecutor<TokenByBiometricResponse>() {

    private lateinit var request: TokenByBiometricRequest

    fun withRequest(request: TokenByBiometricRequest) = apply { this.request = request }

    /**
     * request is lateinit, so building the observable before withRequest has run throws
     * UninitializedPropertyAccessException.
     */
    override fun buildUseCaseObservable(): Flowable<TokenByBiometricResponse> = with(request) {
        apis.getTokenByBiometric(grant_type, client_id, device_id, username, appCredentialId, signature, scope)
    }
}
