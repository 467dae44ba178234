/*
 * Only looks up seven child views of the row and exposes them as public fields; text, visibility
 * and click handling fall to whoever holds the binding, since no setter or setVariable is defined
 * here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class ItemChangeBrokerBinding extends BaseBinding {
  public final TextView textFundName;
  public final TextView textStatus;
  public final TextView textCreationTime;
  public final Button buttonCancel;
  public final ConstraintLayout constraintArrow;
  public final ConstraintLayout constraintDetail;
  public final ConstraintLayout constraintCancel;

  public ItemChangeBrokerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    textFundName = root.findViewById(R.id.text_fund_name);
    textStatus = root.findViewById(R.id.text_status);
    textCreationTime = root.findViewById(R.id.text_creation_time);
    buttonCancel = root.findViewById(R.id.button_cancel);
    constraintArrow = root.findViewById(R.id.constraint_arrow);
    constraintDetail = root.findViewById(R.id.constraint_detail);
    // findViewById returns null for any id missing from the inflated layout, so a field is null if
    // the layout lacks that view.
    constraintCancel = root.findViewById(R.id.constraint_cancel);
  }
}
