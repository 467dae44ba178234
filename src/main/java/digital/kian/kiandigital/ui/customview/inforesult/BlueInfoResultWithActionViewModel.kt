/*
 * Holds the title, description, action text, icon and visibility of an info-result view as
 * LiveData. It forwards action and back clicks to callbacks that the host assigns.
 */
package digital.kian.kiandigital.ui.customview.inforesult

import androidx.lifecycle.MutableLiveData

import digital.kian.kiandigital.ui.base.BaseViewModel

class BlueInfoResultWithActionViewModel : BaseViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val actionTextLiveData = MutableLiveData<String>()
    val iconResLiveData = MutableLiveData<Int>()
    val visibleLiveData = MutableLiveData<Boolean>(false)

    lateinit var onActionClickListener: () -> Unit
    lateinit var onBackClickListener: () -> Unit

    /**
     * Does nothing if no callback has been assigned yet, so a click before setup cannot throw an
     * uninitialized-property error.
     */
    fun onActionClick() {
        if (::onActionClickListener.isInitialized) onActionClickListener()
    }

    fun onBackClick() {
        if (::onBackClickListener.isInitialized) onBackClickListener()
    }
}
