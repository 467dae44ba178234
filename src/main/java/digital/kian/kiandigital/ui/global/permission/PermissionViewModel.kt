/*
 * Turns a PermissionType into the title, description, accent color, icon and Android permission
 * strings that a permission screen shows and requests, reading text and colors through
 * ResourceProvider. Call setPermissionType before reading title, description or permissions,
 * because those properties are lateinit and throw until they are assigned.
 */
package digital.kian.kiandigital.ui.global.permission

import android.Manifest
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import permissions.PermissionType
import digital.kian.kiandigital.util.resource.ResourceProvider

class PermissionViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    private val permissionState: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var title: String
    lateinit var description: String
    /**
     * Holds the camera color and icon until setPermissionType replaces them, so these two can be
     * read before any type is set.
     */
    var colorRes: Int = resourceProvider.getColor(R.color.cerulean_three)
        private set
    var iconRes: Int = R.drawable.vector_permission_camera
        private set
    lateinit var permissions: Array<String>

    fun setPermissionType(permissionType: PermissionType) {

        // The three camera and gallery types share one title, description, color and icon; only
        // the requested permissions below differ between them.
        when (permissionType) {
            PermissionType.CAMERA,
            PermissionType.GALLERY,
            PermissionType.CAMERA_AND_GALLERY -> {
                title = resourceProvider.getString(R.string.permission_camera_title)
                colorRes = resourceProvider.getColor(R.color.cerulean_three)
                description = resourceProvider.getString(R.string.permission_camera_description)
                iconRes = R.drawable.vector_permission_camera
            }
            PermissionType.CONTACT -> {
                title = resourceProvider.getString(R.string.permission_contact_title)
                colorRes = resourceProvider.getColor(R.color.dusk)
                description = resourceProvider.getString(R.string.permission_contact_description)
                iconRes = R.drawable.vector_permission_contact
            }
        }

        // This when covers every PermissionType. CAMERA_AND_GALLERY yields two entries, CAMERA
        // then READ_EXTERNAL_STORAGE, and each other type yields exactly one.
        permissions = when (permissionType) {
            PermissionType.CAMERA -> arrayOf(Manifest.permission.CAMERA)
            PermissionType.GALLERY -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionType.CAMERA_AND_GALLERY -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionType.CONTACT -> arrayOf(Manifest.permission.READ_CONTACTS)
        }
    }

    companion object
}
