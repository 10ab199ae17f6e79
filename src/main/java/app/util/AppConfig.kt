package app.util

/**
 * Supplies runtime settings such as base URL, auth token, debug flag and version name.
 */
interface AppConfig {

    fun getBaseUrl(): String
    fun getAuthToken(): String
    fun isDebug(): Boolean
    fun getVersionName(): String
}
