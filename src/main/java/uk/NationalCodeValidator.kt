package uk

/**
 * Checks an Iranian national code: ten digits, not all the same, whose last digit is the check
 * digit of the first nine (weighted 10..2, sum mod 11: under 2 it equals the remainder, else 11
 * minus it).
 */
object NationalCodeValidator {
    fun isValid(code: String): Boolean {
        if (code.length != 10 || !code.all(Char::isDigit) || code.all { it == code[0] }) return false
        val sum = (0 until 9).sumOf { (code[it] - '0') * (10 - it) } % 11
        val check = code[9] - '0'
        return if (sum < 2) check == sum else check == 11 - sum
    }
}
