/*
 * Wires the app's start flow into Dagger: injectors for the splash, intro and forced-update
 * activities and for the fragments and bottom sheet shown in them, bindings of three navigator
 * interfaces to their implementations, and the view models keyed into the ViewModel map. The view
 * models are built by hand in the companion's static providers. Each provider passes its arguments
 * in the constructor's order, so any change to a constructor must be mirrored here. Several view
 * models share collaborators such as ResourceProvider, CheckCurrentEnvironmentUseCase and
 * RegisterNavigator, and they reach them only through this graph.
 */
package digital.kian.kiandigital.di.start

import ab.CheckConfigUpdateUseCase
import ab.CheckOnBoardingCitiesUseCase
import androidx.lifecycle.ViewModel
import biometric.CodeChallengeUseCase
import biometric.GetTokenByBiometricUseCase
import com.google.gson.Gson
import credentials.CredentialStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import db.SendFirebaseTokenUseCase
import device.DeviceUtil
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.intro.IntroNavigator
import digital.kian.kiandigital.ui.intro.IntroNavigatorImpl
import digital.kian.kiandigital.ui.intro.IntroViewModel
import digital.kian.kiandigital.ui.intro.OtpInputFragment
import digital.kian.kiandigital.ui.intro.pages.IntroPagerFragment
import digital.kian.kiandigital.ui.intro.pages.IntroPagerViewModel
import digital.kian.kiandigital.ui.register.RegisterNavigator
import digital.kian.kiandigital.ui.register.RegisterNavigatorImpl
import digital.kian.kiandigital.ui.register.RegisterViewModel
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginFragment
import digital.kian.kiandigital.ui.register.biometric.AskForBiometricLoginViewModel
import digital.kian.kiandigital.ui.register.biometric.BiometricBottomSheet
import digital.kian.kiandigital.ui.register.biometric.BiometricBottomSheetViewModel
import digital.kian.kiandigital.ui.register.environment.SelectEnvironmentFragment
import digital.kian.kiandigital.ui.register.environment.SelectEnvironmentViewModel
import digital.kian.kiandigital.ui.register.neshan.NeshanLoginFragment
import digital.kian.kiandigital.ui.register.neshan.NeshanLoginViewModel
import digital.kian.kiandigital.ui.register.neshan.error.NeshanErrorFragment
import digital.kian.kiandigital.ui.register.neshan.error.NeshanErrorViewModel
import digital.kian.kiandigital.ui.register.update.ForceUpdateActivity
import digital.kian.kiandigital.ui.register.update.ForceUpdateViewModel
import digital.kian.kiandigital.ui.splash.SplashActivity
import digital.kian.kiandigital.ui.splash.SplashNavigator
import digital.kian.kiandigital.ui.splash.SplashNavigatorImpl
import digital.kian.kiandigital.ui.splash.SplashViewModel
import digital.kian.kiandigital.util.SecretFields
import digital.kian.kiandigital.util.resource.ResourceProvider
import environment.CheckCurrentEnvironmentUseCase
import environments.GetCurrentEnvironmentUseCase
import environments.GetDebugEnvironmentsUseCase
import environments.SetCurrentEnvironmentUseCase
import preferences.AppPreferencesHelper
import preferences.PreferencesHelper
import token.OtpTokenUseCase
import token.TokenUseCase
import uk.UtilFunctions
import updatenavigation.UpdateNavigator
import usecases.GetBiometricOptionsUseCase
import usecases.MakeCredentialUseCase
import xb.CheckAppUpdateUseCase
import xb.GetAppUpdateUseCase
import xb.SetUserClosedUseCase
import yb.UpdateDeviceUseCase

/**
 * The start of the app: the splash, the intro, the sign-in screens (RegisterActivity itself is in
 * RegisterModule), the forced update, their navigators and view models.
 */
@Module
abstract class StartModule {

    /**
     * Dagger reads only the annotation and the return type of a contributor, so these methods need
     * no contribute prefix in their names.
     */
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun introActivity(): IntroActivity

