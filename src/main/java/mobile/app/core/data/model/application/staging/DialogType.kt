package mobile.app.core.data.model.application.staging

import digital.kian.kiandigital.data.model.onboarding.application.ApplicationStateEnum
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum

/**
 * What the staging screen shows for an application: its data entry (a stage left to fill), its
 * e-signature forms, its submission (every stage filled), or nothing to do while it is pending.
 */
enum class DialogType {
    DATA_ENTRY,
    ESIGN,
    SUBMIT,
    PENDING;

    companion object {
        private val EDITABLE = listOf(null, StagingStateEnum.NEW, StagingStateEnum.DATA_ENTRY, StagingStateEnum.ERROR)

        fun of(application: OnBoardingApplication): DialogType {
            val info = application.applicationInfo
            return when {
                info.currentStage == StageEnum.ESIGN -> ESIGN
                info.stagingState == StagingStateEnum.PENDING_ESIGN && info.applicationStatus == ApplicationStateEnum.CONFIRMED -> ESIGN
                info.currentStage != null -> DATA_ENTRY
                info.applicationStatus == ApplicationStateEnum.IN_PROGRESS && info.stagingState in EDITABLE -> SUBMIT
                else -> PENDING
            }
        }
    }
}
