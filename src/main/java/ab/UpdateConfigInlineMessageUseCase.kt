/*
 * Saves an inline message as given, over the one held. withParams, or its aliases update and
 * build, must set the message before the observable is subscribed.
 */
package ab

import dao.ConfigDao
import digital.kian.kiandigital.data.model.config.ConfigInlineMessage
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Keeps the inline messages as the user left them (a dismissed message counts down). */
class UpdateConfigInlineMessageUseCase @Inject constructor(private val configDao: ConfigDao) :
    UseCaseExecutor<ConfigInlineMessage>() {

    private lateinit var message: ConfigInlineMessage

    fun withParams(message: ConfigInlineMessage) = apply { this.message = message }

    fun update(message: ConfigInlineMessage) = withParams(message)

    fun build(message: ConfigInlineMessage) = withParams(message)

    /**
     * The insert runs only on subscription. If no message was set, reading it throws inside
     * fromCallable, so the stream ends in an error instead.
     */
    override fun buildUseCaseObservable(): Flowable<ConfigInlineMessage> =
        Flowable.fromCallable { message.also { configDao.insertInlineMessage(it) } }
}
