package dialog

import android.content.Context
import digital.kian.kiandigital.ui.customview.KdAlertDialog

/**
 * A message with one button that closes it, in the app's alert dialog.
 */
class AppDialog private constructor(private val dialog: KdAlertDialog) {

    fun show() = dialog.show()

    class Builder(context: Context) {
        private val builder = KdAlertDialog.AlertDialogBuilder(context)

        fun setButton(text: String) = apply { builder.setPositiveButton(text) }

        fun setMessage(message: String) = apply { builder.setMessage(message) }

        fun build() = AppDialog(builder.build())
    }
}
