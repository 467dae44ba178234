/*
 * Renders the reward-wallet transaction history with three filter chips. A chip click passes the
 * chip to the view model, whose filter event, a chip paired with a checked flag, drives that
 * chip's checked state. The transaction collection is drawn as text rows of reward title and
 * amount, rebuilt from scratch on each delivery, and these rows carry no click handler.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.referral.UserWalletResponseModel;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.referral.ReferralTransactionsHistoryViewModel;

public class FragmentReferralTransactionsHistoryBinding extends BaseBinding {
  public final Chip chipDate;
  public final Chip chipRewardType;
  public final Chip chipDirection;
  public final LinearLayout list;
  private ReferralTransactionsHistoryViewModel mViewModel;

  public FragmentReferralTransactionsHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    chipDate = root.findViewById(R.id.chip_date);
    chipRewardType = root.findViewById(R.id.chip_reward_type);
    chipDirection = root.findViewById(R.id.chip_direction);
    list = root.findViewById(R.id.list);
  }

  /** The filter chips and one row per wallet transaction. */
  public void setViewModel(ReferralTransactionsHistoryViewModel viewModel) {
    mViewModel = viewModel;
    chipDate.setOnClickListener(v -> viewModel.onDateChipClicked(chipDate));
    chipRewardType.setOnClickListener(v -> viewModel.onRewardTypeChipClicked(chipRewardType));
    chipDirection.setOnClickListener(v -> viewModel.onDirectionChipClicked(chipDirection));
    // The checked state follows the view model rather than the tap: a pair of chipDirection and
    // true checks that chip.
    bind(viewModel.getFilterEvent(), event -> event.getFirst().setChecked(event.getSecond()));
    bind(viewModel.getTransactions(), transactions -> {
      // Clearing comes before the null check, so a null collection leaves the list empty.
      list.removeAllViews();
      if (transactions == null) return;
      for (UserWalletResponseModel.Content item : transactions) {
        TextView row = new TextView(list.getContext());
        // Two spaces separate the title and the amount in the concatenated text, and a null title
        // prints as the word null.
        row.setText(item.getRewardTitle() + "  " + item.getAmount());
        list.addView(row);
      }
    });
  }

  public ReferralTransactionsHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
