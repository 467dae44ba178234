/*
 * Gson model of a bank account summary: owner, national number, billing and shipping addresses,
 * and a time window from timeStart to timeEnd.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank

import com.google.gson.annotations.SerializedName as b_2

/**
 * The five kyc fields are marked transient, so Gson skips them; they stay null until set in code.
 */
data class AccountOverviewResponse (
    @b_2("bankAccountNumber")
    val accountNumber: String,


    @b_2("bankAccountBankName")
    val bankName: String,
    @b_2("firstName")

    val firstName: String,
    @b_2("lastName")

    val lastName: String,

    @b_2("nationalNumber")
    val nationalNumber : String,

    @b_2("billingAddress")
    val billingAddress : String,
    @b_2("billingPostalcode")

    val billingPostalCode : String,
    @b_2("shippingAddress")
    val shippingAddress : String,


    @b_2("timeStart")

    val timeStart: Long,
    @b_2("timeEnd")

    val timeEnd : Long,
    @Transient
    var kycDay : Int? = null,
    @Transient
    var kycMonth : String?= null,
    @Transient
    var kycYear : Int?= null,
    @Transient
    var kycStartTime : String?= null,
    @Transient
    var kycEndTime : String?= null,

)
