/*
 * Registers the mutual-fund screens with Dagger. The abstract module declares an injector
 * subcomponent for each fund activity, fragment and bottom sheet, and binds navigator interfaces
 * to their implementations. The included FundViewModelModule adds the fund view models to the
 * ViewModel map, keyed by view-model class. Four different FundNavigator interfaces from separate
 * packages are bound side by side, and each view model gets one by its parameter's package, so
 * changing that package changes which implementation it receives. SelectedFund is the only scoped
 * object, so its holders share one instance, while every other provider builds a new instance on
 * each call.
 */
package digital.kian.kiandigital.di.fund

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.RQViewModel
import digital.kian.kiandigital.ui.fund.exchange.buy.limit.FundLimitViewModel
import digital.kian.kiandigital.ui.fund.exchange.sell.receipt.FundReceiptActivity
import digital.kian.kiandigital.ui.fund.exchange.sell.receipt.FundReceiptViewModel
import digital.kian.kiandigital.ui.fund.payment.pending.ReceiptPendingActivity
import digital.kian.kiandigital.ui.fund.payment.pending.ReceiptPendingViewModel
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import digital.kian.kiandigital.ui.fund.picker.FundPickerViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import eb.GetListOfFundsUseCase
import fundnavigation.FundViewState
import le.ReceiptState
import pc.FundNavigator
import pc.FundNavigatorImpl
import usecase.SubmitToQueueUseCase

/**
 * The mutual funds' screens: the fund picker, the sell receipt, the pending receipt; their view
 * models are in FundViewModelModule, with the fund overview, buy and sell steps and receipts, and
 * the navigators of the fund screens.
 */
@Module(includes = [FundViewModelModule::class])
abstract class FundModule {

    @ContributesAndroidInjector
    abstract fun contributeFundPickerActivity(): FundPickerActivity

    @ContributesAndroidInjector
    abstract fun contributeFundReceiptActivity(): FundReceiptActivity

    @ContributesAndroidInjector
    abstract fun contributeReceiptPendingActivity(): ReceiptPendingActivity

    /**
     * From here on the targets are written with full package names instead of imports, but each
     * still gets its own subcomponent in the same way as the imported ones above.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundOverviewActivity(): digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity

    @ContributesAndroidInjector
    abstract fun contributeFundExchangeActivity(): digital.kian.kiandigital.ui.fund.exchange.FundExchangeActivity

    /**
     * Fragments and bottom sheets are contributed at the same level as the activities, so their
     * subcomponents are siblings of the host activity's, not children. A fragment can't see a
     * binding that exists only inside its host's subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundBuyRequestFragment(): digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmFundBuyRequestFragment(): digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeFundLimitFragment(): digital.kian.kiandigital.ui.fund.exchange.buy.limit.FundLimitFragment

    @ContributesAndroidInjector
    abstract fun contributeLegalPaymentSuccessActivity(): digital.kian.kiandigital.ui.fund.payment.LegalPaymentSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributeUploadReceiptSuccessActivity(): digital.kian.kiandigital.ui.fund.payment.UploadReceiptSuccessActivity

    @ContributesAndroidInjector
    abstract fun contributeReceiptDataEntryFragment(): digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryFragment

    @ContributesAndroidInjector
    abstract fun contributeFundOverviewBlogsBottomSheet(): digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeFundOverviewFaqAndIdentityBottomSheet(): digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeFundOverviewDetailsFragment(): digital.kian.kiandigital.ui.fund.overview.FundOverviewDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeFundChartFragment(): digital.kian.kiandigital.ui.fund.chart.FundChartFragment

    @ContributesAndroidInjector
    abstract fun contributeRorChartFragment(): digital.kian.kiandigital.ui.fund.chart.RorChartFragment

    @ContributesAndroidInjector
    abstract fun contributeNedaInvestmentBottomSheet(): digital.kian.kiandigital.ui.fund.NedaInvestmentBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeRQBottomSheet(): digital.kian.kiandigital.ui.fund.RQBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeInputReferralCodeDobbyBottomSheet(): digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeInputReferralCodeSuccessBottomSheet(): digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessBottomSheet

    /**
     * This target comes from the referral package but is registered here. dagger.android keys
     * injector factories by class, so contributing the same class again in another module of the
     * same graph fails the build as a duplicate key.
     */
    @ContributesAndroidInjector
    abstract fun contributeInputReferralCodeBottomSheet(): digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeStartOnBoardingForBottomSheet(): digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeNationalCodeEntryBottomSheet(): digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeCanNotBuyOrSellBottomSheet(): digital.kian.kiandigital.ui.fund.CanNotBuyOrSellBottomSheet

