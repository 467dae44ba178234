package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryViewModel;

public class FragmentReferralTransactionsHistoryBinding extends BaseBinding {
  private ReferralTransactionsHistoryViewModel mViewModel;

  public FragmentReferralTransactionsHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(ReferralTransactionsHistoryViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReferralTransactionsHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
