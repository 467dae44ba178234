package app.core.main.util.text

object NumberUtils {
    /** "15" gives 15; null or text that is no number gives 0. */
    @JvmStatic
    fun toLongOrZero(text: String?): Long = text?.toLongOrNull() ?: 0L
}
