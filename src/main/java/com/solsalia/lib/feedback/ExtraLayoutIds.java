package com.solsalia.lib.feedback;

public final class ExtraLayoutIds {

    /**
     * Layout resource id kept as a constant.
     */
    public static final int secondaryLayout = 2131492866;
}
