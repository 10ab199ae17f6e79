/*
 * ALL is compared against field-change ids; VIEW_MODEL is the only id FeedbackBinding.setVariable
 * accepts.
 */
package com.solsalia.lib.feedback;

public class PropertyIds {

    public static final int ALL = 0;

    public static final int VIEW_MODEL = 6;

}
