/*
 * Registers the fund-account area with Dagger. FundAccountModule contributes an injector
 * subcomponent for each account, order, pending-order and transaction screen, and the included
 * FundAccountViewModelModule adds their view models to the class-keyed ViewModel map. It binds no
 * navigators, so every view model here that asks for navigation.FundNavigator depends on a binding
 * elsewhere in the graph, such as the one in FundModule. Several screens share collaborators by
 * type: FundOrderMapper feeds the order list and the reports page, FundTransactionMapper feeds the
 * transaction list and the reports page, and GetFundOrderListUseCase feeds the order list and the
 * pending-orders page.
 */
package digital.kian.kiandigital.di.fundaccount

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewBottomSheet
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewBottomSheetViewModel
import digital.kian.kiandigital.ui.fund.account.detail.FundAccountDetailFragment
import digital.kian.kiandigital.ui.fund.account.license.FundLicenseActivity
import digital.kian.kiandigital.ui.fund.account.password.ChangeFundPasswordActivity
import digital.kian.kiandigital.ui.fund.account.password.ChangeFundPasswordViewModel
import digital.kian.kiandigital.ui.fund.account.pending.FundAccountPendingOrdersFragment
import digital.kian.kiandigital.ui.fund.account.reports.FundAccountReportsFragment
import digital.kian.kiandigital.ui.fund.orders.FundOrderListActivity
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterDialog
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterViewModel
import digital.kian.kiandigital.ui.fund.orders.pending.FundPendingActivity
import digital.kian.kiandigital.ui.fund.orders.pending.confirm.FundPendingUserConfirmActivity
import digital.kian.kiandigital.ui.fund.orders.pending.confirm.FundPendingUserConfirmViewModel
import digital.kian.kiandigital.ui.fund.transactions.FundTransactionListActivity
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterBottomSheet
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.CancelPendingOrderWithOtpUseCase
import usecase.ChangeFundPasswordUseCase
import usecase.ConfirmSellOrderUseCase

/**
 * The fund account (overview with its details, pending orders and reports pages, owner sheet,
 * licence, fund password), the order list with its filter, pending orders with the user's
 * confirmation, and the transaction list with its filter.
 */
@Module(includes = [FundAccountViewModelModule::class])
abstract class FundAccountModule {

    /**
     * No modules are listed for any of these subcomponents, so each screen resolves its bindings
     * from the component that installs this module. A missing contribution shows up only when that
     * screen asks to be injected at run time.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundAccountOverviewActivity(): FundAccountOverviewActivity

    @ContributesAndroidInjector
    abstract fun contributeFundAccountOverviewBottomSheet(): FundAccountOverviewBottomSheet

    /**
     * The account detail, pending-orders and reports pages get their own injectors as siblings of
     * the overview activity's subcomponent. They can't see a binding that exists only inside the
     * activity's subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundAccountDetailFragment(): FundAccountDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeFundAccountPendingOrdersFragment(): FundAccountPendingOrdersFragment

    @ContributesAndroidInjector
    abstract fun contributeFundAccountReportsFragment(): FundAccountReportsFragment

    @ContributesAndroidInjector
    abstract fun contributeFundLicenseActivity(): FundLicenseActivity

    @ContributesAndroidInjector
    abstract fun contributeChangeFundPasswordActivity(): ChangeFundPasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeFundOrderListActivity(): FundOrderListActivity

    /**
     * The order filter dialog is injected here; its view model below takes no dependencies.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundOrderFilterDialog(): FundOrderFilterDialog

    @ContributesAndroidInjector
    abstract fun contributeFundPendingActivity(): FundPendingActivity

    /**
     * This confirmation screen pairs with FundPendingUserConfirmViewModel, which holds the confirm
     * and cancel use cases.
     */
    @ContributesAndroidInjector
    abstract fun contributeFundPendingUserConfirmActivity(): FundPendingUserConfirmActivity

