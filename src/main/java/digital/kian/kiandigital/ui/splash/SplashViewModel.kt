/*
 * Drives the splash screen's startup checks and picks the first screen once they finish. retry()
 * starts a chain of calls where each async result triggers the next step: Firebase token, optional
 * device update, optional environment check, app-update check, then config and onboarding checks,
 * and finally a delayed navigation. Update data is kept in updateModel, and later steps such as
 * setUserClosed and findStoreDownloadUrl read it. Failures show an error by setting showError to
 * true, with an optional message in errorMessage, and retry() runs the chain again from the start.
 */
package digital.kian.kiandigital.ui.splash

import ab.CheckConfigUpdateUseCase
import environment.CheckCurrentEnvironmentUseCase
import ab.CheckOnBoardingCitiesUseCase
import androidx.lifecycle.MutableLiveData
import db.SendFirebaseTokenUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.data.model.update.AppUpdateModel
import digital.kian.kiandigital.data.model.update.DownloadURLs
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import preferences.AppPreferencesHelper
import digital.kian.kiandigital.ui.splash.SplashNavigator
import config.AppEnvironment
import uk.UtilFunctions
import xb.CheckAppUpdateUseCase
import xb.GetAppUpdateUseCase
import xb.SetUserClosedUseCase
import yb.UpdateDeviceUseCase

