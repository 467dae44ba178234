/*
 * Fetches the FAQ list through the main API in one call with no parameters.
 */
package cb

import api.MainApis
import digital.kian.kiandigital.data.model.home.FaqListValue
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The frequently asked questions with their answers.
 */
class FaqListUseCase @Inject constructor(private val apis: MainApis) : UseCaseExecutor<FaqListValue>() {

    /**
     * The call is made when this method runs.
     */
    override fun buildUseCaseObservable(): Flowable<FaqListValue> = apis.getFaqList()
}
