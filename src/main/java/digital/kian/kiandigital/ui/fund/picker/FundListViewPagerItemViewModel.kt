/*
 * Holds one pager page's fund list and raises one-shot loading, empty and error events for the
 * page. Opening a fund hands the chosen code and the whole current list to the navigator.
 */
package digital.kian.kiandigital.ui.fund.picker

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.ui.base.BaseViewModel
import eh.Navigator
import livedata.SingleLiveEvent

class FundListViewPagerItemViewModel(
    private val mainNavigator: Navigator,
) : BaseViewModel() {

    val fundList = MutableLiveData<List<FundListItem>>()

    val loading = SingleLiveEvent<Boolean>()
    val empty = SingleLiveEvent<Boolean>()
    val error = SingleLiveEvent<Boolean>()


    fun openFund(dsCode: String){
        // fundList.value is null if no list has been set yet, and it is passed through as is.
        activityActions.post { activity -> mainNavigator.openFundDetails(activity,dsCode,fundList.value) }
        // Loading is raised as soon as navigation is requested, not when the post runs.
        loading.value = true
    }

    fun emitLoading(){
        loading.value = true
    }

    fun showEmpty(){
        empty.value = true
    }


    fun showError(){
        error.value = true
    }

}