    @Binds
    abstract fun bindFundNavigator(navigator: FundNavigatorImpl): FundNavigator

    /**
     * navigation.FundNavigator is a separate interface with an implementation of the same simple
     * name. It reaches FundBuyRequestViewModel, CanNotBuyOrSellViewModel and
     * InputReferralCodeDobbyViewModel here, and every view model in FundAccountModule that asks
     * for navigation.FundNavigator, since that module binds no navigator itself.
     */
    @Binds
    abstract fun bindFundScreensNavigator(navigator: navigation.FundNavigatorImpl): navigation.FundNavigator

    /**
     * ge.FundNavigator goes to the exchange host, the sell request and the sell confirmation.
     * Changing this binding changes the sell path but not the buy request, which uses
     * navigation.FundNavigator.
     */
    @Binds
    abstract fun bindFundOrderNavigator(navigator: ge.FundNavigatorImpl): ge.FundNavigator

    /**
     * This interface reaches FundOverviewViewModel, FundOverviewIdentityViewModel and
     * ConfirmFundBuyRequestViewModel. The last of these also takes navigation.Navigator as a
     * separate, distinct type.
     */
    @Binds
    abstract fun bindFundOverviewNavigator(
        navigator: main.app.core.ui.fund.navigation.FundNavigatorImpl
    ): main.app.core.ui.fund.navigation.FundNavigator

    @Binds
    abstract fun bindPaymentSuccessNavigator(
        navigator: digital.kian.kiandigital.ui.fund.payment.PaymentSuccessNavigatorImpl
    ): digital.kian.kiandigital.ui.fund.payment.PaymentSuccessNavigator

    /**
     * This navigator is requested only by ReceiptDataEntryViewModel among the providers shown.
     */
    @Binds
    abstract fun bindReceiptDataEntryNavigator(
        navigator: digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryNavigatorImpl
    ): digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryNavigator
}

@Module
class FundViewModelModule {

    /** The fund last opened, which onboarding and the Neshan activation read. */
    @Provides
    @javax.inject.Singleton
    fun provideSelectedFund(): digital.kian.kiandigital.data.model.onboarding.SelectedFund =
        digital.kian.kiandigital.data.model.onboarding.SelectedFund()

    @Provides
    @IntoMap
    @ViewModelKey(FundPickerViewModel::class)
    fun provideFundPickerViewModel(
        useCase: GetListOfFundsUseCase, res: ResourceProvider, navigator: FundNavigator, viewState: FundViewState
    ): ViewModel = FundPickerViewModel(useCase, res, navigator, viewState)

