/*
 * Wraps a bottom sheet with a single list container for codes. setViewModel only stores the
 * view-model, and no view is bound to it here.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralCodeViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralCodeBottomSheetBinding extends BaseBinding {
  public final LinearLayout list;
  private ReferralCodeViewModel mViewModel;

  public FragmentReferralCodeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Found once in the constructor; it is null if the layout lacks this id.
    list = root.findViewById(R.id.list);
  }

  /** The rows of codes; the sheet fills them. */
  public void setViewModel(ReferralCodeViewModel viewModel) {
    mViewModel = viewModel;
  }

  /**
   * Returns null until setViewModel has run.
   */
  public ReferralCodeViewModel getViewModel() {
    return mViewModel;
  }
}