class SplashViewModel(
    var mNavigator: SplashNavigator,
    private val resourceProvider: ResourceProvider,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val utilFunctions: UtilFunctions,
    private val checkAppUpdateUseCase: CheckAppUpdateUseCase,
    private val getAppUpdateUseCase: GetAppUpdateUseCase,
    private val setUserClosedUseCase: SetUserClosedUseCase,
    private val checkCurrentEnvironmentUseCase: CheckCurrentEnvironmentUseCase,
    private val sendFirebaseTokenUseCase: SendFirebaseTokenUseCase,
    private val checkConfigupdateUseCase: CheckConfigUpdateUseCase,
    private val checkOnBoardingCitiesUseCase: CheckOnBoardingCitiesUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
) : BaseViewModel() {

    val sharedElementPair = SingleLiveEvent<Pair<String, String>>()
    /**
     * Set to true by markUpdateRequired when a newer version exists and its update model reports
     * userClosed as false.
     */
    val updateRequired = MutableLiveData<Boolean>()
    /**
     * Starts false and is cleared again by sendFirebaseToken, so every retry hides the previous
     * error before the chain runs.
     */
    val showError = MutableLiveData<Boolean>(false)
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Assigned only by a successful update response; setUserClosed and findStoreDownloadUrl throw
     * if they run before that.
     */
    lateinit var updateModel: AppUpdateModel

    fun startSplashDelay() {
        // The zip emits only after both sources emit, so navigation waits at least 1500 ms.
        // Observable.just reads isIntroShowed on the calling thread when this method is called,
        // not on the computation scheduler.
        disposables.add(
            Observable.zip(
                Observable.just(appPreferencesHelper.isIntroShowed()),
                Observable.timer(1500, TimeUnit.MILLISECONDS)
            ) { introShowed: Boolean, _: Long ->
                introShowed
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { introShowed ->
                    navigateNext(introShowed)
                }
        )
    }

    /**
     * The same callback serves both the normal and the forced update request; checkAppUpdate
     * passes false and fetchForcedAppUpdate passes true next to it.
     */
    fun oAppUpdateResponse(response: APIResponse<AppUpdateModel>, force: Boolean) {
        if (response is SuccessResponse) {
            updateModel = response.value
            checkVersionCode(updateModel)
        } else if (response is ErrorResponse) {
            // A failed normal check falls back to the forced request once; only a failed forced
            // request shows an error, so the fallback cannot repeat endlessly.
            if (!force) {
                fetchForcedAppUpdate()
            } else {
                if (response.error.errorStatus == ErrorStatus.NO_CONNECTION) {
                    errorMessage.postValue(resourceProvider.getString(R.string.please_check_your_internet_connection))
                } else if (response.error.errorStatus == ErrorStatus.TIMEOUT) {
                    errorMessage.postValue(resourceProvider.getString(R.string.please_turn_off_vpn))
                }
                // Unlike the other handlers this uses setValue, which LiveData allows only on the
                // main thread. The error flag is set even for statuses that have no message.
                showError.setValue(true)
            }
        }
    }

    /**
     * NO_CONTENT counts as success here, so an empty config response still leads to navigation.
     */
    fun onCheckConfigUpdateResponse(response: APIResponse<Any>) {
        when (response) {
            is SuccessResponse ->
                startSplashDelay()

            is ErrorResponse ->
                if (response.error.errorStatus == ErrorStatus.NO_CONTENT)
                    startSplashDelay()
                else {
                    if (response.error.errorStatus == ErrorStatus.SSL_EXCEPTION)
                        showErrorDialog(response.error)
                    else if (response.error.errorStatus == ErrorStatus.NO_CONNECTION) {
                        errorMessage.postValue(resourceProvider.getString(R.string.please_check_your_internet_connection))
                    } else if (response.error.errorStatus == ErrorStatus.TIMEOUT)
                        errorMessage.postValue(resourceProvider.getString(R.string.please_turn_off_vpn))

                    // Runs for every error except NO_CONTENT, including SSL_EXCEPTION after its
                    // dialog.
                    showError.postValue(true)
                }
        }
    }

    /**
     * When the environment check fails, or returns false, the update check is skipped and
     * navigation goes ahead.
     */
    fun onCheckEnvironmentsResponse(response: APIResponse<Boolean>) {
        if (response is SuccessResponse) {
            if (response.value)
                checkAppUpdate()
            else
                startSplashDelay()
        } else if (response is ErrorResponse) {
            startSplashDelay()
        }
    }

    /**
     * Success continues to the config and onboarding checks; any error stops the chain and shows
     * the error UI.
     */
    fun onSetUserClosedResponse(response: APIResponse<Boolean>) {
        if (response is SuccessResponse) {
            checkConfigAndOnBoarding()
        } else if (response is ErrorResponse) {
            if (response.error.errorStatus == ErrorStatus.NO_CONNECTION) {
                errorMessage.postValue(resourceProvider.getString(R.string.please_check_your_internet_connection))
            } else if (response.error.errorStatus == ErrorStatus.TIMEOUT) {
                errorMessage.postValue(resourceProvider.getString(R.string.please_turn_off_vpn))
            }
            showError.postValue(true)
        }
    }

    /**
     * Does nothing when findStoreDownloadUrl returns null, which happens when the URL list is
     * empty.
     */
    fun showStoreUpdate() {
        findStoreDownloadUrl()?.let { downloadUrl ->
            activityActions.send {
                mNavigator.openUpdate(it, downloadUrl)
            }
        }
    }

    /**
     * Checks run in order and the first match wins. Example: there is no OTP token and introShowed
     * is true, so the first two checks fail; the third check also fails because it needs an OTP
     * token, so the shared-element screen opens.
     */
    fun navigateNext(introShowed: Boolean?) {
        if (!otpTokenRepository.hasToken()) {
            if (!introShowed!!) {
                activityActions.send {
                    mNavigator.openIntro(it)
                }
                return
            }
        }

        // An OTP token that is not yet verified still goes to the main screen, whatever the login
        // state is.
        if (otpTokenRepository.hasToken() && !otpTokenRepository.isVerified()) {
            activityActions.send {
                mNavigator.openMain(it)
            }
            return
        }

        if (tokenRepository.hasToken() && otpTokenRepository.hasToken() && tokenRepository.isLoggedIn()) {
            activityActions.send {
                mNavigator.openMain(it)
            }
        } else {
            activityActions.send {
                mNavigator.openWithSharedElement(
                    it,
                    resourceProvider.getString(R.string.splash_shared_element)
                )
            }
        }
    }

    /**
     * The token result is ignored; the device update step runs in the success callback.
     */
    fun sendFirebaseToken() {
        showError.postValue(false)
        sendFirebaseTokenUseCase.execute(
            disposables,
            {
                updateDeviceIfNeeded()
            },
            null
        )
    }

    fun updateDeviceIfNeeded() {
        // With no stored token the device update is skipped and the environment check runs
        // directly.
        if (appPreferencesHelper.getFirebaseToken().isNullOrEmpty()) {
            checkEnvironment()
        } else {
            updateDeviceUseCase.withParams(firebaseToken = appPreferencesHelper.getFirebaseToken())
                .execute(
                    disposables,
                    {
                        checkEnvironment()
                    },
                    null
                )
        }
    }

    /**
     * Sends the stored updateModel, so it needs a successful update response first.
     */
    fun setUserClosed() {
        setUserClosedUseCase.withParams(updateModel)
            .execute(disposables, this::onSetUserClosedResponse, null, null)
    }

    fun checkAppUpdate() {
        checkAppUpdateUseCase.executeAndKeepRequest(
            disposables,
            false,
            this::oAppUpdateResponse,
            ::onTokenExpired
        )
    }

    /**
     * Both requests start at the same time. Only the config result moves the flow forward; the
     * onboarding result is ignored apart from token expiry.
     */
    fun checkConfigAndOnBoarding() {
        checkConfigupdateUseCase.execute(
            disposables,
            this::onCheckConfigUpdateResponse,
            ::onTokenExpired
        )

        checkOnBoardingCitiesUseCase.execute(
            disposables,
            {
            },
            ::onTokenExpired
        )
    }

    /**
     * When AppEnvironment says no environment check is needed, the flow goes straight to the
     * update check.
     */
    fun checkEnvironment() {
        if (AppEnvironment.shouldCheckEnvironment()) {
            checkCurrentEnvironmentUseCase.execute(
                disposables,
                this::onCheckEnvironmentsResponse,
                ::onTokenExpired
            )
        } else {
            checkAppUpdate()
        }
    }

    /**
     * If the user closed the update prompt the flow continues; otherwise it marks an update as
     * required and the chain stops here.
     */
    fun handleUserClosedState(userClosed: Boolean) {
        if (userClosed) {
            checkConfigAndOnBoarding()
        } else {
            markUpdateRequired()
        }
    }

    /**
     * The build is below the minimum, so the update is mandatory and the store screen opens.
     * Example: with minimumVersionCode 340 the store opens; with 330 the userClosed flag decides.
     */
    fun checkUserClosedUpdate(updateModel: AppUpdateModel) {
        // 338 is the version code of this build
        if (338 < updateModel.values.minimumVersionCode) {
            showStoreUpdate()
        } else {
            handleUserClosedState(updateModel.userClosed)
        }
    }

    /**
     * An update is offered only when the server version is higher. Example: versionCode 338 or
     * lower skips straight to the config checks.
     */
    fun checkVersionCode(updateModel: AppUpdateModel) {
        if (updateModel.values.versionCode > 338) {
            checkUserClosedUpdate(updateModel)
        } else {
            checkConfigAndOnBoarding()
        }
    }

    fun fetchForcedAppUpdate() {
        getAppUpdateUseCase.executeAndKeepRequest(
            disposables,
            true,
            this::oAppUpdateResponse,
            ::onTokenExpired
        )
    }

    /**
     * Returns the entry whose store matches the R.string.store resource, ignoring case; if none
     * matches it returns the first entry, and null when the list is empty.
     */
    fun findStoreDownloadUrl(): DownloadURLs? {
        val values = updateModel.values
        return values.downloadUrls.find {
            it.store.equals(
                resourceProvider.getString(R.string.store),
                ignoreCase = true
            )
        } ?: values.downloadUrls.getOrNull(0)
    }

    /**
     * Restarts the whole chain from the Firebase token step, not from the step that failed.
     */
    fun retry() {
        sendFirebaseToken()
    }

    fun markUpdateRequired() {
        updateRequired.postValue(true)
    }
}
