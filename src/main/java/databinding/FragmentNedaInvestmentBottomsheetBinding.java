/*
 * Wires the reinvestment bottom sheet to its view model. Confirm asks the model to show a
 * confirmation, decline calls onDecline, and a loading view follows the model's loading value. The
 * description text is looked up but not bound here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.NedaInvestmentViewModel;

/** fragment_neda_investment_bottomsheet: reinvesting the fund's profit, agreed or declined. */
public class FragmentNedaInvestmentBottomsheetBinding extends BaseBinding {
  public final TextView textDescription;
  public final View buttonConfirm;
  public final View buttonDecline;
  public final View loadingView;
  private NedaInvestmentViewModel mViewModel;

  public FragmentNedaInvestmentBottomsheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textDescription = root.findViewById(R.id.text_description);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonDecline = root.findViewById(R.id.button_decline);
    loadingView = root.findViewById(R.id.loading_view);
  }

  public void setViewModel(NedaInvestmentViewModel viewModel) {
    mViewModel = viewModel;
    // Confirm calls showConfirmation rather than accepting directly.
    buttonConfirm.setOnClickListener(v -> viewModel.showConfirmation());
    buttonDecline.setOnClickListener(v -> viewModel.onDecline());
    // Only TRUE shows the loading view; false or null remove it from the layout with GONE.
    bind(viewModel.getLoadingStateValue(), loading -> loadingView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  public NedaInvestmentViewModel getViewModel() {
    return mViewModel;
  }
}
