/*
 * Turns five field-validity flags into one value that is true only when all five are true, so it
 * can serve as the combiner of an RxJava combineLatest over five Boolean streams.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import io.reactivex.functions.Function5;

public final class CombinedValidityCheck<T1, T2, T3, T4, T5, R> implements Function5 {
    public static final CombinedValidityCheck INSTANCE = new CombinedValidityCheck();

    public final boolean isAllValid(Boolean isProvinceValid, Boolean isCityValid, Boolean isCompanyAddressValid, Boolean isCompanyTelValid, Boolean isWorkMailValid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isProvinceValid, "isProvinceValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isCityValid, "isCityValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isCompanyAddressValid, "isCompanyAddressValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isCompanyTelValid, "isCompanyTelValid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isWorkMailValid, "isWorkMailValid");
        // The non-short-circuit & unboxes all five flags. For example, true, true, false, true,
        // true gives false. A null flag has already thrown in the parameter checks above.
        return isProvinceValid.booleanValue() & isCityValid.booleanValue() & isCompanyAddressValid.booleanValue() & isCompanyTelValid.booleanValue() & isWorkMailValid.booleanValue();
    }

    @Override // o.a.u.f
    public Object apply(Object province, Object city, Object companyAddress, Object companyTel, Object workMail) {
        return isAllValid((Boolean) province, (Boolean) city, (Boolean) companyAddress, (Boolean) companyTel, (Boolean) workMail);
    }
}
