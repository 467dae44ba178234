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
 * models are in FundViewModelModule. View models whose navigators have no Impl yet (navigation.Navigator,
 * navigation.FundNavigator, ge.FundNavigator, main.app.core...FundNavigator, PaymentSuccessNavigator)
 * are left out of the map.
 */
@Module(includes = [FundViewModelModule::class])
abstract class FundModule {

    @ContributesAndroidInjector
    abstract fun contributeFundPickerActivity(): FundPickerActivity

    @ContributesAndroidInjector
    abstract fun contributeFundReceiptActivity(): FundReceiptActivity

    @ContributesAndroidInjector
    abstract fun contributeReceiptPendingActivity(): ReceiptPendingActivity

    @Binds
    abstract fun bindFundNavigator(navigator: FundNavigatorImpl): FundNavigator
}

@Module
class FundViewModelModule {

    @Provides
    @IntoMap
    @ViewModelKey(FundPickerViewModel::class)
    fun provideFundPickerViewModel(
        useCase: GetListOfFundsUseCase, res: ResourceProvider, navigator: FundNavigator, viewState: FundViewState
    ): ViewModel = FundPickerViewModel(useCase, res, navigator, viewState)

    @Provides
    @IntoMap
    @ViewModelKey(FundReceiptViewModel::class)
    fun provideFundReceiptViewModel(state: ReceiptState): ViewModel = FundReceiptViewModel(state)

    @Provides
    @IntoMap
    @ViewModelKey(ReceiptPendingViewModel::class)
    fun provideReceiptPendingViewModel(): ViewModel = ReceiptPendingViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(FundLimitViewModel::class)
    fun provideFundLimitViewModel(useCase: SubmitToQueueUseCase, res: ResourceProvider): ViewModel =
        FundLimitViewModel(useCase, res)

    @Provides
    @IntoMap
    @ViewModelKey(RQViewModel::class)
    fun provideRQViewModel(): ViewModel = RQViewModel()
}
