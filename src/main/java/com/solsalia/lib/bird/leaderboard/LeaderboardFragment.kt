/*
 * Shows the leaderboard as a divided list whose rows follow the view model's user list, and
 * reports its errors as a dialog or a toast. onCreateView attaches the one adapter to the list.
 * onActivityCreated then adds the observers, tied to the view's lifecycle so they stop with the
 * view.
 */
package com.solsalia.lib.bird.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.lib.bird.BR
import com.solsalia.lib.bird.R
import com.solsalia.lib.bird.databinding.LeaderBoardBaseBinding
import com.solsalia.viewsutil.DividerFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.solsalia.viewsutil.util.AlertDialogHelper

class LeaderboardFragment : BindingFragment<LeaderBoardBaseBinding, LeaderboardViewModel>() {
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.leaderBoardUsers.observe(viewLifecycleOwner) { items ->
            adapter.update(items.map { item -> LeaderboardItem(item) })
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { error ->
                AlertDialogHelper.show(requireActivity(), null, error.message!!, null, null)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.leader_board_base
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.recyclerView.apply {
            addItemDecoration(DividerFactory.createDivider(context))
            // The qualified name is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@LeaderboardFragment.adapter
        }
        activity?.title = getString(R.string.leader_board_title)
        return binding.root
    }

    override fun getBindingVariable(): Int {
        return BR.model
    }

    companion object
}
