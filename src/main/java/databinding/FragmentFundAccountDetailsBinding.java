package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of fragment_fund_account_details that the screen reads, and its variables. */
public class FragmentFundAccountDetailsBinding extends BaseBinding {
  private androidx.lifecycle.ViewModel viewModel;

  public FragmentFundAccountDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