    @ContributesAndroidInjector
    abstract fun forceUpdateActivity(): ForceUpdateActivity

    @ContributesAndroidInjector
    abstract fun introPagerFragment(): IntroPagerFragment

    @ContributesAndroidInjector
    abstract fun otpInputFragment(): OtpInputFragment

    @ContributesAndroidInjector
    abstract fun neshanLoginFragment(): NeshanLoginFragment

    @ContributesAndroidInjector
    abstract fun neshanErrorFragment(): NeshanErrorFragment

    @ContributesAndroidInjector
    abstract fun askForBiometricLoginFragment(): AskForBiometricLoginFragment

    @ContributesAndroidInjector
    abstract fun biometricBottomSheet(): BiometricBottomSheet

    @ContributesAndroidInjector
    abstract fun selectEnvironmentFragment(): SelectEnvironmentFragment

    @Binds
    abstract fun splashNavigator(navigator: SplashNavigatorImpl): SplashNavigator

    @Binds
    abstract fun introNavigator(navigator: IntroNavigatorImpl): IntroNavigator

    /**
     * RegisterNavigator is taken by four view models below: intro, register, Neshan login and
     * ask-for-biometric. All four reach RegisterNavigatorImpl through this one binding.
     */
    @Binds
    abstract fun registerNavigator(navigator: RegisterNavigatorImpl): RegisterNavigator

