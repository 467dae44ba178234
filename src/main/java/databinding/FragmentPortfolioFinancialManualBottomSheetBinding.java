/*
 * Wraps a bottom sheet that holds a list and a close button. The close tap goes to the
 * view-model's requestDismiss, and the list gets its adapter through setAdapter. Both setters
 * store what they are given so the getters can hand it back.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.manual.PortfolioFinancialManualBottomSheetViewModel;

public class FragmentPortfolioFinancialManualBottomSheetBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final TextView close;
  private PortfolioFinancialManualBottomSheetViewModel mViewModel;
  private BindingAdapter<?, ?> mAdapter;

  public FragmentPortfolioFinancialManualBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    close = root.findViewById(R.id.close);
  }

  public void setViewModel(PortfolioFinancialManualBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
    // The binding only asks the view-model to dismiss; it does not close the sheet itself.
    close.setOnClickListener(v -> viewModel.requestDismiss());
  }

  public PortfolioFinancialManualBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter is stored and attached in one step, so getAdapter returns the adapter last
   * attached through this method, or null before the first call.
   */
  public void setAdapter(BindingAdapter<?, ?> adapter) {
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingAdapter<?, ?> getAdapter() {
    return mAdapter;
  }
}
