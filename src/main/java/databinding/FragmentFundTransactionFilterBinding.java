/*
 * Builds the transaction filter's check boxes at run time, payment types first and then
 * transaction types, and each tick goes straight into its item. Apply then hands the current
 * selection to the view model. It works like the order filter binding, except that the titles are
 * plain strings.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterViewModel;
import items.PaymentTypeItem;
import items.TransactionTypeItem;

/** The transaction filter: a check box per payment and per transaction type, and apply. */
public class FragmentFundTransactionFilterBinding extends BaseBinding {
  public final LinearLayout options;
  public final View buttonApply;
  private FundTransactionFilterViewModel viewModel;

  public FragmentFundTransactionFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    options = root.findViewById(R.id.options);
    buttonApply = root.findViewById(R.id.button_apply);
  }

  public void setViewModel(FundTransactionFilterViewModel viewModel) {
    this.viewModel = viewModel;
    // Cleared first so setting a view model again replaces the boxes instead of doubling them.
    options.removeAllViews();
    for (PaymentTypeItem item : viewModel.getPaymentTypeItems()) {
      // The title is the enum constant's name, so the box shows the raw constant text, not a
      // translated label.
      addOption(item.getType().name(), item.isSelected(), item::setSelected);
    }
    for (TransactionTypeItem item : viewModel.getTransactionTypeItems()) {
      addOption(item.getType().name(), item.isSelected(), item::setSelected);
    }
    buttonApply.setOnClickListener(v -> viewModel.applySelection());
  }

  public FundTransactionFilterViewModel getViewModel() {
    return viewModel;
  }

  private void addOption(String title, boolean selected, java.util.function.Consumer<Boolean> onChecked) {
    CheckBox box = new CheckBox(options.getContext());
    box.setText(title);
    box.setChecked(selected);
    // Set after setChecked so the first tick does not write back into the item; later ticks change
    // the item at once, before apply.
    box.setOnCheckedChangeListener((b, checked) -> onChecked.accept(checked));
    options.addView(box);
  }
}
