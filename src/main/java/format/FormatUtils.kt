package format

import formatting.formatForDisplay

/**
 * The profile's identity numbers as the user reads them.
 */
object FormatUtils {

    /**
     * A ten-digit national code grouped as 3-6-1 digits ("0012345678" shows as "001-234567-8");
     * any other length shows as given.
     */
    fun formatNationalCode(nationalCode: String): String =
        if (nationalCode.length == 10) {
            "${nationalCode.substring(0, 3)}-${nationalCode.substring(3, 9)}-${nationalCode.substring(9)}"
        } else {
            nationalCode
        }

    /**
     * A mobile number with the leading 0 instead of the country code; null shows as "".
     */
    fun formatMobile(mobile: String?): String = formatForDisplay(mobile)
}
