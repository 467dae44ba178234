/*
 * Wraps a bottom sheet with a single list container for levels. setViewModel only keeps the
 * view-model so that getViewModel can return it, and nothing is bound.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralGradeViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralGradeBottomSheetBinding extends BaseBinding {
  public final LinearLayout list;
  private ReferralGradeViewModel mViewModel;

  public FragmentReferralGradeBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // This is the only view looked up, and it is null if the layout lacks the id, since
    // findViewById returns null for a missing view.
    list = root.findViewById(R.id.list);
  }

  /** The rows of levels; the sheet fills them. */
  public void setViewModel(ReferralGradeViewModel viewModel) {
    mViewModel = viewModel;
  }

  public ReferralGradeViewModel getViewModel() {
    return mViewModel;
  }
}
