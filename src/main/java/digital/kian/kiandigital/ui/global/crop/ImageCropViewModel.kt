/*
 * Has no members of its own and only supplies the view model type that BaseActivity needs for the
 * crop screen.
 */
package digital.kian.kiandigital.ui.global.crop

import digital.kian.kiandigital.ui.base.BaseViewModel
import javax.inject.Inject

class ImageCropViewModel @Inject constructor() : BaseViewModel()
