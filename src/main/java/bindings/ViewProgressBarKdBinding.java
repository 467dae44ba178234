/*
 * Binds the progress bar layout. inflate builds it from view_progress_bar_kd, and the centre icon
 * and circular progress view are public for the caller to drive. The title, description and alert
 * flag go through setters that keep the value for their getters and push it to the private views
 * at once. Each getter returns only what was last set through its setter, not what the view shows
 * if it was changed elsewhere.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.customview.CircularProgressView;

public class ViewProgressBarKdBinding extends BaseBinding {
  public final ImageView centerIconImage;
  public final CircularProgressView progressView;
  private final TextView titleText;
  private final TextView descriptionText;
  private final View alertImage;
  private String title;
  private String description;
  private boolean showAlert;

  public ViewProgressBarKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    centerIconImage = root.findViewById(R.id.centerIconImage);
    progressView = root.findViewById(R.id.progressView);
    titleText = root.findViewById(R.id.titleText);
    descriptionText = root.findViewById(R.id.descriptionText);
    alertImage = root.findViewById(R.id.alertImage);
  }

  public static ViewProgressBarKdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_progress_bar_kd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    titleText.setText(title);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
    descriptionText.setText(description);
  }

  public boolean getShowAlert() {
    return showAlert;
  }

  public void setShowAlert(boolean showAlert) {
    this.showAlert = showAlert;
    // GONE rather than INVISIBLE, so a hidden alert frees its space; showAlert starts false, but
    // the image's visibility stays as the layout set it until the first call.
    alertImage.setVisibility(showAlert ? View.VISIBLE : View.GONE);
  }
}
