/*
 * Click listeners go on both buttons at once. Each title LiveData then sets both the label and the
 * visibility of its button through show.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.register.update.ForceUpdateViewModel;

/**
 * activity_force_update: the store and direct-download buttons show the view model's titles (a
 * button without a title is hidden) and open its links.
 */
public class ForceUpdateBinding extends BaseBinding {
  public final Button buttonStore;
  public final Button buttonDirect;
  private ForceUpdateViewModel mViewModel;

  public ForceUpdateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonStore = root.findViewById(R.id.button_store);
    buttonDirect = root.findViewById(R.id.button_direct);
  }

  public void setViewModel(ForceUpdateViewModel viewModel) {
    mViewModel = viewModel;
    buttonStore.setOnClickListener(v -> viewModel.openStoreLink());
    buttonDirect.setOnClickListener(v -> viewModel.openDirectLink());
    viewModel.getStoreTitle().observe(getLifecycleOwner(), title -> show(buttonStore, title));
    viewModel.getDirectTitle().observe(getLifecycleOwner(), title -> show(buttonDirect, title));
  }

  public ForceUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Hides the view only when the text is null; an empty string leaves it visible with no label.
   * Text and visibility change together on each value, so a button that gets a title after a null
   * becomes visible again.
   */
  private static void show(TextView view, String text) {
    view.setText(text);
    view.setVisibility(text == null ? View.GONE : View.VISIBLE);
  }
}
