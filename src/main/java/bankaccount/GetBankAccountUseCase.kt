/*
 * Fetches one bank's account list. withParams or getBankAccounts stores the bank id, and
 * buildUseCaseObservable sends it together with the fixed arguments 0 and 10.
 */
package bankaccount

import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountListResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The user's accounts at a bank, to choose the one to add.
 */
class GetBankAccountUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<BankAccountListResponse>() {

    private var bankId = ""

    fun withParams(bankId: String) = apply { this.bankId = bankId }

    /**
     * An alias of withParams that returns the same instance.
     */
    fun getBankAccounts(bankId: String) = withParams(bankId)

    override fun buildUseCaseObservable(): Flowable<BankAccountListResponse> = apis.bankAccounts(bankId, 0, 10)
}
