/*
 * View model for the intro pager; it adds nothing to BaseViewModel.
 */
package digital.kian.kiandigital.ui.intro.pages

import digital.kian.kiandigital.ui.base.BaseViewModel

class IntroPagerViewModel : BaseViewModel()
