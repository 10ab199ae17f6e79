/*
 * Contract exposing the feedback text and subject alongside Named.
 */
package com.solsalia.lib.feedback

import app.contract.Named

interface FeedbackContract : Named {

    val feedbackText : String
    val feedbackSubject: String

}
