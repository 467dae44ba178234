package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

/** Asks for runtime permissions and reports the granted and denied ones to the caller. */
class PermissionUtil @Inject constructor() {
    private val pending = HashMap<Int, (List<String>, List<String>) -> Unit>()
    private var nextRequestCode = 700

    fun hasPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(fragment: Fragment, onResult: (List<String>, List<String>) -> Unit, vararg permissions: String) {
        val code = nextRequestCode++
        pending[code] = onResult
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permissions, code)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        val onResult = pending.remove(requestCode) ?: return
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }.filterNotNull()
        onResult(granted, permissions.filterNotNull().filter { it !in granted })
    }
}
