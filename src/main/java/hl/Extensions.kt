package hl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import extensions.putExtras

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the keyboard of the focused view, or of the window when nothing has focus.
 */
fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

/**
 * Runs block for every value while owner is active; a null value counts as false.
 */
fun observeBoolean(owner: LifecycleOwner, liveData: LiveData<Boolean>, block: (Boolean) -> Unit) =
    liveData.observe(owner) { block(it == true) }

/**
 * Runs block for every non-null value while owner is active.
 */
fun <T : Any> observeValue(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(owner) { value -> value?.let(block) }

fun Bundle.putArguments(vararg pairs: Pair<String, Any?>) = putExtras(*pairs)
