package usecase

import digital.kian.kiandigital.data.model.eadea.EadeaResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import retrofit2.HttpException
import util.ErrorUtil
import java.io.IOException
import javax.inject.Inject

/**
 * A page (from 1) of eadea's posts, PAGE_SIZE a page. A refused or failed request comes as an
 * ErrorResponse; an expired token stays a failure, for the caller's onTokenExpired.
 */
class EadeaListUseCase @Inject constructor(private val api: APIsWithOtpToken, private val errorUtil: ErrorUtil) {

    fun getEadeaList(page: Int): Flowable<APIResponse<EadeaResponse>> =
        api.getEadeaPosts((page - 1) * PAGE_SIZE, PAGE_SIZE)
            .map<APIResponse<EadeaResponse>> { SuccessResponse(it) }
            .onErrorResumeNext { failure: Throwable ->
                if (failure is HttpException || failure is IOException) Flowable.just(errorUtil.toErrorResponse(failure))
                else Flowable.error(failure)
            }

    companion object {
        const val PAGE_SIZE = 10
    }
}
