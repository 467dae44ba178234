package callbacks

import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeViewModel
import java.util.Calendar

/**
 * Hands the date picked in the date picker to the date-range screen, as its start or its end.
 */
class DateSelectionCallback(private val viewModel: TransactionDateRangeViewModel) {

    fun onStartDateSelected(date: Calendar) = viewModel.setStartDate(date)

    fun onEndDateSelected(date: Calendar) = viewModel.setEndDate(date)
}
