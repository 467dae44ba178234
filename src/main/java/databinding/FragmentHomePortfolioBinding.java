/*
 * Binds the home portfolio section. The loading bar, error text, retry button and activate button
 * each follow one view model value, and the two buttons call back into the view model. Visibility
 * checks use Boolean.TRUE.equals or Boolean.FALSE.equals, so a null value always hides the view.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.portfolio.HomePortfolioViewModel;

public class FragmentHomePortfolioBinding extends BaseBinding {
  public final ProgressBar progressBar;
  public final TextView textError;
  public final View buttonRetry;
  public final View buttonActivate;
  public final RecyclerView recyclerView;
  private HomePortfolioViewModel mViewModel;

  public FragmentHomePortfolioBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progress_bar_portfolios);
    textError = root.findViewById(R.id.text_error);
    buttonRetry = root.findViewById(R.id.button_retry);
    buttonActivate = root.findViewById(R.id.button_activate);
    recyclerView = root.findViewById(R.id.recycler_view_portfolios);
  }

  /** Progress while loading, the error with retry, and activation while the service is off. */
  public void setViewModel(HomePortfolioViewModel viewModel) {
    mViewModel = viewModel;
    // Only true shows the bar; false and null both give GONE.
    bind(viewModel.getLoading(), loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    bind(viewModel.getErrorMessage(), textError::setText);
    bind(viewModel.getRetryVisible(), retry -> buttonRetry.setVisibility(Boolean.TRUE.equals(retry) ? View.VISIBLE : View.GONE));
    // This check is inverted: the activate button shows only for an explicit false. For example,
    // false gives VISIBLE, while true or a not-yet-set null gives GONE.
    bind(viewModel.getActivated(), active -> buttonActivate.setVisibility(Boolean.FALSE.equals(active) ? View.VISIBLE : View.GONE));
    // Retry reloads through fetchHomePortfolios, and activate opens registration. These two
    // listeners are set once per setViewModel call.
    buttonRetry.setOnClickListener(v -> viewModel.fetchHomePortfolios());
    buttonActivate.setOnClickListener(v -> viewModel.openPortfolioRegistration());
  }

  public HomePortfolioViewModel getViewModel() {
    return mViewModel;
  }
}
