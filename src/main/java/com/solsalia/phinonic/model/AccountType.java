/*
 * Maps the two integer account types to a label and tests for the expert type; getUserType reads
 * its labels from string resources through the given Context.
 */
package com.solsalia.phinonic.model;

import android.content.Context;

import com.solsalia.phinonic.app.R;

public class AccountType {

	public static final int INDIVIDUAL = 0;
	public static final int EXPERT = 1;

	public static String getUserType(Context context, int accountType) {
		if (accountType == INDIVIDUAL) {
			return context.getString(R.string.signup_Individual_button);
		} else if (accountType == EXPERT) {
			return context.getString(R.string.signup_expert_button);
		}
		// Any value other than INDIVIDUAL or EXPERT, such as 2, yields null, so callers must
		// handle a null label.
		return null;
	}

	public static boolean isExpert(int accountType) {
		return accountType == EXPERT;
	}
}
