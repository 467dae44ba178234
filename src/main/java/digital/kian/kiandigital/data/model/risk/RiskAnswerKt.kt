/*
 * Wraps the receiver list itself as the answers field of RiskAnswerPostModel.
 */
@file:JvmName("RiskAnswerKt")

package digital.kian.kiandigital.data.model.risk

fun List<RiskAnswer>.toPostModel(): RiskAnswerPostModel {
    return RiskAnswerPostModel(
        answers = this
    )
}
