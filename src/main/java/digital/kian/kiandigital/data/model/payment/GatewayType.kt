/*
 * Payment gateway kinds that Gson reads from their wire names, each carrying the layout resource
 * used to draw its row; Parcelize lets a constant travel in a Bundle.
 */
package digital.kian.kiandigital.data.model.payment

import android.os.Parcelable

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Parcelize
enum class GatewayType(val layoutResId: Int) : Parcelable {

    @b_2("IPG")
    IPG(R.layout.item_payment_channel),

    @b_2("MPG")
    MPG(R.layout.item_payment_channel),

    @b_2("RCP")
    RCP(R.layout.item_payment_channel),

    @b_2("SDK")
    SDK(R.layout.item_payment_channel),

    @b_2("WS_DEBIT")
    WS_DEBIT(R.layout.item_payment_channel),

    @b_2("WS_CREDIT")
    WS_CREDIT(R.layout.item_payment_channel),

    @b_2("BANK_ACCOUNT_API")
    BANK_ACCOUNT_API(R.layout.item_bank_account_payment_channel),

    BANK_ACCOUNT_TITLE(R.layout.item_bank_account_payment_title),

    /**
     * ACH and RTGS share one layout, just as the six gateways from IPG to WS_CREDIT share another.
     */
    @b_2("ACH")
    ACH(R.layout.item_satna_paya_channel),

    @b_2("RTGS")
    RTGS(R.layout.item_satna_paya_channel)
    ;
}
