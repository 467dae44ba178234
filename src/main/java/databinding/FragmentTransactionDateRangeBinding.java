/*
 * Binds the transaction date-range picker: the from and to labels follow the view model's date
 * texts, tapping either label opens its matching picker, and the confirm button calls confirm. The
 * list's adapter is supplied separately through setAdapter, so the caller must call it as well as
 * setViewModel for the list to show anything.
 */
package databinding;

import adapter.BindingListAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.account.transaction.date.TransactionDateRangeViewModel;

public class FragmentTransactionDateRangeBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  public final TextView textFrom;
  public final TextView textTo;
  public final View buttonConfirm;
  private TransactionDateRangeViewModel mViewModel;

  public FragmentTransactionDateRangeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
    textFrom = root.findViewById(R.id.text_from);
    textTo = root.findViewById(R.id.text_to);
    buttonConfirm = root.findViewById(R.id.button_confirm);
  }

  /** The start and end follow the chosen range; tapping them opens the date picker; confirm hands the range over. */
  public void setViewModel(TransactionDateRangeViewModel viewModel) {
    mViewModel = viewModel;
    // The start label observes getFromDateText and the end label observes getEndDateText; the
    // labels change only when those texts change, not when a picker opens.
    viewModel.getFromDateText().observe(getLifecycleOwner(), textFrom::setText);
    viewModel.getEndDateText().observe(getLifecycleOwner(), textTo::setText);
    textFrom.setOnClickListener(v -> viewModel.showStartPicker());
    textTo.setOnClickListener(v -> viewModel.showEndPicker());
    buttonConfirm.setOnClickListener(v -> viewModel.confirm());
  }

  public TransactionDateRangeViewModel getViewModel() {
    return mViewModel;
  }

  public void setAdapter(BindingListAdapter<?> adapter) {
    // Any BindingListAdapter is accepted, and the item type is left to the caller.
    recyclerView.setAdapter(adapter);
  }
}