    /**
     * The sell-receipt view model gets only ReceiptState, so everything it shows must come from
     * that state object.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FundReceiptViewModel::class)
    fun provideFundReceiptViewModel(state: ReceiptState): ViewModel = FundReceiptViewModel(state)

    /**
     * This provider takes nothing from the graph. It constructs the view model directly and exists
     * so a lookup by ReceiptPendingViewModel::class finds an entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReceiptPendingViewModel::class)
    fun provideReceiptPendingViewModel(): ViewModel = ReceiptPendingViewModel()

    /**
     * The buy-limit step gets SubmitToQueueUseCase here. Its fragment's injector is contributed in
     * FundModule above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FundLimitViewModel::class)
    fun provideFundLimitViewModel(useCase: SubmitToQueueUseCase, res: ResourceProvider): ViewModel =
        FundLimitViewModel(useCase, res)

    /**
     * RQViewModel takes no dependencies, so it can't reach a navigator or use case through
     * injection.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RQViewModel::class)
    fun provideRQViewModel(): ViewModel = RQViewModel()

    /**
     * This is the largest provider, with sixteen arguments passed in the constructor's order; all
     * of them have different types, so a misplaced argument fails to compile. It receives the
     * singleton SelectedFund, so changes it makes are seen by every other holder of that object.
     * It also takes two distinct onboarding-related types,
     * onboardingnavigation.OnBoardingNavigator and onboardingusecase.StartOnboardingUseCase.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.overview.FundOverviewViewModel::class)
    fun provideFundOverviewViewModel(
        navigator: navigation.Navigator,
        fundNavigator: main.app.core.ui.fund.navigation.FundNavigator,
        onBoardingNavigator: onboardingnavigation.OnBoardingNavigator,
        getFundOverviewUseCase: fundusecase.GetFundOverviewUseCase,
        getInlineMessageUseCase: ab.GetInlineMessageUseCase,
        checkInlineMessageUseCase: ab.CheckInlineMessageUseCase,
        updateConfigInlineMessage: ab.UpdateConfigInlineMessageUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        startOnboardingUseCase: onboardingusecase.StartOnboardingUseCase,
        remoteConfigUseCase: ab.RemoteConfigUseCase,
        vipCheckUseCase: fundusecase.VipCheckUseCase,
        viewState: fundnavigation.FundViewState,
        selectedFund: digital.kian.kiandigital.data.model.onboarding.SelectedFund,
        hostSelectionInterceptor: digital.kian.kiandigital.di.module.network.HostSelectionInterceptor,
        showAbleModalsUseCase: referral.ShowAbleModalsUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.overview.FundOverviewViewModel(navigator, fundNavigator, onBoardingNavigator, getFundOverviewUseCase, getInlineMessageUseCase, checkInlineMessageUseCase, updateConfigInlineMessage, res, appPreferencesHelper, startOnboardingUseCase, remoteConfigUseCase, vipCheckUseCase, viewState, selectedFund, hostSelectionInterceptor, showAbleModalsUseCase)

    /**
     * The blogs sheet's view model gets only the general navigation.Navigator, not one of the fund
     * navigators.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsViewModel::class)
    fun provideFundOverviewBlogsViewModel(
        navigator: navigation.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsViewModel(navigator)

    /**
     * The FAQ view model draws its content through cb.GetFaqUseCase alone.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqViewModel::class)
    fun provideFundOverviewFaqViewModel(
        getFaqUseCase: cb.GetFaqUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqViewModel(getFaqUseCase)

    /**
     * This identity view model uses the overview navigator bound from
     * main.app.core.ui.fund.navigation, the same type FundOverviewViewModel receives.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.overview.identity.FundOverviewIdentityViewModel::class)
    fun provideFundOverviewIdentityViewModel(
        navigator: main.app.core.ui.fund.navigation.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.overview.identity.FundOverviewIdentityViewModel(navigator)

    /**
     * The price-chart view model loads data through funddata.GetChartDataUseCase and formats it
     * with ResourceProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.chart.FundChartViewModel::class)
    fun provideFundChartViewModel(
        getChartDataUseCase: funddata.GetChartDataUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.chart.FundChartViewModel(getChartDataUseCase, res)

    /**
     * The rate-of-return chart takes two separate use cases, one for the chart and one for its
     * indexes, plus the general navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.chart.RorChartViewModel::class)
    fun provideRorChartViewModel(
        rorChartUseCase: usecase.RorChartUseCase,
        rorChartIndexesUseCase: usecase.RorChartIndexesUseCase,
        navigator: navigation.Navigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.chart.RorChartViewModel(rorChartUseCase, rorChartIndexesUseCase, navigator, resourceProvider)

    /**
     * The exchange host pairs ge.FundExchangeState with ge.FundNavigator, matching the navigator
     * used by the sell request and sell confirmation below.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.exchange.FundExchangeViewModel::class)
    fun provideFundExchangeViewModel(
        state: ge.FundExchangeState,
        navigator: ge.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.exchange.FundExchangeViewModel(state, navigator)

    /**
     * The buy request uses viewstate.FundBuyState and navigation.FundNavigator, while the sell
     * request below uses me.FundSellRequestState and ge.FundNavigator. Buy and sell navigation can
     * therefore differ even though both start from the exchange host.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestViewModel::class)
    fun provideFundBuyRequestViewModel(
        state: viewstate.FundBuyState,
        navigator: navigation.FundNavigator,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider,
        getFundLimitUseCase: usecase.GetFundLimitUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.exchange.buy.request.FundBuyRequestViewModel(state, navigator, resource, getFundLimitUseCase)

    /**
     * The sell request needs no use case; it works only from its state, the ge navigator and
     * resources.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.exchange.sell.request.FundSellRequestViewModel::class)
    fun provideFundSellRequestViewModel(
        state: me.FundSellRequestState,
        navigator: ge.FundNavigator,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.exchange.sell.request.FundSellRequestViewModel(state, navigator, resource)

    /**
     * This provider takes thirteen arguments in constructor order, including two different
     * navigator types. main.app.core.ui.fund.navigation.FundNavigator is passed as navigator, and
     * navigation.Navigator as mainNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestViewModel::class)
    fun provideConfirmFundBuyRequestViewModel(
        state: fundstate.FundState,
        navigator: main.app.core.ui.fund.navigation.FundNavigator,
        mainNavigator: navigation.Navigator,
        paymentServiceWrapper: gateway.PaymentServiceWrapper,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        fundPaymentRequestUseCase: usecase.FundPaymentRequestUseCase,
        createPaymentResponseUseCase: usecase.CreatePaymentResponseUseCase,
        achRtgsUseCase: usecase.AchRtgsUseCase,
        marketStateUseCase: market.MarketStateUseCase,
        getDepositAccountUseCase: usecase.GetDepositAccountUseCase,
        paymentChannelUseCase: channel.PaymentChannelUseCase,
        bankLoginUseCase: usecase.BankLoginUseCase,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestViewModel(state, navigator, mainNavigator, paymentServiceWrapper, appPreferencesHelper, fundPaymentRequestUseCase, createPaymentResponseUseCase, achRtgsUseCase, marketStateUseCase, getDepositAccountUseCase, paymentChannelUseCase, bankLoginUseCase, resource)

    /**
     * The sell confirmation reads ke.FundSellState, a different type from the FundSellRequestState
     * used by the sell request above. It places the order through eb.SellOrderWithOtpUseCase and
     * checks market.MarketStateUseCase.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.exchange.sell.confirm.ConfirmFundSellRequestViewModel::class)
    fun provideConfirmFundSellRequestViewModel(
        state: ke.FundSellState,
        navigator: ge.FundNavigator,
        sellOrderWithOtpUseCase: eb.SellOrderWithOtpUseCase,
        marketStateUseCase: market.MarketStateUseCase,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.exchange.sell.confirm.ConfirmFundSellRequestViewModel(state, navigator, sellOrderWithOtpUseCase, marketStateUseCase, resource)

    /**
     * This provider and the upload-receipt one below differ only in the view model they construct;
     * both take PaymentSuccessNavigator alone.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.payment.LegalPaymentSuccessViewModel::class)
    fun provideLegalPaymentSuccessViewModel(
        navigator: digital.kian.kiandigital.ui.fund.payment.PaymentSuccessNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.payment.LegalPaymentSuccessViewModel(navigator)

    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.payment.UploadReceiptSuccessViewModel::class)
    fun provideUploadReceiptSuccessViewModel(
        navigator: digital.kian.kiandigital.ui.fund.payment.PaymentSuccessNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.payment.UploadReceiptSuccessViewModel(navigator)

    /**
     * The resourceProvider and resource parameters have the same type, so Dagger fills both from
     * the one ResourceProvider binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryViewModel::class)
    fun provideReceiptDataEntryViewModel(
        navigator: digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryNavigator,
        bitmapHelper: bitmap.BitmapHelper,
        uploadImageUseCase: upload.UploadImageUseCase,
        receiptDetailsUseCase: receipt.ReceiptDetailsUseCase,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        dateInterfaceImpl: date.DateInterfaceImpl,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        permissionUtil: permission.PermissionUtil,
        secretFields: digital.kian.kiandigital.util.SecretFields,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryViewModel(navigator, bitmapHelper, uploadImageUseCase, receiptDetailsUseCase, getConfigBankListUseCase, dateInterfaceImpl, resourceProvider, permissionUtil, secretFields, appPreferencesHelper, resource)

    /**
     * The bank-account list takes state.BankAccountState, which is a different type from the
     * state.BankAccountViewState used by the OTP step below.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountViewModel::class)
    fun provideUserBankAccountViewModel(
        state: state.BankAccountState,
        brokerBankAccountsUseCase: broker.BrokerBankAccountsUseCase,
        getConfigBankListUseCase: ab.GetConfigBankListUseCase,
        brokerInfoUseCase: usecase.BrokerInfoUseCase,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.bankaccount.UserBankAccountViewModel(state, brokerBankAccountsUseCase, getConfigBankListUseCase, brokerInfoUseCase, resourceProvider)

    /**
     * The OTP step requests and verifies the bank-payment code with two payment use cases and maps
     * results through receipt.ReceiptMapper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountViewModel::class)
    fun provideVerifyOtpBankAccountViewModel(
        viewState: state.BankAccountViewState,
        bankOtpUseCase: payment.BankOtpUseCase,
        bankPaymentOtpVerifyRequestUseCase: payment.BankPaymentOtpVerifyRequestUseCase,
        navigator: navigation.Navigator,
        receiptMapper: receipt.ReceiptMapper,
        resource: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountViewModel(viewState, bankOtpUseCase, bankPaymentOtpVerifyRequestUseCase, navigator, receiptMapper, resource)

    /**
     * This provider takes qi.OnBoardingNavigator, which is a different type from the
     * onboardingnavigation.OnBoardingNavigator given to FundOverviewViewModel, so the two can
     * resolve to different implementations.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryViewModel::class)
    fun provideNationalCodeEntryViewModel(
        viewState: cd.NationalCodeViewState,
        mNavigator: qi.OnBoardingNavigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        getLocalProfileUseCase: profile.GetLocalProfileUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.chooseaccount.nationalcode.NationalCodeEntryViewModel(viewState, mNavigator, resourceProvider, getLocalProfileUseCase)

    /**
     * This view model gets only its view state and resources, so it has no injected navigator or
     * use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForViewModel::class)
    fun provideStartOnBoardingForViewModel(
        viewState: dd.StartOnBoardingForViewState,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.chooseaccount.startonboardingfor.StartOnBoardingForViewModel(viewState, resourceProvider)

    /**
     * The cannot-buy-or-sell sheet navigates through navigation.FundNavigator, the binding aliased
     * above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.CanNotBuyOrSellViewModel::class)
    fun provideCanNotBuyOrSellViewModel(
        navigator: navigation.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.CanNotBuyOrSellViewModel(navigator)

    /**
     * Registration goes through usecase.VipRegisterUseCase, with the same navigation.FundNavigator
     * used for navigation afterwards.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyViewModel::class)
    fun provideInputReferralCodeDobbyViewModel(
        vipRegisterUseCase: usecase.VipRegisterUseCase,
        fundNavigator: navigation.FundNavigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyViewModel(vipRegisterUseCase, fundNavigator)

    /**
     * The Neda sheet's view model gets only usecase.PutInvestsUseCase.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.NedaInvestmentViewModel::class)
    fun provideNedaInvestmentViewModel(
        putInvestsUseCase: usecase.PutInvestsUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.NedaInvestmentViewModel(putInvestsUseCase)

    /**
     * This view model takes eh.Navigator, which is a different type from navigation.Navigator used
     * elsewhere in this module.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.picker.FundListViewPagerItemViewModel::class)
    fun provideFundListViewPagerItemViewModel(
        mainNavigator: eh.Navigator
    ): ViewModel = digital.kian.kiandigital.ui.fund.picker.FundListViewPagerItemViewModel(mainNavigator)

    /**
     * This provider takes no dependencies, and it is keyed separately from the FAQ and identity
     * view models above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityViewModel::class)
    fun provideFundOverviewFaqAndIdentityViewModel(): ViewModel =
        digital.kian.kiandigital.ui.fund.overview.identityandfaq.FundOverviewFaqAndIdentityViewModel()

    /**
     * The referral success sheet's view model is constructed with no dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessViewModel::class)
    fun provideInputReferralCodeSuccessViewModel(): ViewModel = digital.kian.kiandigital.ui.fund.InputReferralCodeSuccessViewModel()
}
