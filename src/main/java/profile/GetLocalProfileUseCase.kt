package profile

import dao.ProfileDao
import digital.kian.kiandigital.data.model.user.Profile
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The signed-in user's profile as stored on the device; none stored ends in an error. */
class GetLocalProfileUseCase @Inject constructor(private val profileDao: ProfileDao) : UseCaseExecutor<Profile>() {

    override fun buildUseCaseObservable(): Flowable<Profile> = Flowable.fromCallable {
        profileDao.getProfile() ?: throw NoSuchElementException("No profile stored")
    }
}
