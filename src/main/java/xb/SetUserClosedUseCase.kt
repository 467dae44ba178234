package xb

import dao.AppUpdateDao
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Records that the user closed the update prompt of this app-update record, so CheckAppUpdateUseCase
 * doesn't ask again for it. Gives true once stored.
 */
class SetUserClosedUseCase @Inject constructor(
    private val appUpdateDao: AppUpdateDao
) : UseCaseExecutor<Boolean>() {

    private lateinit var appUpdate: AppUpdateModel

    fun withParams(appUpdate: AppUpdateModel) = apply { this.appUpdate = appUpdate }

    override fun buildUseCaseObservable(): Flowable<Boolean> = Flowable.fromCallable {
        appUpdate.userClosed = true
        appUpdateDao.insert(appUpdate)
        true
    }
}
