package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FundPendingBinding2 extends BaseBinding {
  public FundPendingBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  private androidx.lifecycle.ViewModel viewModel;

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
