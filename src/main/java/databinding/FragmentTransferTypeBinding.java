/*
 * Wires the transfer type step: two views pick ACH or RTGS, one asks for a saved IBAN, and
 * continue requests an OTP, each click calling straight into TransferTypeViewModel. The view
 * model's operation type drives continue, which is enabled only once a type is present.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.TransferTypeViewModel;

public class FragmentTransferTypeBinding extends BaseBinding {
  public final EditText editIban;
  public final View buttonSavedIbans;
  public final View radioAch;
  public final View radioRtgs;
  public final View buttonContinue;
  private TransferTypeViewModel mViewModel;

  public FragmentTransferTypeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    editIban = root.findViewById(R.id.edit_iban);
    buttonSavedIbans = root.findViewById(R.id.button_saved_ibans);
    radioAch = root.findViewById(R.id.radio_ach);
    radioRtgs = root.findViewById(R.id.radio_rtgs);
    buttonContinue = root.findViewById(R.id.button_continue);
  }

  /** The type buttons pick ACH or RTGS; continue waits for a type. */
  public void setViewModel(TransferTypeViewModel viewModel) {
    mViewModel = viewModel;
    radioAch.setOnClickListener(v -> viewModel.selectAch());
    radioRtgs.setOnClickListener(v -> viewModel.selectRtgs());
    buttonSavedIbans.setOnClickListener(v -> viewModel.requestIban());
    buttonContinue.setOnClickListener(v -> viewModel.requestOtp());
    // A null type, as before any pick, disables continue, and any non-null value enables it. For
    // continue to come on, the selection methods have to set the operation type.
    bind(viewModel.getOperationType(), type -> buttonContinue.setEnabled(type != null));
  }

  public TransferTypeViewModel getViewModel() {
    return mViewModel;
  }
}
