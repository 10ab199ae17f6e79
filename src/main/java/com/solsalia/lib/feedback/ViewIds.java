package com.solsalia.lib.feedback;

public final class ViewIds {
    /**
     * Resource ids used as keys in view mapping tables.
     */
    public static final int attachButtonId = 2131230885;
    public static final int guidelineId = 2131231013;
    public static final int attachmentPreviewId = 2131231353;
    public static final int hintTextId = 2131231379;
}
