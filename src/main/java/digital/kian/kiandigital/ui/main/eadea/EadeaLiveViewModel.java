/*
 * Turns a chosen live item into navigation to its video. openLive checks the item's URL and, only
 * when it is present, posts an action on the fragment navigation stream. That action later calls
 * the main navigator with the fragment it receives and the item's URL.
 */
package digital.kian.kiandigital.ui.main.eadea;

import androidx.fragment.app.Fragment;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import main.app.core.data.model.live.item.EadeaLiveItem;
import main.app.core.ui.main.navigation.MainNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EadeaLiveViewModel extends BaseViewModel {
    public final MainNavigator navigator;

    public EadeaLiveViewModel(MainNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    public final void openLive(EadeaLiveItem eadeaLiveItem) {
        Intrinsics.checkNotNullParameter(eadeaLiveItem, "eadeaLiveItem");
        CharSequence url = eadeaLiveItem.getUrl();
        // A null or empty URL is ignored with no navigation and no error; for example, an item
        // whose getUrl returns "" does nothing. The action reads the URL again when it runs, so
        // the item's value at that time is what gets passed on.
        if (!(url == null || url.length() == 0)) {
            final class OpenFragmentAction extends Lambda implements kotlin.jvm.functions.Function1 {
                public final void invoke(Fragment it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    navigator.openEadeaVideo(it, eadeaLiveItem.getUrl());
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Fragment) o);
                    return Unit.INSTANCE;
                }

                public OpenFragmentAction() {
                    super(1);
                }
            }
            getFragmentNavigation().post(new OpenFragmentAction());
        }
    }
}
