/*
 * Marks one message read on the server: makeMessageRead stores the id, and execute sends it and
 * answers with the raw response body.
 */
package usecase

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Marks an inbox message read.
 */
class MakeMessageReadUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ResponseBody>() {

    /**
     * Stays empty until makeMessageRead sets it.
     */
    private var messageId = ""

    fun makeMessageRead(messageId: String) = apply { this.messageId = messageId }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = apis.makeMessageRead(messageId)
}
