/*
 * Holds the single recycler view of the recipients list and installs whatever adapter it is given;
 * it has no view model and sets no layout manager itself.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;

public class FragmentKartableRecipientsBinding extends BaseBinding {
  public final RecyclerView recyclerView;

  public FragmentKartableRecipientsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /**
   * Replaces any previous adapter; passing null clears the list.
   */
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
