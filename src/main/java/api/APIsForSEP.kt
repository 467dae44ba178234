package api

/**
 * Retrofit endpoints of the SEP payment host, created by NetworkModule.provideApisForSEP on a
 * client of its own. No endpoint of it is called anywhere yet.
 */
interface APIsForSEP
