/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package digital.kian.kiandigital.ui.main.drawer

import digital.kian.kiandigital.ui.base.BaseViewModel

class DrawerViewModel : BaseViewModel()
