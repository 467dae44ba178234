/*
 * Root of the environments config JSON: the item list sits under values.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

data class ConfigEnvironmentsModel(
    @b_2("values") val values: ConfigEnvironmentModelItems
)
