/*
 * Wires the referral accepted screen: the code text follows getCodeText through
 * KartableBindings.bindText under the binding's lifecycle owner, and the confirm button calls
 * confirm through KartableBindings.onClick. setViewModel also keeps the view model for
 * getViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentYourReferralCodeAcceptedBinding extends BaseBinding {
  public final TextView textCode;
  public final View btnConfirm;
  private YourReferralCodeAcceptedViewModel mViewModel;

  public FragmentYourReferralCodeAcceptedBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textCode = root.findViewById(R.id.text_code);
    btnConfirm = root.findViewById(R.id.btn_confirm);
  }

  /** The accepted code's text; confirming closes. */
  public void setViewModel(YourReferralCodeAcceptedViewModel viewModel) {
    mViewModel = viewModel;
    // getLifecycleOwner() is evaluated now, so setting the lifecycle owner after setViewModel does
    // not reach this binding of the code text.
    bindText(getLifecycleOwner(), viewModel.getCodeText(), textCode);
    onClick(btnConfirm, viewModel::confirm);
  }

  public YourReferralCodeAcceptedViewModel getViewModel() {
    return mViewModel;
  }
}
