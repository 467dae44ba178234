/*
 * Posts a chosen account for one bank. withParams stores the bank id and request body, and
 * buildUseCaseObservable reads both when it builds the call, so withParams must run first.
 */
package bankaccount

import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseRequest
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Adds the chosen account of a bank to the user's accounts.
 */
class BankAccountChooseUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<BankAccountChooseResponse>() {

    private var bankId = ""
    private var request = BankAccountChooseRequest("")

    /**
     * Returns this same instance, so the call can be chained. The stored values stay until the
     * next withParams replaces them.
     */
    fun withParams(bankId: String, request: BankAccountChooseRequest) = apply {
        this.bankId = bankId
        this.request = request
    }

    override fun buildUseCaseObservable(): Flowable<BankAccountChooseResponse> = apis.bankAccountChoose(bankId, request)
}
