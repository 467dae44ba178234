/*
 * Hosts the staging step of onboarding. It wires a StagingViewModel to a shared
 * ApplicationManagerViewModel, loads the application named in the launch intent and routes events
 * between the two. Loads go through the manager with bound loading and error listeners that report
 * back to the staging view model, and the manager's application event then feeds
 * onApplicationStateChanged. The view model's refresh, finish and retry events drive a reload, a
 * reset followed by the support screen, and a popup menu. Results from child screens trigger
 * reloads, navigation or the finish event, and Back goes to the view model instead of closing the
 * activity.
 */
package digital.kian.kiandigital.ui.onboarding.staging;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import digital.kian.kiandigital.ui.onboarding.manager.ApplicationManagerViewModel;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobile.app.core.data.model.application.staging.DialogType;
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication;
import digital.kian.kiandigital.databinding.StagingBinding;
import digital.kian.kiandigital.ui.base.BaseActivity;
import digital.kian.kiandigital.util.extension.ObserveUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import javax.inject.Inject;

public final class StagingActivity extends BaseActivity<StagingViewModel, StagingBinding> implements HasSupportFragmentInjector {
    /**
     * Builds the extras that loadApplicationFromIntent reads.
     */
    public static final ArgsFactory Companion = new ArgsFactory();
    private static final int LAYOUT_ID = 2131558484;
    /**
     * 525 is also one of the request codes whose OK result reloads the application. When
     * cancelled, it raises the finish event instead of navigating.
     */
    private static final int REQUEST_CODE_CHANGE_PIN = 525;
    /**
     * Any result for 527, OK or cancelled, triggers a refresh.
     */
    private static final int REQUEST_CODE_SUPPORT = 527;
    /**
     * Dagger fills this field, and supportFragmentInjector throws if it is read before injection.
     */
    @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Both view models are fetched lazily on first access, once the activity exists, through the
     * activity's own factory.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new StagingViewModelLoader(this));
    public final Lazy applicationManagerModel$delegate = LazyKt.lazy(new ApplicationManagerLoader(this));

    public static final class ArgsFactory {
        public ArgsFactory() {
        }


        public final Bundle createArgs(String str) {
            Bundle bundle = new Bundle();
            // A null id leaves the key out, so loadApplicationFromIntent skips the load. For
            // example, createArgs(null) yields an empty bundle and nothing is loaded.
            if (str != null) {
                bundle.putString("ApplicationId", str);
            }
            return bundle;
        }

    }

    public final ApplicationManagerViewModel getApplicationManager() {
        return (ApplicationManagerViewModel) this.applicationManagerModel$delegate.getValue();
    }

