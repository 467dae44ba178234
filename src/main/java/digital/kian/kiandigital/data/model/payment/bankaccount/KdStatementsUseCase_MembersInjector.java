package digital.kian.kiandigital.data.model.payment.bankaccount;

import h9.b_2;

import in.a_2;

import util.ErrorUtil;

import network.UserAgentInterceptor;

public final class KdStatementsUseCase_MembersInjector implements b_2<KdStatementsUseCase> {
    private final a_2<ErrorUtil> errorUtilProvider;

    public KdStatementsUseCase_MembersInjector(a_2<ErrorUtil> errorUtilProvider) {
        this.errorUtilProvider = errorUtilProvider;
    }

    @Override
    public void injectMembers(KdStatementsUseCase instance) {
        // This sets only the error util. The repository comes through the constructor, so this
        // suits instances built elsewhere.
        UserAgentInterceptor.injectErrorUtil(instance, errorUtilProvider.get());
    }

    /**
     * The provider is read only when injectMembers runs, not here.
     */
    public static b_2<KdStatementsUseCase> create(a_2<ErrorUtil> errorUtilProvider) {
        return new KdStatementsUseCase_MembersInjector(errorUtilProvider);
    }
}
