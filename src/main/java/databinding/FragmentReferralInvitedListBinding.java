/*
 * Shows the invited-people list with four filter chips. Each chip hands itself to its view-model
 * handler, and the view model replies through the chip event, a pair of chip and checked flag,
 * which sets that chip's checked state. The referral collection is redrawn as plain text rows, and
 * each row reports its own entry when tapped.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.referral.ReferralsResponse;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralInvitedListViewModel;

public class FragmentReferralInvitedListBinding extends BaseBinding {
  public final Chip chipDate;
  public final Chip chipCode;
  public final Chip chipLevel;
  public final Chip chipSort;
  public final LinearLayout list;
  private ReferralInvitedListViewModel mViewModel;

  public FragmentReferralInvitedListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chipDate = root.findViewById(R.id.chip_date);
    chipCode = root.findViewById(R.id.chip_code);
    chipLevel = root.findViewById(R.id.chip_level);
    chipSort = root.findViewById(R.id.chip_sort);
    list = root.findViewById(R.id.list);
  }

  /** The filter chips (checked while their filter holds) and one row per invited person, opening its details. */
  public void setViewModel(ReferralInvitedListViewModel viewModel) {
    mViewModel = viewModel;
    chipDate.setOnClickListener(v -> viewModel.onDateChipClicked(chipDate));
    chipCode.setOnClickListener(v -> viewModel.onCodeChipClicked(chipCode));
    chipLevel.setOnClickListener(v -> viewModel.onLevelChipClicked(chipLevel));
    chipSort.setOnClickListener(v -> viewModel.onSortChipClicked(chipSort));
    // The view model decides each chip's checked state: an event whose first value is chipCode and
    // whose second is false unchecks chipCode.
    bind(viewModel.getChipEvent(), event -> event.getFirst().setChecked(event.getSecond()));
    bind(viewModel.getReferrals(), referrals -> {
      // Old rows are removed before the null check, so a null value empties the list instead of
      // leaving stale rows.
      list.removeAllViews();
      if (referrals == null) return;
      for (ReferralsResponse.Content item : referrals) {
        TextView row = new TextView(list.getContext());
        row.setText(item.getPhoneNumber() + "  " + item.getLevel());
        // The loop variable is captured per iteration, so each row reports its own entry and not
        // the last one.
        row.setOnClickListener(v -> viewModel.onReferralClicked(item));
        list.addView(row);
      }
    });
  }

  public ReferralInvitedListViewModel getViewModel() {
    return mViewModel;
  }
}
