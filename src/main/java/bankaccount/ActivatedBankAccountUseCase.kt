/*
 * Fetches the user's activated bank accounts through the main-token API and returns that call's
 * Flowable unchanged. It takes no parameters, so every build makes the same request.
 */
package bankaccount

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountListResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The bank accounts the user activated. */
class ActivatedBankAccountUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<ActivatedBankAccountListResponse>() {

    override fun buildUseCaseObservable(): Flowable<ActivatedBankAccountListResponse> = apis.getActivatedBankAccounts()
}
