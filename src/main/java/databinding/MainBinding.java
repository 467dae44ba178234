/*
 * Binds the main screen: a drawer root that holds a header toolbar, the menu list and five bottom
 * tabs. setViewModel wires the toolbar, drawer and tab taps to MainViewModel and binds its live
 * values. setTabNavigator marks the selected tab, and setAdapter fills the menu list. The nested
 * toolbar binding shares the screen's lifecycle owner through setLifecycleOwner.
 */
package databinding;

import adapter.FundAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.main.MainViewModel;
import navigation.TabType;
import navigation.TabViewState;

public class MainBinding extends BaseBinding {
  public final View headerView;
  public final RecyclerView menuList;
  /** The toolbar shown in headerView. */
  public final GlobalToolbarBinding toolbar;
  public final DrawerLayout drawerLayout;
  public final TextView tabHome;
  public final TextView tabKartable;
  public final TextView tabEadea;
  public final TextView tabActivities;
  public final TextView tabMore;
  private MainViewModel mViewModel;
  private TabViewState mTabNavigator;
  private FundAdapter mAdapter;

  public MainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    headerView = root.findViewById(R.id.header_view);
    menuList = root.findViewById(R.id.menu_list);
    // The toolbar binding is built over headerView, not over the root, so its lookups only see the
    // header.
    toolbar = new GlobalToolbarBinding(component, headerView);
    // The root itself must be the DrawerLayout; any other root type fails this cast.
    drawerLayout = (DrawerLayout) root;
    tabHome = root.findViewById(R.id.tab_home);
    tabKartable = root.findViewById(R.id.tab_kartable);
    tabEadea = root.findViewById(R.id.tab_eadea);
    tabActivities = root.findViewById(R.id.tab_activities);
    tabMore = root.findViewById(R.id.tab_more);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the toolbar's own bindings observe with the same owner as this screen.
    toolbar.setLifecycleOwner(owner);
  }

  /**
   * The toolbar, whose menu button opens the drawer (a menu item chosen closes it), and the tabs:
   * each tab opens its own; requests shows while the user acts for a business.
   */
  public void setViewModel(MainViewModel viewModel) {
    mViewModel = viewModel;
    toolbar.setViewModel(viewModel);
    toolbar.buttonToolbarMenu.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
    // Every menu click event closes all open drawers, whatever its value.
    bind(viewModel.getMenuClicked(), clicked -> drawerLayout.closeDrawers());
    tabHome.setOnClickListener(v -> viewModel.openHomeTab());
    tabKartable.setOnClickListener(v -> viewModel.openKartableTab());
    tabEadea.setOnClickListener(v -> viewModel.openEadeaTab());
    tabActivities.setOnClickListener(v -> viewModel.openActivitiesTab());
    tabMore.setOnClickListener(v -> viewModel.openMoreTab());
    showWhile(viewModel.getHasBusinesses(), tabKartable);
    // The badge is the top drawable. TRUE shows it, while false or null passes 0 and clears it.
    bind(viewModel.getHasPendingVerification(), pending ->
        tabKartable.setCompoundDrawablesRelativeWithIntrinsicBounds(0, Boolean.TRUE.equals(pending) ? R.drawable.shape_tab_badge : 0, 0, 0));
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /** The selected tab shows as selected. */
  public void setTabNavigator(TabViewState tabNavigator) {
    mTabNavigator = tabNavigator;
    // Each value selects at most one tab; a value outside these five, or null, leaves every tab
    // unselected.
    bind(tabNavigator.getSelectedTab(), tab -> {
      tabHome.setSelected(tab == TabType.HOME);
      tabKartable.setSelected(tab == TabType.KARTABLE);
      tabEadea.setSelected(tab == TabType.EADEA);
      tabActivities.setSelected(tab == TabType.ACTIVITIES);
      tabMore.setSelected(tab == TabType.MORE);
    });
  }

  public TabViewState getTabNavigator() {
    return mTabNavigator;
  }

  /** The menu's adapter, shown by the menu list. */
  public void setAdapter(FundAdapter adapter) {
    mAdapter = adapter;
    // Setting the adapter here makes the menu list show its items at once; the adapter is also
    // kept for getAdapter.
    menuList.setAdapter(adapter);
  }

  public FundAdapter getAdapter() {
    return mAdapter;
  }
}
