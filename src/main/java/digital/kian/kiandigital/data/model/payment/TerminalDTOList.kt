/*
 * Describes one payment terminal option from a PaymentResponse terminal list: the gateway,
 * terminal id, landing URL, provider with its name and icon, the linked account, whether it may be
 * used, and a description. Every field has a default, so any key may be missing from the JSON.
 * Gson skips the @Transient fields when reading and writing. They hold the same four account
 * fields as SourceAccountsResponse plus a balance and a deposit title.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

data class TerminalDTOList(
            @SerializedName("gatewayType")
    var gatewayType: GatewayType? = null,
            @SerializedName("merchantTerminalId")
    var merchantTerminalId: Int? = null,
            @SerializedName("pgLandingUrl")
    val pgLandingUrl: String? = null,
            @SerializedName("psp")
    val psp: PSPTypeEnum? = null,
            @SerializedName("paymentAccountDto")
    val paymentAccountDto: PaymentAccountDtoResponse? = null,
            @SerializedName("pspName")
    val pspName: String? = null,
            @SerializedName("pspIcon")
    val pspIcon: String? = null,
            @SerializedName("allowed")
    val allowed: Boolean? = null,
            @SerializedName("description")
    val description: String? = null,
            // Client-side account details, excluded from serialization
    @Transient
    var tangoAccountNumber: String? = null,
    @Transient
    var bankAccountNumber: String? = null,
    @Transient
    var bankId: String? = null,
    @Transient
    var externalAccountType: String? = null,
    @Transient
    var availableBalance: Long? = null,
    @Transient
    var depositTitle: String? = null,
    var isClicked: Boolean = false
)
