package digital.kian.kiandigital.ui.customview

import android.app.Dialog
import android.content.Context
import digital.kian.kiandigital.R

/** The spinner dialog a screen shows over itself while a request it made is on its way; not cancelable. */
class KdProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.view_progress_dialog_kd)
        setCancelable(false)
    }
}
