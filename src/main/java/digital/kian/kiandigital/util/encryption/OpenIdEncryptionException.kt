package digital.kian.kiandigital.util.encryption

class OpenIdEncryptionException(message: String, val code: Int?) : Exception(message)
