/*
 * Posts true to infoTrigger each time showInfo is called, for observers to react.
 */
package digital.kian.kiandigital.ui.broker

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class WhatIsBrokerViewModel : BaseViewModel() {
    val infoTrigger = SingleLiveEvent<Boolean>()
    fun showInfo() {
        infoTrigger.post(true)
    }

}
