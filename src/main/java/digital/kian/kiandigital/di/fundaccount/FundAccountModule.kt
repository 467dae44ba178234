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
 * confirmation, and the transaction list with its filter. The view models that open screens
 * through navigation.FundNavigator (order and transaction lists, pending order, account overview,
 * details, pending orders, reports, licence) join the map once FundNavigatorImpl is written.
 */
@Module(includes = [FundAccountViewModelModule::class])
abstract class FundAccountModule {

    @ContributesAndroidInjector
    abstract fun contributeFundAccountOverviewActivity(): FundAccountOverviewActivity

    @ContributesAndroidInjector
    abstract fun contributeFundAccountOverviewBottomSheet(): FundAccountOverviewBottomSheet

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

    @ContributesAndroidInjector
    abstract fun contributeFundOrderFilterDialog(): FundOrderFilterDialog

    @ContributesAndroidInjector
    abstract fun contributeFundPendingActivity(): FundPendingActivity

    @ContributesAndroidInjector
    abstract fun contributeFundPendingUserConfirmActivity(): FundPendingUserConfirmActivity

    @ContributesAndroidInjector
    abstract fun contributeFundTransactionListActivity(): FundTransactionListActivity

    @ContributesAndroidInjector
    abstract fun contributeFundTransactionFilterBottomSheet(): FundTransactionFilterBottomSheet
}

@Module
class FundAccountViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(FundAccountOverviewBottomSheetViewModel::class)
    fun provideFundAccountOverviewBottomSheetViewModel(): ViewModel = FundAccountOverviewBottomSheetViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(ChangeFundPasswordViewModel::class)
    fun provideChangeFundPasswordViewModel(useCase: ChangeFundPasswordUseCase): ViewModel = ChangeFundPasswordViewModel(useCase)

    @Provides
    @IntoMap
    @ViewModelKey(FundOrderFilterViewModel::class)
    fun provideFundOrderFilterViewModel(): ViewModel = FundOrderFilterViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(FundTransactionFilterViewModel::class)
    fun provideFundTransactionFilterViewModel(): ViewModel = FundTransactionFilterViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(FundPendingUserConfirmViewModel::class)
    fun provideFundPendingUserConfirmViewModel(
        res: ResourceProvider, confirm: ConfirmSellOrderUseCase, cancel: CancelPendingOrderWithOtpUseCase
    ): ViewModel = FundPendingUserConfirmViewModel(res, confirm, cancel)
}
