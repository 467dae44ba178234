package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import o.a.u.g;

/**
 * A city counts as chosen once its name has at least one character. Whitespace counts, e.g. " "
 * passes.
 */
public final class CityNotEmptyPredicate<T, R> implements g<T, R> {
    public static final CityNotEmptyPredicate INSTANCE = new CityNotEmptyPredicate();

    public final boolean isNotEmpty(String str) {
        q.c0.d.k_2.g(str, "it");
        return str.length() > 0;
    }

    @Override // o.a.u.g
    public Object apply(Object obj) {
        return isNotEmpty((String) obj);
    }
}
