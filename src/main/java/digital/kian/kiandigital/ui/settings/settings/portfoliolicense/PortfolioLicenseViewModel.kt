/*
 * Manages the list of people who follow a portfolio license. It loads them into
 * PortfolioLicenseState and removes one after the user confirms in a dialog, then reloads the
 * list. Use-case results arrive in private callbacks that set the state's loading, error, empty
 * and followers values. Subscriptions go into the base class's disposables. Expired tokens are
 * routed to onTokenExpired.
 */
package digital.kian.kiandigital.ui.settings.settings.portfoliolicense

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowerInfo
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import state.PortfolioLicenseState
import usecase.PortfolioFollowerUseCase
import usecase.RemovePortfolioFollowerUseCase

class PortfolioLicenseViewModel(
    val state:  PortfolioLicenseState,
    private val portfolioFollowerUseCase: PortfolioFollowerUseCase,
    private val removePortfolioFollowerUseCase: RemovePortfolioFollowerUseCase,
    private val resource: ResourceProvider
) : BaseViewModel() {

    /**
     * Loading is cleared first, so it ends on every response type. An empty success only sets
     * empty and leaves followers as it was.
     */
    private fun onGetPortfolioFollowersResponse(response: APIResponse<List<PortfolioFollowers>>) {
        state.loading.value = false

        when (response) {
            is SuccessResponse -> {
                // The error flag is not cleared here; loadFollowers resets it before each request.
                if (response.value.isNotEmpty()) {
                    state.followers.value = response.value
                    state.empty.value = false
                } else {
                    state.empty.value = true
                }
            }
            is ErrorResponse -> {
                state.error.value = true
                state.errorMessage.value = response.error.message.orEmpty()
            }
            else -> {}
        }
    }

    /**
     * hideLoading matches the showLoading in removeFollower. On success the list is emptied and
     * then reloaded. If the reload returns no items, followers stays that empty list, because the
     * empty branch never assigns it.
     */
    private fun onRemovePortfolioFollowerResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                state.followers.value = mutableListOf()
                loadFollowers()
            }
            is ErrorResponse -> {
                state.error.value = true
                state.errorMessage.value = response.error.message.orEmpty()
            }
            else -> {}
        }
    }

    fun loadFollowers() {
        state.loading.value = true
        state.error.value = false
        // Unlike removal, no onError handler is passed here.
        portfolioFollowerUseCase.execute(
            disposable = disposables,
            onSuccess = ::onGetPortfolioFollowersResponse,
            onFailure = ::onTokenExpired
        )
    }

    fun removeFollower(portfolioId: String, nationalCode: String) {
        showLoading()
        removePortfolioFollowerUseCase.create(
            nationalCode = nationalCode,
            portfolioId = portfolioId
        ).execute(
            disposable = disposables,
            onSuccess = ::onRemovePortfolioFollowerResponse,
            onFailure = ::onTokenExpired,
            onError = { showErrorMessage(it) }
        )
    }

    fun showRemoveDialog(portfolioId: String, item: PortfolioFollowerInfo) {
        // The follower's full name is inserted into the dialog body's format string.
        val message = String.format(
            resource.getString(R.string.portfolio_license_dialog_body),
            item.fullName
        )
        // The dialog is built inside activityActions.post, which supplies the activity the builder
        // needs.
        activityActions.post { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                .setIcon(R.drawable.ic_yelow_alert)
                .setTitle(resource.getString(R.string.portfolio_license_dialog_title))
                .setMessage(message)
                .setPositiveButton(
                    resource.getString(R.string.portfolio_license_dialog_yes)
                ) { dialog ->
                    dialog.dismiss()
                    // Removal happens only on the positive button. A null national code is sent as
                    // an empty string.
                    removeFollower(portfolioId, item.nationalCode.orEmpty())
                }
                .setNegativeButton(
                    resource.getString(R.string.portfolio_license_dialog_no)
                ) { dialog ->
                    dialog.dismiss()
                }
                .setDimAmount(0.4f)
                .create()
                .show()
        }
    }
}
