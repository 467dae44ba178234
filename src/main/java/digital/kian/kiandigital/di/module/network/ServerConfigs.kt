package digital.kian.kiandigital.di.module.network

import javax.inject.Inject

/**
 * The web addresses of the backend's sites (web app, sign-in, account pages) that screens open.
 * Its members come with the screens that open them.
 */
class ServerConfigs @Inject constructor()
