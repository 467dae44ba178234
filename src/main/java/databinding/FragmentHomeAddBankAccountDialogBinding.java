/*
 * Binds the add-bank dialog's bank list. Each time the view model's bank stream gives a value, a
 * new list adapter is built over the select_bank_item layout and set on the list.
 */
package databinding;

import adapter.BindingListAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.bankaccount.home.HomeAddBankAccountDialogViewModel;

public class FragmentHomeAddBankAccountDialogBinding extends BaseBinding {
  public final RecyclerView recyclerView;
  private HomeAddBankAccountDialogViewModel mViewModel;

  public FragmentHomeAddBankAccountDialogBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    recyclerView = root.findViewById(R.id.recycler_view_banks);
  }

  /** The supported banks, one row each; a row chooses its bank. */
  public void setViewModel(HomeAddBankAccountDialogViewModel viewModel) {
    mViewModel = viewModel;
    // A fresh adapter for each value replaces the old one rather than updating it; the view model
    // is handed to the adapter along with the banks.
    bind(viewModel.getConfigBanksLiveData(),
        banks -> recyclerView.setAdapter(new BindingListAdapter<>(R.layout.select_bank_item, banks, viewModel, null)));
  }

  public HomeAddBankAccountDialogViewModel getViewModel() {
    return mViewModel;
  }
}
