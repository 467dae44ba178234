/*
 * Gson parses a top-level JSON array of account records into this list type, with each property
 * tied to its JSON key through the b_2 alias of SerializedName.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * Extending ArrayList with a fixed element type lets Gson read the item type from the generic
 * superclass, so the array parses straight into this class without a TypeToken.
 */
class ActivatedWithoutBalanceResponse : ArrayList<ActivatedWithoutBalanceResponse.ActivatedWithoutBalanceItem>(){
    /**
     * All properties are nullable, so missing keys become null; Any? fields take whatever Gson
     * builds for the JSON value's shape, such as Double for numbers.
     */
    data class ActivatedWithoutBalanceItem(
        @b_2("accountNumber")
        val accountNumber: String?,
        @b_2("accountStatus")
        val accountStatus: String?,
        @b_2("availableBalance")
        val availableBalance: Any?,
        @b_2("balance")
        val balance: Any?,
        @b_2("bankAccountNumber")
        val bankAccountNumber: String?,
        @b_2("bankId")
        val bankId: Any?,
        @b_2("cop")
        val cop: Any?,
        @b_2("crd")
        val crd: Any?,
        @b_2("description")
        val description: Any?,
        @b_2("externalAccountOpenCity")
        val externalAccountOpenCity: Any?,
        @b_2("externalAccountOpenProvince")
        val externalAccountOpenProvince: Any?,
        @b_2("externalAccountType")
        val externalAccountType: Any?,
        @b_2("externalBank")
        val externalBank: String?,
        @b_2("externalBankBranchCode")
        val externalBankBranchCode: Any?,
        @b_2("externalBankBranchName")
        val externalBankBranchName: Any?,
        @b_2("financialAccountException")
        val financialAccountException: Any?,
        @b_2("iban")
        val iban: String?,
        @b_2("id")
        val id: Int?,
        @b_2("mon")
        val mon: Int?,
        @b_2("providerId")
        val providerId: Any?,
        @b_2("statusDateTime")
        val statusDateTime: Long?
    )
}
