/*
 * Gson model of a bank party: its ids, display name, logo and BIC, each a non-null string.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank

import com.google.gson.annotations.SerializedName as b_2

data class BankPartyDTO(
    @b_2("partyId")

    val partyId: String,
    @b_2("partyKianId")

    val partyKianId: String,
    @b_2("partyName")

    val partyName: String,
    @b_2("partyLogo")

    val partyLogo: String,
    @b_2("BIC")

    val BIC: String
)
