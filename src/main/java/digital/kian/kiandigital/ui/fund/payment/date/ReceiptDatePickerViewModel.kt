/*
 * Declares an empty view model that takes all its behaviour from BaseViewModel.
 */
package digital.kian.kiandigital.ui.fund.payment.date

import digital.kian.kiandigital.ui.base.BaseViewModel

class ReceiptDatePickerViewModel : BaseViewModel() {}
