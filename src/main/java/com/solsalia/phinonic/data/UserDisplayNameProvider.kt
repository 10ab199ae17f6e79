/*
 * Answers the bird-view contract's name request with the session uid, not a user name, and reads
 * it from the session on each call.
 */
package com.solsalia.phinonic.data

import com.solsalia.lib.bird.contract.BirdViewContract
import com.solsalia.phinonic.di.DatabaseBoxes
import com.solsalia.phinonic.util.UserSession

class UserDisplayNameProvider(
    private val store: DatabaseBoxes,
    private val userManager: UserSession
) : BirdViewContract {


    override fun getName(): String {
        return userManager.uid
    }

}
