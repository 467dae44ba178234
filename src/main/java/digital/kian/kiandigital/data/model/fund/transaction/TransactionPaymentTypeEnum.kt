/*
 * Names the two payment sides Gson reads by SerializedName, each with a string resource for its
 * filter label; neither sets isSelected, so it stays false.
 */
package digital.kian.kiandigital.data.model.fund.transaction

import android.os.Parcelable

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import digital.kian.kiandigital.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransactionPaymentTypeEnum(
    @StringRes val stringResource: Int,
    val isSelected: Boolean = false
) :
    Parcelable {
    @SerializedName("DEBIT")
    DEBIT(R.string.fund_transaction_filter_debit),

    @SerializedName("CREDIT")
    CREDIT(R.string.fund_transaction_filter_credit)
}
