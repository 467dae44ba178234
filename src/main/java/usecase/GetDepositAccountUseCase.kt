/*
 * Looks up the deposit behind one bank account, by bank id and account number.
 */
package usecase

import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The deposit (its title and balance) behind one of the user's accounts at a bank. */
class GetDepositAccountUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<GetDepositAccountResponse>() {

    private var bankId = ""
    private var accountNumber = ""

    fun build(bankId: String, accountNumber: String) = apply {
        this.bankId = bankId
        this.accountNumber = accountNumber
    }

    /**
     * Does the same as build under another name; both store the pair and return this use case.
     */
    fun getDepositAccount(bankId: String, accountNumber: String) = build(bankId, accountNumber)

    /**
     * The call is deferred: the bank id and account number are read at subscription.
     */
    override fun buildUseCaseObservable(): Flowable<GetDepositAccountResponse> =
        Flowable.defer { apis.getDepositAccount(bankId, accountNumber) }
}
