/*
 * Maps white-label identifiers to theme resources. findByKey turns a stored key into an enum
 * value, and getThemeResId turns that value into the theme activities apply.
 */
package com.solsalia.viewsutil.util

import android.util.Log
import com.solsalia.viewsutil.Themes

object ThemeResolver {
    fun getThemeResId(whiteLabel: WhiteLabel): Int {
        Log.i("AlexDoe", whiteLabel.toString())
        // Only two labels have their own theme. Every other label, NO_THEME included, gets the
        // default theme.
        return when (whiteLabel) {
            WhiteLabel.CIMB -> Themes.cimbTheme
            WhiteLabel.IOWT -> Themes.iowtTheme
            WhiteLabel.PHINONIC -> Themes.defaultTheme
            WhiteLabel.CHINA -> Themes.defaultTheme
            else -> Themes.defaultTheme
        }
    }

    fun findByKey(key: String?): WhiteLabel {
        // The key must match exactly, case included. A null or unknown key yields NO_THEME.
        return WhiteLabel.values().find {
            it.key == key
        } ?: WhiteLabel.NO_THEME
    }

    enum class WhiteLabel(val key: String) {
        CIMB("CIMB_5df31c76a2a42e027e2e66dd"),
        PHINONIC("PHINONIC_5dfc6702a1f11f5a814fc20b"),
        IOWT("IOWT"),
        CHINA("5eeca55cb0363f0adc183515"),
        NO_THEME(""),
    }
}
