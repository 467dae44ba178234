package permissions

/** What a permission request asks for: the camera, the gallery, both, or the contacts. */
enum class PermissionType {
    CAMERA,
    GALLERY,
    CAMERA_AND_GALLERY,
    CONTACT
}
