/*
 * Gson response with object and thumb lists and a token, each null when missing.
 */
package digital.kian.kiandigital.data.model.gluster

import com.google.gson.annotations.SerializedName

data class FileTokenResponseModel (
    @SerializedName("objects")
    val objects: List<String>?,
    @SerializedName("thumbs")
    val thumbs: List<String>?,
    @SerializedName("token")
    val token: String?
)
