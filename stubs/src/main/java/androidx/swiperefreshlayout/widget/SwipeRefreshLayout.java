package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for androidx.swiperefreshlayout's SwipeRefreshLayout (served only by Google's Maven
 * repository, which this machine cannot reach): a frame around the list that tells its listener
 * when the user pulls to refresh, and shows whether it is refreshing. Only the members the app
 * calls.
 */
public class SwipeRefreshLayout extends FrameLayout {

  /** Told when the user pulls the content down to refresh it. */
  public interface OnRefreshListener {
    void onRefresh();
  }

  private OnRefreshListener listener;
  private boolean refreshing;

  public SwipeRefreshLayout(Context context) {
    super(context);
  }

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.listener = listener;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  /** The user's pull: shows the refresh and tells the listener. */
  public void pull() {
    refreshing = true;
    if (listener != null) listener.onRefresh();
  }
}
