/*
 * Binds the trade history list screen. setViewModel binds the title, the date range text and the
 * state's content, empty and error values to the views, and routes back, date range and error taps
 * to the view model. setAdapter gives the list its rows. The state object is read once from the
 * view model.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import bindings.ListItemPortfolioTradeHistoryBinding;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryViewModel;
import portfolio.PortfolioTradeHistoryState;

public class PortfolioTradeHistoryBinding extends BaseBinding {
  public final ImageView backButton;
  public final TextView title;
  public final TextView dateRange;
  public final RecyclerView recyclerView;
  public final ContentLoadingProgressBar progress;
  public final TextView emptyText;
  public final TextView errorText;
  private PortfolioTradeHistoryViewModel mViewModel;
  private BindingAdapter<ExchangeHistoryResponse, ListItemPortfolioTradeHistoryBinding> mAdapter;

  public PortfolioTradeHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    backButton = root.findViewById(R.id.back_button);
    title = root.findViewById(R.id.title);
    dateRange = root.findViewById(R.id.date_range);
    recyclerView = root.findViewById(R.id.recycler_view);
    progress = root.findViewById(R.id.progress);
    emptyText = root.findViewById(R.id.empty_text);
    errorText = root.findViewById(R.id.error_text);
  }

  /**
   * The list shows while the content is visible; the range opens the date picker; the error,
   * tapped, asks for a retry.
   */
  public void setViewModel(PortfolioTradeHistoryViewModel viewModel) {
    mViewModel = viewModel;
    // Fetched once; the bindings below follow this state object's values.
    PortfolioTradeHistoryState state = viewModel.getState();
    bind(viewModel.getToolbarTitle(), title::setText);
    bind(viewModel.getDateRangeText(), dateRange::setText);
    // These flags are unboxed, so each must hold true or false rather than null.
    bind(state.getContentVisible(), visible -> recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE));
    bind(state.getIsEmptyList(), empty -> emptyText.setVisibility(empty ? View.VISIBLE : View.GONE));
    // Error visibility and the error message are bound separately, so the text can update while it
    // is hidden.
    bind(state.getHasError(), error -> errorText.setVisibility(error ? View.VISIBLE : View.GONE));
    bind(state.getErrorMessage(), errorText::setText);
    backButton.setOnClickListener(v -> viewModel.onBackPressed());
    dateRange.setOnClickListener(v -> viewModel.showDateRangePicker());
    // Tapping the error text asks the view model to retry.
    errorText.setOnClickListener(v -> viewModel.postRetry());
  }

  public PortfolioTradeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public void setAdapter(BindingAdapter<ExchangeHistoryResponse, ListItemPortfolioTradeHistoryBinding> adapter) {
    // The adapter is kept for getAdapter and is shown by the list at once.
    mAdapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public BindingAdapter<ExchangeHistoryResponse, ListItemPortfolioTradeHistoryBinding> getAdapter() {
    return mAdapter;
  }
}
