/*
 * Shows the wallet card's color, title and font. A click switches them to the accent look, and a
 * coroutine restores the defaults three seconds later.
 */
package digital.kian.kiandigital.ui.main.home.wallet

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.livedata.ObservableValue
import digital.kian.kiandigital.util.resource.ResourceProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeWalletViewModel(private val resources: ResourceProvider) : BaseViewModel() {

    /**
     * Holds a color value, not a drawable, and starts on the primary color.
     */
    val iconRes = ObservableValue(resources.getColor(R.color.colorPrimary))
    val title = ObservableValue(resources.getString(R.string.home_wallet_empty))
    val typeface = MutableLiveData<Typeface>().apply {
        this.value = resources.getFont(R.font.sf_ult)
    }

    fun onCardClicked() {
        iconRes.setValue(resources.getColor(R.color.accentColor))
        title.setValue(resources.getString(R.string.lorem_short))
        typeface.value = resources.getFont(R.font.sf_regular)

        // Switch back to the default look after three seconds
        GlobalScope.launch {
            delay(3_000)
            // GlobalScope.launch runs off the main thread, so the values are posted rather than
            // set. Each click starts its own reset, so an earlier click's reset can land less than
            // three seconds after a later click.
            iconRes.postValue(resources.getColor(R.color.colorPrimary))
            title.postValue(resources.getString(R.string.home_wallet_empty))
            typeface.postValue(resources.getFont(R.font.sf_ult))
        }
    }

}
