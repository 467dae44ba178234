/*
 * Wraps the portfolio-details layout and drives it from the view-model's state object. The asset
 * combination's total, the loading flag, the error flag and the message each feed one view through
 * bind. A tap on the error text calls load again. The list itself arrives through setAdapter.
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
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsViewModel;
import helper.ActivityHelper;
import sj.PortfolioDetailsState;

public class FragmentPortfolioDetailsBinding extends BaseBinding {
  public final TextView total;
  public final RecyclerView recyclerView;
  public final ProgressBar progress;
  public final TextView errorText;
  private PortfolioDetailsViewModel mViewModel;
  private BindingAdapter<?, ?> mAdapter;

  public FragmentPortfolioDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    total = root.findViewById(R.id.total);
    recyclerView = root.findViewById(R.id.recycler_view);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /** The total of the assets, the progress while loading, and the error, which reloads when tapped. */
  public void setViewModel(PortfolioDetailsViewModel viewModel) {
    mViewModel = viewModel;
    // The state is read once here, and every binding below hangs off this instance, so a different
    // object returned by getState later is not followed.
    PortfolioDetailsState state = viewModel.getState();
    bind(state.getAssetCombination(), combination ->
        total.setText(combination.getTotal() == null ? "" : ActivityHelper.INSTANCE.formatAmount(combination.getTotal())));
    bind(state.getLoading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    bind(state.getHasError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    bind(state.getErrorMessage(), errorText::setText);
    errorText.setOnClickListener(v -> viewModel.load());
  }

  public PortfolioDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public void setAdapter(BindingAdapter<?, ?> adapter) {
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingAdapter<?, ?> getAdapter() {
    return mAdapter;
  }
}
