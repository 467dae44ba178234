package digital.kian.kiandigital.util.encryption

class DigitalEncryptionException : Exception()
