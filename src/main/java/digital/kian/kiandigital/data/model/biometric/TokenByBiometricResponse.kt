/*
 * Token response that Gson fills from JSON, with b_2 mapping keys such as access_token and
 * not-before-policy onto camel-case properties.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only accessToken, refreshToken and sessionState are declared non-nullable; every other field,
 * including both expiry values, may come back null.
 */
data class TokenByBiometricResponse (
	@b_2("access_token")	val accessToken: String,
	@b_2("expires_in")	val expiresIn: Long?,
	@b_2("refresh_expires_in") val refreshExpiresIn: Long?,
	@b_2("refresh_token") val refreshToken: String,
	@b_2("token_type") val tokenType: String?,
	@b_2("not-before-policy") val notBeforePolicy: Long?,
	@b_2("session_state") val sessionState: String,
	@b_2("id_token") val idToken: String?,
	@b_2("scope") val scope: String?,
)
