package digital.kian.kiandigital.ui.main.eadea;

import androidx.fragment.app.Fragment;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import main.app.core.data.model.live.item.EadeaLiveItem;
import main.app.core.ui.main.navigation.MainNavigator;

import q.c0.d.k_2;
import q.c0.d.l_2;
import q.v_2;

public final class EadeaLiveViewModel extends BaseViewModel {
    public final MainNavigator navigator;

    public EadeaLiveViewModel(MainNavigator navigator) {
        k_2.g(navigator, "navigator");
        this.navigator = navigator;
    }

    public final void openLive(EadeaLiveItem eadeaLiveItem) {
        k_2.g(eadeaLiveItem, "eadeaLiveItem");
        // Null or empty URLs do nothing, so no navigation is queued.
        CharSequence url = eadeaLiveItem.getUrl();
        if (!(url == null || url.length() == 0)) {
            final class OpenFragmentAction extends l_2 implements q.c0.c.l_2 {
                public final void invoke(Fragment it) {
                    k_2.g(it, "it");
                    // The URL is read from the item again when the action runs, not from the value
                    // checked above.
                    navigator.openEadeaVideo(it, eadeaLiveItem.getUrl());
                }

                @Override
                public Object l(Object o) {
                    invoke((Fragment) o);
                    return v_2.a;
                }

                public OpenFragmentAction() {
                    super(1);
                }
            }
            getFragmentNavigation().q(new OpenFragmentAction());
        }
    }
}
