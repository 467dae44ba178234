/*
 * Resolves the AssetTypePieChartViewModel instance for a fragment, as a function object that can
 * be handed to lazy. The scope picks which ViewModelStoreOwner holds the instance, so callers that
 * name the same owner share one view model. The fragment's default factory is used in every case.
 */
package digital.kian.kiandigital.ui.portfolio.overview.chart

import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.base.BaseViewModel

class AssetTypeViewModelProvider(private val scope : ViewModelScope, private val fragment: BaseFragment<*, *>) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        val observer = when (scope) {
            ViewModelScope.FRAGMENT -> {
                ViewModelProvider(fragment, fragment.getDefaultViewModelProviderFactory())[AssetTypePieChartViewModel::class.java]
            }
            ViewModelScope.ACTIVITY -> {
                ViewModelProvider(
                    fragment.requireActivity(),
                    fragment.getDefaultViewModelProviderFactory()
                )[AssetTypePieChartViewModel::class.java]
            }
            // This branch requires a parent fragment; the !! throws a NullPointerException when
            // there is none.
            ViewModelScope.PARENT_FRAGMENT -> {
                ViewModelProvider(
                    fragment.parentFragment!!,
                    fragment.getDefaultViewModelProviderFactory()
                )[AssetTypePieChartViewModel::class.java]
            }
            // The same precondition applies here: a target fragment must be set.
            ViewModelScope.TARGET_FRAGMENT -> {
                ViewModelProvider(
                    fragment.targetFragment!!,
                    fragment.getDefaultViewModelProviderFactory()
                )[AssetTypePieChartViewModel::class.java]
            }
        }

        return observer
    }

}
