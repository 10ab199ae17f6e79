/*
 * Shows the user's activity records as a list. onCreateView attaches a lazily created Groupie
 * adapter to the recycler view, and onViewCreated then subscribes to the view model. Each records
 * update replaces the adapter's items with one ActivityRecordItem per record, while error values
 * are only logged.
 */
package com.solsalia.phinonic.records

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.domain.domainmodel.RecordsModel
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FragmentActivitiesBinding
import com.solsalia.phinonic.model.ErrorModel
import com.solsalia.phinonic.ui.views.recyclerview.AmLinearLayoutManager

class ActivitiesFragment : BindingFragment<FragmentActivitiesBinding, ActivitiesViewModel>() {
  /**
   * Held by the fragment rather than the view, so the same adapter is reattached whenever the view
   * is recreated.
   */
  val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

  override fun getLayoutRes() = R.layout.fragment_activities


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeViewModel()
  }

  private fun updateRecords(list: List<RecordsModel>) {
    val items = list.map(::ActivityRecordItem)
    adapter.update(items)
  }

  private fun logError(model: ErrorModel?) {
    model?.let { Log.e("Error", "error from API call $model") }
  }

  fun observeViewModel() {
    // Tied to the view lifecycle, so these observers go away with the view and a recreated view
    // receives the latest value again.
    viewModel.records.observe(viewLifecycleOwner) { list -> updateRecords(list) }
    viewModel.errorData.observe(viewLifecycleOwner) { model -> logError(model) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding.recyclerView.layoutManager = AmLinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter

    requireActivity().setTitle(R.string.home_records_title)
    return binding.root
  }
}
