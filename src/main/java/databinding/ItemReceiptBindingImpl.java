/*
 * Looks up a receipt row's label and value views, which callers fill directly. inflate builds a
 * row that is already attached to its parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

/** item_receipt: one row of a receipt, its label and value. */
public class ItemReceiptBindingImpl extends BaseBinding {
  public final TextView textTitle;
  public final TextView textValue;

  public ItemReceiptBindingImpl(DataBindingComponent component, View root) {
    super(component, root, 0);
    textTitle = root.findViewById(R.id.text_title);
    textValue = root.findViewById(R.id.text_value);
  }

  /** A row added to parent. */
  public static ItemReceiptBindingImpl inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is true, so each call appends one more row to parent. The binding type is
    // inferred from the return type.
    return DataBindingUtil.inflate(inflater, R.layout.item_receipt, parent, true);
  }
}
