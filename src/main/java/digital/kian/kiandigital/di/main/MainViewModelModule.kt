/*
 * Registers the main area's view models into Dagger's multibound ViewModel map, one entry per
 * class given to @ViewModelKey, and supplies the KdStatementsUseCase that two bank-account details
 * entries need. Every entry is unscoped, so Dagger runs its method again whenever it builds a
 * value for that key, resolving each parameter by type. Each method calls the constructor by hand,
 * so a constructor that gains or reorders parameters must be matched here. Two entries with the
 * same key fail the component at compile time, so each view model class may be registered once in
 * the component.
 */
package digital.kian.kiandigital.di.main

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.inbox.InboxViewModel
import digital.kian.kiandigital.ui.inbox.detail.InboxDetailViewModel
import digital.kian.kiandigital.ui.inbox.list.InboxListViewModel
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheetViewModel
import digital.kian.kiandigital.ui.main.home.password.UpdateFundPasswordViewModel
import digital.kian.kiandigital.ui.main.activities.filter.FilterMyActivityViewModel
import digital.kian.kiandigital.ui.main.bankaccount.add.AddBankAccountViewModel
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountViewModel
import digital.kian.kiandigital.ui.main.bankaccount.transfer.IbanSearchViewModel
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialogViewModel
import digital.kian.kiandigital.ui.main.home.promotion.HomePromotionViewModel
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeViewModel
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessViewModel
import digital.kian.kiandigital.ui.main.home.TransferSuccessViewModel
import digital.kian.kiandigital.ui.main.stores.StoresListViewModel
import digital.kian.kiandigital.ui.main.pfm.PFMViewModel
import digital.kian.kiandigital.ui.main.home.wallet.HomeWalletViewModel
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase
import digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase_Factory
import javax.inject.Provider
import repository.PaymentRepository
import util.ErrorUtil
import digital.kian.kiandigital.ui.main.drawer.DrawerViewModel
import deleteapplication.DeleteApplicationByIdUseCase
import digital.kian.kiandigital.ui.profile.ProfileViewModel
import di.PasswordStateHolder
import eb.UpdateFundPasswordUseCase
import digital.kian.kiandigital.ui.settings.SettingsViewModel
import digital.kian.kiandigital.ui.settings.about.AboutViewModel
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseViewModel
import state.PortfolioLicenseState
import usecase.PortfolioFollowerUseCase
import usecase.RemovePortfolioFollowerUseCase
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.util.SecretFields
import device.DeviceUtil
import usecase.CodeChallengeUseCase
import digital.kian.kiandigital.ui.settings.faq.FaqListViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import cb.FaqListUseCase
import nk.ScreenState
import xa.AboutInfoUseCase
import inbox.InboxNavigator
import inbox.InboxState
import usecase.GetMessageDetailUseCase
import usecase.MakeMessageReadUseCase

/**
 * The view models of the main screen's area, the home tab's cards and the date pickers.
 */
@Module
class MainViewModelModule {

    /** The use case's own checked-in factory builds it (it has no @Inject constructor). */
    @Provides
    fun provideKdStatementsUseCase(repository: Provider<PaymentRepository>, errorUtil: Provider<ErrorUtil>): KdStatementsUseCase =
        KdStatementsUseCase_Factory.create(repository, errorUtil).get()

