/*
 * Error body shaped around type, title, instance, detail and status fields; Gson parses it, and
 * every field is optional and defaults to null.
 */
package digital.kian.kiandigital.data.model.response.error

import com.google.gson.annotations.SerializedName

/**
 * Unlike ErrorModel, it is immutable, keeps causes as a list and timestamp as a Long, and has no
 * ErrorStatus field.
 */
data class NewErrorModel(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("instance")
	val instance: String? = null,

	@SerializedName("causes")
	val causes: List<String>? = null,

	@SerializedName("timestamp")
	val timestamp: Long? = null,

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("rootCauseCode")
	val rootCauseCode: String? = null,

	@SerializedName("exceptionClassName")
	val exceptionClassName: String? = null,

	@SerializedName("hint")
	val hint: String? = null,

	@SerializedName("detail")
	val detail: String? = null
)
