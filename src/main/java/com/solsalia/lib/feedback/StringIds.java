/*
 * Public aliases for five string resource ids, letting code outside this package refer to them
 * without the R class.
 */
package com.solsalia.lib.feedback;

public final class StringIds {

    public static final int feedbackTitleRes = R.string.feedback_title;

    public static final int feedbackHintRes = R.string.feedback_hint;

    public static final int feedbackSubmitRes = R.string.feedback_submit;

    public static final int feedbackErrorRes = R.string.subtitle;

    public static final int fileProviderAuthority = R.string.fileprovider_authority;
}
