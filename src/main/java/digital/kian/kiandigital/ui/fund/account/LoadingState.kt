package digital.kian.kiandigital.ui.fund.account

import digital.kian.kiandigital.ui.base.BaseViewModel
import loading.LoadingType

/**
 * The look of the screen's loading indicator; DEFAULT, the only kind there is, is what the screen
 * shows anyway, so there is nothing to change.
 */
@Suppress("UNUSED_PARAMETER")
fun BaseViewModel.setLoadingState(type: LoadingType) = Unit
