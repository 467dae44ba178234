/*
 * Wraps a sort sheet with two buttons, each wired through onClick to the view-model's descending
 * or ascending sort. The binding holds no sort state of its own.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralHistorySortViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralHistorySortBottomSheetBinding extends BaseBinding {
  public final View btnDesc;
  public final View btnAsc;
  private ReferralHistorySortViewModel mViewModel;

  public FragmentReferralHistorySortBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Both buttons are typed as plain View, so any clickable view with these ids in the layout
    // will do.
    btnDesc = root.findViewById(R.id.btn_desc);
    btnAsc = root.findViewById(R.id.btn_asc);
  }

  /** The history's two directions. */
  public void setViewModel(ReferralHistorySortViewModel viewModel) {
    mViewModel = viewModel;
    // The method references capture the view-model passed to this call, so each button calls that
    // same instance.
    onClick(btnDesc, viewModel::sortDescending);
    onClick(btnAsc, viewModel::sortAscending);
  }

  public ReferralHistorySortViewModel getViewModel() {
    return mViewModel;
  }
}
