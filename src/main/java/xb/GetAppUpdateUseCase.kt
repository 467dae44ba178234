package xb

import api.APIs
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The app-update record straight from the backend, without the stored closed state: its prompt
 * counts as not closed.
 */
class GetAppUpdateUseCase @Inject constructor(
    private val apis: APIs
) : UseCaseExecutor<AppUpdateModel>() {

    override fun buildUseCaseObservable(): Flowable<AppUpdateModel> = apis.getAppUpdate()
}
