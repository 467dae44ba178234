package api

/**
 * Retrofit endpoints reached without a token. NetworkModule creates it; no endpoint of it is
 * called anywhere yet.
 */
interface APIs
