/*
 * Result of submitting an OTP as parsed by Gson, holding amount, date, track code and the source
 * and destination parties. Every field defaults to null, so any key missing from the response
 * stays null.
 */
package digital.kian.kiandigital.data.model.payment.otp

import com.google.gson.annotations.SerializedName as b_2

data class SubmitOtpResponseModel(
    @field:b_2("amount")
    var amount: Long? = null,

    @field:b_2("date")
    var date: Long? = null,

    @field:b_2("destinationInfo")
    var destinationInfo: DestinationInfo? = null,

    @field:b_2("sourceInfo")
    var sourceInfo: SourceInfo? = null,

    @field:b_2("trackCode")
    var trackCode: String? = null,
) {
    /**
     * Has the same keys as SourceInfo but is a separate type, so the two sides cannot be mixed up.
     */
    data class DestinationInfo(
        @field:b_2("bankId")
        var bankId: String? = null,

        @field:b_2("identifier")
        var identifier: String? = null,

        @field:b_2("ownerName")
        var ownerName: String? = null,
    )

    data class SourceInfo(
        @field:b_2("bankId")
        var bankId: String? = null,

        @field:b_2("identifier")
        var identifier: String? = null,

        @field:b_2("ownerName")
        var ownerName: String? = null,
    )
}
