/*
 * Applies only member injection to a KdStatementsUseCase that already exists. It sets the
 * ErrorUtil through UserAgentInterceptor.injectErrorUtil, the same step the factory performs after
 * construction.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import util.ErrorUtil;

import network.UserAgentInterceptor;

public final class KdStatementsUseCase_MembersInjector implements MembersInjector<KdStatementsUseCase> {
    private final Provider<ErrorUtil> errorUtilProvider;

    public KdStatementsUseCase_MembersInjector(Provider<ErrorUtil> errorUtilProvider) {
        this.errorUtilProvider = errorUtilProvider;
    }

    @Override
    public void injectMembers(KdStatementsUseCase instance) {
        // Each call asks the provider again and reassigns the value through injectErrorUtil.
        UserAgentInterceptor.injectErrorUtil(instance, errorUtilProvider.get());
    }

    public static MembersInjector<KdStatementsUseCase> create(Provider<ErrorUtil> errorUtilProvider) {
        return new KdStatementsUseCase_MembersInjector(errorUtilProvider);
    }
}
