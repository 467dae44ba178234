package helper

import android.app.Activity
import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.util.resource.ResourceProvider
import extensions.putExtras
import hl.hideKeyboard
import io.reactivex.Observable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import xk.DateFields
import extensions.observe as observeLiveData
import extensions.toObservable as liveDataToObservable

/**
 * Screen helpers: observing, bundles, the keyboard, and the app's amount, date and time formats
 * (dates in the Persian calendar).
 */
object ActivityHelper {

    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
        observeLiveData(owner, liveData, block)

    fun <T : Any> toObservable(liveData: LiveData<T>, owner: LifecycleOwner): Observable<T> =
        liveData.liveDataToObservable(owner)

    fun putExtras(bundle: Bundle, vararg pairs: Pair<String, Any?>) = bundle.putExtras(*pairs)

    fun putArgs(bundle: Bundle, vararg pairs: Pair<String, Any?>) = bundle.putExtras(*pairs)

    fun hideKeyboard(view: View) = view.hideKeyboard()

    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun hideKeyboardFrom(view: View) = view.hideKeyboard()

    /**
     * Digits grouped by thousands with commas, e.g. 1234567 gives "1,234,567".
     */
    fun formatAmount(amount: Number): String =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(amount)

    fun formatRial(amount: Number): String = formatAmount(amount)

    /** The Persian year, month and day of date. */
    fun toDateFields(date: Date): DateFields = DateFields(Calendar.getInstance().apply { time = date })

    /**
     * The grouped amount followed by the rial unit.
     */
    fun formatAmount(amount: Number, resource: ResourceProvider): String =
        formatAmount(amount) + " " + resource.getString(R.string.rial)

    fun formatAmountWithUnit(amount: Number, resource: ResourceProvider): String = formatAmount(amount, resource)

    /**
     * The Persian-calendar date as yyyy/MM/dd with Latin digits.
     */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy/MM/dd", ULocale("en@calendar=persian")).format(date)

    fun formatDate(millis: Long): String = formatDate(Date(millis))

    /**
     * The time of day as HH:mm.
     */
    fun formatTime(date: Date): String = java.text.SimpleDateFormat("HH:mm", Locale.US).format(date)

    fun extractHour(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.HOUR_OF_DAY)

    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /**
     * A copy of calendar set to 00:00:00.000 of its day.
     */
    fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * A copy of calendar set to 23:59:59.999 of its day.
     */
    fun endOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
}
