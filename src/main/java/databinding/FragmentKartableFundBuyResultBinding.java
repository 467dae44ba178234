/*
 * Binds the result screen shown after a fund purchase request: an icon, four labels and a close
 * button, all driven by view-model values in setViewModel. The labels named for the comment and
 * the amount are fed from the view model's date-label and reference-number values.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindImage;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundBuyResultBinding extends BaseBinding {
  public final ImageView imageIcon;
  public final TextView textHeadline;
  public final TextView textSubtitle;
  /**
   * Despite its id, shows the view model's date-label value.
   */
  public final TextView textComment;
  public final TextView textAmount;
  public final View buttonClose;
  private KartableFundBuyResultViewModel mViewModel;

  public FragmentKartableFundBuyResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageIcon = root.findViewById(R.id.image_icon);
    textHeadline = root.findViewById(R.id.text_headline);
    textSubtitle = root.findViewById(R.id.text_subtitle);
    textComment = root.findViewById(R.id.text_comment);
    textAmount = root.findViewById(R.id.text_amount);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** The approve and reject sheets send the comment and the amount as the date label and reference number. */
  public void setViewModel(KartableFundBuyResultViewModel viewModel) {
    mViewModel = viewModel;
    // Every binding here reads the lifecycle owner once at this call, so one owner governs the
    // icon and all four labels.
    bindImage(getLifecycleOwner(), viewModel.getIconResId(), imageIcon);
    bindText(getLifecycleOwner(), viewModel.getHeadline(), textHeadline);
    bindText(getLifecycleOwner(), viewModel.getSubtitle(), textSubtitle);
    bindText(getLifecycleOwner(), viewModel.getDateLabel(), textComment);
    bindText(getLifecycleOwner(), viewModel.getReferenceNumber(), textAmount);
    // closeScreen is bound to the view model given here, so a later view model does not receive
    // close taps unless setViewModel runs again.
    onClick(buttonClose, viewModel::closeScreen);
  }

  /**
   * Returns null before setViewModel.
   */
  public KartableFundBuyResultViewModel getViewModel() {
    return mViewModel;
  }
}
