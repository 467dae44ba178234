/*
 * Maps the server's account-type strings to constants, each carrying a Persian label in title.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName as b_2

enum class BankAccountTypeEnum(val title: String) {
    /**
     * Gson matches the JSON string LongTermAccount, not the constant name.
     */
    @b_2("LongTermAccount")
    LONGTERM("بلند مدت"),

    @b_2("ShortTermAccount")
    SHORTTERM("کوتاه مدت"),

    @b_2("CurrentAccount")
    CURRENT("جاری"),

    @b_2("SavingAccount")
    SAVING("قرض الحسنه")
}
