package digital.kian.kiandigital.data.model.topup

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.domain.model.operator.Operator

/**
 * The response of GET /tango/api/v1/sep/chargelist (APIsWithOtpToken): the operators that take
 * top-ups, one of them flagged as the default choice.
 */
data class ChargeList(@SerializedName("data") val data: Data) {
    data class Data(@SerializedName("operators") val operators: List<Operator>)
}
