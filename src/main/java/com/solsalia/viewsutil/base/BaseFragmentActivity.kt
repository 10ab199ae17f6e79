package com.solsalia.viewsutil.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.solsalia.viewsutil.Ids
import com.solsalia.viewsutil.Layouts
import com.solsalia.viewsutil.Strings
import com.solsalia.viewsutil.applyTheme

/**
 * An activity that displays a single fragment as its content view.
 *
 * The fragment class is read from the FRAGMENT_CLASS_NAME extra and receives all extras as its arguments.
 * The SHOW_BACK_BUTTON extra controls the home-as-up button of the action bar.
 */

class BaseFragmentActivity : AppCompatActivity() {

    lateinit var fragment: Fragment

    /**
     * The activity finishes only once the user confirms the dialog, not right away.
     */
    private fun showErrorAndFinish() {
        AlertDialog.Builder(this)
            .setTitle(getString(Strings.errorTitle))
            .setMessage(getString(Strings.errorMessage))
            .setPositiveButton(getString(android.R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                onDialogOk(this, dialogInterface, i)
            }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied after super.onCreate but before any view is inflated.
        applyTheme()
        setContentView(Layouts.activityBaseFragment)
        setSupportActionBar(findViewById<Toolbar>(Ids.toolbar))
        val extras = intent.extras
        // With no extras there is no fragment name, so the activity cannot show anything.
        if (extras == null) {
            showErrorAndFinish()
            return
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The back button is shown unless SHOW_BACK_BUTTON is explicitly false.
            supportActionBar?.setDisplayHomeAsUpEnabled(
                extras.getBoolean(
                    "SHOW_BACK_BUTTON",
                    true
                )
            )
            // This goes through the overridden setTitle, which writes to the action bar.
            title = ""
        }
        val fragmentClassName = extras.getString("FRAGMENT_CLASS_NAME")
        if (fragmentClassName.isNullOrEmpty()) {
            showErrorAndFinish()
            return
        }

        try {
            // When instantiation throws, this field is never assigned; the error dialog shows instead.
            fragment =
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    fragmentClassName
                )
            // The fragment receives every extra, including the class name and SHOW_BACK_BUTTON
            // keys.
            fragment.arguments = extras
            // Only if this is this first creation of this activity, replace the container's fragment
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(Ids.fragmentContainer, fragment)
                    .commit()
            }
        } catch (ex: Fragment.InstantiationException) {
            showErrorAndFinish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the system back action.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes only to the action bar, and does nothing when there is none.
     */
    override fun setTitle(title: CharSequence) {
        supportActionBar?.apply {
            this.title = title
        }
    }

    companion object {

        private fun onDialogOk(
            activity: BaseFragmentActivity,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            // Closes activity
            activity.finish()
        }
    }
}
