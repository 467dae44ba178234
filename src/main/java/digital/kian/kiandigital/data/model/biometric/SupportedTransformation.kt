/*
 * Ties each Long code to a cipher transformation string of the form algorithm/mode/padding.
 */
package digital.kian.kiandigital.data.model.biometric

enum class SupportedTransformation(
    val number: Long,
    val transformation: String
) {
    RSA_ECB_PKCS1_PADDING(-34L, "RSA/ECB/PKCS1Padding"),
    RSA_ECB_OAEP_SHA1_MGF1_PADDING(-75L, "RSA/ECB/OAEPPadding")
}
