package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import o.a.u.g;

/**
 * Same rule as the city check: any name with at least one character passes, whitespace included.
 */
public final class ProvinceNotEmptyPredicate<T, R> implements g<T, R> {
    public static final ProvinceNotEmptyPredicate INSTANCE = new ProvinceNotEmptyPredicate();

    public final boolean isNotEmpty(String str) {
        q.c0.d.k_2.g(str, "it");
        return str.length() > 0;
    }

    @Override // o.a.u.g
    public Object apply(Object obj) {
        return isNotEmpty((String) obj);
    }
}
