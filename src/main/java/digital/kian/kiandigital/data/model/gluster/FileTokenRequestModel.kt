/*
 * Gson request body whose names list is sent under the "names" key.
 */
package digital.kian.kiandigital.data.model.gluster

import com.google.gson.annotations.SerializedName

data class FileTokenRequestModel (
    @SerializedName("names")
    val names: List<String>
    )