    /**
     * Only ResourceProvider comes from the graph, and it is the constructor's sole argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomeWalletViewModel::class)
    fun provideHomeWalletViewModel(res: ResourceProvider): ViewModel = HomeWalletViewModel(res)

    /**
     * Takes nothing from the graph, so this entry can't fail for a missing binding; new
     * constructor parameters must be added here as method parameters.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun provideProfileViewModel(): ViewModel = ProfileViewModel()

    /**
     * The state and the navigator are passed positionally in the constructor's order; Dagger
     * itself doesn't care about the order of a provide method's parameters.
     */
    @Provides
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    fun provideInboxViewModel(state: InboxState, navigator: InboxNavigator): ViewModel =
        InboxViewModel(state, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(InboxListViewModel::class)
    fun provideInboxListViewModel(viewModel: InboxListViewModel): ViewModel = viewModel

    /**
     * Both use cases come from the graph by type and reach the constructor positionally:
     * read-marking first, detail fetch second.
     */
    @Provides
    @IntoMap
    @ViewModelKey(InboxDetailViewModel::class)
    fun provideInboxDetailViewModel(
        makeMessageReadUseCase: MakeMessageReadUseCase,
        getMessageDetailUseCase: GetMessageDetailUseCase
    ): ViewModel = InboxDetailViewModel(makeMessageReadUseCase, getMessageDetailUseCase)

    /**
     * ScreenState is asked for without a qualifier, so AboutViewModel gets the component's single
     * unqualified ScreenState binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    fun provideAboutViewModel(aboutInfoUseCase: AboutInfoUseCase, state: ScreenState): ViewModel =
        AboutViewModel(aboutInfoUseCase, state)

    /**
     * Needs the FAQ list use case and ResourceProvider, passed in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FaqListViewModel::class)
    fun provideFaqListViewModel(faqListUseCase: FaqListUseCase, res: ResourceProvider): ViewModel =
        FaqListViewModel(faqListUseCase, res)

    /**
     * Combines the password state holder with the update use case; both must be bound elsewhere in
     * the component.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UpdateFundPasswordViewModel::class)
    fun provideUpdateFundPasswordViewModel(state: PasswordStateHolder, updateUseCase: UpdateFundPasswordUseCase): ViewModel =
        UpdateFundPasswordViewModel(state, updateUseCase)

    /**
     * SecretFields is a singleton from NetworkProviderModule, so this view model holds the same
     * instance the PLAIN client's interceptor receives.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun provideSettingsViewModel(
        navigator: settingsmenu.Navigator,
        serverConfigs: ServerConfigs,
        codeChallengeUseCase: CodeChallengeUseCase,
        deviceUtil: DeviceUtil,
        res: ResourceProvider,
        secretFields: SecretFields
    ): ViewModel = SettingsViewModel(navigator, serverConfigs, codeChallengeUseCase, deviceUtil, res, secretFields)

    /**
     * Gets both the follow and the remove-follower use cases, plus the state and ResourceProvider,
     * in the constructor's order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PortfolioLicenseViewModel::class)
    fun providePortfolioLicenseViewModel(
        state: PortfolioLicenseState,
        portfolioFollowerUseCase: PortfolioFollowerUseCase,
        removePortfolioFollowerUseCase: RemovePortfolioFollowerUseCase,
        resource: ResourceProvider
    ): ViewModel = PortfolioLicenseViewModel(state, portfolioFollowerUseCase, removePortfolioFollowerUseCase, resource)

    @Provides
    @IntoMap
    @ViewModelKey(ConfirmDeleteApplicationBottomSheetViewModel::class)
    fun provideConfirmDeleteApplicationViewModel(deleteApplicationByIdUseCase: DeleteApplicationByIdUseCase): ViewModel =
        ConfirmDeleteApplicationBottomSheetViewModel(deleteApplicationByIdUseCase)

    /**
     * Takes nothing from the graph; a fresh instance each time the entry is built.
     */
    @Provides
    @IntoMap
    @ViewModelKey(LogoutBottomSheetDialogViewModel::class)
    fun provideLogoutBottomSheetDialogViewModel(): ViewModel = LogoutBottomSheetDialogViewModel()

    /**
     * The use case type is written with its package in place of an import; Dagger resolves it by
     * that full type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomePromotionViewModel::class)
    fun provideHomePromotionViewModel(homePromotionUseCase: homepromotion.HomePromotionUseCase): ViewModel = HomePromotionViewModel(homePromotionUseCase)

    /**
     * Needs no dependencies, unlike its error-screen sibling further down, which takes a
     * navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomePortfolioNationalCodeViewModel::class)
    fun provideHomePortfolioNationalCodeViewModel(): ViewModel = HomePortfolioNationalCodeViewModel()

    /**
     * No dependencies; a separate key from the national-code screen above, so both can be looked
     * up independently.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HomePortfolioNationalCodeSuccessViewModel::class)
    fun provideHomePortfolioNationalCodeSuccessViewModel(): ViewModel = HomePortfolioNationalCodeSuccessViewModel()

    /**
     * Only ResourceProvider is passed to the constructor.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TransferSuccessViewModel::class)
    fun provideTransferSuccessViewModel(resourceProvider: ResourceProvider): ViewModel = TransferSuccessViewModel(resourceProvider)

    /**
     * Takes nothing from the graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(StoresListViewModel::class)
    fun provideStoresListViewModel(): ViewModel = StoresListViewModel()

    /**
     * Takes nothing from the graph; any future dependency must be added as a parameter here.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PFMViewModel::class)
    fun providePFMViewModel(): ViewModel = PFMViewModel()

    /**
     * Takes nothing from the graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DrawerViewModel::class)
    fun provideDrawerViewModel(): ViewModel = DrawerViewModel()

    /**
     * Five dependencies; GetConfigBankListUseCase is the same type that the IBAN search,
     * bank-account home and add-dialog entries ask for.
     */
    @Provides
    @IntoMap
    @ViewModelKey(AddBankAccountViewModel::class)
    fun provideAddBankAccountViewModel(
        state: viewstate.AddBankAccountState,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        getBankAccountUseCase: bankaccount.GetBankAccountUseCase,
        bankAccountChooseUseCase: bankaccount.BankAccountChooseUseCase,
        resource: ResourceProvider
    ): ViewModel = AddBankAccountViewModel(state, getConfigBankListUseCase, getBankAccountUseCase, bankAccountChooseUseCase, resource)

    /**
     * Pairs the help state with the details use case that fills it.
     */
    @Provides
    @IntoMap
    @ViewModelKey(HelpBankAccountViewModel::class)
    fun provideHelpBankAccountViewModel(
        state: nh.HelpBankAccountState,
        helpBankAccountDetailsUseCase: rb.HelpBankAccountDetailsUseCase
    ): ViewModel = HelpBankAccountViewModel(state, helpBankAccountDetailsUseCase)

    /**
     * Gets the list and delete IBAN use cases together with the bank list, so the screen can list,
     * remove and label entries from one instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(IbanSearchViewModel::class)
    fun provideIbanSearchViewModel(
        allIbanUseCase: rb.AllIbanUseCase,
        deleteIbanUseCase: rb.DeleteIbanUseCase,
        resourceProvider: ResourceProvider,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase
    ): ViewModel = IbanSearchViewModel(allIbanUseCase, deleteIbanUseCase, resourceProvider, getConfigBankListUseCase)

    /**
     * Needs both the remote and the local profile use cases and MainOtpTokenRepository, the
     * repository that NetworkProviderModule's OTP interceptor receives.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FilterMyActivityViewModel::class)
    fun provideFilterMyActivityViewModel(
        getOthersListUseCase: others.GetOthersListUseCase,
        otherItemMapper: filteritems.OtherItemMapper,
        getRemoteProfileUseCase: profile.GetRemoteProfileUseCase,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase,
        mainOtpTokenRepository: repository.MainOtpTokenRepository,
        resourceProvider: ResourceProvider
    ): ViewModel = FilterMyActivityViewModel(getOthersListUseCase, otherItemMapper, getRemoteProfileUseCase, getLocalProfileUseCase, mainOtpTokenRepository, resourceProvider)

    /**
     * Nineteen dependencies, including both MainOtpTokenRepository and TokenRepository, the
     * repositories that the OTP and TOKEN request interceptors get. A missing binding for any of
     * the nineteen fails the whole component at compile time, not just this entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.MainViewModel::class)
    fun provideMainViewModel(
        mNavigator: navigation.Navigator,
        fundNavigator: fund.FundNavigator,
        kartableNavigator: kartable.Navigator,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase,
        getRemoteProfileUseCase: profile.GetRemoteProfileUseCase,
        getPersonBusinessesUseCase: business.GetPersonBusinessesUseCase,
        remoteConfigUseCase: ab.RemoteConfigUseCase,
        updateDeviceUseCase: yb.UpdateDeviceUseCase,
        registerDeviceUseCase: user.RegisterDeviceUseCase,
        showAbleModalsUseCase: referral.ShowAbleModalsUseCase,
        getListOfFundsUseCase: eb.GetListOfFundsUseCase,
        deviceUtil: device.DeviceUtil,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        mainOtpTokenRepository: repository.MainOtpTokenRepository,
        mainTokenRepository: repository.TokenRepository,
        secretFields: digital.kian.kiandigital.util.SecretFields,
        tabViewState: navigation.TabViewState,
        serverConfigs: digital.kian.kiandigital.di.module.network.ServerConfigs
    ): ViewModel = digital.kian.kiandigital.ui.main.MainViewModel(mNavigator, fundNavigator, kartableNavigator, appPreferencesHelper, getLocalProfileUseCase, getRemoteProfileUseCase, getPersonBusinessesUseCase, remoteConfigUseCase, updateDeviceUseCase, registerDeviceUseCase, showAbleModalsUseCase, getListOfFundsUseCase, deviceUtil, resourceProvider, mainOtpTokenRepository, mainTokenRepository, secretFields, tabViewState, serverConfigs)

    /**
     * Uses navigation.Navigator alongside broker.BrokerNavigator, plus both profile use cases,
     * ServerConfigs and DeviceUtil.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.more.HomeMoreViewModel::class)
    fun provideHomeMoreViewModel(
        navigator: navigation.Navigator,
        brokerNavigator: broker.BrokerNavigator,
        getRemoteProfileUseCase: profile.GetRemoteProfileUseCase,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase,
        serverConfigs: digital.kian.kiandigital.di.module.network.ServerConfigs,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        deviceUtil: device.DeviceUtil
    ): ViewModel = digital.kian.kiandigital.ui.main.home.more.HomeMoreViewModel(navigator, brokerNavigator, getRemoteProfileUseCase, getLocalProfileUseCase, serverConfigs, resourceProvider, deviceUtil)

    /**
     * Seven dependencies, among them two navigators: navigation.Navigator and
     * onboarding.OnBoardingNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.application.HomeApplicationsViewModel::class)
    fun provideHomeApplicationsViewModel(
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        activationTokenUseCase: activation.ActivationTokenUseCase,
        getApplicationByIdUseCase: application.GetApplicationByIdUseCase,
        homeApplicationUseCase: home.HomeApplicationUseCase,
        getConfigUseCase: configuration.GetConfigUseCase,
        navigator: navigation.Navigator,
        onBoardingNavigator: onboarding.OnBoardingNavigator
    ): ViewModel = digital.kian.kiandigital.ui.main.home.application.HomeApplicationsViewModel(resourceProvider, activationTokenUseCase, getApplicationByIdUseCase, homeApplicationUseCase, getConfigUseCase, navigator, onBoardingNavigator)

    /**
     * A different key from the confirm-delete sheet above: this one gets only a navigator, while
     * that one gets the delete use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheetViewModel::class)
    fun provideDeleteApplicationBottomSheetViewModel(
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.home.application.bottomsheets.DeleteApplicationBottomSheetViewModel(navigator)

    /**
     * Gets MainOtpTokenRepository and DeviceUtil next to the navigator and ResourceProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.drawer.support.UsersSupportViewModel::class)
    fun provideUsersSupportViewModel(
        mNavigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        deviceUtil: device.DeviceUtil,
        mainOtpTokenRepository: repository.MainOtpTokenRepository
    ): ViewModel = digital.kian.kiandigital.ui.main.drawer.support.UsersSupportViewModel(mNavigator, resourceProvider, deviceUtil, mainOtpTokenRepository)

    /**
     * Needs only navigation.Navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.more.GainMoneyWithInviteYourFriendsViewModel::class)
    fun provideGainMoneyWithInviteYourFriendsViewModel(
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.home.more.GainMoneyWithInviteYourFriendsViewModel(navigator)

    /**
     * Of the three national-code entries, only this one takes a dependency: navigation.Navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error.HomePortfolioNationalCodeErrorViewModel::class)
    fun provideHomePortfolioNationalCodeErrorViewModel(
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error.HomePortfolioNationalCodeErrorViewModel(navigator)

    /**
     * Asks for core.Navigator, not navigation.Navigator; Dagger matches the type exactly as
     * written.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.terms.TermsAndConditionsViewModel::class)
    fun provideTermsAndConditionsViewModel(
        navigator: core.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.terms.TermsAndConditionsViewModel(navigator)

    /**
     * Asks for eh.Navigator, the transaction list use case, ResourceProvider and the
     * lh.MyActivityMapper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.activities.list.MyActivitiesListViewModel::class)
    fun provideMyActivitiesListViewModel(
        navigator: eh.Navigator,
        getTransactionListUseCase: wb.GetTransactionListUseCase,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        myActivityMapper: lh.MyActivityMapper
    ): ViewModel = digital.kian.kiandigital.ui.main.activities.list.MyActivitiesListViewModel(navigator, getTransactionListUseCase, resourceProvider, myActivityMapper)

    /**
     * Needs FileProvider and BitmapHelper alongside the navigator and ResourceProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsViewModel::class)
    fun provideMyActivityDetailsViewModel(
        fileProvider: provider.FileProvider,
        bitmapHelper: helpers.BitmapHelper,
        navigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsViewModel(fileProvider, bitmapHelper, navigator, resourceProvider)

    /**
     * A separate key from DateRangeViewModel further down, with its own dependencies: a navigator
     * and ResourceProvider only.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeViewModel::class)
    fun provideTransactionDateRangeViewModel(
        navigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeViewModel(navigator, resourceProvider)

    /**
     * Seven dependencies; BankLoginUseCase is also requested by the details, details-list and
     * add-dialog bank-account entries.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountViewModel::class)
    fun provideHomeBankAccountViewModel(
        state: bankstate.BankAccountUiState,
        activatedBankAccountUseCase: bankaccount.ActivatedBankAccountUseCase,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        bankLoginUseCase: usecase.BankLoginUseCase,
        mainNavigator: navigation.Navigator,
        getHelpBankAccountUseCase: bankaccount.GetHelpBankAccountUseCase,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountViewModel(state, activatedBankAccountUseCase, getConfigBankListUseCase, bankLoginUseCase, mainNavigator, getHelpBankAccountUseCase, resourceProvider)

    /**
     * KdStatementsUseCase comes from the unscoped provider at the top of this module, so every
     * build of this entry gets its own use case instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsViewModel::class)
    fun provideHomeBankAccountDetailsViewModel(
        bankStatementsUseCase: usecase.BankStatementsUseCase,
        kdStatementsUseCase: digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase,
        bankLoginUseCase: usecase.BankLoginUseCase,
        mainNavigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        state: viewstate.HomeBankAccountDetailsState
    ): ViewModel = digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsViewModel(bankStatementsUseCase, kdStatementsUseCase, bankLoginUseCase, mainNavigator, resourceProvider, state)

    /**
     * Same types and order as the details entry above except the last, which is
     * details.DetailsState instead of viewstate.HomeBankAccountDetailsState.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsListViewModel::class)
    fun provideHomeBankAccountDetailsListViewModel(
        bankStatementsUseCase: usecase.BankStatementsUseCase,
        kdStatementsUseCase: digital.kian.kiandigital.data.model.payment.bankaccount.KdStatementsUseCase,
        bankLoginUseCase: usecase.BankLoginUseCase,
        mainNavigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        state: details.DetailsState
    ): ViewModel = digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountDetailsListViewModel(bankStatementsUseCase, kdStatementsUseCase, bankLoginUseCase, mainNavigator, resourceProvider, state)

    /**
     * Asks for eh.Navigator, unlike the bank-account home entry, which asks for
     * navigation.Navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialogViewModel::class)
    fun provideHomeAddBankAccountDialogViewModel(
        supportableBanksRequestUseCase: rb.SupportableBanksRequestUseCase,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        getBankAccountUseCase: bankaccount.GetBankAccountUseCase,
        bankLoginUseCase: usecase.BankLoginUseCase,
        mainNavigator: eh.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialogViewModel(supportableBanksRequestUseCase, getConfigBankListUseCase, getBankAccountUseCase, bankLoginUseCase, mainNavigator)

    /**
     * Only an eh.Navigator is injected.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.TransferTypeViewModel::class)
    fun provideTransferTypeViewModel(
        mainNavigator: eh.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.main.home.TransferTypeViewModel(mainNavigator)

    /**
     * Combines BankOtpUseCase with SubmitOtpUseCase after ResourceProvider and eh.Navigator, in
     * the constructor's order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.TransferOtpViewModel::class)
    fun provideTransferOtpViewModel(
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        mainNavigator: eh.Navigator,
        bankOtpUseCase: payment.BankOtpUseCase,
        submitOtpUseCase: rb.SubmitOtpUseCase
    ): ViewModel = digital.kian.kiandigital.ui.main.home.TransferOtpViewModel(resourceProvider, mainNavigator, bankOtpUseCase, submitOtpUseCase)

    /**
     * Shares BankOtpUseCase with the OTP entry above but adds TransferUseCase and asks for
     * navigation.Navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheetViewModel::class)
    fun provideTransferVerifyInputBottomSheetViewModel(
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        mainNavigator: navigation.Navigator,
        bankOtpUseCase: payment.BankOtpUseCase,
        transferUseCase: usecase.TransferUseCase
    ): ViewModel = digital.kian.kiandigital.ui.main.home.TransferVerifyInputBottomSheetViewModel(resourceProvider, mainNavigator, bankOtpUseCase, transferUseCase)

    /**
     * Eight dependencies. TokenRepository is the repository the TOKEN request interceptor
     * receives, and AppPreferencesHelper is the implementation AppModule binds to
     * PreferencesHelper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.fund.HomeFundViewModel::class)
    fun provideHomeFundViewModel(
        getHomeFundItem: hb.GetHomeFundItemUseCase,
        getHomeFundListUseCase: hb.GetHomeFundListUseCase,
        navigator: eh.Navigator,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        mainTokenRepository: repository.TokenRepository,
        remoteConfigUseCase: ab.RemoteConfigUseCase,
        deepLinkHelper: deeplink.DeepLinkHelper,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.main.home.fund.HomeFundViewModel(
        getHomeFundItem, getHomeFundListUseCase, navigator, appPreferencesHelper, mainTokenRepository, remoteConfigUseCase, deepLinkHelper, res
    )

    /**
     * Passes the portfolio use case, its item mapper, the navigator, ResourceProvider and the
     * activation use case, in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioViewModel::class)
    fun provideHomePortfolioViewModel(
        getHomePortfoliosUseCase: portfolios.GetHomePortfoliosUseCase,
        mapper: mapping.PortfolioItemMapper,
        navigator: navigation.Navigator,
        res: digital.kian.kiandigital.util.resource.ResourceProvider,
        activePortfolioUseCase: activation.ActivePortfolioUseCase
    ): ViewModel = digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioViewModel(getHomePortfoliosUseCase, mapper, navigator, res, activePortfolioUseCase)

    /**
     * A separate key from HomePromotionViewModel; this one builds from a navigator, the fund
     * overview, the local profile, the onboarding start and DeepLinkHelper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.main.home.promotion.PromotionViewModel::class)
    fun providePromotionViewModel(
        navigator: navigation.Navigator,
        getFundOverviewUseCase: fundusecase.GetFundOverviewUseCase,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase,
        startOnboardingUseCase: onboardingusecase.StartOnboardingUseCase,
        deepLinkHelper: deeplink.DeepLinkHelper
    ): ViewModel = digital.kian.kiandigital.ui.main.home.promotion.PromotionViewModel(navigator, getFundOverviewUseCase, getLocalProfileUseCase, startOnboardingUseCase, deepLinkHelper)

    /**
     * Takes the concrete DateInterfaceImpl type, so the graph needs a binding for that class
     * itself.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.date.DateRangeViewModel::class)
    fun provideDateRangeViewModel(
        viewState: daterange.DateViewState,
        dateInterfaceImpl: date.DateInterfaceImpl,
        navigator: datepicker.DateNavigator,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.date.DateRangeViewModel(viewState, dateInterfaceImpl, navigator, resource)

    /**
     * Same four parameter types, in the same order, as the DateRangeViewModel entry; only the
     * constructed class and key differ.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.date.DateRangeBottomSheetViewModel::class)
    fun provideDateRangeBottomSheetViewModel(
        viewState: daterange.DateViewState,
        dateInterfaceImpl: date.DateInterfaceImpl,
        navigator: datepicker.DateNavigator,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.date.DateRangeBottomSheetViewModel(viewState, dateInterfaceImpl, navigator, resource)

}
