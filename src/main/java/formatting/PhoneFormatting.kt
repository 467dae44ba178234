package formatting

/**
 * A mobile number as the user knows it: the country code +98 or 98 becomes the leading 0
 * (989121234567 shows as 09121234567); null shows as "".
 */
fun formatForDisplay(phoneNumber: String?): String {
    val number = phoneNumber?.removePrefix("+") ?: return ""
    return if (number.startsWith("98") && number.length == 12) "0" + number.substring(2) else number
}
