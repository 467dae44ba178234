package xb

import api.APIs
import dao.AppUpdateDao
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Reads the app-update record from the backend and keeps it. A prompt the user closed stays
 * closed for that record: userClosed comes from the stored copy of the same record version, and
 * a newer record starts with it cleared.
 */
class CheckAppUpdateUseCase @Inject constructor(
    private val apis: APIs,
    private val appUpdateDao: AppUpdateDao
) : UseCaseExecutor<AppUpdateModel>() {

    override fun buildUseCaseObservable(): Flowable<AppUpdateModel> =
        apis.getAppUpdate().map { update ->
            update.userClosed = appUpdateDao.getAppUpdate(update.version)?.userClosed ?: false
            appUpdateDao.insert(update)
            update
        }
}
