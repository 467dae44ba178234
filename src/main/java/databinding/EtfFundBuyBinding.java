/*
 * Holds the ETF buy screen's toolbar views and keeps the toolbar title in step with the view
 * model's toolbar title.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.fund.etf.buy.EtfFundBuyViewModel;

public class EtfFundBuyBinding extends BaseBinding {

  /** The screen's toolbar: its title and the lock icon. */
  public static final class Toolbar {
    public final TextView title;
    public final ImageView lockIcon;

    Toolbar(View root) {
      title = root.findViewById(R.id.toolbar_title);
      lockIcon = root.findViewById(R.id.toolbar_lock_icon);
    }
  }

  public final Toolbar toolbar;
  private EtfFundBuyViewModel mViewModel;

  public EtfFundBuyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = new Toolbar(root);
  }

  /** The toolbar's title. */
  public void setViewModel(EtfFundBuyViewModel viewModel) {
    mViewModel = viewModel;
    // LiveData.observe reads the owner's lifecycle, so getLifecycleOwner must return an owner when
    // this runs. Updates stop once that owner is destroyed.
    viewModel.getToolbarTitle().observe(getLifecycleOwner(), toolbar.title::setText);
  }

  public EtfFundBuyViewModel getViewModel() {
    return mViewModel;
  }
}
