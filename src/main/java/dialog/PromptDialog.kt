/*
 * Wraps the app's alert-dialog builder in a fluent builder taking plain text: each setter forwards
 * its argument and returns this Builder so calls chain, and build returns the wrapped builder's
 * dialog.
 */
package dialog

import android.app.Activity
import digital.kian.kiandigital.ui.customview.KdAlertDialog

/** A title, a message and up to two buttons: the app's alert dialog built from text. */
class PromptDialog private constructor() {

    class Builder(activity: Activity) {
        private val builder = KdAlertDialog.AlertDialogBuilder(activity)

        fun title(title: String?) = apply { builder.setTitle(title) }
        fun message(message: String?) = apply { builder.setMessage(message) }
        fun positiveButton(text: String, onClick: (KdAlertDialog) -> Unit) = apply { builder.setPositiveButton(text, onClick) }
        fun negativeButton(text: String, onClick: (KdAlertDialog) -> Unit) = apply { builder.setNegativeButton(text, onClick) }
        /**
         * Passed to the wrapped builder as given; no range is checked here.
         */
        fun widthRatio(ratio: Float) = apply { builder.setWidthRatio(ratio) }
        fun build(): KdAlertDialog = builder.build()
    }
}
