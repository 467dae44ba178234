/*
 * Screen that lists the user's fund accounts and watch-list funds for picking, each list in its
 * own bound adapter. onBind puts the view model into the binding, starts observing the two lists
 * and the loading flag, copies any accounts passed in the intent under "home_fund_accounts" into
 * the view model, and then asks it to load accounts and the watch list. The Companion builds the
 * matching Bundle, so the key it writes must stay equal to the one read here. The loading view is
 * hidden on pause and shown again on resume if loading is still true.
 */
package digital.kian.kiandigital.ui.fund.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import digital.kian.kiandigital.data.model.home.fund.HomeFundModel;
import main.app.core.data.model.watchlist.WatchList;
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem;
import digital.kian.kiandigital.databinding.ActivityFundPickerBinding;
import digital.kian.kiandigital.ui.base.BaseActivity;
import adapter.BindingListAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FundPickerActivity extends BaseActivity<FundPickerViewModel, ActivityFundPickerBinding> {
    public static final Companion Companion = new Companion(null);
    public final Lazy viewModelLazy;

    public FundPickerActivity() {
        Lazy lazy;
        lazy = LazyKt.lazy(new FundPickerViewModelProvider(this));
        this.viewModelLazy = lazy;
    }

    /**
     * Null emissions are ignored. True calls show() and false calls hide() on the loading view.
     */
    public final void observeLoading() {
        getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it != null) {
                    if (it.booleanValue()) {
                        FundPickerActivity.this.getBinding().loadingView.show();
                    } else {
                        FundPickerActivity.this.getBinding().loadingView.hide();
                    }
                }
            }
        });
    }

    @Override
    public void onBind(ActivityFundPickerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        super.onBind(binding);
        binding.setViewModel(getViewModel());
        observeLists(binding);
        observeLoading();
        // A missing "home_fund_accounts" extra becomes an empty list, so the view model never
        // receives null here. With no intent at all, the setter is skipped.
        Intent intent = getIntent();
        if (intent != null) {
            List accounts = intent.getParcelableArrayListExtra("home_fund_accounts");
            getViewModel().setHomeFundAccounts(accounts == null ? CollectionsKt.emptyList() : accounts);
        }
        // Both loads run on every onBind, whether or not accounts came with the intent.
        getViewModel().loadFundAccounts();
        getViewModel().loadWatchList();
    }

    public final void observeLists(final ActivityFundPickerBinding binding2) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        // Each emission replaces the adapter with a new one built from the whole list, with the
        // view model passed to the adapter and the last argument left null.
        getViewModel().getFundAccounts().observe(this, new Observer() {
            public final void onChanged(List<HomeFundModel> it) {
                ActivityFundPickerBinding binding = binding2;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                BindingListAdapter<HomeFundModel> a = new BindingListAdapter<>(2131558704, it, FundPickerActivity.this.getViewModel(), null);
                binding.setFundAccountAdapter(a);
            }

            @Override
            public void onChanged(Object o) {
                onChanged((List<HomeFundModel>) o);
            }
        });
        getViewModel().getWatchList().observe(this, new Observer<WatchList>() {
            @Override
            public final void onChanged(WatchList it) {
                ActivityFundPickerBinding binding = binding2;
                // A watch list whose funds are null is shown as an empty list.
                List<FundInformationListResponseItem> list = it.getFunds();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                BindingListAdapter<FundInformationListResponseItem> a = new BindingListAdapter<>(2131558705, list, FundPickerActivity.this.getViewModel(), null);
                binding.setWatchListAdapter(a);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558458;
    }

    @Override
    public void onPause() {
        // Hidden before super.onPause so the loading view is not left on screen while paused.
        // onResume restores it from the view model's current loading value.
        getBinding().loadingView.hide();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats both null and false as not loading, so a screen whose loading
        // value was never set keeps the view hidden.
        if (Boolean.TRUE.equals(getViewModel().getLoading().getValue())) {
            getBinding().loadingView.show();
        }
    }

    @Override
    public FundPickerViewModel getViewModel() {
        // The first access builds the view model through FundPickerViewModelProvider, and the lazy
        // holder returns that same instance afterwards.
        return (FundPickerViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public final Bundle createArguments(List<HomeFundModel> accounts) {
            // The null check reports the parameter under the name "items". The list is copied into
            // an ArrayList because putParcelableArrayList takes that type, and the key matches
            // what onBind reads.
            Intrinsics.checkNotNullParameter(accounts, "items");
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("home_fund_accounts", new ArrayList<>(accounts));
            return bundle;
        }

        /**
         * Takes an unused marker and is the constructor the static Companion field calls.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
