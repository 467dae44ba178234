/*
 * Holds the view-model of the view it wraps and nothing else; it finds no views and binds no
 * values, so setViewModel only stores what getViewModel later returns.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.pfm.PFMViewModel;

public class FragmentPfmBinding extends BaseBinding {
  private PFMViewModel mViewModel;

  public FragmentPfmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public void setViewModel(PFMViewModel viewModel) {
    mViewModel = viewModel;
  }

  public PFMViewModel getViewModel() {
    return mViewModel;
  }
}
