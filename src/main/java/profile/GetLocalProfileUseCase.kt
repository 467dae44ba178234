package profile

import dao.ProfileDao
import digital.kian.kiandigital.data.model.user.Profile
import io.reactivex.Flowable
import io.reactivex.Maybe
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The profile GetRemoteProfileUseCase stored last; emits nothing while none is stored.
 */
class GetLocalProfileUseCase @Inject constructor(private val profileDao: ProfileDao) :
    UseCaseExecutor<Profile>() {

    override fun buildUseCaseObservable(): Flowable<Profile> =
        Maybe.fromCallable<Profile> { profileDao.getProfile() }.toFlowable()
}
