package others

import api.MainTokenApis
import digital.kian.kiandigital.data.model.other.OtherItem
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The people the user acts for (businesses, dependants), whose activities the list can show.
 */
class GetOthersListUseCase @Inject constructor(private val apis: MainTokenApis) : UseCaseExecutor<List<OtherItem>>() {

    override fun buildUseCaseObservable(): Flowable<List<OtherItem>> = apis.getOthers()
}
