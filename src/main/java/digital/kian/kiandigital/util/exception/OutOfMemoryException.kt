package digital.kian.kiandigital.util.exception

class OutOfMemoryException : Exception()
