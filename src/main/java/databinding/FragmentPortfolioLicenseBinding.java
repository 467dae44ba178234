/*
 * Wraps the portfolio-license list screen. setViewModel ties the progress bar, empty text and
 * error text to the state's flags through showWhile, and writes the error message into the error
 * text. setAdapter attaches a list adapter to the recycler.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BindingListAdapter;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.settings.settings.portfoliolicense.PortfolioLicenseViewModel;
import state.PortfolioLicenseState;

public class FragmentPortfolioLicenseBinding extends BaseBinding {
  public final ProgressBar progressBar;
  public final TextView textEmpty;
  public final TextView textError;
  public final RecyclerView recyclerView;
  private PortfolioLicenseViewModel mViewModel;

  public FragmentPortfolioLicenseBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    progressBar = root.findViewById(R.id.progress_bar);
    textEmpty = root.findViewById(R.id.text_empty);
    textError = root.findViewById(R.id.text_error);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /** The progress, empty text and error message follow the screen's state. */
  public void setViewModel(PortfolioLicenseViewModel viewModel) {
    mViewModel = viewModel;
    // The state is read once, and all four bindings below follow this instance.
    PortfolioLicenseState state = viewModel.getState();
    showWhile(state.getLoading(), progressBar);
    showWhile(state.getEmpty(), textEmpty);
    showWhile(state.getError(), textError);
    // Unlike the flags, the message is observed directly against the binding's lifecycle owner
    // instead of going through bind.
    state.getErrorMessage().observe(getLifecycleOwner(), textError::setText);
  }

  public PortfolioLicenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Nothing in this class keeps the adapter, which is why there is no getter for it.
   */
  public void setAdapter(BindingListAdapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
