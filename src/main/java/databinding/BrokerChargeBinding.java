/*
 * Looks up the toolbar title by id and, once the view model is set, keeps the title in step with
 * the model's toolbar title LiveData.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.broker.charge.BrokerChargeViewModel;

public class BrokerChargeBinding extends BaseBinding {
  public final TextView toolbarTitle;
  private BrokerChargeViewModel mViewModel;

  public BrokerChargeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbarTitle = root.findViewById(R.id.toolbar_title);
  }

  /** The toolbar's title. */
  public void setViewModel(BrokerChargeViewModel viewModel) {
    mViewModel = viewModel;
    // LiveData delivers values only while the binding's lifecycle owner is at least started, and
    // drops the observer once the owner is destroyed.
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), toolbarTitle::setText);
  }

  public BrokerChargeViewModel getViewModel() {
    return mViewModel;
  }
}
