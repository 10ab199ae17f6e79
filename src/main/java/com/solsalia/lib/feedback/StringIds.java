package com.solsalia.lib.feedback;

/**
 * Resource ids for feedback screen strings.
 */
public final class StringIds {

    public static final int feedbackTitleRes = 2131755117;

    public static final int feedbackHintRes = 2131755137;

    public static final int feedbackSubmitRes = 2131755144;

    public static final int feedbackErrorRes = 2131755164;

    public static final int fileProviderAuthority = R.string.fileprovider_authority;
}
