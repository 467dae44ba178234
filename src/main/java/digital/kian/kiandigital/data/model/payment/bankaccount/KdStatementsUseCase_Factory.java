/*
 * Builds KdStatementsUseCase for Dagger in two steps. First it constructs the object with a
 * PaymentRepository. Then it sets an ErrorUtil on it through UserAgentInterceptor.injectErrorUtil.
 * The providers are stored at construction and asked again on every get(), so each call yields a
 * new instance.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount;

import javax.inject.Provider;

import dagger.internal.Factory;

import util.ErrorUtil;

import network.UserAgentInterceptor;

public final class KdStatementsUseCase_Factory implements Factory<KdStatementsUseCase> {
    private final Provider<repository.PaymentRepository> paymentRepositoryProvider;

    private final Provider<ErrorUtil> errorUtilProvider;

    public KdStatementsUseCase_Factory(Provider<repository.PaymentRepository> paymentRepositoryProvider, Provider<ErrorUtil> errorUtilProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.errorUtilProvider = errorUtilProvider;
    }

    @Override
    public KdStatementsUseCase get() {
        return provideInstance(paymentRepositoryProvider, errorUtilProvider);
    }

    public static KdStatementsUseCase provideInstance(Provider<repository.PaymentRepository> paymentRepositoryProvider, Provider<ErrorUtil> errorUtilProvider) {
        // The constructor runs before the ErrorUtil is set, so it cannot see that value.
        KdStatementsUseCase instance = new KdStatementsUseCase(paymentRepositoryProvider.get());
        UserAgentInterceptor.injectErrorUtil(instance, errorUtilProvider.get());
        return instance;
    }

    public static KdStatementsUseCase_Factory create(Provider<repository.PaymentRepository> paymentRepositoryProvider, Provider<ErrorUtil> errorUtilProvider) {
        return new KdStatementsUseCase_Factory(paymentRepositoryProvider, errorUtilProvider);
    }

    /**
     * This builds the object without member injection, so the caller must supply the ErrorUtil
     * separately, for example through KdStatementsUseCase_MembersInjector.
     */
    public static KdStatementsUseCase newKdStatementsUseCase(repository.PaymentRepository paymentRepository) {
        return new KdStatementsUseCase(paymentRepository);
    }
}
