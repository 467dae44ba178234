/*
 * Pairs an event parameter key with its value, one subclass per kind of parameter, so callers pass
 * a typed object instead of a loose key and value. Several subclasses share a key (item, dsCode,
 * productCode, source) and differ only in the type of value they accept.
 */
package analytics

import events.BiometricPayload
import events.BiometricSource
import gl.EventParam

/**
 * One named value recorded with an action.
 */
sealed class BiometricActionRequest(val key: String, val value: Any?) {
    class Logout(source: ActionSource) : BiometricActionRequest("source", source)
    class ViewItem(item: String) : BiometricActionRequest("item", item)
    class ViewItemRequest(item: String) : BiometricActionRequest("item", item)
    class Cancel(dsCode: String?) : BiometricActionRequest("dsCode", dsCode)
    class NonEtfCancel(dsCode: String?) : BiometricActionRequest("dsCode", dsCode)
    class StartOnboardingRequest(applicationId: Any?) : BiometricActionRequest("applicationId", applicationId)
    class ProductGroupRequest(productGroupCode: String?) : BiometricActionRequest("productGroupCode", productGroupCode)
    class SubmitOnboarding(productCode: String?) : BiometricActionRequest("productCode", productCode)
    class ProductCode(productCode: String?) : BiometricActionRequest("productCode", productCode)
    /**
     * Stores the result's string value, not the result object.
     */
    class Result(result: ActionResult) : BiometricActionRequest("result", result.value)
    class Provider(provider: ProviderType) : BiometricActionRequest("provider", provider)
    /**
     * Calls build on the builder at construction, so it stores the built payload rather than the
     * builder.
     */
    class PayloadParam(payload: BiometricPayload.Builder) : BiometricActionRequest("payload", payload.build())
    class SourceParam(source: BiometricSource) : BiometricActionRequest("source", source)
    class Biometric(type: Enum<*>) : BiometricActionRequest("biometric", type)
    /**
     * Takes both key and value from an existing EventParam.
     */
    class Param(param: EventParam) : BiometricActionRequest(param.key, param.value)
}
