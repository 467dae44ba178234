/*
 * Binds the payment result screen: an icon, a title, a message and two further text lines follow
 * the view model, and a close button sends the model back. Views are found once in the
 * constructor, and setViewModel attaches every binding and the click handler with the binding's
 * lifecycle owner.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.payment.result.KartablePaymentResultViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindImage;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartablePaymentResultBinding extends BaseBinding {
  public final ImageView imageIcon;
  public final TextView textTitle;
  public final TextView textMessage;
  public final TextView textComment;
  public final TextView textAmount;
  public final View buttonClose;
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  private KartablePaymentResultViewModel mViewModel;

  public FragmentKartablePaymentResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageIcon = root.findViewById(R.id.image_icon);
    textTitle = root.findViewById(R.id.text_title);
    textMessage = root.findViewById(R.id.text_message);
    textComment = root.findViewById(R.id.text_comment);
    textAmount = root.findViewById(R.id.text_amount);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** The approve and reject sheets send the code or reason and the amount as the date and status. */
  public void setViewModel(KartablePaymentResultViewModel viewModel) {
    mViewModel = viewModel;
    bindImage(getLifecycleOwner(), viewModel.getIconRes(), imageIcon);
    bindText(getLifecycleOwner(), viewModel.getTitle(), textTitle);
    bindText(getLifecycleOwner(), viewModel.getMessage(), textMessage);
    // The model's date value is shown in textComment and its status value in textAmount.
    bindText(getLifecycleOwner(), viewModel.getDate(), textComment);
    bindText(getLifecycleOwner(), viewModel.getStatus(), textAmount);
    // Close calls goBack on the model; no other view here reacts to clicks.
    onClick(buttonClose, viewModel::goBack);
  }

  public KartablePaymentResultViewModel getViewModel() {
    return mViewModel;
  }
}
