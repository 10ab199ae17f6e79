/*
 * Publishes the feedback fragment's layout resource id for code outside this package.
 */
package com.solsalia.lib.feedback;

public final class FeedbackLayoutIds {
    // layout/fragment_feedback
    public static final int fragmentFeedbackLayout = R.layout.fragment_feedback_layout;
}
