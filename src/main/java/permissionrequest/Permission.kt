package permissionrequest

import android.Manifest

/** A runtime permission that PermissionRequestActivity asks for. */
enum class Permission(val manifestName: String) {
    CAMERA(Manifest.permission.CAMERA)
}