    @Module
    companion object {

        /**
         * Takes twelve arguments: the update checks and the user-closed flag, the environment
         * check, config and city checks, the Firebase token sender and the device update, next to
         * the navigator, resources, preferences and UtilFunctions. Every argument has a distinct
         * type, so if the constructor's parameters are reordered, this provider fails to compile
         * instead of passing them silently in the wrong order.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(SplashViewModel::class)
        fun splashViewModel(
            navigator: SplashNavigator, resources: ResourceProvider, preferences: AppPreferencesHelper,
            utilFunctions: UtilFunctions, checkAppUpdate: CheckAppUpdateUseCase, getAppUpdate: GetAppUpdateUseCase,
            setUserClosed: SetUserClosedUseCase, checkEnvironment: CheckCurrentEnvironmentUseCase,
            sendFirebaseToken: SendFirebaseTokenUseCase, checkConfigUpdate: CheckConfigUpdateUseCase,
            checkCities: CheckOnBoardingCitiesUseCase, updateDevice: UpdateDeviceUseCase
        ): ViewModel = SplashViewModel(
            navigator, resources, preferences, utilFunctions, checkAppUpdate, getAppUpdate, setUserClosed,
            checkEnvironment, sendFirebaseToken, checkConfigUpdate, checkCities, updateDevice
        )

        /**
         * Takes both IntroNavigator and RegisterNavigator, and both TokenUseCase and
         * OtpTokenUseCase. Gson comes from the graph, so the view model uses whatever Gson
         * configuration is bound there.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(IntroViewModel::class)
        fun introViewModel(
            navigator: IntroNavigator, preferences: AppPreferencesHelper, tokenUseCase: TokenUseCase,
            otpTokenUseCase: OtpTokenUseCase, checkEnvironment: CheckCurrentEnvironmentUseCase,
            serverConfigs: ServerConfigs, resources: ResourceProvider, registerNavigator: RegisterNavigator, gson: Gson
        ): ViewModel = IntroViewModel(
            navigator, preferences, tokenUseCase, otpTokenUseCase, checkEnvironment, serverConfigs, resources,
            registerNavigator, gson
        )

        /**
         * A view model without dependencies still needs a map entry, because ViewModelFactory
         * throws IllegalArgumentException for any class it cannot find in the map.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(IntroPagerViewModel::class)
        fun introPagerViewModel(): ViewModel = IntroPagerViewModel()

        /**
         * Takes PreferencesHelper, while the splash and intro view models take
         * AppPreferencesHelper. The two are separate keys in the graph, each with its own binding.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(RegisterViewModel::class)
        fun registerViewModel(preferences: PreferencesHelper, navigator: RegisterNavigator): ViewModel =
            RegisterViewModel(preferences, navigator)

        /**
         * UpdateNavigator is not bound in this module, unlike the three navigators above.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(ForceUpdateViewModel::class)
        fun forceUpdateViewModel(navigator: UpdateNavigator): ViewModel = ForceUpdateViewModel(navigator)

        /**
         * This is the only view model in this module that is given HostSelectionInterceptor and
         * SecretFields. It also gets the use cases that list the debug environments and read and
         * set the current one.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(SelectEnvironmentViewModel::class)
        fun selectEnvironmentViewModel(
            getDebugEnvironments: GetDebugEnvironmentsUseCase, setCurrentEnvironment: SetCurrentEnvironmentUseCase,
            getCurrentEnvironment: GetCurrentEnvironmentUseCase, hostSelectionInterceptor: HostSelectionInterceptor,
            secretFields: SecretFields, resources: ResourceProvider
        ): ViewModel = SelectEnvironmentViewModel(
            getDebugEnvironments, setCurrentEnvironment, getCurrentEnvironment, hostSelectionInterceptor, secretFields, resources
        )

        /**
         * Takes ten arguments. IntroNavigator is shared with IntroViewModel, RegisterNavigator
         * with three other view models, and TokenUseCase with IntroViewModel. CodeChallengeUseCase
         * and GetTokenByBiometricUseCase appear only here.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(NeshanLoginViewModel::class)
        fun neshanLoginViewModel(
            navigator: IntroNavigator, registerNavigator: RegisterNavigator, tokenUseCase: TokenUseCase,
            serverConfigs: ServerConfigs, checkEnvironment: CheckCurrentEnvironmentUseCase, resources: ResourceProvider,
            codeChallenge: CodeChallengeUseCase, deviceUtil: DeviceUtil, getTokenByBiometric: GetTokenByBiometricUseCase, gson: Gson
        ): ViewModel = NeshanLoginViewModel(
            navigator, registerNavigator, tokenUseCase, serverConfigs, checkEnvironment, resources, codeChallenge,
            deviceUtil, getTokenByBiometric, gson
        )

        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(NeshanErrorViewModel::class)
        fun neshanErrorViewModel(): ViewModel = NeshanErrorViewModel()

        /**
         * Takes seven arguments, in constructor order. Within this module, CredentialStore and
         * MakeCredentialUseCase are handed only to this view model, and DeviceUtil is shared with
         * the Neshan login view model.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(AskForBiometricLoginViewModel::class)
        fun askForBiometricLoginViewModel(
            credentials: CredentialStore, navigator: RegisterNavigator, preferences: PreferencesHelper,
            resources: ResourceProvider, getBiometricOptions: GetBiometricOptionsUseCase, deviceUtil: DeviceUtil,
            makeCredential: MakeCredentialUseCase
        ): ViewModel = AskForBiometricLoginViewModel(
            credentials, navigator, preferences, resources, getBiometricOptions, deviceUtil, makeCredential
        )

        /**
         * The bottom sheet contributed above obtains this dependency-free view model through the
         * same map-backed factory.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(BiometricBottomSheetViewModel::class)
        fun biometricBottomSheetViewModel(): ViewModel = BiometricBottomSheetViewModel()

        /**
         * The key and the constructor use fully qualified names. The view model gets
         * app.client.core.ui.navigation.Navigator, a type none of this module's bindings provide,
         * and no injector for its screen is contributed here.
         */
        @JvmStatic
        @Provides
        @IntoMap
        @ViewModelKey(digital.kian.kiandigital.ui.register.plus.LoginPLusMenuViewModel::class)
        fun provideLoginPLusMenuViewModel(
            navigator: app.client.core.ui.navigation.Navigator
        ): ViewModel = digital.kian.kiandigital.ui.register.plus.LoginPLusMenuViewModel(navigator)
    }
}
