/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package digital.kian.kiandigital.ui.fund.payment

import digital.kian.kiandigital.ui.base.BaseViewModel

class ReceiptUploadingConditionViewModel : BaseViewModel()
