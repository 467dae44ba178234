package viewstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.Terms
import javax.inject.Inject

/**
 * The terms page: the terms loaded, whether they are loading, the page's titles, and whether the
 * reader has reached the end of the list (only then can the terms be accepted).
 */
class TermsState @Inject constructor() {

    val terms = MutableLiveData<Terms?>()
    val isLoading = MutableLiveData(false)
    val screenTitle = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val scrolledToEnd = MutableLiveData(false)

    fun showLoading() = isLoading.setValue(true)

    fun hideLoading() = isLoading.setValue(false)

    fun setTerms(terms: Terms) = this.terms.setValue(terms)

    fun updateTitles(pageTitle: String?, title: String?) {
        screenTitle.value = pageTitle.orEmpty()
        this.title.value = title.orEmpty()
    }

    fun onScrolledToEnd() = scrolledToEnd.setValue(true)
}
