package digital.kian.kiandigital.data.model.environments

import g8.b_2

/**
 * Environment entries, reached from ConfigEnvironmentsModel through values.environments.
 */
data class ConfigEnvironmentModelItems(
    @b_2("environments") val environments: List<EnvironmentModelResponse>
)
