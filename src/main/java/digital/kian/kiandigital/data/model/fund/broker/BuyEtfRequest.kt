package digital.kian.kiandigital.data.model.fund.broker

import com.google.gson.annotations.SerializedName

/** The request body of POST /kd-funds/api/v3/funds/{dsCode}/buy (APIsWithToken): the units to buy. */
data class BuyEtfRequest(@SerializedName("amount") val amount: Long)
