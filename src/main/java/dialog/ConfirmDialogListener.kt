package dialog

/** Told the answer of a confirmation dialog. */
interface ConfirmDialogListener {
    fun onConfirmed(confirmed: Boolean)
}
