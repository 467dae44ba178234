/*
 * Fetches one page of an account's bank statements through the payment repository, using the
 * account number, page and size stored by setParameters.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import repository.PaymentRepository

import usecase.UseCaseExecutor

class KdStatementsUseCase(private val paymentRepository: PaymentRepository) :
    UseCaseExecutor<BankStatementsResponse>() {

    private var size = 20
    private var page = 0
    /**
     * Reading this before setParameters throws UninitializedPropertyAccessException.
     */
    private lateinit var accountNumber: String

    /**
     * Returns this so the parameter call can be chained straight into execution.
     */
    fun setParameters(accountNumber: String, page: Int, size: Int): KdStatementsUseCase {
        this.accountNumber = accountNumber
        this.page = page
        this.size = size
        return this
    }

    override fun buildUseCaseObservable() =
        paymentRepository.getBankStatements(accountNumber, page, size)
}
