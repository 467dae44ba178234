package digital.kian.kiandigital.domain.usecase

import dao.ChargedPhoneDao
import digital.kian.kiandigital.data.model.charge.ChargeItem
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The last three phones topped up whose number starts with what was typed, the latest first. */
class GetChargedPhoneUseCase @Inject constructor(private val dao: ChargedPhoneDao) : UseCaseExecutor<List<ChargeItem>>() {

    private var phone = ""

    fun load(phone: String) = apply { this.phone = phone }

    override fun buildUseCaseObservable(): Flowable<List<ChargeItem>> {
        val prefix = phone
        return Flowable.fromCallable {
            dao.lastCharged(prefix, 3).map { ChargeItem(it.phone, it.operator_id, it.operator_name, 0) }
        }
    }
}
