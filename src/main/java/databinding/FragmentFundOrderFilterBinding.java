/*
 * Builds the order filter's check boxes at run time from the view model's type options and then
 * its state options. Each tick is written straight back into the option it came from. Apply then
 * tells the view model to act on the options as they now stand.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.orders.filter.FundOrderFilterViewModel;
import orderfilter.FundStateOption;
import orderfilter.FundTypeOption;

/** The order filter: a check box per order type and per state the view model offers, and apply. */
public class FragmentFundOrderFilterBinding extends BaseBinding {
  public final LinearLayout options;
  public final View buttonApply;
  private FundOrderFilterViewModel viewModel;

  public FragmentFundOrderFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    options = root.findViewById(R.id.options);
    buttonApply = root.findViewById(R.id.button_apply);
  }

  public void setViewModel(FundOrderFilterViewModel viewModel) {
    this.viewModel = viewModel;
    // Cleared first so a second setViewModel does not leave boxes from the one before.
    options.removeAllViews();
    for (FundTypeOption option : viewModel.getOrderTypeList()) {
      // The setter reference means ticking a box changes the option object at once, before apply
      // is pressed.
      addOption(option.getTitle(), option.isSelected(), option::setSelected);
    }
    for (FundStateOption option : viewModel.getStateOptions()) {
      addOption(option.getTitle(), option.isSelected(), option::setSelected);
    }
    buttonApply.setOnClickListener(v -> viewModel.applyFilters());
  }

  public FundOrderFilterViewModel getViewModel() {
    return viewModel;
  }

  private void addOption(int title, boolean selected, java.util.function.Consumer<Boolean> onChecked) {
    CheckBox box = new CheckBox(options.getContext());
    // The title is a string resource id, so the box shows that resource's text.
    box.setText(title);
    box.setChecked(selected);
    // Attached after setChecked, so the starting tick does not call back into the option.
    box.setOnCheckedChangeListener((b, checked) -> onChecked.accept(checked));
    options.addView(box);
  }
}
