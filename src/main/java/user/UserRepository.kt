package user

/**
 * Checks on the user's identity numbers.
 */
object UserRepository {

    /**
     * A national code is ten digits, not all alike, whose last digit is the check digit of the
     * first nine: with s the sum of digit(i) * (10 - i) for i = 0..8, the check digit is s % 11
     * when that is below 2, else 11 - s % 11.
     */
    fun validateNationalCode(nationalCode: String?): Boolean {
        if (nationalCode == null || nationalCode.length != 10 || !nationalCode.all { it in '0'..'9' }) return false
        if (nationalCode.all { it == nationalCode[0] }) return false
        val sum = (0..8).sumOf { (nationalCode[it] - '0') * (10 - it) }
        val remainder = sum % 11
        val check = nationalCode[9] - '0'
        return if (remainder < 2) check == remainder else check == 11 - remainder
    }
}
