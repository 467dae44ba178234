package navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The main screen's tab state, bound to its layout: the selected tab, what the tabs report (the
 * profile is completed, notifications are shown, a toolbar title string resource) and the version
 * label.
 */
class TabViewState @Inject constructor(private val tabNavigator: TabNavigator) {

    val selectedTab = MutableLiveData(TabType.HOME)
    val profileCompleted = MutableLiveData(false)
    val notificationsVisible = MutableLiveData(false)
    val titleEvent: PublishSubject<Int> = PublishSubject.create()

    private val versionLabel = MutableLiveData("")

    fun getVersionLabel(): MutableLiveData<String> = versionLabel

    fun selectTab(tab: TabType) {
        selectedTab.value = tab
    }

    /**
     * Marks the tab selected and shows its screen.
     */
    fun selectTab(tab: TabType, activity: FragmentActivity) {
        selectTab(tab)
        tabNavigator.openTab(activity, tab)
    }
}
