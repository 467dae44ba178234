/*
 * Spells a whole number in Persian words followed by the given unit. onWord drops any fraction and
 * splits the rest into groups of three digits from the right. It spells each non-zero group with
 * threeDigits plus its scale word and joins the groups with the Persian word for "and". Zero gets
 * its own word.
 */
package digital.kian.kiandigital.utils

import java.math.BigDecimal

/** A whole number written out in Persian words, followed by its unit (e.g. toman). */
object PersianNumberToWord {

    private val ones = listOf("", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
    private val teens = listOf("ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده")
    private val tens = listOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
    private val hundreds = listOf("", "یکصد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد")
    private val scales = listOf("", "هزار", "میلیون", "میلیارد", "تریلیون")

    fun onWord(number: BigDecimal, unit: String): String {
        // Any fraction is dropped: 12.9 is spelled as 12.
        var rest = number.toBigInteger().toLong()
        if (rest == 0L) return "صفر $unit"
        val groups = mutableListOf<String>()
        var scale = 0
        while (rest > 0) {
            val group = (rest % 1000).toInt()
            // Groups of zero are skipped while the scale still advances: 1000005 gives the
            // millions group and the ones group, with nothing for thousands.
            if (group > 0) groups.add(0, listOf(threeDigits(group), scales[scale]).filter { it.isNotEmpty() }.joinToString(" "))
            rest /= 1000
            scale++
        }
        return groups.joinToString(" و ") + " " + unit
    }

    /**
     * Joins the hundreds, tens and ones words with "and", leaving out empty words. For example,
     * 305 gives hundreds[3] and ones[5], and 215 gives hundreds[2] and teens[5].
     */
    private fun threeDigits(n: Int): String {
        val parts = mutableListOf(hundreds[n / 100])
        val below = n % 100
        when {
            below in 10..19 -> parts.add(teens[below - 10])
            else -> parts.addAll(listOf(tens[below / 10], ones[below % 10]))
        }
        return parts.filter { it.isNotEmpty() }.joinToString(" و ")
    }
}
