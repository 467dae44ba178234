/*
 * Binds the sort sheet: it looks up four buttons, and setViewModel connects each through the
 * shared onClick helper to its own view-model method, two for direction (descending, ascending)
 * and two for the date field sorted on. Nothing is read back from the view model, and getViewModel
 * returns the stored reference.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralSortViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentReferralSortBottomSheetBinding extends BaseBinding {
  public final View btnDesc;
  public final View btnAsc;
  public final View btnCreateDate;
  public final View btnExpireDate;
  private ReferralSortViewModel mViewModel;

  public FragmentReferralSortBottomSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    btnDesc = root.findViewById(R.id.btn_desc);
    btnAsc = root.findViewById(R.id.btn_asc);
    btnCreateDate = root.findViewById(R.id.btn_create_date);
    btnExpireDate = root.findViewById(R.id.btn_expire_date);
  }

  /** The four sort choices of the invited list. */
  public void setViewModel(ReferralSortViewModel viewModel) {
    mViewModel = viewModel;
    // Each button maps to exactly one handler, so adding a sort choice needs a new field, a lookup
    // and an onClick line.
    onClick(btnDesc, viewModel::onDescClicked);
    onClick(btnAsc, viewModel::onAscClicked);
    onClick(btnCreateDate, viewModel::onCreateDateClicked);
    onClick(btnExpireDate, viewModel::onExpireDateClicked);
  }

  public ReferralSortViewModel getViewModel() {
    return mViewModel;
  }
}
