/*
 * Shows the Sejam data overview. When the model's response arrives, show fills the name, mobile
 * and account texts from it, and the confirm button calls confirmSejamData. The texts are refilled
 * on every new response, each replacing what was shown before.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.onboarding.onboarding.overviewsejamdata.OverviewSejamDataViewModel;

/**
 * fragment_overview_sejam_data: the data Sejam holds (name, mobile, bank accounts), confirmed or
 * rejected with its buttons.
 */
public class FragmentOverviewSejamDataBinding extends BaseBinding {
  public final TextView textName;
  public final TextView textMobile;
  public final TextView textAccounts;
  public final View buttonConfirm;
  public final View buttonReject;
  private OverviewSejamDataViewModel mViewModel;

  public FragmentOverviewSejamDataBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textName = root.findViewById(R.id.text_name);
    textMobile = root.findViewById(R.id.text_mobile);
    textAccounts = root.findViewById(R.id.text_accounts);
    buttonConfirm = root.findViewById(R.id.button_confirm);
    buttonReject = root.findViewById(R.id.button_reject);
  }

  public void setViewModel(OverviewSejamDataViewModel viewModel) {
    mViewModel = viewModel;
    buttonConfirm.setOnClickListener(v -> viewModel.confirmSejamData());
    viewModel.getSejamDataResponseLiveData().observe(getLifecycleOwner(), this::show);
  }

  public OverviewSejamDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Expects a non-null response; only the person and the account list inside it are checked for
   * null.
   */
  private void show(FetchSejamDataResponse data) {
    FetchSejamDataResponse.PrivatePerson person = data.getPrivatePerson();
    // A missing person leaves the name empty; otherwise the first and last names are joined by one
    // space.
    textName.setText(person == null ? "" : person.getFirstName() + " " + person.getLastName());
    textMobile.setText(data.getMobile());
    StringBuilder accounts = new StringBuilder();
    if (data.getAccounts() != null) {
      for (FetchSejamDataResponse.Account account : data.getAccounts()) {
        // A newline goes before every account except the first, so two accounts A and B give A, a
        // line break, then B, with no leading or trailing break.
        if (accounts.length() > 0) accounts.append('\n');
        accounts.append(account.getSheba());
      }
    }
    // A null or empty account list leaves the text empty.
    textAccounts.setText(accounts);
  }
}
