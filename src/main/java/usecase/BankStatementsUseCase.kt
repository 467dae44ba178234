/*
 * Fetches a page of an account's bank statements from MainTokenApis. setParameters, or its twin
 * getStatements, keeps the bank id, account number, page and size, and the deferred observable
 * sends them at subscription. The defaults are empty ids, page 0 and size 20.
 */
package usecase

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatementsResponse
import io.reactivex.Flowable
import javax.inject.Inject

/** A page of an account's statements from its bank. */
class BankStatementsUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<BankStatementsResponse>() {

    private var bankId = ""
    private var accountNumber = ""
    private var page = 0
    private var size = 20

    fun setParameters(bankId: String, accountNumber: String, page: Int, size: Int) = apply {
        this.bankId = bankId
        this.accountNumber = accountNumber
        this.page = page
        this.size = size
    }

    /**
     * Only delegates to setParameters, so both names set the same four fields.
     */
    fun getStatements(bankId: String, accountNumber: String, page: Int, size: Int) =
        setParameters(bankId, accountNumber, page, size)

    override fun buildUseCaseObservable(): Flowable<BankStatementsResponse> =
        Flowable.defer { apis.getBankStatements(bankId, accountNumber, page, size) }
}
