/*
 * Loads the two referral explanation lists, how to start and how to make money. loadWithoutAction
 * uses the general use cases and loadWithAction uses the referrer ones; both follow the same path.
 * Each pair of observables is zipped, run on the io scheduler and delivered on the main thread.
 * Their results are published together, and only once both sources have emitted. An error from
 * either source publishes nothing and posts a back press to the activity instead. toggleRotation
 * changes a single item and reports its position, and reload only fires reloadTrigger.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.ReferralHowToMakeMoneyResponse
import digital.kian.kiandigital.data.model.referral.ReferralHowToStartResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import usecase.HowToMakeMoneyReferrerUseCase
import usecase.HowToMakeMoneyUseCase
import usecase.HowToStartReferrerUseCase
import usecase.HowToStartUseCase

class ReferralDescriptionViewModel(
    private val howToStartUseCase: HowToStartUseCase,
    private val howToMakeMoneyUseCase: HowToMakeMoneyUseCase,
    private val howToStartReferrerUseCase: HowToStartReferrerUseCase,
    private val howToMakeMoneyReferrerUseCase: HowToMakeMoneyReferrerUseCase
) : BaseViewModel() {

    val howToStartResponse =
        MutableLiveData<ReferralHowToStartResponse>()
    val howToMakeMoneyResponse =
        MutableLiveData<ReferralHowToMakeMoneyResponse>()
    val reloadTrigger = SingleLiveEvent<Boolean>()
    val rotatedPosition = SingleLiveEvent<Int>()

    val loading = MutableLiveData(false)

    /**
     * Sets start before money, so observers of the money list see the start list already updated;
     * the start list may be null.
     */
    private fun publishResponses(
        howToStartList: ReferralHowToStartResponse?,
        howToMakeMoneyList: ReferralHowToMakeMoneyResponse
    ) {
        howToStartResponse.value = howToStartList
        howToMakeMoneyResponse.value = howToMakeMoneyList
    }

    fun toggleRotation(
        element: ReferralHowToMakeMoneyResponse.ReferralHowToMakeMoneyResponseItem,
        position: Int
    ) {
        // Cases: null becomes 180, 0 becomes 180, and 180 or any other value, for example 90,
        // becomes 0.
        element.rotation =
            if (element.rotation == null) 180 else if (element.rotation == 0) 180 else 0
        // Emitted after the item is changed, so an observer redrawing this position reads the new
        // rotation.
        rotatedPosition.value = position
    }

    fun loadWithoutAction() {
        // Subscriptions go into compositeDisposable, and zip pairs the emissions by index: the
        // first of one source with the first of the other.
        compositeDisposable.add(
            howToStartUseCase.buildUseCaseObservable()
                .zipWith(
                    howToMakeMoneyUseCase.buildUseCaseObservable(),
                    { t1, t2 -> Pair(t1, t2) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    publishResponses(it.first, it.second)
                }, {
                    // Either use case failing ends the zip, so no partial result reaches the
                    // LiveData.
                    activityActions.post { it.onBackPressed() }
                })
        )
    }

    fun loadWithAction() {
        compositeDisposable.add(
            howToStartReferrerUseCase.buildUseCaseObservable()
                .zipWith(
                    howToMakeMoneyReferrerUseCase.buildUseCaseObservable(),
                    { t1, t2 -> Pair(t1, t2) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    publishResponses(it.first, it.second)
                }, {
                    activityActions.post { it.onBackPressed() }
                })
        )
    }


    fun reload() {
        reloadTrigger.value = true
    }

}
