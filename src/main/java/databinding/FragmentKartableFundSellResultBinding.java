/*
 * Binds the result screen shown after a fund sale request: an icon, four labels and a close
 * button, each fed by one view-model value in setViewModel. The labels named for the comment and
 * the amount show the view model's date value and amount value.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.result.KartableFundSellResultViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindImage;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableFundSellResultBinding extends BaseBinding {
  public final ImageView imageIcon;
  public final TextView textTitle;
  public final TextView textDescription;
  /**
   * Named for a comment, but filled from the view model's date value.
   */
  public final TextView textComment;
  public final TextView textAmount;
  public final View buttonClose;
  private KartableFundSellResultViewModel mViewModel;

  public FragmentKartableFundSellResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageIcon = root.findViewById(R.id.image_icon);
    textTitle = root.findViewById(R.id.text_title);
    textDescription = root.findViewById(R.id.text_description);
    textComment = root.findViewById(R.id.text_comment);
    textAmount = root.findViewById(R.id.text_amount);
    buttonClose = root.findViewById(R.id.button_close);
  }

  /** The approve and reject sheets send the reason as the date. */
  public void setViewModel(KartableFundSellResultViewModel viewModel) {
    mViewModel = viewModel;
    // The icon takes the view model's status value through bindImage, not a separate icon value.
    bindImage(getLifecycleOwner(), viewModel.getStatus(), imageIcon);
    // All five bindings read the lifecycle owner at this call, so one owner governs them all.
    bindText(getLifecycleOwner(), viewModel.getTitle(), textTitle);
    bindText(getLifecycleOwner(), viewModel.getDescription(), textDescription);
    bindText(getLifecycleOwner(), viewModel.getDate(), textComment);
    bindText(getLifecycleOwner(), viewModel.getAmount(), textAmount);
    // Close taps call onBackClicked on the view model passed here.
    onClick(buttonClose, viewModel::onBackClicked);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartableFundSellResultViewModel getViewModel() {
    return mViewModel;
  }
}
