/*
 * Wraps the promotion card: the title shows the current promotion's code, and a tap anywhere on
 * the card goes to the view-model's openPromotion.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.promotion.PromotionViewModel;

public class FragmentPromotionBinding extends BaseBinding {
  public final TextView textTitle;
  private PromotionViewModel mViewModel;

  public FragmentPromotionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
  }

  /** The promotion's code; a tap opens the promotion. */
  public void setViewModel(PromotionViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getPromotion(), promotion -> textTitle.setText(promotion.getCode()));
    // The listener is on the root, so the whole card is the tap target, not just the title.
    getRoot().setOnClickListener(v -> viewModel.openPromotion());
  }

  public PromotionViewModel getViewModel() {
    return mViewModel;
  }
}
