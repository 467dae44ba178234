/*
 * Finds the pager and its button once, in the constructor. setViewModel only stores the view model
 * and binds no value or click. The pager's adapter and the button's action must therefore be set
 * through the public fields, since this class sets neither.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.intro.pages.IntroPagerViewModel;

/** fragment_intro_pager: the pages and the button under them. */
public class FragmentIntroPagerBinding extends BaseBinding {
  public final ViewPager viewPager;
  public final Button buttonNext;
  private IntroPagerViewModel mViewModel;

  public FragmentIntroPagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    viewPager = root.findViewById(R.id.view_pager);
    buttonNext = root.findViewById(R.id.button_next);
  }

  public void setViewModel(IntroPagerViewModel viewModel) {
    mViewModel = viewModel;
  }

  public IntroPagerViewModel getViewModel() {
    return mViewModel;
  }
}
