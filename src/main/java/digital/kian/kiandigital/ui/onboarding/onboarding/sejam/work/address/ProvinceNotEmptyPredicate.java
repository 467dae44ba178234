/*
 * Maps a province name to true when it is non-empty and to false for an empty string, as an RxJava
 * map function.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import io.reactivex.functions.Function;

public final class ProvinceNotEmptyPredicate<T, R> implements Function<T, R> {
    public static final ProvinceNotEmptyPredicate INSTANCE = new ProvinceNotEmptyPredicate();

    public final boolean isNotEmpty(String str) {
        // A null name throws here rather than mapping to false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        return str.length() > 0;
    }

    @Override // o.a.u.g
    public Object apply(Object obj) {
        return isNotEmpty((String) obj);
    }
}
