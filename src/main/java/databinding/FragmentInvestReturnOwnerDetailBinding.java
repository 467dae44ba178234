/*
 * Binds the owner detail view. Loading, request failure and the error message come from the view
 * model's state object, and two taps call back into the view model. The error text also acts as
 * the retry control: tapping it reloads through loadOthers.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailViewModel;

public class FragmentInvestReturnOwnerDetailBinding extends BaseBinding {
  public final TextView ownerName;
  public final ProgressBar progress;
  public final TextView errorText;
  private InvestReturnOwnerDetailViewModel mViewModel;

  public FragmentInvestReturnOwnerDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    ownerName = root.findViewById(R.id.owner_name);
    progress = root.findViewById(R.id.progress);
    errorText = root.findViewById(R.id.error_text);
  }

  /** The owner's name opens the owners to pick from; a failed request reloads them when tapped. */
  public void setViewModel(InvestReturnOwnerDetailViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getState().loading(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
    // Whether errorText shows comes from requestFailed, while its text comes from errorMessage.
    bind(viewModel.getState().requestFailed(), failed -> errorText.setVisibility(failed ? View.VISIBLE : View.GONE));
    bind(viewModel.getState().errorMessage(), errorText::setText);
    errorText.setOnClickListener(v -> viewModel.loadOthers());
    // Tapping the owner name calls withFragment.
    ownerName.setOnClickListener(v -> viewModel.withFragment());
  }

  public InvestReturnOwnerDetailViewModel getViewModel() {
    return mViewModel;
  }
}
