package digital.kian.kiandigital.data.model.onboarding.sejam.bank

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.R

/**
 * The request body of PUT /usermgmt/api/v1/sjm/bourse-codes/{applicationId} (APIsWithOtpToken), and
 * a code of an application's bourse-codes section: its market type, series, name and number.
 */
class BourseCode(
    @SerializedName("type") val type: BourseCodeType = BourseCodeType.BOURSE,
    @SerializedName("series") val series: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("number") val number: String? = null
)

/** The market a bourse code is for, with the text that names it. */
enum class BourseCodeType(@StringRes val resource: Int) {
    BOURSE(R.string.bourse_code_type_bourse),
    COMMODITY(R.string.bourse_code_type_commodity)
}
