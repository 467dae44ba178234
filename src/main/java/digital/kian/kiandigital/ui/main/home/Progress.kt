package digital.kian.kiandigital.ui.main.home

import digital.kian.kiandigital.ui.base.BaseViewModel

/** The transfer sheets' progress: their loading state (showLoading / hideLoading). */
internal fun BaseViewModel.showProgress() = showLoading()

internal fun BaseViewModel.hideProgress() = hideLoading()
