package digital.kian.kiandigital.data.model.onboarding.application

import digital.kian.kiandigital.data.model.onboarding.error.ApplicationErrorModel
import digital.kian.kiandigital.data.model.onboarding.error.ErrorStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageModel
import digital.kian.kiandigital.data.model.onboarding.stages.StageOrderModel
import digital.kian.kiandigital.data.model.onboarding.stages.StageStateEnum

import com.google.gson.annotations.SerializedName as b_2

/**
 * Stores information related to an onboarding application.
 *
 * applicationInfo // details of application.
 * stages // data of each stage.
 * errors // error items of the stages.
 */
data class OnBoardingApplication(

    @b_2("applicationInfo")
    val applicationInfo: OnBoardingApplicationInfo,

    @b_2("stages")
    val stages: List<StageModel>,

    @b_2("errors")
    val errors: ApplicationErrorModel,

    @b_2("startOnboardingDto")
    val startOnboardingDto: StartOnboardingDto

) {
    /**
     * Walks the error items backwards from [order] and finds the previous stage
     */
    private fun findPreviousErrorStage(order: Int): StageEnum? {
        // Orders run from order - 1 down to 1, so the item at order itself and order 0 are never
        // checked.
        for (o in order - 1 downTo 1) {
            errors.items.firstOrNull { it.order == o }.apply {
                /**
                 * if EMPTY || FIXED
                 */
                if (this?.state == ErrorStateEnum.EMPTY || this?.state == ErrorStateEnum.FIXED) {
                    // This is non-null here, because a missing item leaves state null and fails
                    // the check.
                    return this!!.stage
                }
            }
        }
        return null
    }

    /**
     * Walks the stages backwards from [order] and finds the previous stage
     */
    private fun findPreviousNormalStage(order: Int): StageEnum? {
        for (o in order - 1 downTo 1) {
            // Missing orders, disabled stages and stages in other states are skipped.
            stages.firstOrNull { it.order == o }.apply {
                /**
                 * if is enabled && (EMPTY || FILLED)
                 */
                if (this?.isEnabled == true && (this.state == StageStateEnum.EMPTY || this.state == StageStateEnum.FILLED)) {
                    return this.stageType
                }
            }
        }
        return null
    }

    /**
     * finds the previous stage from given [order]
     */
    fun findPreviousStage(order: Int): StageEnum? {
        // Order 1 is the first stage, so nothing comes before it.
        if (order == 1)
            return null

        if (applicationInfo.stagingState == StagingStateEnum.NEW ||
            applicationInfo.stagingState == StagingStateEnum.DATA_ENTRY
        )
            return findPreviousNormalStage(order)

        if (applicationInfo.stagingState == StagingStateEnum.ERROR)
            return findPreviousErrorStage(order)

        // Any other staging state, including null, has no previous stage.
        return null
    }

    /**
     * Returns null when no error item matches; with duplicates, the first match wins.
     */
    fun getErrorStageState(stage: StageEnum): ErrorStateEnum? {
        errors.items.firstOrNull { it.stage == stage }.apply {
            return this?.state
        }
    }

    /***
     * finds the previous stage of the one after the highest order,
     * using the error items in the error state and the stages otherwise.
     */
    fun getLastEditableStage(): StageEnum? {
        var order = 0
        if (applicationInfo.stagingState == StagingStateEnum.ERROR)
            // maxOf throws on an empty list, so the chosen list must hold at least one item.
            order = errors.items.maxOf { it.order }
        else
            order = stages.maxOf { it.order }

        // Passing max + 1 lets the highest-order item be a candidate; for orders 1..5, the scan
        // runs 5 down to 1.
        return findPreviousStage(order + 1)
    }

    /**
     * finds the [stage] in [OnBoardingApplication.stages]
     * and returns its data, or null if there is no such stage.
     */
    fun <T> getStage(stage: StageEnum): T? {
        stages
            .firstOrNull { it.stageType == stage }
            .apply {
                // The cast is unchecked, so a wrong T fails only where the caller uses the value.
                return this?.data as T?
            }
    }

    /**
     * gets the [StageOrderModel] from the stage type
     */
    fun getStageOrderModel(stage: StageEnum): StageOrderModel? {
        var currentIndex: Int?
        var totalStages = 0
        if (applicationInfo.stagingState == StagingStateEnum.ERROR) {
            currentIndex = errors.items.firstOrNull { it.stage == stage }?.order
            // totalStages is the list size, not the highest order, so gaps in the orders make the
            // two differ.
            totalStages = errors.items.size
        } else {
            currentIndex = stages.firstOrNull { it.stageType == stage }?.order
            totalStages = stages.size
        }

        currentIndex?.apply {
            return StageOrderModel(
                orderId = this,
                size = totalStages,
                previousStage = findPreviousStage(this)
            )
        }
        return null
    }
}
