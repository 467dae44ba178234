/*
 * Registers Dagger-Android injectors for two activities and adds one view model to the ViewModel
 * map, keyed by its class, so that the map-backed factory can build it. The provider sits in a
 * @Module companion object marked @JvmStatic, which lets this abstract module carry a @Provides
 * method that Dagger calls statically.
 */
package digital.kian.kiandigital.di.register

import activation.ActivationTokenUseCase
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import deeplink.DeepLinkHelper
import digital.kian.kiandigital.data.model.onboarding.SelectedFund
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.register.RegisterActivity
import digital.kian.kiandigital.ui.register.neshan.activation.NeshanPendingActivationActivity
import digital.kian.kiandigital.ui.register.neshan.activation.NeshanPendingActivationViewModel
import navigation.SubmitBottomSheetNavigator

/**
 * The sign-in screen and the Neshan pending-activation screen. The sign-in's view model and
 * navigator are in StartModule with the other screens of the app's start.
 */
@Module
abstract class RegisterModule {

    @ContributesAndroidInjector
    abstract fun contributeRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun contributeNeshanPendingActivationActivity(): NeshanPendingActivationActivity

    @Module
    companion object {
        /**
         * The five arguments come from the graph and go to the constructor in its order. The
         * method has no scope annotation, so each Provider.get() on this map entry builds a new
         * view model.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(NeshanPendingActivationViewModel::class)
        fun neshanPendingActivationViewModel(
            activationTokenUseCase: ActivationTokenUseCase, serverConfigs: ServerConfigs, deepLinkHelper: DeepLinkHelper,
            selectedFund: SelectedFund, submitBottomSheetNavigator: SubmitBottomSheetNavigator
        ): ViewModel = NeshanPendingActivationViewModel(activationTokenUseCase, serverConfigs, deepLinkHelper, selectedFund, submitBottomSheetNavigator)
    }
}
