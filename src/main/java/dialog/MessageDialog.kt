package dialog

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import digital.kian.kiandigital.ui.customview.KdAlertDialog

/**
 * A message with an icon, a title, a message or description and up to two buttons: the app's alert
 * dialog built from string resources.
 */
class MessageDialog private constructor() {

    class Builder(private val activity: Activity) {
        private val builder = KdAlertDialog.AlertDialogBuilder(activity)

        fun setIcon(@DrawableRes icon: Int) = apply { builder.setIcon(icon) }
        fun setTitle(title: String?) = apply { builder.setTitle(title) }
        fun setMessage(message: String?) = apply { builder.setMessage(message) }
        fun setDescription(description: String?) = apply { builder.setDescription(description) }
        fun setPositiveButton(@StringRes text: Int, onClick: (KdAlertDialog) -> Unit) =
            apply { builder.setPositiveButton(text, onClick) }
        fun setNegativeButton(@StringRes text: Int, onClick: (KdAlertDialog) -> Unit) =
            apply { builder.setNegativeButton(activity.getString(text), onClick) }
        fun build(): KdAlertDialog = builder.build()
    }
}
