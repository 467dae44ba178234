/*
 * Error details that Gson parses from a response body; every field is nullable, mutable and
 * defaults to null, so keys missing from the JSON stay null.
 */
package digital.kian.kiandigital.data.model.response.error

import com.google.gson.annotations.SerializedName

/**
 * errorStatus is transient, so Gson never reads or writes it; it can only be assigned in code.
 */
data class ErrorModel(

	@Transient
	var errorStatus: ErrorStatus? = null,

	@SerializedName("path")
	var path: String? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("code")
	var code:String? = null,
	
	@SerializedName("rootCauseCode")
	var rootCauseCode:String? = null,
	@SerializedName("exceptionClassName")
	var exceptionClassName:String? = null,
	@SerializedName("hint")
	var hint:String? = null,
)
