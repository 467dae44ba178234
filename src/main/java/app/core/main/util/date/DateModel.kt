package app.core.main.util.date

/** A day: its weekday's name, its day of the month, its month's name and the whole date as text. */
data class DateModel(val dayName: String, val day: Int, val monthName: String, val formattedDate: String)
