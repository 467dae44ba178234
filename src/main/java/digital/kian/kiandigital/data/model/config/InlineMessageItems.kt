/*
 * Gson model holding two lists of InlineMessageFund, read from the "activeFunds" and
 * "generalFunds" JSON keys.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as b_2

data class InlineMessageItems(
    @b_2("activeFunds")
    val activeFunds: List<InlineMessageFund>,
    @b_2("generalFunds")
    val generalFunds: List<InlineMessageFund>
)
