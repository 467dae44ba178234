/*
 * Holds a businesses list screen's recycler view and its view model; rows reach the list only
 * through setAdapter.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesViewModel;

public class FragmentKartableBusinessesBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  private KartableBusinessesViewModel mViewModel;

  public FragmentKartableBusinessesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  /**
   * Only stores the view model for getViewModel; unlike the other screens here, it attaches no
   * observers or listeners.
   */
  public void setViewModel(KartableBusinessesViewModel viewModel) {
    mViewModel = viewModel;
  }

  public KartableBusinessesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * RecyclerView.setAdapter replaces any adapter set earlier.
   */
  public void setAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
