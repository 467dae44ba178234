/*
 * View model for the stores list, adding no members to BaseViewModel.
 */
package digital.kian.kiandigital.ui.main.stores

import digital.kian.kiandigital.ui.base.BaseViewModel

class StoresListViewModel:BaseViewModel() {
}
