/*
 * Shows the Boost redemption form bound to RedemptionViewModel and reports outcomes in alert
 * dialogs. onCreateView sets the activity title and returns the binding root. onActivityCreated
 * then subscribes to the view model's submit and error LiveData with the view lifecycle owner, so
 * observers end with the view. A SUBMITTED status shows the submitted message, and an error shows
 * its message, both with no title.
 */
package com.solsalia.redemption.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.redemption.BindingVariables
import com.solsalia.redemption.LayoutIds
import com.solsalia.redemption.StringIds
import com.solsalia.redemption.binding.BoostRedemptionFragmentBinding
import com.solsalia.viewsutil.util.AlertDialogHelper

/**
 * Redemption fragment for Boost
 */
class RedemptionFragment : BindingFragment<BoostRedemptionFragmentBinding, RedemptionViewModel>() {

    companion object {}

    override fun getLayoutRes(): Int =
        LayoutIds.boostRedemptionFragment
    override fun getBindingVariable(): Int =
        BindingVariables.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Give the input field initial focus
        binding.thirdInputLayout.requestFocus()
    }

    /**
     * viewLifecycleOwner exists only once the view has been created, which is why this runs from
     * onActivityCreated and not earlier.
     */
    fun observeViewModel() {
        // Observe Redemption Submit Event
        viewModel.submitEvent.observe(viewLifecycleOwner, Observer { status ->
            if (status == RedemptionViewModel.SUBMITTED) {
                showSubmittedMessage()
            }
        })

        // Observe Error Event
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            showDialog(null, error?.message)
        })
    }

    fun showSubmittedMessage() {
        showDialog(null, getString(StringIds.submittedMessage))
    }

    /**
     * Every dialog here has a single OK button.
     */
    fun showDialog(title: String?, msg: String?) {
        AlertDialogHelper.show(context,
            title,
            msg,
            getString(android.R.string.ok),
            null
        )
    }

    // Start observing the view model once the view exists
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeViewModel()
    }

    /**
     * The result of super is discarded; the view returned is binding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // activity is null when the fragment is detached, and then the title is left alone.
        activity?.apply {
            // The qualifier makes getString resolve on the fragment, not on the activity that is
            // the receiver inside apply.
            title = this@RedemptionFragment.getString(StringIds.screenTitle)
        }

        return binding.root
    }
}
