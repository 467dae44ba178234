/*
 * Finds the nearest injector host and injects the fragment through it. Unlike dagger, which calls
 * getApplication() on the activity without a null check and so throws a NullPointerException, this
 * stub throws the IllegalArgumentException below when the fragment has no activity.
 */
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/**
 * Stands in for dagger-android-support's AndroidSupportInjection (published only for the
 * pre-AndroidX support library): injects an androidx Fragment through the nearest
 * HasSupportFragmentInjector among its parent fragments, then its activity, then the application.
 */
public final class AndroidSupportInjection {

  private AndroidSupportInjection() {}

  public static void inject(Fragment fragment) {
    HasSupportFragmentInjector host = findHost(fragment);
    AndroidInjector<Fragment> injector = host.supportFragmentInjector();
    if (injector == null) {
      throw new NullPointerException(host.getClass().getName() + ".supportFragmentInjector() returned null");
    }
    injector.inject(fragment);
  }

  private static HasSupportFragmentInjector findHost(Fragment fragment) {
    for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
      if (parent instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) parent;
      }
    }
    Activity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    if (activity != null) {
      Application application = activity.getApplication();
      if (application instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) application;
      }
    }
    throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
  }
}
