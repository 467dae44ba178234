package state

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import javax.inject.Inject

/**
 * The portfolio licence screen: the portfolios with their followers, and the loading, empty and
 * error states of their request.
 */
class PortfolioLicenseState @Inject constructor() {
    val loading = MutableLiveData(false)
    val empty = MutableLiveData(false)
    val error = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    val followers = MutableLiveData<List<PortfolioFollowers>>(emptyList())
}
