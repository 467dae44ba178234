package databinding;

import adapter.FundAdapter;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.MainViewModel;
import navigation.TabViewState;

public class MainBinding extends BaseBinding {
  public final View headerView;
  public final RecyclerView menuList;
  private MainViewModel mViewModel;
  private TabViewState mTabNavigator;
  private FundAdapter mAdapter;

  public MainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    headerView = root.findViewById(R.id.header_view);
    menuList = root.findViewById(R.id.menu_list);
  }

  public void setViewModel(MainViewModel viewModel) {
    mViewModel = viewModel;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public void setTabNavigator(TabViewState tabNavigator) {
    mTabNavigator = tabNavigator;
  }

  public TabViewState getTabNavigator() {
    return mTabNavigator;
  }

  /** The menu's adapter, shown by the menu list. */
  public void setAdapter(FundAdapter adapter) {
    mAdapter = adapter;
    menuList.setAdapter(adapter);
  }

  public FundAdapter getAdapter() {
    return mAdapter;
  }
}
