/*
 * Gson model pairing one bank party with its groups of product features.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank

import com.google.gson.annotations.SerializedName as b_2

data class BankDTOResponse(
    @b_2("bankParty")
    val bankParty: BankPartyDTO,
    @b_2("features")
    val features: List<ProductFeatureApplicabilityDTO>
)
