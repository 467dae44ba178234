/*
 * Binds the e-sign form list screen's sign button: a click calls requestOtp, and the button is
 * disabled while the view model reports loading.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListViewModel;

public class FragmentFormListEsignBinding extends BaseBinding {
  public final RecyclerView forms;
  public final View signButton;
  private EsignFormListViewModel mViewModel;

  public FragmentFormListEsignBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    forms = root.findViewById(R.id.forms);
    signButton = root.findViewById(R.id.sign_button);
  }

  public void setViewModel(EsignFormListViewModel viewModel) {
    mViewModel = viewModel;
    signButton.setOnClickListener(v -> viewModel.requestOtp());
    // Only a TRUE loading value disables the button, so false or null leaves it enabled.
    bind(viewModel.getLoading(), loading -> signButton.setEnabled(!Boolean.TRUE.equals(loading)));
  }

  public EsignFormListViewModel getViewModel() {
    return mViewModel;
  }
}
