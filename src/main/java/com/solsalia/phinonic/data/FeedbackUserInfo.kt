/*
 * Adapts the current session user to the feedback contract: the account-type label becomes the
 * text, the phone becomes the subject, and the user name becomes the name.
 */
package com.solsalia.phinonic.data

import android.content.Context
import com.solsalia.lib.feedback.FeedbackContract
import com.solsalia.phinonic.model.AccountType
import com.solsalia.phinonic.util.UserSession

class FeedbackUserInfo(
    private val context: Context,
    private val userManager: UserSession
) : FeedbackContract {

    override val feedbackText: String
        get() = AccountType.getUserType(context, userManager.user.userType)

    override val feedbackSubject: String
        get() = userManager.user.phone

    override fun getName(): String {
        return userManager.user.userName
    }

}
