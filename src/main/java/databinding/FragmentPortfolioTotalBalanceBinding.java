/*
 * Wraps the total-balance list. The view-model's state drives a spinner and an error line, and a
 * tap on the error calls fetchBalanceSheet. The rows arrive through setAdapter, which stores the
 * adapter and attaches it to the recycler.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.totalbalance.PortfolioTotalBalanceViewModel;
import portfoliostate.PortfolioTotalBalanceState;

public class FragmentPortfolioTotalBalanceBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final ProgressBar progress;
  public final TextView errorText;
  private PortfolioTotalBalanceViewModel mViewModel;
  private BindingAdapter<?, ?> mAdapter;

  public FragmentPortfolioTotalBalanceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /** The progress while loading, and the error, which reloads when tapped. */
  public void setViewModel(PortfolioTotalBalanceViewModel viewModel) {
    mViewModel = viewModel;
    // The state is read once, and the three bindings stay on this instance even if getState later
    // returns another one.
    PortfolioTotalBalanceState state = viewModel.getState();
    bind(state.getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(state.getShowError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    bind(state.getErrorMessage(), errorText::setText);
    // The listener sits on the error text itself, and a GONE view receives no taps, so the retry
    // can only be tapped while that text is shown.
    errorText.setOnClickListener(v -> viewModel.fetchBalanceSheet());
  }

  public PortfolioTotalBalanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getAdapter returns the adapter last passed here, or null before the first call.
   */
  public void setAdapter(BindingAdapter<?, ?> adapter) {
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingAdapter<?, ?> getAdapter() {
    return mAdapter;
  }
}
