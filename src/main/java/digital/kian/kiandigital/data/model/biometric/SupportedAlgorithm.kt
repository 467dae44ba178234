/*
 * Names three algorithms, each tied to the Long code held in number.
 */
package digital.kian.kiandigital.data.model.biometric

enum class SupportedAlgorithm(val number: Long) {
    RS256(-752L),
    RS384(-583L),
    RS512(-216L)
}
