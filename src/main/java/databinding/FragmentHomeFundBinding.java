/*
 * Connects the home fund card to its view model. The constructor caches the title, progress bar,
 * list and error layout, and setViewModel ties the title, the loading and error states and three
 * buttons to the view model. The three buttons are not fields: setViewModel looks each one up
 * under the root when it binds.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.fund.HomeFundViewModel;

public class FragmentHomeFundBinding extends BaseBinding {
  public final TextView textTitle;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final View layoutError;
  private HomeFundViewModel mViewModel;

  public FragmentHomeFundBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    progressBar = root.findViewById(R.id.progress_bar_funds);
    recyclerView = root.findViewById(R.id.recycler_view_funds);
    layoutError = root.findViewById(R.id.layout_error);
  }

  /** The card's title, progress while the funds load, the error with its retry, the fund picker and the terms. */
  public void setViewModel(HomeFundViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getTitle(), textTitle::setText);
    showWhile(viewModel.isLoading(), progressBar);
    showWhile(viewModel.getHasError(), layoutError);
    // Retry calls refresh. This button and the two below are looked up by id through root, not
    // read from cached fields.
    root(R.id.button_retry).setOnClickListener(v -> viewModel.refresh());
    root(R.id.button_fund_list).setOnClickListener(v -> viewModel.openFundList());
    root(R.id.button_account_terms).setOnClickListener(v -> viewModel.openAccountTerms());
  }

  /**
   * Searches the root on every call and caches nothing. findViewById returns null when the id is
   * not in the layout.
   */
  private View root(int id) {
    return getRoot().findViewById(id);
  }

  public HomeFundViewModel getViewModel() {
    return mViewModel;
  }
}
