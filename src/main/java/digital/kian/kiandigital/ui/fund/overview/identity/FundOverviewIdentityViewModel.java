package digital.kian.kiandigital.ui.fund.overview.identity;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.n.a.d;
import i.q.p_2;

import main.app.core.ui.fund.navigation.FundNavigator;

import q.c0.d.k_2;
import q.c0.d.l_2;
import q.v_2;

public final class FundOverviewIdentityViewModel extends BaseViewModel {
    public final FundNavigator navigator;
    public final p_2<String> identityUrl;
    public final p_2<String> identityTitle;

    public FundOverviewIdentityViewModel(FundNavigator navigator) {
        k_2.g(navigator, "navigator");
        this.navigator = navigator;
        this.identityUrl = new p_2<>();
        this.identityTitle = new p_2<>();
    }

    public final p_2<String> getIdentityTitle() {
        return this.identityTitle;
    }

    public final p_2<String> getIdentityUrl() {
        return this.identityUrl;
    }

    public final void openUrl(String url) {
        k_2.g(url, "url");
        final class OpenUrlAction extends l_2 implements q.c0.c.l_2 {
            public final void invoke(d it) {
                // The navigator needs the object passed in when the action runs, so opening is
                // deferred through the activity navigation instead of happening here. The URL is
                // captured by the action.
                k_2.g(it, "it");
                navigator.openUrl(it, url);
            }

            @Override
            public Object l(Object o) {
                invoke((d) o);
                return v_2.a;
            }

            public OpenUrlAction() {
                super(1);
            }
        }
        // The URL is checked for null on entry only. Its content, including an empty string, is
        // passed through unchanged.
        getActivityNavigation().q(new OpenUrlAction());
    }
}
