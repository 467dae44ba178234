/*
 * Bank account types, each paired with a display title held as Unicode escapes.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.sejam

import com.google.gson.annotations.SerializedName as b_2

/**
 * title is separate from the Gson name, so changing it does not affect how the constant is parsed
 * or serialized.
 */
enum class BankAccountTypeEnum(val title: String) {
    @b_2("LONGTERM")
    LONGTERM("\u0628\u0644\u0646\u062f \u0645\u062f\u062a"),
    @b_2("SHORTTERM")
    SHORTTERM("\u06a9\u0648\u062a\u0627\u0647 \u0645\u062f\u062a"),
    @b_2("CURRENT")
    CURRENT("\u062c\u0627\u0631\u06cc"),
    @b_2("SAVING")
    SAVING("\u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632"),
}
