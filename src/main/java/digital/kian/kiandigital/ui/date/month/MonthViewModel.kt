/*
 * An empty view model carrying only what BaseViewModel supplies.
 */
package digital.kian.kiandigital.ui.date.month

import digital.kian.kiandigital.ui.base.BaseViewModel

class MonthViewModel : BaseViewModel()
