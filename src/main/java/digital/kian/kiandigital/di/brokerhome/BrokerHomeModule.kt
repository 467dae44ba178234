/*
 * Registers the broker home's transaction screens and its pending-payments fragment for injection,
 * and binds BrokerageNavigator to its implementation. It includes BrokerHomeViewModelModule, which
 * adds their view models to the ViewModel map. The split follows from Kotlin:
 * @ContributesAndroidInjector and @Binds need abstract functions, while the view model providers
 * are concrete instance functions. The transactions section and the full list share
 * BrokerageTransactionsUseCase but navigate through different types: BrokerageNavigator for the
 * section and pc.FundNavigator for the list.
 */
package digital.kian.kiandigital.di.brokerhome

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.etf.broker.home.pending.BrokerPendingPaymentsFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.pending.BrokerPendingPaymentsViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.BrokerageTransactionsViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerFilterFragment
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerFilterViewModel
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListActivity
import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.BrokerageTransactionListViewModel
import digital.kian.kiandigital.ui.fund.etf.transactions.detail.BrokerageTransactionDetailFragment
import digital.kian.kiandigital.ui.fund.etf.transactions.detail.BrokerageTransactionDetailViewModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import fb.BrokerageTransactionsUseCase
import fe.BrokerageTransactionDetailState
import navigation.BrokerageNavigator
import navigation.BrokerageNavigatorImpl
import pc.FundNavigator
import usecase.BrokerInfoUseCase
import usecase.BrokerPendingPaymentsUseCase
import usecase.CancelPaymentRequest
import viewstate.BrokerPendingPaymentsState
import viewstate.BrokerState

/**
 * The broker home's transactions: its section, the whole list with its date range and type
 * filter, and a transaction's details; the broker's pending payments on the ETF account overview.
 */
@Module(includes = [BrokerHomeViewModelModule::class])
abstract class BrokerHomeModule {

    /**
     * Generates an injector subcomponent for the transactions section; the detail, list, filter
     * and pending-payments declarations below work the same way.
     */
    @ContributesAndroidInjector
    abstract fun contributeBrokerageTransactionsFragment(): BrokerageTransactionsFragment

    @ContributesAndroidInjector
    abstract fun contributeBrokerageTransactionDetailFragment(): BrokerageTransactionDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeBrokerageTransactionListActivity(): BrokerageTransactionListActivity

    @ContributesAndroidInjector
    abstract fun contributeBrokerFilterFragment(): BrokerFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeBrokerPendingPaymentsFragment(): BrokerPendingPaymentsFragment

    /**
     * Any request for BrokerageNavigator, such as from the transactions view model below, receives
     * BrokerageNavigatorImpl. The implementation must therefore be constructible by Dagger.
     */
    @Binds
    abstract fun bindBrokerageNavigator(navigator: BrokerageNavigatorImpl): BrokerageNavigator
}

@Module
class BrokerHomeViewModelModule {

    /**
     * Builds a new section view model on each provider call from BrokerState, the transactions use
     * case and the BrokerageNavigator bound above.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerageTransactionsViewModel::class)
    fun provideBrokerageTransactionsViewModel(
        state: BrokerState, useCase: BrokerageTransactionsUseCase, navigator: BrokerageNavigator
    ): ViewModel = BrokerageTransactionsViewModel(state, useCase, navigator)

    /**
     * The detail view model depends only on BrokerageTransactionDetailState.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerageTransactionDetailViewModel::class)
    fun provideBrokerageTransactionDetailViewModel(state: BrokerageTransactionDetailState): ViewModel =
        BrokerageTransactionDetailViewModel(state)

    /**
     * Shares the use case with the section but navigates through pc.FundNavigator and reads its
     * text through ResourceProvider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerageTransactionListViewModel::class)
    fun provideBrokerageTransactionListViewModel(
        resource: ResourceProvider, useCase: BrokerageTransactionsUseCase, navigator: FundNavigator
    ): ViewModel = BrokerageTransactionListViewModel(resource, useCase, navigator)

    /**
     * The filter view model takes no dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerFilterViewModel::class)
    fun provideBrokerFilterViewModel(): ViewModel = BrokerFilterViewModel()

    /**
     * Combines three use cases (the pending payment list, the broker's info and the cancel
     * request) with its state and resource provider, passed in constructor order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerPendingPaymentsViewModel::class)
    fun provideBrokerPendingPaymentsViewModel(
        state: BrokerPendingPaymentsState, payments: BrokerPendingPaymentsUseCase, brokerInfo: BrokerInfoUseCase,
        cancel: CancelPaymentRequest, resource: ResourceProvider
    ): ViewModel = BrokerPendingPaymentsViewModel(state, payments, brokerInfo, cancel, resource)
}
