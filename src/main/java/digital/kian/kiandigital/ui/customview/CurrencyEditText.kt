/*
 * Extends AppCompatEditText with a private editing flag that callers toggle through setEditing; it
 * adds no other behavior.
 */
package digital.kian.kiandigital.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CurrencyEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var editing = false
    fun setEditing(editing:Boolean){
        this.editing = editing
    }
}
