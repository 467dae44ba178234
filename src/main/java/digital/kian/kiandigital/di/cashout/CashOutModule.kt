/*
 * Registers the broker cash-out activity, its three page fragments and the receipt activity for
 * injection. It binds gd.BrokerCashOutNavigator to its implementation and adds the view models to
 * the ViewModel map. The activity, balances, amount and confirmation view models all take that one
 * navigator interface, while the receipt view model takes none and reads only ReceiptState. Unlike
 * EtfModule, this module keeps its @Binds inside the nested Screens module beside the injectors,
 * since both need abstract functions.
 */
package digital.kian.kiandigital.di.cashout

import ab.GetConfigBankListUseCase
import androidx.lifecycle.ViewModel
import broker.BrokerBankAccountsUseCase
import broker.BrokerCashOutState
import broker.BrokerPaymentRequestUseCase
import cashout.BrokerCashOutConfirmationState
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount.BrokerCashOutAmountFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount.BrokerCashOutAmountViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances.BrokerAvailableBalancesFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.available.balances.BrokerAvailableBalancesViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation.BrokerCashOutConfirmationFragment
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.confirmation.BrokerCashOutConfirmationViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptViewModel
import fb.BrokerAvailableBalancesUseCase
import gd.BrokerCashOutNavigator
import gd.BrokerCashOutNavigatorImpl
import nd.BrokerCashOutAmountState
import od.BrokerAvailableBalancesState
import receiptstate.ReceiptState

/**
 * The broker cash-out: its activity with the available balances, amount and confirmation pages,
 * and the receipt; gd.BrokerCashOutNavigator opens them.
 */
@Module(includes = [CashOutModule.Screens::class])
class CashOutModule {

    @Module
    abstract class Screens {
        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutActivity(): BrokerCashOutActivity

        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutReceiptActivity(): BrokerCashOutReceiptActivity

        @ContributesAndroidInjector
        abstract fun contributeBrokerAvailableBalancesFragment(): BrokerAvailableBalancesFragment

        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutAmountFragment(): BrokerCashOutAmountFragment

        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutConfirmationFragment(): BrokerCashOutConfirmationFragment

        /**
         * Every provider below that asks for BrokerCashOutNavigator receives
         * BrokerCashOutNavigatorImpl through this binding.
         */
        @Binds
        abstract fun bindBrokerCashOutNavigator(navigator: BrokerCashOutNavigatorImpl): BrokerCashOutNavigator
    }

    /**
     * The host activity's view model holds BrokerCashOutState and the navigator and takes no use
     * case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerCashOutViewModel::class)
    fun provideBrokerCashOutViewModel(state: BrokerCashOutState, navigator: BrokerCashOutNavigator): ViewModel =
        BrokerCashOutViewModel(state, navigator)

    /**
     * The balances page gets its own state and the available-balances use case along with the
     * shared navigator.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerAvailableBalancesViewModel::class)
    fun provideBrokerAvailableBalancesViewModel(
        state: BrokerAvailableBalancesState, useCase: BrokerAvailableBalancesUseCase, navigator: BrokerCashOutNavigator
    ): ViewModel = BrokerAvailableBalancesViewModel(state, useCase, navigator)

    @Provides
    @IntoMap
    @ViewModelKey(BrokerCashOutAmountViewModel::class)
    fun provideBrokerCashOutAmountViewModel(state: BrokerCashOutAmountState, navigator: BrokerCashOutNavigator): ViewModel =
        BrokerCashOutAmountViewModel(state, navigator)

    /**
     * The confirmation page is the only one here that takes the payment request use case. It also
     * takes the broker bank accounts and the configured bank list, all forwarded in constructor
     * order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerCashOutConfirmationViewModel::class)
    fun provideBrokerCashOutConfirmationViewModel(
        state: BrokerCashOutConfirmationState, navigator: BrokerCashOutNavigator, payment: BrokerPaymentRequestUseCase,
        accounts: BrokerBankAccountsUseCase, banks: GetConfigBankListUseCase
    ): ViewModel = BrokerCashOutConfirmationViewModel(state, navigator, payment, accounts, banks)

    /**
     * The receipt view model depends only on ReceiptState.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerCashOutReceiptViewModel::class)
    fun provideBrokerCashOutReceiptViewModel(state: ReceiptState): ViewModel = BrokerCashOutReceiptViewModel(state)
}
