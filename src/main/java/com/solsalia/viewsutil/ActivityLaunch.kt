package com.solsalia.viewsutil

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solsalia.viewsutil.base.BaseFragmentActivity
import com.solsalia.viewsutil.util.ThemeResolver

fun AppCompatActivity.applyTheme() {
    // Must run before setContentView so that inflated views pick up the theme.
    setTheme(ThemeResolver.getThemeResId(DividerFactory.theme))

}

fun AppCompatActivity.openFragment(fragmentName: String) {
    startFragmentActivity(fragmentName)
}

fun AppCompatActivity.startFragmentActivity(
    fragmentName: String, bundle: Bundle? = null,
    forResult: Boolean = false, requestId: Int = 0
) {
    val activityIntent = Intent(this, BaseFragmentActivity::class.java)
    // The caller's bundle is reused and gains the class name key, so a passed bundle is modified.
    val extras: Bundle = bundle ?: Bundle()
    // BaseFragmentActivity reads this key to know which fragment to instantiate.
    extras.putString("FRAGMENT_CLASS_NAME", fragmentName)
    activityIntent.putExtras(extras)
    // Asking for a result with a requestId of 0 throws instead of starting anything.
    if (forResult)
        if (requestId != 0)
            startActivityForResult(activityIntent, requestId)
        else
            throw IllegalArgumentException("Please pass requestId")
    else
        startActivity(activityIntent)
}

/**
 * Utility method that creates a new instance of a fragment activity to display a new fragment.
 * @param fragmentName The canonical name of the fragment to instantiate via reflection.
 * @param bundle Arguments to supply the fragment. These will be set via {@link Fragment#setArguments(Bundle)}.
 * @param forResult Used to indicate the activity should be started via startActivityForResult()
 * @param requestId The startActivityForResult request code, only used if the previous argument is true.
 */
fun Fragment.startFragment(fragmentName: String, bundle: Bundle?, forResult: Boolean, requestId: Int) {
    val activityIntent = Intent(requireContext(), BaseFragmentActivity::class.java)
    val extras: Bundle = bundle ?: Bundle()
    // The same key as in startFragmentActivity; the receiving activity depends on this exact name.
    extras.putString("FRAGMENT_CLASS_NAME", fragmentName)
    activityIntent.putExtras(extras)
    // A requestId of 0 is rejected here as well when a result is requested.
    if (forResult) {
        if (requestId != 0) {
            startActivityForResult(activityIntent, requestId)
        } else {
            throw IllegalArgumentException("Please pass requestId")
        }
    } else {
        startActivity(activityIntent)
    }
}
