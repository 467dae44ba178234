package repository

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.bankaccount.BankStatementsResponse
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The payments made through the app on the user's bank accounts.
 */
class PaymentRepository @Inject constructor(private val apis: MainTokenApis) {

    fun getBankStatements(accountNumber: String, page: Int, size: Int): Flowable<BankStatementsResponse> =
        apis.getKdStatements(accountNumber, page, size)
}
