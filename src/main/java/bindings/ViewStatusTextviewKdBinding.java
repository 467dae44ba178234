/*
 * Binds the status text layout, which inflate builds from view_status_textview_kd with the default
 * component. setTitle stores the title for getTitle and shows it in the single text view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ViewStatusTextviewKdBinding extends BaseBinding {
  public final TextView statusText;
  private String title;

  public ViewStatusTextviewKdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    statusText = root.findViewById(R.id.statusText);
  }

  public static ViewStatusTextviewKdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.view_status_textview_kd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    // Passing null stores null and leaves the text view empty.
    statusText.setText(title);
  }
}
