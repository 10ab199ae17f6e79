package com.pririvia.ambase;

/**
 * Binding variable ids. All modules share one id space: every view model variable is 6.
 */
public class BR {

    public static final int viewModel = 6;

    /**
     * Same value as viewModel, so a layout using either name reaches the same setVariable case.
     */
    public static final int vm = 6;
}
