/*
 * Finds the support screen's close, title, email and chat views in the constructor, and
 * setViewModel connects them. The title observes the view model's toolbar title under the
 * binding's lifecycle owner, and each of the three buttons forwards its tap to a view model
 * method. Until setViewModel runs, the views show and do nothing.
 */
package qa;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportViewModel;

public class ActivityUsersSupportBinding extends BaseBinding {
  public final View buttonClose;
  public final TextView textTitle;
  public final View buttonEmail;
  public final View buttonChat;
  private UsersSupportViewModel mViewModel;

  public ActivityUsersSupportBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonClose = root.findViewById(R.id.button_close);
    textTitle = root.findViewById(R.id.text_title);
    buttonEmail = root.findViewById(R.id.button_email);
    buttonChat = root.findViewById(R.id.button_chat);
  }

  /** The title follows the toolbar title; email and chat open from their rows; close finishes. */
  public void setViewModel(UsersSupportViewModel viewModel) {
    mViewModel = viewModel;
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), textTitle::setText);
    buttonEmail.setOnClickListener(v -> viewModel.sendSupportEmail());
    buttonChat.setOnClickListener(v -> viewModel.openSupportChat());
    // Close goes through the view model instead of finishing here, since the binding holds no
    // activity reference.
    buttonClose.setOnClickListener(v -> viewModel.finishActivity());
  }

  public UsersSupportViewModel getViewModel() {
    return mViewModel;
  }
}
