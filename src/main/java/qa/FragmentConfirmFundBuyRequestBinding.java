package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.exchange.buy.confirm.ConfirmFundBuyRequestViewModel;

public class FragmentConfirmFundBuyRequestBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textAmount;
  private ConfirmFundBuyRequestViewModel mViewModel;

  public FragmentConfirmFundBuyRequestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textAmount = root.findViewById(R.id.text_amount);
  }

  public void setViewModel(ConfirmFundBuyRequestViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ConfirmFundBuyRequestViewModel getViewModel() {
    return mViewModel;
  }
}
