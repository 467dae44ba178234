package viewstate

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * A collapsing screen header: its title expanded and collapsed, a subtitle, the picture behind it
 * and what its back button does.
 */
class HeaderViewState @Inject constructor() {

    val expandedTitle = MutableLiveData<String>()
    val collapsedTitle = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val drawableId = MutableLiveData<Int>()
    var onBackClick: () -> Unit = {}
        private set

    fun setup(
        expandedTitle: String,
        collapsedTitle: String,
        subtitle: String,
        @DrawableRes drawableId: Int,
        onBackClick: () -> Unit
    ) {
        this.expandedTitle.value = expandedTitle
        this.collapsedTitle.value = collapsedTitle
        this.subtitle.value = subtitle
        this.drawableId.value = drawableId
        this.onBackClick = onBackClick
    }
}
