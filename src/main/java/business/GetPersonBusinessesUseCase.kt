/*
 * Fetches the signed-in user's businesses through the token-carrying API in one call with no
 * parameters.
 */
package business

import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The businesses the signed-in user acts for.
 */
class GetPersonBusinessesUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<PersonBusinessesResponseModel>() {

    /**
     * The API is called when this method runs, not at subscription.
     */
    override fun buildUseCaseObservable(): Flowable<PersonBusinessesResponseModel> =
        apis.getPersonBusinesses()
}
