/*
 * Gson model of registration flags and the list of application items.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

data class HomeApplication(
    @SerializedName("needsUserRegistration")
    val needRegistration: Boolean,
    @SerializedName("isImportedLead")
    val isImportedLead: Boolean,
    @SerializedName("applications")
    val applications: List<HomeApplicationItem>
)
