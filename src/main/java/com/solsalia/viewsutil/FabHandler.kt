/*
 * Lets a screen supply a label for its floating action button and set the button up. By default
 * the button is just hidden.
 */
package com.solsalia.viewsutil

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton

interface FabHandler {

    fun getLabel(context: Context): String

    fun configure(fab: FloatingActionButton) {
        fab.hide()
    }
}
