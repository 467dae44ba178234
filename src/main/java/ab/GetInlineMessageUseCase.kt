package ab

import dao.ConfigDao
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The funds' inline messages held on the device, with the user's dismiss counts. */
class GetInlineMessageUseCase @Inject constructor(private val configDao: ConfigDao) :
    UseCaseExecutor<ConfigInlineMessage>() {

    override fun buildUseCaseObservable(): Flowable<ConfigInlineMessage> = Flowable.fromCallable {
        configDao.getInlineMessage() ?: throw NoSuchElementException("No inline messages held")
    }
}
