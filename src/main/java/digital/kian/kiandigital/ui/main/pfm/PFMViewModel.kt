/*
 * Empty view model for the PFM screen; it adds nothing to BaseViewModel.
 */
package digital.kian.kiandigital.ui.main.pfm

import digital.kian.kiandigital.ui.base.BaseViewModel

class PFMViewModel : BaseViewModel()
