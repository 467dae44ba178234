/*
 * Holds the fund screens' header as LiveData that those screens observe, together with the back
 * action. setupHeader fills every header field in one call. setHasAccount changes only the account
 * flag.
 */
package fundnavigation

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/** The fund screens' header (titles, image, back) and whether the user holds an account in the fund. */
class FundViewState @Inject constructor() {
    val hasAccount = MutableLiveData(false)
    val collapsedTitle = MutableLiveData("")
    val expandedTitle = MutableLiveData("")
    val expandedSubTitle = MutableLiveData("")
    /**
     * It starts with no value, so observers receive nothing until setupHeader sets an image.
     */
    val headerImage = MutableLiveData<Int>()
    /**
     * It does nothing until setupHeader replaces it.
     */
    var onBack: () -> Unit = {}

    /**
     * Like setupHeader, this writes LiveData.value, which LiveData allows only on the main thread.
     */
    fun setHasAccount(value: Boolean) {
        hasAccount.value = value
    }

    fun setupHeader(
        collapsedTitle: String, expandedTitle: String, expandedSubTitle: String, @DrawableRes image: Int, onBack: () -> Unit
    ) {
        this.collapsedTitle.value = collapsedTitle
        this.expandedTitle.value = expandedTitle
        this.expandedSubTitle.value = expandedSubTitle
        headerImage.value = image
        this.onBack = onBack
    }
}
