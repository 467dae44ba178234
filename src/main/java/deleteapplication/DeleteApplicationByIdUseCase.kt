/*
 * Builds the delete request for the id most recently set through forApplicationId or
 * withApplicationId, both of which return this use case for chaining.
 */
package deleteapplication

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * Deletes an application in progress.
 */
class DeleteApplicationByIdUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ResponseBody>() {

    private var applicationId = ""

    fun forApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

    fun withApplicationId(applicationId: String) = forApplicationId(applicationId)

    /**
     * The id is read only when this runs, so it must be set before the use case executes.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = apis.deleteApplicationById(applicationId)
}
