/*
 * Exposes the titles of two download links, picked from DownloadURLs by the type strings
 * "STORE_LINK" and "DIRECT", and opens either link's url through UpdateNavigator with the current
 * activity. populateTitles must run before either open method, because it is what sets urls.
 */
package digital.kian.kiandigital.ui.register.update

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.update.DownloadURLs
import digital.kian.kiandigital.ui.base.BaseViewModel
import updatenavigation.UpdateNavigator

class ForceUpdateViewModel(private val navigator: UpdateNavigator) : BaseViewModel() {

	lateinit var urls: DownloadURLs
	val storeTitle = MutableLiveData<String>()
	val directTitle = MutableLiveData<String>()

	fun populateTitles(urls: DownloadURLs) {
		this.urls = urls
		// find takes the first link of that type, and when there is none the title becomes null.
		storeTitle.setValue(urls.links.find { it.type == "STORE_LINK" }?.title)
		directTitle.setValue(urls.links.find { it.type == "DIRECT" }?.title)
	}

	fun openDirectLink() {
		activityActions.sendAction { activity ->
			urls.links.find { it.type == "DIRECT" }?.url?.let {
				navigator.openUrl(activity, it)
			}
		}
	}

	fun openStoreLink() {
		activityActions.sendAction { activity ->
			urls.links.find { it.type == "STORE_LINK" }?.url?.let {
				navigator.openUrl(activity, it)
			}
		}
	}
}
