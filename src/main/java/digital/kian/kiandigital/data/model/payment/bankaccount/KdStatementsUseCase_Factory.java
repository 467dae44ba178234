package digital.kian.kiandigital.data.model.payment.bankaccount;

import in.a_2;

import k9.d_2;

import util.ErrorUtil;

import network.UserAgentInterceptor;

public final class KdStatementsUseCase_Factory implements d_2<KdStatementsUseCase> {
    private final a_2<repository.PaymentRepository> paymentRepositoryProvider;

    private final a_2<ErrorUtil> errorUtilProvider;

    public KdStatementsUseCase_Factory(a_2<repository.PaymentRepository> paymentRepositoryProvider, a_2<ErrorUtil> errorUtilProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.errorUtilProvider = errorUtilProvider;
    }

    @Override
    public KdStatementsUseCase get() {
        // Both providers are read again on every call, so each use case gets what they supply at
        // that moment.
        return provideInstance(paymentRepositoryProvider, errorUtilProvider);
    }

    public static KdStatementsUseCase provideInstance(a_2<repository.PaymentRepository> paymentRepositoryProvider, a_2<ErrorUtil> errorUtilProvider) {
        // The repository goes through the constructor. The error util is set afterwards, so the
        // instance is complete only after the next line.
        KdStatementsUseCase instance = new KdStatementsUseCase(paymentRepositoryProvider.get());
        UserAgentInterceptor.injectErrorUtil(instance, errorUtilProvider.get());
        return instance;
    }

    public static KdStatementsUseCase_Factory create(a_2<repository.PaymentRepository> paymentRepositoryProvider, a_2<ErrorUtil> errorUtilProvider) {
        return new KdStatementsUseCase_Factory(paymentRepositoryProvider, errorUtilProvider);
    }

    /**
     * This sets no error util; callers must inject it separately, for example with
     * KdStatementsUseCase_MembersInjector.
     */
    public static KdStatementsUseCase newKdStatementsUseCase(repository.PaymentRepository paymentRepository) {
        return new KdStatementsUseCase(paymentRepository);
    }
}
