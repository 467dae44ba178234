/*
 * Keeps both the ChooserItem and the ChooserViewModel from setVariable; a click listener set once
 * in the constructor hands the stored item to the view model.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import chooser.ChooserItem;
import digital.kian.kiandigital.BR;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.chooser.ChooserViewModel;

/** An option of the chooser: its caption; a tap chooses it. */
public class ItemChooserBinding extends BaseBinding {
  public final TextView caption;
  private ChooserViewModel viewModel;
  private ChooserItem item;

  public ItemChooserBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    caption = root.findViewById(R.id.text_caption);
    // Registered once rather than per bind; the null checks make a tap do nothing until both
    // variables have arrived.
    root.setOnClickListener(v -> {
      if (viewModel != null && item != null) viewModel.selectItem(item);
    });
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.viewModel) viewModel = (ChooserViewModel) variable;
    else if (variableId == BR.item) {
      item = (ChooserItem) variable;
      caption.setText(item.getChooserCaption());
    } else return false;
    // Both handled ids reach this true; any other id already returned false above.
    return true;
  }
}