    @ContributesAndroidInjector
    abstract fun contributeFundTransactionListActivity(): FundTransactionListActivity

    @ContributesAndroidInjector
    abstract fun contributeFundTransactionFilterBottomSheet(): FundTransactionFilterBottomSheet
}

/**
 * Dagger creates this module through its no-argument constructor. All its providers are unscoped,
 * so each call of a view-model Provider builds a new instance.
 */
@Module
class FundAccountViewModelModule {

    /**
     * This provider takes nothing from the graph and exists so a lookup by
     * FundAccountOverviewBottomSheetViewModel::class finds an entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FundAccountOverviewBottomSheetViewModel::class)
    fun provideFundAccountOverviewBottomSheetViewModel(): ViewModel = FundAccountOverviewBottomSheetViewModel()

    /**
     * Changing the fund password goes through ChangeFundPasswordUseCase alone.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ChangeFundPasswordViewModel::class)
    fun provideChangeFundPasswordViewModel(useCase: ChangeFundPasswordUseCase): ViewModel = ChangeFundPasswordViewModel(useCase)

    /**
     * The order filter and transaction filter view models take no dependencies, so any filter
     * state lives inside them.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FundOrderFilterViewModel::class)
    fun provideFundOrderFilterViewModel(): ViewModel = FundOrderFilterViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(FundTransactionFilterViewModel::class)
    fun provideFundTransactionFilterViewModel(): ViewModel = FundTransactionFilterViewModel()

    /**
     * Confirming a pending sell and cancelling with OTP both come from the graph.
     * CancelPendingOrderWithOtpUseCase is the same type FundPendingViewModel receives below.
     */
    @Provides
    @IntoMap
    @ViewModelKey(FundPendingUserConfirmViewModel::class)
    fun provideFundPendingUserConfirmViewModel(
        res: ResourceProvider, confirm: ConfirmSellOrderUseCase, cancel: CancelPendingOrderWithOtpUseCase
    ): ViewModel = FundPendingUserConfirmViewModel(res, confirm, cancel)

