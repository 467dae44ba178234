/*
 * Account data parsed by Gson from JSON, plus a transient UI flag and a helper that formats the
 * remaining balance.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

import java.text.NumberFormat

import kotlin.jvm.Transient

open class Account {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Reading this or the next two lateinit fields throws if the JSON lacked them.
     */
    @SerializedName("accountNumber")
    lateinit var accountNumber: String

    @SerializedName("bank")
    lateinit var bank: String

    @SerializedName("remain")
    lateinit var remain: String

    @SerializedName("color")
    var color: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("enable")
    var enable: Boolean? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("cardType")
    var cardType: CardTypeEnum? = null

    @SerializedName("destinationUrl")
    var destinationUrl: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("detail")
    var detail: String? = null

    /**
     * Transient, so Gson skips it; parsed instances start false.
     */
    @Transient
    var optionsVisible: Boolean = false

    fun getFormattedRemain(): String {
        // Default-locale grouping: "1234567" gives "1,234,567" in English; a non-integer remain
        // makes toLong throw.
        val numberFormat = NumberFormat.getInstance()
        return numberFormat.format(remain.toLong())
    }
}
