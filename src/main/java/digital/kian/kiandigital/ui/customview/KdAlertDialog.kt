/*
 * Builds a custom alert dialog from a data-binding layout through a fluent builder. The builder
 * collects optional content, buttons and window settings and applies them all in build. Each
 * setter only records a value and returns the builder. Nothing reaches a view until build creates
 * the dialog, fills its binding, wires the click listeners, and then sets cancelability, dim
 * amount and width on the dialog's window. Text views with null or empty text are hidden, and so
 * are buttons that were never set.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import bindings.ViewAlertDialogKdBinding
import digital.kian.kiandigital.R

/**
 * The app's alert dialog (layout view_alert_dialog_kd): an optional icon, title, message,
 * description and caption, up to three buttons and an optional close button. Built with
 * AlertDialogBuilder. A button given a listener leaves dismissing to it; a button without one
 * dismisses the dialog. The close button always dismisses, then calls its listener.
 */
class KdAlertDialog private constructor(context: Context) : AppCompatDialog(context) {

    /**
     * Inflated with no parent; init makes its root the content view, and build fills this binding
     * directly.
     */
    private val binding: ViewAlertDialogKdBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_alert_dialog_kd, null, false)

    init {
        setContentView(binding.root)
    }

    fun getContentView(): View? = binding.root

    class AlertDialogBuilder(private val context: Context) {
        /**
         * 0 means no icon, and build then hides the image view.
         */
        @DrawableRes
        private var icon = 0
        private var title: String? = null
        private var message: String? = null
        private var description: String? = null
        private var caption: String? = null
        private var positive: Button? = null
        private var negative: Button? = null
        private var neutral: Button? = null
        /**
         * When set, build also makes the close button visible.
         */
        private var onClose: ((KdAlertDialog) -> Unit)? = null
        /**
         * True by default, so the back key cancels the dialog unless this is turned off.
         */
        private var cancelable = true
        /**
         * Null leaves the window's default dim unchanged.
         */
        private var dimAmount: Float? = null
        /**
         * Null makes build give the window MATCH_PARENT width.
         */
        private var widthRatio: Float? = null

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setDescription(description: String?) = apply { this.description = description }

        fun setCaption(caption: String?) = apply { this.caption = caption }

        /**
         * Without onClick the button dismisses the dialog. With onClick, the listener runs instead
         * and must dismiss the dialog itself if it should close.
         */
        fun setPositiveButton(text: String, onClick: ((KdAlertDialog) -> Unit)? = null) =
            apply { positive = Button(text, onClick) }

        /**
         * Resolves the string resource with the builder's context when this is called.
         */
        fun setPositiveButton(@StringRes text: Int, onClick: ((KdAlertDialog) -> Unit)? = null) =
            setPositiveButton(context.getString(text), onClick)

        fun setNegativeButton(text: String, onClick: ((KdAlertDialog) -> Unit)? = null) =
            apply { negative = Button(text, onClick) }

        /**
         * Same as setNegativeButton with no listener, so a tap dismisses the dialog.
         */
        fun negativeButton(text: String) = setNegativeButton(text)

        /**
         * The neutral button never gets a listener, so a tap always dismisses the dialog.
         */
        fun withNeutralButton(text: String) = apply { neutral = Button(text, null) }

        fun setOnCloseListener(onClose: (KdAlertDialog) -> Unit) = apply { this.onClose = onClose }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * How much the screen behind the dialog is dimmed, 0 (not at all) to 1.
         */
        fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }

        /**
         * Sets the dim amount, the same as setDimAmount; the width is set only through
         * setWidthRatio.
         */
        fun setRatio(dimAmount: Float) = setDimAmount(dimAmount)

        /**
         * The dialog's width as a share of the screen width.
         */
        fun setWidthRatio(widthRatio: Float) = apply { this.widthRatio = widthRatio }

        fun build(): KdAlertDialog {
            val dialog = KdAlertDialog(context)
            val binding = dialog.binding
            binding.imageAlertDialogIcon.visibility = if (icon != 0) View.VISIBLE else View.GONE
            if (icon != 0) binding.imageAlertDialogIcon.setImageResource(icon)
            binding.textAlertDialogTitle.show(title)
            binding.textAlertDialogMessage.show(message)
            binding.textAlertDialogDescription.show(description)
            binding.textAlertDialogCaption.show(caption)
            binding.buttonAlertDialogPositive.show(positive, dialog)
            binding.buttonAlertDialogNegative.show(negative, dialog)
            binding.buttonAlertDialogNeutral.show(neutral, dialog)
            // Copied to a local so the click handler uses the listener present at build time, not
            // one set on the builder afterwards.
            val close = onClose
            binding.buttonAlertDialogClose.visibility = if (close != null) View.VISIBLE else View.GONE
            // The listener runs after dismiss, so it cannot keep the dialog open.
            binding.buttonAlertDialogClose.setOnClickListener {
                dialog.dismiss()
                close?.invoke(dialog)
            }
            dialog.setCancelable(cancelable)
            // Dim and size are applied only when the dialog has a window.
            dialog.window?.let { window ->
                dimAmount?.let(window::setDimAmount)
                // Example: a ratio of 0.9 on a screen 1080 pixels wide gives 972 pixels. The
                // height always wraps the content.
                val width = widthRatio?.let { (context.resources.displayMetrics.widthPixels * it).toInt() }
                window.setLayout(width ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }

        /**
         * Alias of build.
         */
        fun create() = build()

        private fun TextView.show(text: String?) {
            this.text = text
            // An empty string hides the view just as null does.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        private fun TextView.show(button: Button?, dialog: KdAlertDialog) {
            visibility = if (button != null) View.VISIBLE else View.GONE
            if (button == null) return
            text = button.text
            // When a listener exists it returns Unit, not null, so the elvis branch never also
            // dismisses. dismiss runs only when there is no listener.
            setOnClickListener { button.onClick?.invoke(dialog) ?: dialog.dismiss() }
        }
    }

    /**
     * Pairs a label with its optional click listener; private to the dialog and its builder.
     */
    private class Button(val text: String, val onClick: ((KdAlertDialog) -> Unit)?)
}
