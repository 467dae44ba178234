/*
 * Binds the promotion section. The root view itself, not a child, is shown or hidden by
 * getHasItems, so the whole section disappears together.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.home.promotion.HomePromotionViewModel;

public class FragmentHomePromotionBinding extends BaseBinding {
  public final LinearLayout cards;
  private HomePromotionViewModel mViewModel;

  public FragmentHomePromotionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The cards layout is looked up here, but nothing in this class adds to it.
    cards = root.findViewById(R.id.promotion_cards);
  }

  /** The section shows while there are promotions. */
  public void setViewModel(HomePromotionViewModel viewModel) {
    mViewModel = viewModel;
    showWhile(viewModel.getHasItems(), getRoot());
  }

  public HomePromotionViewModel getViewModel() {
    return mViewModel;
  }
}
