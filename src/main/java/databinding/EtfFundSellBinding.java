/*
 * Keeps the ETF sell screen's toolbar title in step with the view model's toolbar title LiveData.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.sell.EtfFundSellViewModel;

public class EtfFundSellBinding extends BaseBinding {
  public final TextView toolbarTitle;
  private EtfFundSellViewModel mViewModel;

  public EtfFundSellBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbarTitle = root.findViewById(R.id.toolbar_title);
  }

  /** The toolbar's title. */
  public void setViewModel(EtfFundSellViewModel viewModel) {
    mViewModel = viewModel;
    // getLifecycleOwner must supply an owner at this point. The title then updates on each new
    // value while that owner is at least started.
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), toolbarTitle::setText);
  }

  public EtfFundSellViewModel getViewModel() {
    return mViewModel;
  }
}
