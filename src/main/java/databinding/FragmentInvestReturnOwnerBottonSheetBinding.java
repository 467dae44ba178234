/*
 * Binds the owner bottom sheet. The view model is only stored, and the list shows whatever
 * BindingAdapter the caller passes to setAdapter. Nothing here connects the view model to the
 * list.
 */
package databinding;

import adapter.BindingAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailBottomSheetViewModel;

public class FragmentInvestReturnOwnerBottonSheetBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  private InvestReturnOwnerDetailBottomSheetViewModel mViewModel;

  public FragmentInvestReturnOwnerBottonSheetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  public void setViewModel(InvestReturnOwnerDetailBottomSheetViewModel viewModel) {
    mViewModel = viewModel;
  }

  public InvestReturnOwnerDetailBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts any BindingAdapter and replaces the list's previous adapter.
   */
  public void setAdapter(BindingAdapter<?, ?> adapter) {
    recyclerView.setAdapter(adapter);
  }
}
