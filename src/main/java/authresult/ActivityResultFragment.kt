package authresult

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A fragment that waits for the result of a screen it started (an authorization request):
 * isResultPending is set when it starts one and cleared when the result comes, so its activity
 * hands a result delivered to the activity only to fragments still waiting.
 */
abstract class ActivityResultFragment : Fragment() {

    var isResultPending = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        isResultPending = false
        super.onActivityResult(requestCode, resultCode, data)
    }
}
