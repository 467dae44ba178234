/*
 * Fetches the help entries shown with the bank accounts from the main-token API, with no
 * parameters and no mapping of the result.
 */
package bankaccount

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpListBankAccountResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The help pages listed with the bank accounts. */
class GetHelpBankAccountUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<HelpListBankAccountResponse>() {

    override fun buildUseCaseObservable(): Flowable<HelpListBankAccountResponse> = apis.getHelpBankAccounts()
}
