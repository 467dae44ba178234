/*
 * Runs the onboarding flow for one application. It reads the application id and a flag from the
 * launching intent's extras, requests the application through ApplicationManagerViewModel, and
 * passes each result to OnBoardingViewModel. LiveData observers connect the view model to the
 * progress bar and toolbar. onBind registers the observers and sets the retry flag before the
 * request goes out. Back navigation steps to the previous stage until there is none, then finishes
 * with a result.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import toolbar.ToolbarType
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import digital.kian.kiandigital.ui.onboarding.manager.ApplicationManagerViewModel
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import pi.StageMode
import databinding.OnboardingBinding

class OnBoardingActivity : BaseActivity<OnBoardingViewModel, OnboardingBinding>(), HasSupportFragmentInjector {

    override val layoutId: Int get() = R.layout.activity_onboarding

    companion object {
        /**
         * The keys written here must match the ones read back in applyNavigationExtras and
         * requestApplication. Null stage or stageMode is left out of the bundle. isHasErrorState
         * is stored under "isNavigatedFromHome", and the default false is still written.
         */
        fun createBundle(
            applicationId: String,
            stage: StageEnum? = null,
            stageMode: StageMode? = null,
            isHasErrorState: Boolean? = false
        ) = Bundle().apply {
            putString("ApplicationId", applicationId)
            stage?.let { putParcelable("stage", it) }
            stageMode?.let { putParcelable("stageMode", it) }
            isHasErrorState?.let { putBoolean("isNavigatedFromHome", it) }
        }
    }

    /**
     * Lazy, so the injected viewModelFactory is first read on first access, after injection has
     * run.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
    }

    val applicationManagerViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ApplicationManagerViewModel::class.java)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onBind(binding: OnboardingBinding) {

        super.onBind(binding)

        observeProgress()
        observeLiveData()
        applyNavigationExtras()
        binding.viewModel = viewModel
        binding.viewState = viewModel.viewState
        bindObservers()
        requestApplication()
    }

    override fun onBackPressed() {
        // navigateOnLoad is a one-shot flag. It is cleared before goBack, so the next back press
        // follows the stage chain instead.
        if (viewModel.navigateOnLoad) {
            viewModel.navigateOnLoad = false
            navigator.goBack()
        } else if (viewModel.viewState.stageOrder?.previousStage != null) {
            viewModel.navigateToStage(viewModel.viewState.stageOrder?.previousStage)
        } else {
            viewModel.finishWithResult()
        }
    }

    private fun applyNavigationExtras() {
        // The activity must be started with extras or this throws. A missing key reads as false.
        viewModel.retryAllowed = intent.extras!!.getBoolean("isNavigatedFromHome")
    }

    private fun requestApplication() {
        // A missing "ApplicationId" throws here. Loading-state changes and errors from the request
        // are forwarded to OnBoardingViewModel.
        applicationManagerViewModel.requestApplication(
            intent.extras!!.getString("ApplicationId")!!,
            rawUrl = true,
            dismissProgress = { viewModel.changeLoadingState(it) },
            doOnError = { viewModel.showErrorMessage(it) }
        )
    }

    private fun observeProgress() =
        viewModel.viewState.progress.observe(this, Observer { progress ->
            if (progress != null) {
                binding.progressBar.apply {
                    setTitle(progress.title)
                    setDescription(progress.description)
                    // A null stage gives 0 for both max and step. For example, a stage with size 5
                    // and orderId 2 shows step 2 of 5.
                    setProgressMax(progress.stage?.size ?: 0)
                    setProgressStep(progress.stage?.orderId ?: 0)
                    setCenterIconResource(progress.iconResource)
                    // The alert is shown only while the view model's state is StageMode.ERROR.
                    setShowAlert(viewModel.getState() == StageMode.ERROR)
                }

                // loadingDone is set only after a non-null progress has been applied to the bar.
                viewModel.viewState.loadingDone.value = true
            }
        })

    private fun observeLiveData() {
        viewModel.apply {
            setToolbarConfig(ToolbarType.ONBOARDING)
            toolbarTitle.value = getString(R.string.prompt_error_title)
            inboxIconValue().value = R.drawable.levant

            viewState.closeButtonFlag.observe(this@OnBoardingActivity, Observer {
                getShowCloseButtonValue().value = it
            })
            // Both the dismiss event and the retry event re-show the progress view.
            dismissEventValue().observe(this@OnBoardingActivity, Observer {
                showProgress()
            })
            getOpenProfileEventValue().observe(this@OnBoardingActivity, Observer {
                openNextScreen()
            })
            viewState.titleResource.observe(this@OnBoardingActivity, Observer {
                toolbarTitle.value = getString(it)
            })
            viewState.messageFlag.observe(this@OnBoardingActivity, Observer {
                getShowSearchValue().value = it
            })
            retryEventValue().observe(this@OnBoardingActivity, Observer {
                showProgress()
            })
        }
    }

    private fun bindObservers() {
        observeApplication()
        observeNavigation()
    }

    private fun observeApplication() {
        applicationManagerViewModel.applicationLiveData.observe(this, Observer {
            // fetchedFlag is only ever set to true here, never reset, so it stays true once any
            // result contains this stage.
            if (it.first.getStage<Any>(StageEnum.FETCHSEJAMDATA) != null) {
                viewModel.viewState.fetchedFlag = true
            }
            viewModel.handleApplicationResult(it.first, it.second)
        })
    }

    /**
     * Any emission on viewModel.progress is handled as a back press. The view model drives stage
     * navigation by posting to this LiveData.
     */
    private fun observeNavigation() = viewModel.progress.observe(this, Observer { onBackPressed() })


}
