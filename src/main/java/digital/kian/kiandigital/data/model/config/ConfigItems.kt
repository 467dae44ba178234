/*
 * Holds the app configuration values that Gson reads from JSON, with each property bound to its
 * JSON key through @SerializedName. Every field except banks is nullable, so callers must handle
 * absent keys.
 */
package digital.kian.kiandigital.data.model.config

import features.DisabledFeature

import com.google.gson.annotations.SerializedName

data class ConfigItems(
    @SerializedName("disabledFeatures")
    val disabledFeatures: List<DisabledFeature>?,
    @SerializedName("banks")
    val banks: List<ConfigBank>,
    @SerializedName("activationUrl")
    val activationUrl: String?,
    @SerializedName("authorize_uri")
    val authorizeUri: String?,
    @SerializedName("token_uri")
    val tokenUri: String?,
    @SerializedName("changePasswordUrl")
    val changePasswordUrl: String?,
    @SerializedName("neshanLogoutUrl")
    val neshanLogoutUrl: String?,
    @SerializedName("accountLogUrl")
    val accountLogUrl: String?,
    @SerializedName("postalCodeRegex")
    val postalCodeRegex: String?,
    @SerializedName("newStagingDescriptionForHome")
    val newStagingDescriptionForHome: String?,
    @SerializedName("stagingDescription")
    val stagingDescription: List<ConfigStagingDescription>?
)
