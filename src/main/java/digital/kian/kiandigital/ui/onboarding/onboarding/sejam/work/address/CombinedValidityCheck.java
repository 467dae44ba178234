package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import o.a.u.f;

/**
 * Combines the five field validities into the form's validity. Arguments arrive in the order of
 * the observers in bindValidation: province, city, company address, telephone, mail.
 */
public final class CombinedValidityCheck<T1, T2, T3, T4, T5, R> implements f {
    public static final CombinedValidityCheck INSTANCE = new CombinedValidityCheck();

    public final boolean isAllValid(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5) {
        q.c0.d.k_2.g(bool, "isProvinceValid");
        q.c0.d.k_2.g(bool2, "isCityValid");
        q.c0.d.k_2.g(bool3, "isCompanyAddressValid");
        q.c0.d.k_2.g(bool4, "isCompanyTelValid");
        q.c0.d.k_2.g(bool5, "isWorkMailValid");
        // True only when all five are true. The non-short-circuit & reads every flag.
        return bool.booleanValue() & bool2.booleanValue() & bool3.booleanValue() & bool4.booleanValue() & bool5.booleanValue();
    }

    @Override // o.a.u.f
    public Object a(Object obj, Object obj1, Object obj2, Object obj3, Object obj4) {
        return isAllValid((Boolean) obj, (Boolean) obj1, (Boolean) obj2, (Boolean) obj3, (Boolean) obj4);
    }
}
