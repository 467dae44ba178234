/*
 * Holds the identity link's title and URL as observable strings and forwards URL-opening requests
 * to the fund navigator. Both LiveData fields start empty and only change through whoever holds
 * the getters, because openUrl never touches them. openUrl only packages the given url into an
 * action and posts it on the activity navigation stream, so the navigator call happens later, with
 * whatever FragmentActivity that stream supplies.
 */
package digital.kian.kiandigital.ui.fund.overview.identity;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import main.app.core.ui.fund.navigation.FundNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FundOverviewIdentityViewModel extends BaseViewModel {
    public final FundNavigator navigator;
    public final MutableLiveData<String> identityUrl;
    public final MutableLiveData<String> identityTitle;

    public FundOverviewIdentityViewModel(FundNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
        this.identityUrl = new MutableLiveData<>();
        this.identityTitle = new MutableLiveData<>();
    }

    public final MutableLiveData<String> getIdentityTitle() {
        return this.identityTitle;
    }

    public final MutableLiveData<String> getIdentityUrl() {
        return this.identityUrl;
    }

    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The action captures url and the navigator. Its untyped invoke casts the argument to
        // FragmentActivity and returns Unit, which satisfies the one-argument function interface.
        final class OpenUrlAction extends Lambda implements Function1 {
            public final void invoke(FragmentActivity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                navigator.openUrl(it, url);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FragmentActivity) o);
                return Unit.INSTANCE;
            }

            public OpenUrlAction() {
                super(1);
            }
        }
        getActivityNavigation().post(new OpenUrlAction());
    }
}
