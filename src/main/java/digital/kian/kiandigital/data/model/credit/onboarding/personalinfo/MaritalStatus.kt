/*
 * Marital status enum whose Gson names match the constant identifiers.
 */
package digital.kian.kiandigital.data.model.credit.onboarding.personalinfo

import com.google.gson.annotations.SerializedName as b_2

enum class MaritalStatus {
    @b_2("SINGLE")
    SINGLE,
    @b_2("MARRIED")
    MARRIED
}
