/*
 * Finds the terms page's views and gives the list a vertical LinearLayoutManager. setVm then ties
 * the title, the loading flag and the scrolled-to-end flag from the view model's state to those
 * views, and setAdapter supplies the rows. The accept button checks scrolledToEnd when it is
 * tapped, so one button both scrolls on and accepts. Close posts a dismiss.
 */
package qa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import adapter.TermsAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.global.terms.TermsViewModel;

/**
 * The terms page: its title, the terms list (with its shimmer while loading) and one button that
 * scrolls on until the end is reached and then accepts.
 */
public class ActivityTermsBinding extends BaseBinding {
  public final TextView title;
  public final ShimmerFrameLayout shimmer;
  public final RecyclerView recyclerView;
  public final Button buttonAccept;
  public final View buttonClose;
  private TermsViewModel vm;
  private TermsAdapter adapter;

  public ActivityTermsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    title = root.findViewById(R.id.text_terms_title);
    shimmer = root.findViewById(R.id.shimmer);
    recyclerView = root.findViewById(R.id.recycler_view);
    buttonAccept = root.findViewById(R.id.button_accept);
    buttonClose = root.findViewById(R.id.button_close);
    // Set here, before any adapter arrives, because a RecyclerView lays out nothing without a
    // layout manager.
    recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
  }

  public void setVm(TermsViewModel vm) {
    this.vm = vm;
    bind(vm.getState().getTitle(), title::setText);
    bind(vm.getState().isLoading(), loading -> {
      // While loading, the list is INVISIBLE, keeping its space, and the shimmer runs. Once
      // loaded, the shimmer is GONE and stopped so its animation doesn't keep running.
      recyclerView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
      shimmer.setVisibility(loading ? View.VISIBLE : View.GONE);
      if (loading) shimmer.startShimmer();
      else shimmer.stopShimmer();
    });
    // The label follows the same flag that the click handler below tests, so the button's text
    // always matches what a tap will do.
    bind(vm.getState().getScrolledToEnd(), end -> buttonAccept.setText(end ? R.string.terms_accept : R.string.terms_read_more));
    buttonAccept.setOnClickListener(v -> {
      // Boolean.TRUE.equals treats null, the value before the state holds anything, as not at the
      // end. A first tap then scrolls rather than accepts.
      if (Boolean.TRUE.equals(vm.getState().getScrolledToEnd().getValue())) vm.finishWithResult();
      else vm.triggerScroll();
    });
    buttonClose.setOnClickListener(v -> vm.postDismiss());
  }

  public TermsViewModel getVm() {
    return vm;
  }

  public void setAdapter(TermsAdapter adapter) {
    this.adapter = adapter;
    recyclerView.setAdapter(adapter);
  }

  public TermsAdapter getAdapter() {
    return adapter;
  }
}
