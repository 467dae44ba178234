package digital.kian.kiandigital.data.model.fund.sell

import com.google.gson.annotations.SerializedName

/** The request body of POST /kd-funds/api/v{1,3}/funds/{dsCode}/sell (APIsWithToken): the units sold. */
data class SellOrderRequest(@SerializedName("amount") val amount: Long)
