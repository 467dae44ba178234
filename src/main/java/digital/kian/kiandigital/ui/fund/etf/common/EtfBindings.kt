@file:JvmName("EtfBindings")

package digital.kian.kiandigital.ui.fund.etf.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** What the ETF layout bindings do for their views: show a value as it changes, pass on what is typed. */
fun <T> bindText(owner: LifecycleOwner, data: LiveData<T>, view: TextView, format: (T) -> CharSequence?) =
    data.observe(owner) { view.text = format(it) }

fun bindVisible(owner: LifecycleOwner, data: LiveData<Boolean?>, view: View) =
    data.observe(owner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }

/** Each change of the typed text, as digits read into a number (null when empty). */
fun onNumber(view: EditText, action: (Long?) -> Unit) = view.addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        action(s?.toString()?.filter(Char::isDigit)?.toLongOrNull())
    }
})