    /**
     * The detail page combines account detail and investment data from two use cases and navigates
     * through navigation.FundNavigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.account.detail.FundAccountDetailViewModel::class)
    fun provideFundAccountDetailViewModel(
        getFundAccountDetailUseCase: usecase.GetFundAccountDetailUseCase,
        res: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.FundNavigator,
        getInvestUseCase: usecase.GetInvestUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.account.detail.FundAccountDetailViewModel(getFundAccountDetailUseCase, res, navigator, getInvestUseCase)

    /**
     * This provider takes ten arguments in constructor order. The inline-message, remote-config,
     * VIP and showable-modal use cases are the same types FundOverviewViewModel receives in
     * FundModule, so a change to one of those bindings affects both screens.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel::class)
    fun provideFundAccountOverviewViewModel(
        navigator: navigation.FundNavigator,
        getHomeFundListUseCase: hb.GetHomeFundListUseCase,
        getInlineMessageUseCase: ab.GetInlineMessageUseCase,
        checkInlineMessageUseCase: ab.CheckInlineMessageUseCase,
        updateConfigInlineMessage: ab.UpdateConfigInlineMessageUseCase,
        appPreferencesHelper: preferences.AppPreferencesHelper,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        remoteConfigUseCase: ab.RemoteConfigUseCase,
        vipCheckUseCase: fundusecase.VipCheckUseCase,
        showAbleModalsUseCase: referral.ShowAbleModalsUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.account.FundAccountOverviewViewModel(navigator, getHomeFundListUseCase, getInlineMessageUseCase, checkInlineMessageUseCase, updateConfigInlineMessage, appPreferencesHelper, resourceProvider, remoteConfigUseCase, vipCheckUseCase, showAbleModalsUseCase)

    /**
     * The pending-orders page shares GetFundOrderListUseCase with the order list but maps items
     * with FundPendingItemMapper instead of FundOrderMapper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.account.pending.FundAccountPendingOrdersViewModel::class)
    fun provideFundAccountPendingOrdersViewModel(
        getFundOrderListUseCase: usecase.GetFundOrderListUseCase,
        mapper: mapper.FundPendingItemMapper,
        navigator: navigation.FundNavigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider
    ): ViewModel = digital.kian.kiandigital.ui.fund.account.pending.FundAccountPendingOrdersViewModel(getFundOrderListUseCase, mapper, navigator, resourceProvider)

    /**
     * The reports page takes both the order and the transaction mappers, plus dao.EnvironmentDao
     * passed under the name state.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.account.reports.FundAccountReportsViewModel::class)
    fun provideFundAccountReportsViewModel(
        getFundAccountReports: usecase.GetFundAccountReports,
        fundOrderMapper: mapper.FundOrderMapper,
        fundTransactionMapper: transactionmapper.FundTransactionMapper,
        navigator: navigation.FundNavigator,
        state: dao.EnvironmentDao
    ): ViewModel = digital.kian.kiandigital.ui.fund.account.reports.FundAccountReportsViewModel(getFundAccountReports, fundOrderMapper, fundTransactionMapper, navigator, state)

    /**
     * The licence view model gets provider.FileProvider alongside the licence use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.account.license.FundLicenseViewModel::class)
    fun provideFundLicenseViewModel(
        fileProvider: provider.FileProvider,
        navigator: navigation.FundNavigator,
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        getFundLicenseUseCase: usecase.GetFundLicenseUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.account.license.FundLicenseViewModel(fileProvider, navigator, resourceProvider, getFundLicenseUseCase)

    /**
     * The order list shares FundOrderMapper with the reports page and GetFundOrderListUseCase with
     * the pending-orders page, and keeps its own viewstate.FundOrderViewState.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.orders.FundOrderListViewModel::class)
    fun provideFundOrderListViewModel(
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.FundNavigator,
        mapper: mapper.FundOrderMapper,
        fundOrderListUseCase: usecase.GetFundOrderListUseCase,
        viewState: viewstate.FundOrderViewState
    ): ViewModel = digital.kian.kiandigital.ui.fund.orders.FundOrderListViewModel(resourceProvider, navigator, mapper, fundOrderListUseCase, viewState)

    /**
     * The pending-order screen gets two cancel use cases, one plain and one with OTP, plus the
     * payment-instrument use case for pending orders.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.orders.pending.FundPendingViewModel::class)
    fun provideFundPendingViewModel(
        navigator: navigation.FundNavigator,
        state: viewstate.FundPendingState,
        res: digital.kian.kiandigital.util.resource.ResourceProvider,
        cancelPendingOrderUseCase: usecase.CancelPendingOrderUseCase,
        cancelPendingOrderWithOtpUseCase: usecase.CancelPendingOrderWithOtpUseCase,
        paymentInstrumentForPendingUseCase: usecase.PaymentInstrumentForPendingUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.orders.pending.FundPendingViewModel(navigator, state, res, cancelPendingOrderUseCase, cancelPendingOrderWithOtpUseCase, paymentInstrumentForPendingUseCase)

    /**
     * The transaction list shares FundTransactionMapper with the reports page and loads through
     * GetFundTransactionListUseCase.
     */
    @Provides
    @IntoMap
    @ViewModelKey(digital.kian.kiandigital.ui.fund.transactions.FundTransactionListViewModel::class)
    fun provideFundTransactionListViewModel(
        resourceProvider: digital.kian.kiandigital.util.resource.ResourceProvider,
        navigator: navigation.FundNavigator,
        mapper: transactionmapper.FundTransactionMapper,
        getFundTransactionListUseCase: usecase.GetFundTransactionListUseCase
    ): ViewModel = digital.kian.kiandigital.ui.fund.transactions.FundTransactionListViewModel(resourceProvider, navigator, mapper, getFundTransactionListUseCase)
}
