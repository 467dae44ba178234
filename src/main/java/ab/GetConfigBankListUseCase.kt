package ab

import dao.ConfigDao
import digital.kian.kiandigital.data.model.config.ConfigBank
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The banks of the config held on the device (names, logos, card prefixes). */
class GetConfigBankListUseCase @Inject constructor(private val configDao: ConfigDao) :
    UseCaseExecutor<List<ConfigBank>>() {

    override fun buildUseCaseObservable(): Flowable<List<ConfigBank>> =
        Flowable.fromCallable { configDao.getConfigBanks() }
}
