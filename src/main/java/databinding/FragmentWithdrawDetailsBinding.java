package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.WithdrawDetailsViewModel;

public class FragmentWithdrawDetailsBinding extends BaseBinding {
  private WithdrawDetailsViewModel mViewModel;

  public FragmentWithdrawDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(WithdrawDetailsViewModel viewModel) {
    mViewModel = viewModel;
  }

  public WithdrawDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
