/*
 * Deletes one saved IBAN. withIbanId stores the id and returns this use case for chaining, and
 * buildUseCaseObservable reads that id when it builds the API call.
 */
package rb

import api.MainTokenApis
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * Removes a saved IBAN.
 */
class DeleteIbanUseCase @Inject constructor(private val apis: MainTokenApis) : UseCaseExecutor<ResponseBody>() {

    private var ibanId = 0L

    fun withIbanId(ibanId: Long) = apply { this.ibanId = ibanId }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = apis.deleteIban(ibanId)
}
