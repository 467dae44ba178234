package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_change_fund_password that the screen reads, and its variables. */
public class ChangeFundPasswordBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;

  public ChangeFundPasswordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
