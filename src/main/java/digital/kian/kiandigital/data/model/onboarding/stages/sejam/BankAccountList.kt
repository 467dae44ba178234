/*
 * Gson wrapper mapping the JSON key bankAccounts to the bankList property.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.sejam

import com.google.gson.annotations.SerializedName as b_2

data class BankAccountList(

    @b_2("bankAccounts")
    val bankList: List<BankAccount>
)
