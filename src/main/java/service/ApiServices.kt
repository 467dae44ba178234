package service

/**
 * The app's API objects in one place, as NetworkModule provides them. No member of it is called
 * anywhere yet.
 */
interface ApiServices
