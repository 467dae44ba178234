/*
 * Wraps the national-code success dialog's done button. Once setViewModel runs, its taps go to the
 * view model's notifyDone, and the view model is kept so that getViewModel can return it.
 */
package qa;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success.HomePortfolioNationalCodeSuccessViewModel;

public class DialogHomePortfolioNationalCodeSuccessBinding extends BaseBinding {
  public final View buttonDone;
  private HomePortfolioNationalCodeSuccessViewModel mViewModel;

  public DialogHomePortfolioNationalCodeSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonDone = root.findViewById(R.id.button_done);
  }

  public void setViewModel(HomePortfolioNationalCodeSuccessViewModel viewModel) {
    mViewModel = viewModel;
    buttonDone.setOnClickListener(v -> viewModel.notifyDone());
  }

  public HomePortfolioNationalCodeSuccessViewModel getViewModel() {
    return mViewModel;
  }
}
