package digital.kian.kiandigital.di.cashout

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import digital.kian.kiandigital.di.viewmodel.ViewModelKey
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.BrokerCashOutActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptActivity
import digital.kian.kiandigital.ui.fund.etf.broker.cashout.receipt.BrokerCashOutReceiptViewModel
import receiptstate.ReceiptState

/**
 * The broker cash-out screens. BrokerCashOutViewModel stays out of the map until
 * gd.BrokerCashOutNavigator has its Impl (its pages are not in yet).
 */
@Module(includes = [CashOutModule.Screens::class])
class CashOutModule {

    @Module
    abstract class Screens {
        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutActivity(): BrokerCashOutActivity

        @ContributesAndroidInjector
        abstract fun contributeBrokerCashOutReceiptActivity(): BrokerCashOutReceiptActivity
    }

    @Provides
    @IntoMap
    @ViewModelKey(BrokerCashOutReceiptViewModel::class)
    fun provideBrokerCashOutReceiptViewModel(state: ReceiptState): ViewModel = BrokerCashOutReceiptViewModel(state)
}
