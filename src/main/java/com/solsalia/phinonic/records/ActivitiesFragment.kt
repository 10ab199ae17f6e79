package com.solsalia.phinonic.records

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import c.i.a.c_2
import c.i.a.j_2

import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.domain.domainmodel.RecordsModel
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.FragmentActivitiesBinding
import com.solsalia.phinonic.model.ErrorModel
import com.solsalia.phinonic.ui.views.recyclerview.AmLinearLayoutManager

class ActivitiesFragment : BindingFragment<FragmentActivitiesBinding, ActivitiesViewModel>() {
  /**
   * Created lazily on first access, which is when onCreateView attaches it to the list.
   */
  val adapter by lazy { c_2<j_2>() }

  override fun getLayoutRes() = R.layout.fragment_activities


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeViewModel()
  }

  private fun updateRecords(list: List<RecordsModel>) {
    val items = list.map(::ActivityRecordItem)
    // Each record becomes one ActivityRecordItem, and the whole list goes to the adapter in a
    // single call.
    adapter.T(items)
  }

  private fun logError(model: ErrorModel?) {
    // A null model logs nothing.
    model?.let { Log.e("Error", "error from API call $model") }
  }

  fun observeViewModel() {
    // Both observers are tied to viewLifecycleOwner, so each new fragment view registers its own
    // pair.
    viewModel.records.i(viewLifecycleOwner) { list -> updateRecords(list) }
    viewModel.errorData.i(viewLifecycleOwner) { model -> logError(model) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The value returned by super is discarded, and binding.root is returned below instead.
    super.onCreateView(inflater, container, savedInstanceState)
    binding.recyclerView.layoutManager = AmLinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter

    requireActivity().setTitle(R.string.home_records_title)
    return binding.root
  }
}
