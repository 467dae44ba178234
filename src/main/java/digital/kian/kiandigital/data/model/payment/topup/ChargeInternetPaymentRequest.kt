/*
 * Carries the body of a payment request for a mobile internet charge package, with Gson serialized
 * names equal to the property names. It pairs the target number, operator id and operator product
 * id with two separate Long amounts, a package type and the payment instrument. Duration, its unit
 * and both descriptions are the nullable, optional fields.
 */
package digital.kian.kiandigital.data.model.payment.topup

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import digital.kian.kiandigital.data.model.topup.DurationType
import digital.kian.kiandigital.data.model.topup.PackageType

import com.google.gson.annotations.SerializedName as b_2

data class ChargeInternetPaymentRequest(
    @b_2("targetCellNumber")
    val targetCellNumber: String,
    @b_2("amount")
    val amount: Long,
    @b_2("chargeAmount")
    val chargeAmount: Long,
    @b_2("operatorId")
    val operatorId: Int,
    @b_2("operatorProductId")
    val operatorProductId: String,
    @b_2("packageType")
    val packageType: PackageType,
    @b_2("duration")
    val duration: String?,
    @b_2("durationType")
    val durationType: DurationType?,
    @b_2("paymentInstrument")
    val paymentInstrument: PaymentMethodEnum,
    @b_2("packageDescription")
    val packageDescription: String?,
    @b_2("description")
    val description: String?
)
