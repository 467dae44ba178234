/*
 * Connects the home applications screen. The progress bar and error text show or hide with the
 * view model's loading and error streams, and tapping the error text loads again. The adapter is
 * set separately through setAdapter and is not kept in a field.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.application.HomeApplicationsAdapter;
import digital.kian.kiandigital.ui.main.home.application.HomeApplicationsViewModel;

public class FragmentHomeApplicationBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final TextView textError;
  private HomeApplicationsViewModel mViewModel;

  public FragmentHomeApplicationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    progressBar = root.findViewById(R.id.progress_bar);
    textError = root.findViewById(R.id.text_error);
  }

  /** Progress while loading; a failure shows the error text, which retries when tapped. */
  public void setViewModel(HomeApplicationsViewModel viewModel) {
    mViewModel = viewModel;
    // Only TRUE shows the bar; null or false hides it with GONE.
    viewModel.isLoading().observe(getLifecycleOwner(),
        loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    // Only the error text's visibility is set here, never its wording.
    viewModel.isError().observe(getLifecycleOwner(),
        error -> textError.setVisibility(Boolean.TRUE.equals(error) ? View.VISIBLE : View.GONE));
    textError.setOnClickListener(v -> viewModel.loadApplications());
  }

  public HomeApplicationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter goes straight onto the list; there is no getter for it because nothing is stored.
   */
  public void setAdapter(HomeApplicationsAdapter adapter) {
    recyclerView.setAdapter(adapter);
  }
}
