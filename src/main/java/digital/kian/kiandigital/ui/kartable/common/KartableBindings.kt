/*
 * Ties views to LiveData for the kartable's layouts. The bind functions observe with the given
 * lifecycle owner and update one view for each value. bindInput writes typed text back into a
 * MutableLiveData, and onClick wraps a Runnable as a click listener.
 */
@file:JvmName("KartableBindings")

package digital.kian.kiandigital.ui.kartable.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.customview.kdstatustextview.KDStatusTextView
import digital.kian.kiandigital.ui.customview.kdstatustextview.StatusTextStyle

/**
 * What the kartable's layout bindings do for their views: show a value as it changes, and write
 * what the user types back into the view model.
 */
fun bindText(owner: LifecycleOwner, data: LiveData<out CharSequence?>, view: TextView) =
    data.observe(owner) { view.text = it }

/**
 * Both null and false hide the view with GONE, so it takes no space.
 */
fun bindVisible(owner: LifecycleOwner, data: LiveData<Boolean?>, view: View) =
    data.observe(owner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }

/**
 * A null id leaves the current image in place.
 */
fun bindImage(owner: LifecycleOwner, data: LiveData<Int?>, view: ImageView) =
    data.observe(owner) { it?.let(view::setImageResource) }

/**
 * A null style keeps the previous style, but a null title is still passed on to the view.
 */
fun bindStatus(owner: LifecycleOwner, style: LiveData<StatusTextStyle?>, text: LiveData<String?>, view: KDStatusTextView) {
    style.observe(owner) { it?.let(view::setStatus) }
    text.observe(owner) { view.setTitle(it) }
}

fun bindInput(view: EditText, data: MutableLiveData<String>) {
    // Seeds the field once without a lifecycle owner. Later changes to data do not reach the view;
    // only typing flows back.
    view.setText(data.value)
    view.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            data.value = s?.toString()
        }
    })
}

fun onClick(view: View, action: Runnable) = view.setOnClickListener { action.run() }
