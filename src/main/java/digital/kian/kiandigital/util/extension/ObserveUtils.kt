package digital.kian.kiandigital.util.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import extensions.putExtras
import extensions.toObservable
import hl.hideKeyboard
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.register.RegisterActivity

/**
 * The observing, bundle and keyboard helpers, for Java callers.
 */
object ObserveUtils {

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
        liveData.observe(owner) { block(it) }

    @JvmStatic
    fun putAll(bundle: Bundle, vararg pairs: Pair<String, Any?>) = bundle.putExtras(*pairs)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * The non-null values the live data delivers while owner is active; only the latest is kept
     * when the subscriber falls behind.
     */
    @JvmStatic
    fun <T : Any> toFlowable(liveData: LiveData<T>, owner: LifecycleOwner): Flowable<T> =
        liveData.toObservable(owner).toFlowable(BackpressureStrategy.LATEST)

    /** The top-up's help: who the chosen number's operator is, and how a top-up is paid. */
    @JvmStatic
    fun showAlert(context: Context) = KdAlertDialog.AlertDialogBuilder(context)
        .setTitle(context.getString(R.string.topup_help_title))
        .setDescription(context.getString(R.string.topup_help_desc))
        .setPositiveButton(context.getString(R.string.topup_help_ok)) { it.dismiss() }
        .build().show()

    /** Opens the sign-in screen (the contacts of a signed-out user are not read). */
    @JvmStatic
    fun redirectToLogin(context: Context) = context.startActivity(
        Intent(context, RegisterActivity::class.java).putExtras(RegisterActivity.createArguments(false))
    )
}
