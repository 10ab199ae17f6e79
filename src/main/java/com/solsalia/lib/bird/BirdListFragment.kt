/*
 * Shows the birds from BirdViewModel in a pull-to-refresh list and opens BirdDetailActivity for a
 * tapped bird. onInflated sets up the list and the refresh listener. refreshBinding then attaches
 * the click listener and starts observing the view model's birds LiveData. Each list that arrives
 * stops the refresh indicator and is wrapped into BirdItems for the adapter, and a swipe calls
 * back into the view model to reload.
 */
package com.solsalia.lib.bird

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririvia.ambase.fragment.AsyncBindingFragment
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.databinding.BirdsFragmentBinding
import com.solsalia.lib.bird.detail.BirdDetailActivity
import com.solsalia.viewsutil.Dimens
import com.solsalia.viewsutil.FabHandler
import com.solsalia.viewsutil.SpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import de.hdodenhof.circleimageview.CircleImageView

class BirdListFragment : AsyncBindingFragment<BirdsFragmentBinding, BirdViewModel>(), FabHandler {

  val adapter = GroupAdapter<GroupieViewHolder>()

  /**
   * An empty list leaves the current items in place, and update diffs the new BirdItems against
   * the shown ones by id and count.
   */
  private fun onBirdsLoaded(data: List<BirdModel>) {
    binding.refreshLayout.isRefreshing = false
    if (data.isNotEmpty()) {
      adapter.update(data.map { BirdItem(it) })
    }
  }

  private fun onRefresh() = viewModel.refresh()

  private fun onBirdClicked(item: Item<*>, view: View) {
    // The cast holds because the adapter is only filled with BirdItems.
    val bird = (item as BirdItem).bird
    val intent = Intent(context, BirdDetailActivity::class.java)
    // The key must match the one BirdDetailActivity reads back as a serializable extra.
    intent.putExtra("BIRD_OBJECT", bird)

    // The tapped row's image is the shared element, named birdImage for the transition.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, view.findViewById<CircleImageView>(BirdViewIds.birdImageView)!!, "birdImage")
    startActivity(intent, options.toBundle())
  }

  override fun getLayoutRes(): Int {
    return BirdLayoutIds.birdsFragment
  }

  override fun getBindingVariable(): Int {
    return BindingVariables.MODEL
  }

  override fun onInflated(inflatedView: View, savedInstanceState: Bundle?) {
    binding.birdList.layoutManager = LinearLayoutManager(context)
    binding.birdList.adapter = adapter
    binding.birdList.addItemDecoration(
            SpacingItemDecoration(
                    resources.getDimensionPixelSize(Dimens.item_spacing),
                    0,
                    resources.getDimensionPixelSize(Dimens.edge_spacing),
                    resources.getDimensionPixelSize(Dimens.edge_spacing)
            ))

    binding.refreshLayout.setOnRefreshListener { onRefresh() }
  }

  override fun refreshBinding() {
    super.refreshBinding()
    adapter.setOnItemClickListener { item, view -> onBirdClicked(item, view) }

    observeBirds()
  }

  fun observeBirds() {
    // Observing with viewLifecycleOwner ties the updates to that lifecycle, so no updates arrive after it ends.
    viewModel.birds.observe(viewLifecycleOwner) { onBirdsLoaded(it) }
  }

  override fun getLabel(context: Context): String {
    return context.getString(StringResourceIds.home_simorgh_label)
  }

  companion object {
    fun newInstance(): BirdListFragment {
      return BirdListFragment()
    }
  }
}
