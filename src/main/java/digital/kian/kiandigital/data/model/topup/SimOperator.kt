/*
 * Holds one SIM operator, which Gson fills from the JSON keys named in b_2.
 */
package digital.kian.kiandigital.data.model.topup

import com.google.gson.annotations.SerializedName as b_2
import kotlin.jvm.Transient

/**
 * Gson skips the transient isSelected, so that field is never read from or written to JSON and
 * only holds local selection state.
 */
data class SimOperator(

    @b_2("id") val id: Int,

    @b_2("name") val name: String,

    @b_2("url") val url: String,

    @b_2("prefixes") val prefixes: List<String>,

    @b_2("backgroundColor") val backgroundColor: Int,

    @Transient
    var isSelected: Boolean)
