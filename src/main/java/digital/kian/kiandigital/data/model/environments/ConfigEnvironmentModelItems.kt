/*
 * Wraps the list of environment entries found under the JSON key environments.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

data class ConfigEnvironmentModelItems(
    @b_2("environments") val environments: List<EnvironmentModelResponse>
)
