/*
 * Wires the logout bottom sheet's two buttons to its view model, sending logout to onConfirmLogout
 * and cancel to onCancelClicked. The constructor finds both buttons. setViewModel stores the model
 * and replaces any earlier listeners, since setOnClickListener keeps only one.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.more.logout.LogoutBottomSheetDialogViewModel;

public class FragmentLogoutBottomSheetDialogBinding extends BaseBinding {
  public final View buttonLogout;
  public final View buttonCancel;
  /**
   * Null until setViewModel runs; returned as is by getViewModel.
   */
  private LogoutBottomSheetDialogViewModel mViewModel;

  public FragmentLogoutBottomSheetDialogBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonLogout = root.findViewById(R.id.button_logout);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  public void setViewModel(LogoutBottomSheetDialogViewModel viewModel) {
    mViewModel = viewModel;
    buttonLogout.setOnClickListener(v -> viewModel.onConfirmLogout());
    buttonCancel.setOnClickListener(v -> viewModel.onCancelClicked());
  }

  public LogoutBottomSheetDialogViewModel getViewModel() {
    return mViewModel;
  }
}
