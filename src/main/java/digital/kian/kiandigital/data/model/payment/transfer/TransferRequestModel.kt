/*
 * Describes a transfer request for Gson: an amount and operation type, plus a source account and a
 * destination identifier, each tagged with a TransferAccountType.
 */
package digital.kian.kiandigital.data.model.payment.transfer

import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType

import com.google.gson.annotations.SerializedName as b_2

data class TransferRequestModel(
    @field:b_2("amount") var amount: Long,
    @field:b_2("type") var type: OtpOperationType,
    @field:b_2("sourceInfo") var sourceInfo: SourceInfo,
    @field:b_2("destinationInfo") var destinationInfo: DestinationInfo
) {
    data class SourceInfo(
        @field:b_2("tangoAccountId") var tangoAccountId: String,
        @field:b_2("type") var accountType: TransferAccountType
    )

    data class DestinationInfo(
        @field:b_2("identifier") var identifier: String,
        @field:b_2("keepIdentifier") var keepIdentifier: Boolean,
        @field:b_2("ownersInfo") var ownersInfo: List<OwnersInfo>? = null,
        @field:b_2("type") var accountType: TransferAccountType
    ) {
        data class OwnersInfo(
            @field:b_2("firstName") var firstName: String? = null,
            @field:b_2("lastName") var lastName: String? = null
        )
    }
}
