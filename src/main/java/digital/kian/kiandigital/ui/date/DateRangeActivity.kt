/*
 * Screen for choosing a date range that reads its starting filter from intent extras and returns
 * the chosen range to the caller as an activity result. onBind sets up the binding, opens the
 * picker, applies the extras and then observes start and end selections. The apply button either
 * finishes with a result or, when the screen was called from trade history, may show an alert
 * instead. createArguments writes the same extra keys that onBind reads, so the two must stay in
 * step.
 */
package digital.kian.kiandigital.ui.date

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import digital.kian.kiandigital.ui.base.BaseActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import databinding.DateRangeBinding

import digital.kian.kiandigital.R

import extensions.endOfDay

import dagger.android.support.HasSupportFragmentInjector

import java.util.Calendar

import javax.inject.Inject

class DateRangeActivity :
    BaseActivity<DateRangeViewModel, DateRangeBinding>(),
    HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created lazily through the injected factory; the viewModel override below returns this same
     * instance, so the base class and this screen share it.
     */
    private val datePickerViewModel: DateRangeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DateRangeViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_date_range

    override fun onBind(binding: DateRangeBinding) {
        binding.setViewModel(datePickerViewModel)
        binding.setViewState(datePickerViewModel.viewState)
        datePickerViewModel.showDatePicker()

        // Apply intent data from extras
        datePickerViewModel.applyFilter(
            startDate = intent?.extras?.get("StartDate") as Long?,
            endDate = intent?.extras?.get("EndDate") as Long?,
            isTransactionList = intent?.extras?.get("IsPortfolio") as Boolean?,
            startContractDate = intent?.extras?.get("startContractDate") as Long?,
            calledFromTradeHistory = intent?.extras?.get("calledFromTradeHistory") as Boolean?
        )

        // Posted so the scroll runs after layout and leaves the screen at the top once its content
        // is measured.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
        binding.setIsTransactionList(datePickerViewModel.isTransactionList)
        observeViewModel()

        binding.applyButton.setOnClickListener {
            applyFilter()
        }
    }

    private fun observeViewModel() {
        datePickerViewModel.dateInterfaceImpl.selectedStartDate().observe(this) {
            datePickerViewModel.setStartDate(it)
        }
        datePickerViewModel.dateInterfaceImpl.selectedEndDate().observe(this) {
            datePickerViewModel.setEndDate(it)
        }
    }

    private fun applyFilter() {
        when (datePickerViewModel.calledFromTradeHistory) {
            true -> handleTradeHistoryFilter()
            else -> setResultAndFinish()
        }
    }

    private fun handleTradeHistoryFilter() {
        // Ten days in milliseconds is 1000*60*60*24*10 = 864,000,000, which still fits in Int
        // before it is subtracted from the Long clock.
        val tenDaysAgo = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 10)
        // If either date is missing, the apply button does nothing.
        val start = datePickerViewModel.startDate ?: return
        val end = datePickerViewModel.endDate ?: return

        // The alert is shown only when both dates fall within the last ten days; otherwise the
        // result is returned.
        if (start >= tenDaysAgo && end >= tenDaysAgo) {
            datePickerViewModel.showTradeHistoryAlert()
        } else {
            setResultAndFinish()
        }
    }

    fun setResultAndFinish() {
        val resultIntent = Intent()
        datePickerViewModel.startDate?.let { start ->
            resultIntent.putExtra("StartDate", start)
            // Without an end date, the range ends at endOfDay of the start date's day, so a single
            // picked day covers that whole day.
            val end = datePickerViewModel.endDate ?: Calendar.getInstance().apply {
                timeInMillis = start
            }.endOfDay().timeInMillis
            resultIntent.putExtra("EndDate", end)
        }

        datePickerViewModel.rangeLabel?.let { title ->
            resultIntent.putExtra("SelectedFixedRangeValue", title)
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override val viewModel: DateRangeViewModel get() = datePickerViewModel

    /**
     * Back closes without calling setResult, so the caller receives the default cancelled result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    companion object {
        fun createArguments(
            startDate: Long?,
            endDate: Long?,
            isPortfolio: Boolean?,
            startContractDate: Long?,
            calledFromTradeHistory: Boolean?
        ): Bundle = Bundle().apply {
            startDate?.let { putLong("StartDate", it) }
            endDate?.let { putLong("EndDate", it) }
            isPortfolio?.let { putBoolean("IsPortfolio", it) }
            startContractDate?.let { putLong("startContractDate", it) }
            calledFromTradeHistory?.let { putBoolean("calledFromTradeHistory", it) }
        }
    }
}
