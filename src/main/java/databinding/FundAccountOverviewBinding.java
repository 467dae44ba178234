package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** The views of activity_fund_account_overview that the screen reads, and its variables. */
public class FundAccountOverviewBinding extends BaseBinding {
  public final android.widget.ImageView inlineMessageClose;
  public final android.widget.ImageView inlineMessageIcon;
  public final android.widget.TextView inlineMessageText;
  private androidx.lifecycle.ViewModel viewModel;

  public FundAccountOverviewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    inlineMessageClose = root.findViewById(R.id.inlineMessageClose);
    inlineMessageIcon = root.findViewById(R.id.inlineMessageIcon);
    inlineMessageText = root.findViewById(R.id.inlineMessageText);
  }

  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public androidx.lifecycle.ViewModel getViewModel() {
    return viewModel;
  }
}
