/*
 * Carries one brokerage transaction that Gson parses and that @Parcelize lets Android pass between
 * components in a Parcel.
 */
package digital.kian.kiandigital.data.model.fund.etf.transaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * The JSON key transactionType fills the type field.
 */
@Parcelize
data class BrokerageTransaction(
        @b_2("id") val id: String,
        @b_2("amount") val amount: Long,
        @b_2("description") val description: String,
        @b_2("transactionType") val type: BrokerageTransactionType,
        @b_2("date") val date: Long
) : Parcelable
