package sj

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.portfolio.AssetCombinationResponse
import javax.inject.Inject

/**
 * The portfolio details screen's state: whose portfolio, its asset combination, and the loading
 * and error flags.
 */
class PortfolioDetailsState @Inject constructor() {
    val levantId = MutableLiveData<String>()
    val portfolioId = MutableLiveData<String>()
    val assetCombination = MutableLiveData<AssetCombinationResponse>()
    val loading = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
