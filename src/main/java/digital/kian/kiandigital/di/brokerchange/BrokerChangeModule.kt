/*
 * Registers the broker change screens and the ETF order detail activity for injection, and adds
 * one provider per view model to the ViewModel map. Each provider is keyed by its view model's
 * class through ViewModelKey and @IntoMap. The injector declarations live in the nested abstract
 * Screens module, and the outer concrete class keeps the @Provides instance functions. Including
 * Screens in the @Module annotation puts both into whatever component installs this module.
 */
package digital.kian.kiandigital.di.brokerchange

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.broker.BrokerChangeFragment
import digital.kian.kiandigital.ui.broker.BrokerChangeResultFragment
import digital.kian.kiandigital.ui.broker.BrokerChangeResultViewModel
import digital.kian.kiandigital.ui.broker.BrokerChangeViewModel
import digital.kian.kiandigital.ui.broker.CancelBrokerChangeBottomSheet
import digital.kian.kiandigital.ui.broker.CancelBrokerChangeViewModel
import digital.kian.kiandigital.ui.broker.SelectAssetBottomSheet
import digital.kian.kiandigital.ui.broker.SelectAssetViewModel
import digital.kian.kiandigital.ui.broker.SelectInvestorBottomSheet
import digital.kian.kiandigital.ui.broker.SelectInvestorViewModel
import digital.kian.kiandigital.ui.broker.WhatIsBrokerBottomSheet
import digital.kian.kiandigital.ui.broker.WhatIsBrokerViewModel
import navigation.BrokerChangeNavigatorImpl
import usecase.ChangeSurveillantBrokerUseCase
import usecase.DeleteSurveillantBrokerUseCase
import usecase.GetChangeSurveillantBrokerUseCase
import digital.kian.kiandigital.domain.usecase.GetFundOrderDetailUseCase
import digital.kian.kiandigital.ui.base.NavigatorImpl
import digital.kian.kiandigital.ui.fund.common.order.detail.OrderDetailState
import digital.kian.kiandigital.ui.fund.etf.orders.detail.EtfFundOrderDetailActivity
import digital.kian.kiandigital.ui.fund.etf.orders.detail.EtfFundOrderDetailViewModel
import digital.kian.kiandigital.ui.fund.order.mapper.OrderDetailMapper
import digital.kian.kiandigital.util.resource.ResourceProvider

/** The broker change screens and the ETF order detail. */
@Module(includes = [BrokerChangeModule.Screens::class])
class BrokerChangeModule {

    @Module
    abstract class Screens {
        @ContributesAndroidInjector
        abstract fun contributeEtfFundOrderDetailActivity(): EtfFundOrderDetailActivity

        @ContributesAndroidInjector
        abstract fun contributeBrokerChangeFragment(): BrokerChangeFragment

        @ContributesAndroidInjector
        abstract fun contributeBrokerChangeResultFragment(): BrokerChangeResultFragment

        @ContributesAndroidInjector
        abstract fun contributeWhatIsBrokerBottomSheet(): WhatIsBrokerBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeCancelBrokerChangeBottomSheet(): CancelBrokerChangeBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeSelectInvestorBottomSheet(): SelectInvestorBottomSheet

        @ContributesAndroidInjector
        abstract fun contributeSelectAssetBottomSheet(): SelectAssetBottomSheet
    }

    /**
     * Builds a new view model from the order detail state, navigator, use case, resource provider
     * and mapper each time the map's provider is invoked. No scope is declared, so nothing here
     * caches the instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EtfFundOrderDetailViewModel::class)
    fun provideEtfFundOrderDetailViewModel(
        state: OrderDetailState, navigator: NavigatorImpl, useCase: GetFundOrderDetailUseCase,
        resources: ResourceProvider, mapper: OrderDetailMapper
    ): ViewModel = EtfFundOrderDetailViewModel(state, navigator, useCase, resources, mapper)

    /**
     * The navigator is requested as the concrete BrokerChangeNavigatorImpl rather than an
     * interface, so the graph must be able to build that class directly. The get and change use
     * cases go to the constructor in that order.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerChangeViewModel::class)
    fun provideBrokerChangeViewModel(
        navigator: BrokerChangeNavigatorImpl, get: GetChangeSurveillantBrokerUseCase, change: ChangeSurveillantBrokerUseCase
    ): ViewModel = BrokerChangeViewModel(navigator, get, change)

    /**
     * The cancel sheet's view model takes only the delete use case.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CancelBrokerChangeViewModel::class)
    fun provideCancelBrokerChangeViewModel(useCase: DeleteSurveillantBrokerUseCase): ViewModel = CancelBrokerChangeViewModel(useCase)

    /**
     * This view model and the three that follow take no dependencies; each provider simply
     * constructs a new instance for its map entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BrokerChangeResultViewModel::class)
    fun provideBrokerChangeResultViewModel(): ViewModel = BrokerChangeResultViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(WhatIsBrokerViewModel::class)
    fun provideWhatIsBrokerViewModel(): ViewModel = WhatIsBrokerViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(SelectInvestorViewModel::class)
    fun provideSelectInvestorViewModel(): ViewModel = SelectInvestorViewModel()

    @Provides
    @IntoMap
    @ViewModelKey(SelectAssetViewModel::class)
    fun provideSelectAssetViewModel(): ViewModel = SelectAssetViewModel()
}
