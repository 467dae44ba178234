package service

import api.APIs
import api.APIsForSEP
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.data.restful.APIsWithToken

/**
 * Holds the API objects of the main backend, of the Neshan backend and of the SEP host.
 */
class ApiServicesImpl(
    val apis: APIs,
    val apisWithToken: APIsWithToken,
    val apisWithOtpToken: APIsWithOtpToken,
    val neshanApisWithToken: APIsWithToken,
    val neshanApisWithOtpToken: APIsWithOtpToken,
    val neshanApis: APIs,
    val apisForSEP: APIsForSEP,
) : ApiServices
