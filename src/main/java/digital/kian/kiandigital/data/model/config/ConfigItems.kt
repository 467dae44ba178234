package digital.kian.kiandigital.data.model.config

import features.DisabledFeature

import com.google.gson.annotations.SerializedName as Json

/**
 * Only banks is non-nullable; callers must handle any other key being absent. authorizeUri and
 * tokenUri read the snake_case keys authorize_uri and token_uri.
 */
data class ConfigItems(
    @Json("disabledFeatures")
    val disabledFeatures: List<DisabledFeature>?,
    @Json("banks")
    val banks: List<ConfigBank>,
    @Json("activationUrl")
    val activationUrl: String?,
    @Json("authorize_uri")
    val authorizeUri: String?,
    @Json("token_uri")
    val tokenUri: String?,
    @Json("changePasswordUrl")
    val changePasswordUrl: String?,
    @Json("neshanLogoutUrl")
    val neshanLogoutUrl: String?,
    @Json("accountLogUrl")
    val accountLogUrl: String?,
    @Json("postalCodeRegex")
    val postalCodeRegex: String?,
    @Json("newStagingDescriptionForHome")
    val newStagingDescriptionForHome: String?,
    @Json("stagingDescription")
    val stagingDescription: List<ConfigStagingDescription>?
)
