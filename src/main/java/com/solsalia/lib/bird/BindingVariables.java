/*
 * Integer ids that name bindable variables; ALL marks a whole-object change.
 */
package com.solsalia.lib.bird;

/**
 * Binding variable ids.
 */
public class BindingVariables {

    public static final int ALL = 0;

    public static final int MODEL = 6;
}
