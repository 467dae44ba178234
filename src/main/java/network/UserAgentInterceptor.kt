package network

import usecase.UseCaseExecutor
import util.ErrorUtil

/**
 * Sets a use case's ErrorUtil, as KdStatementsUseCase_Factory and _MembersInjector call it.
 */
object UserAgentInterceptor {
    @JvmStatic
    fun injectErrorUtil(instance: UseCaseExecutor<*>, errorUtil: ErrorUtil) {
        instance.errorUtil = errorUtil
    }
}
