/*
 * Binds the stores list screen with no looked-up views; setViewModel only stores the view model so
 * that getViewModel can return it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.stores.StoresListViewModel;

public class FragmentStoresListBinding extends BaseBinding {
  private StoresListViewModel mViewModel;

  public FragmentStoresListBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(StoresListViewModel viewModel) {
    mViewModel = viewModel;
  }

  public StoresListViewModel getViewModel() {
    return mViewModel;
  }
}
