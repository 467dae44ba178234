/*
 * Shows a bank account help page. The title and help text follow the view model's state streams,
 * and the back button asks the view model to navigate back.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.help.HelpBankAccountViewModel;

public class FragmentHelpBankAccountBinding extends BaseBinding {
  public final View buttonBack;
  public final TextView textTitle;
  public final TextView textHelp;
  private HelpBankAccountViewModel mViewModel;

  public FragmentHelpBankAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonBack = root.findViewById(R.id.button_back);
    textTitle = root.findViewById(R.id.text_title);
    textHelp = root.findViewById(R.id.text_help);
  }

  public void setViewModel(HelpBankAccountViewModel viewModel) {
    mViewModel = viewModel;
    // Observed with the binding's lifecycle owner, so updates arrive only while that owner is
    // active and stop once it is destroyed.
    viewModel.getState().getTitle().observe(getLifecycleOwner(), textTitle::setText);
    viewModel.getState().getText().observe(getLifecycleOwner(), textHelp::setText);
    buttonBack.setOnClickListener(v -> viewModel.navigateBack());
  }

  public HelpBankAccountViewModel getViewModel() {
    return mViewModel;
  }
}
