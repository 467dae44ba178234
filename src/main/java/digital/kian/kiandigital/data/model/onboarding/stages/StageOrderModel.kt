/*
 * Holds an order id, a size and an optional previous stage, with no Gson annotations.
 */
package digital.kian.kiandigital.data.model.onboarding.stages

data class StageOrderModel(
    val orderId: Int,
    val size : Int,
    val previousStage : StageEnum?
)
