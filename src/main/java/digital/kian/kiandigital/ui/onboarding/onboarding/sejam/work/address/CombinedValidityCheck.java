package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import io.reactivex.functions.Function5;

/**
 * Combines the five field validities into the form's validity. Arguments arrive in the order of
 * the observers in bindValidation: province, city, company address, telephone, mail.
 */
public final class CombinedValidityCheck<T1, T2, T3, T4, T5, R> implements Function5 {
    public static final CombinedValidityCheck INSTANCE = new CombinedValidityCheck();

    public final boolean isAllValid(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "isProvinceValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool2, "isCityValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool3, "isCompanyAddressValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool4, "isCompanyTelValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool5, "isWorkMailValid");
        // True only when all five are true. The non-short-circuit & reads every flag.
        return bool.booleanValue() & bool2.booleanValue() & bool3.booleanValue() & bool4.booleanValue() & bool5.booleanValue();
    }

    @Override // o.a.u.f
    public Object apply(Object obj, Object obj1, Object obj2, Object obj3, Object obj4) {
        return isAllValid((Boolean) obj, (Boolean) obj1, (Boolean) obj2, (Boolean) obj3, (Boolean) obj4);
    }
}
