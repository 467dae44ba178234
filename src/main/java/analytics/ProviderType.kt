package analytics

/**
 * What carried out an action.
 */
enum class ProviderType {
    SDK
}
