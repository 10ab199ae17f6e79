package com.solsalia.phinonic.data

import app.util.AppConfig
import com.solsalia.phinonic.util.UserSession

class ProfileDetailsProvider(
    private val userManager: UserSession,
    private val profileRepository: ProfileRepository
) : AppConfig {

    override fun getUid(): String {
        return userManager.uid
    }

    /**
     * Returns true only when the profile's primary address exists and has a non-empty postal code;
     * a missing address gives false.
     */
    override fun isAddressComplete(): Boolean {
        val address = profileRepository.getProfile().primaryAddress
        return !address?.postalCode.isNullOrEmpty()
    }

    /**
     * Both this and the next getter return an empty string when the session has no user.
     */
    override fun getEmail(): String {
        return userManager.getUser()?.email ?: ""
    }

    override fun getPhone(): String {
        return userManager.getUser()?.phone ?: ""
    }
}
