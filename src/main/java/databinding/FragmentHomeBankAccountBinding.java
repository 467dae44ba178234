/*
 * Drives the bank account home screen from its view model's state. The progress bar's visibility
 * follows loading, the error text's visibility follows showError, and its wording follows
 * errorMessage. Tapping the error text retries by calling loadConfigBanks. The account list is
 * only looked up here; this class sets no adapter on it.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeBankAccountViewModel;

public class FragmentHomeBankAccountBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final TextView textError;
  private HomeBankAccountViewModel mViewModel;

  public FragmentHomeBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view_bank_accounts);
    progressBar = root.findViewById(R.id.progress_bar_bank_accounts);
    textError = root.findViewById(R.id.text_bank_accounts_error);
  }

  /** Progress while loading; a failure shows the server's message, which retries when tapped. */
  public void setViewModel(HomeBankAccountViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getState().getLoading().observe(getLifecycleOwner(),
        loading -> progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    viewModel.getState().getShowError().observe(getLifecycleOwner(),
        error -> textError.setVisibility(Boolean.TRUE.equals(error) ? View.VISIBLE : View.GONE));
    // Visibility and wording come from separate streams, so the message can change while the text
    // is hidden.
    viewModel.getState().getErrorMessage().observe(getLifecycleOwner(), textError::setText);
    textError.setOnClickListener(v -> viewModel.loadConfigBanks());
  }

  public HomeBankAccountViewModel getViewModel() {
    return mViewModel;
  }
}
