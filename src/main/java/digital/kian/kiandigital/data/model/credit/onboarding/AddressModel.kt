/*
 * Holds a postal address with city and province codes and optional string coordinates for Gson;
 * the property landline maps to the JSON key localPhone.
 */
package digital.kian.kiandigital.data.model.credit.onboarding

import com.google.gson.annotations.SerializedName as b_2

data class AddressModel(
    @b_2("cityCode") val cityCode: String,
    @b_2("provinceCode") val provinceCode: String,
    @b_2("localPhone") val landline: String,
    @b_2("postalAddress") val postalAddress: String,
    @b_2("postalCode") val postalCode: String,
    @b_2("latitude") val latitude: String? = null,
    @b_2("longitude") val longitude: String? = null
)
