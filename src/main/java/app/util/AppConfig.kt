package app.util

/**
 * Supplies the signed-in user's uid, email and phone, and whether the user's address is complete.
 */
interface AppConfig {

    fun getUid(): String
    fun getEmail(): String
    fun isAddressComplete(): Boolean
    fun getPhone(): String
}
