package digital.kian.kiandigital.ui.fund.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import main.app.core.data.model.fund.account.FundAccount;
import main.app.core.data.model.home.fund.HomeFundAccount;
import main.app.core.data.model.watchlist.WatchList;
import main.app.core.data.model.watchlist.WatchListFund;
import digital.kian.kiandigital.databinding.ActivityFundPickerBinding;
import digital.kian.kiandigital.ui.base.BaseActivity;
import main.app.core.ui.base.adapter.BindingListAdapter;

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
     * Null emissions are ignored. True calls c() and false calls d() on the loading view.
     */
    public final void observeLoading() {
        getViewModel().getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it != null) {
                    if (it.booleanValue()) {
                        FundPickerActivity.this.getBinding().loadingView.c();
                    } else {
                        FundPickerActivity.this.getBinding().loadingView.d();
                    }
                }
            }
        });
    }

    @Override
    public void onBind(ActivityFundPickerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The observers are registered before any load starts, so the first results reach the
        // adapters.
        super.onBindingCreated(binding);
        binding.setViewModel(getViewModel());
        observeLists(binding);
        observeLoading();
        // The home accounts are set before either load runs. A missing extra becomes an empty
        // list, but a null intent leaves them unset.
        Intent intent = getIntent();
        if (intent != null) {
            // This key must match the one written by Companion.createArguments.
            List accounts = intent.getParcelableArrayListExtra("home_fund_accounts");
            getViewModel().setHomeFundAccounts(accounts == null ? CollectionsKt.emptyList() : accounts);
        }
        getViewModel().loadFundAccounts();
        getViewModel().loadWatchList();
    }

    /**
     * Every emission builds a fresh adapter around the new list rather than updating the existing
     * one.
     */
    public final void observeLists(final ActivityFundPickerBinding binding2) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        getViewModel().getFundAccounts().observe(this, new Observer() {
            public final void onChanged(List<FundAccount> it) {
                ActivityFundPickerBinding binding = binding2;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                BindingListAdapter<FundAccount> a = new BindingListAdapter<>(2131558704, it, FundPickerActivity.this.getViewModel(), null, 8, null);
                binding.setFundAccountAdapter(a);
            }

            @Override
            public void onChanged(Object o) {
                onChanged((List<FundAccount>) o);
            }
        });
        getViewModel().getWatchList().observe(this, new Observer<WatchList>() {
            @Override
            public final void onChanged(WatchList it) {
                ActivityFundPickerBinding binding = binding2;
                // A watch list with no funds shows as an empty list. A null watch list itself
                // would throw here.
                List<WatchListFund> list = it.getFunds();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                BindingListAdapter<WatchListFund> a = new BindingListAdapter<>(2131558705, list, FundPickerActivity.this.getViewModel(), null, 8, null);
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
        getBinding().loadingView.d();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().loadingView.c();
    }

    @Override
    public FundPickerViewModel getViewModel() {
        // The view model is resolved on the first call, not in the constructor.
        return (FundPickerViewModel) this.viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type. A null list fails the check.
         */
        public final Bundle createArguments(List<HomeFundAccount> accounts) {
            Intrinsics.checkNotNullParameter(accounts, "items");
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("home_fund_accounts", new ArrayList<>(accounts));
            return bundle;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
