/*
 * Loads the home portfolio card and turns the results into screen state. fetchHomePortfolios sends
 * the lazily read national code to GetHomePortfoliosUseCase, and onHomePortfoliosResponse sets
 * loading, activated, empty, the item list, retry and the error message from the answer. observe
 * combines empty, loading and activated into enabled for one lifecycle owner. loadPortfolio runs
 * ActivePortfolioUseCase and then opens the portfolio list or shows an error dialog. All
 * navigation is queued on activityActions for the Navigator, and both use cases pass token expiry
 * to onTokenExpired.
 */
package digital.kian.kiandigital.ui.main.home.portfolio

import activation.ActivePortfolioUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.HomePortfolioActivationResponse
import digital.kian.kiandigital.data.model.portfolio.HomePortfolioListResponse
import digital.kian.kiandigital.data.model.portfolio.HomePortfolioResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import extensions.toObservable
import livedata.SingleLiveEvent
import mapping.PortfolioItemMapper
import model.PortfolioItem
import navigation.Navigator
import okhttp3.ResponseBody
import portfolios.GetHomePortfoliosUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider

class HomePortfolioViewModel(
    private val getHomePortfoliosUseCase: GetHomePortfoliosUseCase,
    private val mapper: PortfolioItemMapper,
    private val navigator: Navigator,
    private val res: ResourceProvider,
    private val activePortfolioUseCase: ActivePortfolioUseCase
) :
    BaseViewModel() {
    val enabled = MutableLiveData(false)
    val loading = MutableLiveData(true)
    val portfolioItems = MutableLiveData<List<PortfolioItem>>()
    /**
     * Starting as true keeps enabled false until a list that has items arrives.
     */
    val empty = SingleLiveEvent(true)
    val retryVisible = SingleLiveEvent(false)
    val errorVisible = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()
    /**
     * The code is read from tokenRepository on first access and then reused for both the home
     * fetch and the details screen.
     */
    val lazyNationalCode = lazy { tokenRepository.getNationalCode() }
    val activated = MutableLiveData(true)
    private var currentNationalCode = ""


    fun onActivePortfolioResponse(response: APIResponse<ResponseBody>) {
        // Loading is hidden before the branch, so it is cleared for success, error and any other
        // response type.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                navigateToPortfolioList()
            }
            is ErrorResponse -> {
                showError(response.error)
            }
            else -> {
            }
        }
    }

    private fun navigateToPortfolioList() {
        activityActions.send { navigator.openPortfolioList(it) }
    }

    fun openPortfolioRegistration() {
        activityActions.send { navigator.openPortfolioRegistration(it) }
    }

    fun onPortfolioItemClicked(item: PortfolioItem) {
        activityActions.send {
            navigator.openPortfolioDetails(it, item.id, lazyNationalCode.value)
        }
    }

    /**
     * Each call adds one more subscription to disposables, so calling it twice sets enabled from
     * two subscriptions.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        // Enabled only when there are items, loading has finished and the portfolio is active.
        io.reactivex.Observable.combineLatest(
            empty.toObservable(lifecycleOwner),
            loading.toObservable(lifecycleOwner),
            activated.toObservable(lifecycleOwner)
        ) { empty: Boolean, loading: Boolean, activated: Boolean ->
            !empty && !loading && activated
        }.subscribe { enabled.setValue(it) }.also {
            disposables.add(it)
        }
    }

    fun onHomePortfoliosResponse(response: APIResponse<HomePortfolioResponse>) {
        // Loading is cleared first, so enabled can be recomputed whatever the response turns out
        // to be.
        loading.setValue(false)
        when (response) {
            is SuccessResponse -> {
                handlePortfolioResponse(response.value)
            }
            is ErrorResponse -> {
                // Only timeout, no connection, empty response and internal server error show retry
                // and set the message. Any other error hides retry and leaves errorMessage as it
                // was.
                retryVisible.setValue(
                    when (response.error.errorStatus) {
                        ErrorStatus.TIMEOUT,
                        ErrorStatus.NO_CONNECTION,
                        ErrorStatus.EMPTY_RESPONSE,
                        ErrorStatus.INTERNAL_SERVER_ERROR -> {
                            errorMessage.setValue(res.getString(R.string.prompt_error_getting_date))
                            true
                        }
                        else -> false
                    }
                )
            }
            else -> {
            }
        }
    }

    fun handlePortfolioResponse(homePortfolioResponse: HomePortfolioResponse) {
        when (homePortfolioResponse) {
            is HomePortfolioActivationResponse -> {
                // For example, isActive false makes activated false, so enabled stays false even
                // after loading ends.
                activated.setValue(homePortfolioResponse.isActive)
                empty.setValue(true)
            }
            is HomePortfolioListResponse -> {
                activated.setValue(true)
                portfolioItems.setValue(
                    homePortfolioResponse.map { mapper.toItem(it) }
                )
                // A null list counts as empty through the != false check. For example, three items
                // give empty false, and with loading false and activated true, enabled becomes
                // true.
                empty.setValue(portfolioItems.getValue()?.isEmpty() != false)
            }
        }
    }

    fun showError(error: ErrorModel) {
        activityActions.send {
            navigator
                .showErrorDialog(it, error.message)
        }
    }

    fun loadPortfolio(nationalCode: String) {
        currentNationalCode = nationalCode
        showLoading()
        activePortfolioUseCase
            .build(nationalCode)
            .execute(
                disposables,
                ::onActivePortfolioResponse,
                ::onTokenExpired
            )
    }

    /**
     * For example, "A" and "B" give "A B". An empty part still leaves the space.
     */
    fun combineName(firstName: String, lastName: String) = "$firstName $lastName"

    fun fetchHomePortfolios() {
        // Resetting loading and retry before the request drives enabled to false while the request
        // runs.
        loading.setValue(true)
        retryVisible.setValue(false)
        getHomePortfoliosUseCase
            .build(lazyNationalCode.value)
            .execute(
                disposables,
                ::onHomePortfoliosResponse,
                ::onTokenExpired
            )
    }
}
