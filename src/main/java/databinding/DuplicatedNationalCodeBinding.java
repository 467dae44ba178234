package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The variables of activity_duplicated_national_code. */
public class DuplicatedNationalCodeBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;

  public DuplicatedNationalCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
