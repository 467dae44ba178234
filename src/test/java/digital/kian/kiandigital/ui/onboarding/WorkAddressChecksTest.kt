/*
 * Checks the work-address validators directly, without a screen: the province and city predicates
 * reject an empty string and accept a name, and the combined check is true for five true flags but
 * false once a single one is false.
 */
package digital.kian.kiandigital.ui.onboarding

import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.CityNotEmptyPredicate
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.CombinedValidityCheck
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.ProvinceNotEmptyPredicate
import org.junit.Assert.assertEquals
import org.junit.Test

class WorkAddressChecksTest {

    @Test
    fun anEmptyProvinceOrCityFailsTheWorkAddressAndAnyInvalidFieldFailsTheForm() {
        assertEquals(false, ProvinceNotEmptyPredicate.INSTANCE.apply(""))
        assertEquals(true, ProvinceNotEmptyPredicate.INSTANCE.apply("Tehran"))
        assertEquals(false, CityNotEmptyPredicate.INSTANCE.apply(""))
        assertEquals(true, CityNotEmptyPredicate.INSTANCE.apply("Karaj"))
        assertEquals(true, CombinedValidityCheck.INSTANCE.apply(true, true, true, true, true))
        assertEquals(false, CombinedValidityCheck.INSTANCE.apply(true, false, true, true, true))
    }
}
