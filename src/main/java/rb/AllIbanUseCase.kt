/*
 * Fetches the saved IBAN list through MainTokenApis. buildUseCaseObservable returns the API's
 * Flowable directly and takes no parameters, so nothing has to be set first.
 */
package rb

import api.MainTokenApis
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The IBANs the user saved as transfer destinations.
 */
class AllIbanUseCase @Inject constructor(private val apis: MainTokenApis) : UseCaseExecutor<AllIbanResponseModel>() {

    override fun buildUseCaseObservable(): Flowable<AllIbanResponseModel> = apis.getAllIbans()
}
