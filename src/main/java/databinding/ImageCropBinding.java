/*
 * Looks up the crop screen's CropImageView and its save, change, cancel, reset and rotate buttons
 * under the root, and keeps an ImageCropViewModel for getViewModel. setViewModel only stores it,
 * and no listeners are attached to any of the buttons here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.theartofdev.edmodo.cropper.CropImageView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.crop.ImageCropViewModel;

/** The views of activity_image_crop that the crop screen reads. */
public class ImageCropBinding extends BaseBinding {
  public final CropImageView cropImageView;
  public final View saveButton;
  public final View changeImageButton;
  public final View cancelButton;
  public final View resetButton;
  public final View rotateLeftButton;
  public final View rotateRightButton;
  private ImageCropViewModel mViewModel;

  public ImageCropBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // cropImageView is the cropper library's CropImageView itself, public and final like the
    // buttons, so callers work on it directly.
    cropImageView = root.findViewById(R.id.crop_image_view);
    saveButton = root.findViewById(R.id.save_button);
    changeImageButton = root.findViewById(R.id.change_image_button);
    cancelButton = root.findViewById(R.id.cancel_button);
    resetButton = root.findViewById(R.id.reset_button);
    rotateLeftButton = root.findViewById(R.id.rotate_left_button);
    rotateRightButton = root.findViewById(R.id.rotate_right_button);
  }

  public void setViewModel(ImageCropViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ImageCropViewModel getViewModel() {
    return mViewModel;
  }
}
