/*
 * Finds the invite bottom sheet's invite and cancel buttons. Once a view model is set, each tap
 * becomes a call on it: invite goes to onInviteClicked and cancel goes to onCancel. Before
 * setViewModel, neither button does anything from this class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.more.GainMoneyWithInviteYourFriendsViewModel;

public class FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding extends BaseBinding {
  public final View buttonInvite;
  public final View buttonCancel;
  private GainMoneyWithInviteYourFriendsViewModel mViewModel;

  public FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonInvite = root.findViewById(R.id.button_invite);
    buttonCancel = root.findViewById(R.id.button_cancel);
  }

  public void setViewModel(GainMoneyWithInviteYourFriendsViewModel viewModel) {
    mViewModel = viewModel;
    buttonInvite.setOnClickListener(v -> viewModel.onInviteClicked());
    buttonCancel.setOnClickListener(v -> viewModel.onCancel());
  }

  public GainMoneyWithInviteYourFriendsViewModel getViewModel() {
    return mViewModel;
  }
}