    public final void loadApplicationFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Nothing happens when the intent has no ApplicationId extra. If the key exists but
            // maps to null, the checks below throw NullPointerException.
            if (extras != null && extras.containsKey("ApplicationId")) {
                ApplicationManagerViewModel applicationManager = getApplicationManager();
                Intent intent2 = getIntent();
                if (intent2 != null) {
                    Bundle extras2 = intent2.getExtras();
                    if (extras2 != null) {
                        String string = extras2.getString("ApplicationId");
                        if (string != null) {
                            Intrinsics.checkNotNullExpressionValue(string, "intent!!.extras!!.getStr…RGUMENT_APPLICATION_ID)!!");
                            // The initial load reports loading state and errors to the staging
                            // view model through the Staging listeners. The trailing flag is true,
                            // as in every load call in this class.
                            applicationManager.loadApplication(string, new StagingLoadingListener(getViewModel()), new StagingErrorListener(getViewModel()), true);
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Registers three observers tied to this activity's lifecycle, and onBind calls it before the
     * intent load starts.
     */
    public final void observeAll() {
        observeApplicationSelection();
        observeApplicationChoice();
        observeReloadRequest();
    }

    public final void observeApplicationSelection() {
        getApplicationManager().getApplicationEvent().observe(this, new Observer<Pair<OnBoardingApplication, Boolean>>() {
            @Override
            public final void onChanged(Pair<OnBoardingApplication, Boolean> pair) {
                // Only the application is passed on; the Boolean half of the pair is ignored.
                StagingActivity.this.getViewModel().onApplicationStateChanged(pair.getFirst());
            }
        });
    }

    public final void observeApplicationChoice() {
        getViewModel().getRefreshEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // On each refresh event, the view model's application is handed to this callback,
                // which reloads it by id with the Launch listeners.
                getViewModel().whenApplicationReady(new Function1<OnBoardingApplication, Unit>() {
                    @Override
                    public Unit invoke(OnBoardingApplication stagingApplication) {
                        handle(stagingApplication);
                        return Unit.INSTANCE;
                    }

                    public final void handle(OnBoardingApplication stagingApplication) {
                        Intrinsics.checkNotNullParameter(stagingApplication, "application");
                        getApplicationManager().loadApplication(stagingApplication.getApplicationInfo().getApplicationId(), new LaunchLoadingListener(getViewModel()), new LaunchErrorListener(getViewModel()), true);
                    }
                });
            }
        });
    }

    public final void observeReloadRequest() {
        getViewModel().getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // A finish event resets the manager and then shows support. onActivityResult
                // raises this event when request 525 is cancelled.
                getApplicationManager().reset();
                getViewModel().showSupport();
            }
        });
    }

    public final void observeFinishRequest() {
        ObserveUtils.observe(this, getViewModel().getRetryEvent(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                handle(bool);
                return Unit.INSTANCE;
            }

            public final void handle(Boolean bool) {
                // Only an explicit TRUE opens the menu; false and null are ignored.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    showPopupMenu();
                }
            }
        });
    }

    public final void showPopupMenu() {
        // The menu is anchored to the binding's menu button.
        PopupMenu f0Var = new PopupMenu(this, ((StagingBinding) getBinding()).menuButton);
        f0Var.getMenuInflater().inflate(2131623942, f0Var.getMenu());
        MenuItem findItem = f0Var.getMenu().findItem(2131362658);
        Intrinsics.checkNotNullExpressionValue(findItem, "menuItem");
        SpannableString charSequence = new SpannableString(findItem.getTitle());
        // Recolours that one item's whole title, from index 0 to its length, with a fixed colour
        // value and span flags of 0.
        charSequence.setSpan(new ForegroundColorSpan(-65536), 0, charSequence.length(), 0);
        findItem.setTitle(charSequence);
        f0Var.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                // Two item ids are handled: this one opens the cancel dialog and the other exits
                // the flow. Any other id returns false, leaving the click unhandled.
                if (itemId != 2131362658) {
                    if (itemId != 2131362660) {
                        return false;
                    }
                    StagingActivity.this.getViewModel().exitFlow();
                    return true;
                }
                StagingActivity.this.getViewModel().showCancelDialog();
                return true;
            }
        });
        f0Var.show();
    }

    @Override
    public int getLayoutId() {
        return LAYOUT_ID;
    }

    @Override
    public StagingViewModel getViewModel() {
        return (StagingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An OK result from request 523, 524 or 525 reloads the current application by id with the
        // Result listeners.
        if (resultCode == RESULT_OK && (requestCode == 523 || requestCode == 524 || requestCode == 525)) {
            getViewModel().whenApplicationReady(new Function1<OnBoardingApplication, Unit>() {
                @Override
                public Unit invoke(OnBoardingApplication stagingApplication) {
                    handle(stagingApplication);
                    return Unit.INSTANCE;
                }

                public final void handle(OnBoardingApplication stagingApplication) {
                    Intrinsics.checkNotNullParameter(stagingApplication, "application");
                    // Mask 8 makes the last flag take its default value.
                    getApplicationManager().loadApplication(stagingApplication.getApplicationInfo().getApplicationId(), new ResultLoadingListener(getViewModel()), new ResultErrorListener(getViewModel()), true);
                    // Only 523 also turns off retrying, after the reload call has been made.
                    if (requestCode == 523) {
                        getViewModel().setRetryable(false);
                    }
                }
            });
        }
        // Cancelled results are checked separately. Request 525 raises the finish event, and every
        // other request code, including 527, navigates to the DATA_ENTRY dialog state.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE_CHANGE_PIN) {
                getViewModel().getFinishEvent().setValue(Boolean.valueOf(true));
            } else {
                getViewModel().navigateToState(this, DialogType.DATA_ENTRY, Boolean.valueOf(false));
            }
        }
        // This check ignores the result code, so a cancelled 527 first navigates to data entry and
        // then triggers a refresh.
        if (requestCode == REQUEST_CODE_SUPPORT) {
            getViewModel().triggerRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not close the activity here; it only
        // calls triggerFinish.
        getViewModel().triggerFinish();
    }

    @Override
    public void onBind(StagingBinding stagingBinding) {
        Intrinsics.checkNotNullParameter(stagingBinding, "binding");
        super.onBind(stagingBinding);
        // The binding gets the view model first, the observers are registered next, and the intent
        // load starts last.
        stagingBinding.setViewModel(getViewModel());
        observeAll();
        observeFinishRequest();
        loadApplicationFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector = this.fragmentInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        // Reached only if Dagger has not injected fragmentInjector.
        Intrinsics.throwUninitializedPropertyAccessException("fragmentDispatchingAndroidInjector");
        throw null;
    }
}
