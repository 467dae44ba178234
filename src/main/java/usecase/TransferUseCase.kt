/*
 * Starts a transfer: build stores the request, and execute sends it and answers with a
 * TransferResponseModel.
 */
package usecase

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.TransferResponseModel
import digital.kian.kiandigital.data.model.payment.transfer.TransferRequestModel
import io.reactivex.Flowable
import javax.inject.Inject

/** Starts a transfer from the user's bank account to an IBAN. */
class TransferUseCase @Inject constructor(private val apis: MainTokenApis) : UseCaseExecutor<TransferResponseModel>() {

    /**
     * This is lateinit and is read inside defer, so calling execute without build fails through
     * the subscriber's error path.
     */
    private lateinit var request: TransferRequestModel

    fun build(request: TransferRequestModel) = apply { this.request = request }

    override fun buildUseCaseObservable(): Flowable<TransferResponseModel> = Flowable.defer { apis.transfer(request) }
}
