/*
 * Fetches help on adding an account for one bank. getHelpBankAccountDetails only stores the bank
 * id and returns this use case. buildUseCaseObservable then passes the stored id to MainTokenApis,
 * so the id has to be set before the observable is built.
 */
package rb

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.bankaccount.HelpBankAccountDetailsResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * How to add an account of a bank.
 */
class HelpBankAccountDetailsUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<HelpBankAccountDetailsResponse>() {

    private var bankId = ""

    fun getHelpBankAccountDetails(bankId: String) = apply { this.bankId = bankId }

    override fun buildUseCaseObservable(): Flowable<HelpBankAccountDetailsResponse> = apis.getHelpBankAccountDetails(bankId)
}
