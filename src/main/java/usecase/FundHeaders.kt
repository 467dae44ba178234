package usecase

/**
 * The per-call headers (@HeaderMap) of the fund and payment calls: the fund account a call is for
 * (accountNumber, levantId), the OTP request token and code, the payment reference. Only the
 * values given go out.
 */
fun fundHeaders(vararg values: Pair<String, String?>): Map<String, String> =
    values.mapNotNull { (name, value) -> value?.let { name to it } }.toMap()

/** Query parameters of the paged order and transaction lists; null values stay out. */
fun pageQuery(size: Int, page: Int, startDate: Long?, endDate: Long?, source: String? = null): Map<String, String> =
    fundHeaders(
        "size" to size.toString(), "page" to page.toString(),
        "startDate" to startDate?.toString(), "endDate" to endDate?.toString(), "source" to source
    )
