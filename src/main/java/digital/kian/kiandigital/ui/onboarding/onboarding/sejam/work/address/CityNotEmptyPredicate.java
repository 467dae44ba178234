/*
 * Maps a city name to true when it has at least one character and to false when it is empty, as an
 * RxJava map step.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import io.reactivex.functions.Function;

public final class CityNotEmptyPredicate<T, R> implements Function<T, R> {
    public static final CityNotEmptyPredicate INSTANCE = new CityNotEmptyPredicate();

    public final boolean isNotEmpty(String str) {
        // A null name throws here instead of being mapped to false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        return str.length() > 0;
    }

    @Override // o.a.u.g
    public Object apply(Object obj) {
        return isNotEmpty((String) obj);
    }
}
