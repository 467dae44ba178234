/*
 * Binds a business overview screen: a label for the chosen business's name, a button to pick
 * another business, and two lists, pending and applied. Each list has its own empty and error
 * labels. setViewModel wires both groups in the same pattern, with an empty flag, an error flag
 * and an error message per group, so the two sections update independently of each other. The two
 * lists get their adapters through separate setters.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessViewModel;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindText;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.bindVisible;
import static digital.kian.kiandigital.ui.kartable.common.KartableBindings.onClick;

public class FragmentKartableBusinessBinding extends BaseBinding {
  public final TextView textBusinessName;
  public final View buttonChangeBusiness;
  public final RecyclerView recyclerPending;
  public final TextView textPendingEmpty;
  public final TextView textPendingError;
  public final RecyclerView recyclerApplied;
  public final TextView textAppliedEmpty;
  public final TextView textAppliedError;
  private KartableBusinessViewModel mViewModel;

  public FragmentKartableBusinessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    textBusinessName = root.findViewById(R.id.text_business_name);
    buttonChangeBusiness = root.findViewById(R.id.button_change_business);
    recyclerPending = root.findViewById(R.id.recycler_pending);
    textPendingEmpty = root.findViewById(R.id.text_pending_empty);
    textPendingError = root.findViewById(R.id.text_pending_error);
    recyclerApplied = root.findViewById(R.id.recycler_applied);
    textAppliedEmpty = root.findViewById(R.id.text_applied_empty);
    textAppliedError = root.findViewById(R.id.text_applied_error);
  }

  /** The business's name; each list's empty text, and its error message while it failed. */
  public void setViewModel(KartableBusinessViewModel viewModel) {
    mViewModel = viewModel;
    // The observer calls getName on each emitted business with no null check, so a null value
    // posted here would throw inside the observer.
    viewModel.getSelectedBusiness().observe(getLifecycleOwner(), business -> textBusinessName.setText(business.getName()));
    // The view model's method is bound now, so taps reach the instance passed in this call.
    onClick(buttonChangeBusiness, viewModel::openBusinessSelection);
    bindVisible(getLifecycleOwner(), viewModel.getPendingEmpty(), textPendingEmpty);
    bindVisible(getLifecycleOwner(), viewModel.getPendingError(), textPendingError);
    // Each error label takes both its visibility and its text from separate view-model values, so
    // a message can be set while its label is still hidden.
    bindText(getLifecycleOwner(), viewModel.getPendingMessage(), textPendingError);
    bindVisible(getLifecycleOwner(), viewModel.getAppliedEmpty(), textAppliedEmpty);
    bindVisible(getLifecycleOwner(), viewModel.getAppliedError(), textAppliedError);
    bindText(getLifecycleOwner(), viewModel.getAppliedMessage(), textAppliedError);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public KartableBusinessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The pending and applied lists are kept apart, and each setter fills only its own section;
   * passing the adapters the wrong way round shows each list's rows under the other heading.
   */
  public void setPendingAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerPending.setAdapter(adapter);
  }

  public void setAppliedAdapter(RecyclerView.Adapter<?> adapter) {
    recyclerApplied.setAdapter(adapter);
  }
}
