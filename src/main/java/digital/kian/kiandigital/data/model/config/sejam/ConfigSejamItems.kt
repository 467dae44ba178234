/*
 * Groups the four lookup lists that ConfigSejam carries under values, each parsed by Gson from a
 * same-named JSON array.
 */
package digital.kian.kiandigital.data.model.config.sejam

import digital.kian.kiandigital.data.model.config.ConfigJobTitle
import com.google.gson.annotations.SerializedName

/**
 * Only transactionLevels is a var, so that list can be replaced after parsing.
 */
data class ConfigSejamItems(
    @SerializedName("jobTitles")
    val jobTitles: List<ConfigJobTitle>,
    @SerializedName("transactionLevels")
    var transactionLevels: List<ConfigTransactionLevel>,
    @SerializedName("tradingKnowledgeLevel")
    val tradingKnowledgeLevel: List<ConfigTradingKnowledgeLevel>,
    @SerializedName("tradingOrganizations")
    val tradingOrganizations: List<ConfigTradingOrganizations>
)
