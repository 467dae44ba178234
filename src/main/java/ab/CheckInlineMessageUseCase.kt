package ab

import api.APIs
import dao.ConfigDao
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * Asks the backend for the funds' inline messages if they changed since the ones held, and keeps
 * the newer ones (their dismiss counts start afresh). Unchanged ends in NO_CONTENT: the caller
 * then reads the ones held (GetInlineMessageUseCase).
 */
class CheckInlineMessageUseCase @Inject constructor(
    private val apis: APIs,
    private val configDao: ConfigDao
) : UseCaseExecutor<ConfigInlineMessage>() {

    override fun buildUseCaseObservable(): Flowable<ConfigInlineMessage> =
        Flowable.defer { apis.getInlineMessage(configDao.getInlineMessageVersion() ?: 0) }
            .map { response -> response.newerConfig().also { configDao.insertInlineMessage(it) } }
}
