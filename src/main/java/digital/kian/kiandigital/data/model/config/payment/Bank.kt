package digital.kian.kiandigital.data.model.config.payment

import json.SerializedName

/**
 * Every bank nests exactly one Account; its account field cannot be null.
 */
data class Bank(
    @SerializedName("account")
    val account: Account,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("name")
    val name: String
)
