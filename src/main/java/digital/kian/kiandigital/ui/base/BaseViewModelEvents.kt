package digital.kian.kiandigital.ui.base

/** The toolbar and event live data of BaseViewModel under the names host screens read them by. */
val BaseViewModel.showSearch get() = getShowSearchValue()
val BaseViewModel.showBackArrow get() = getShowBackArrowValue()
val BaseViewModel.retryEvent get() = retryEventValue()
val BaseViewModel.dismissEvent get() = dismissEventValue()
val BaseViewModel.loadingState get() = getLoadingStateValue()
