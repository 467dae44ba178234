/*
 * Binds the fund type bottom sheet. The view model is only stored, and the list shows the
 * BindingAdapter passed to setAdapter. The two setters are independent, so the adapter can be set
 * before or after the view model.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFundTypeBottomSheetViewModel;

public class FragmentInvestReturnTwrrFundtypeBottomSheetBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  private InvestReturnTwrrFundTypeBottomSheetViewModel mViewModel;

  public FragmentInvestReturnTwrrFundtypeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  public void setViewModel(InvestReturnTwrrFundTypeBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
  }

  public InvestReturnTwrrFundTypeBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replaces whatever adapter the list currently holds.
   */
  public void setAdapter(BindingAdapter<?, ?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
