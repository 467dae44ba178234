package digital.kian.kiandigital.di.fundsell

import dagger.Module
import dagger.android.ContributesAndroidInjector
import digital.kian.kiandigital.ui.fund.exchange.sell.confirm.ConfirmFundSellRequestFragment
import digital.kian.kiandigital.ui.fund.exchange.sell.request.FundSellRequestFragment
import digital.kian.kiandigital.ui.fund.otp.FundOtpBottomSheet
import digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountBottomSheet

/**
 * The fund sell's steps (request, confirmation), the fund OTP page, the order cancel pages and the
 * buy's payment pages; their view models are in FundModule, FundAccountModule and PaymentModule.
 */
@Module
abstract class FundSellModule {

    @ContributesAndroidInjector
    abstract fun contributeFundSellRequestFragment(): FundSellRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeConfirmFundSellRequestFragment(): ConfirmFundSellRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeFundOtpBottomSheet(): FundOtpBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeVerifyOtpBankAccountBottomSheet(): VerifyOtpBankAccountBottomSheet
}
