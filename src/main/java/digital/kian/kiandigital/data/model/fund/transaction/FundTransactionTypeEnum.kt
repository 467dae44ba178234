/*
 * Names the four fund transaction kinds Gson reads by SerializedName, each tied to a string
 * resource for its filter label.
 */
package digital.kian.kiandigital.data.model.fund.transaction

import android.os.Parcelable

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import digital.kian.kiandigital.R

import kotlinx.parcelize.Parcelize

/**
 * No constant passes isSelected, so it keeps its default of false for all four.
 */
@Parcelize
enum class FundTransactionTypeEnum(
    @StringRes val stringResource: Int,
    val isSelected: Boolean = false
) : Parcelable {
    @SerializedName("BUY")
    BUY(R.string.fund_transaction_filter_buy),

    @SerializedName("SELL")
    SELL(R.string.fund_transaction_filter_sell),

    @SerializedName("COMMISSION")
    COMMISSION(R.string.fund_transaction_filter_commission),

    @SerializedName("DIFFERENCE")
    DIFFERENCE(R.string.fund_transaction_filter_difference);
}
