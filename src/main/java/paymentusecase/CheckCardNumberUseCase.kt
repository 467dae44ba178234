package paymentusecase

import digital.kian.kiandigital.data.model.fund.HashCardNumberBody
import digital.kian.kiandigital.data.model.fund.HashCardNumberResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Whether the card entered is the one a pending order was paid with (the server compares hashes). */
class CheckCardNumberUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<HashCardNumberResponse>() {

    private var body = HashCardNumberBody(null, null)

    fun setParams(cardNumber: String?, requestId: String?) = apply { body = HashCardNumberBody(cardNumber, requestId) }

    override fun buildUseCaseObservable(): Flowable<HashCardNumberResponse> = Flowable.defer { apis.checkCardNumber(body) }
}
