package com.solsalia.lib.bird

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import c.i.a.c_2
import c.i.a.e_2
import c.i.a.j_2
import com.pririvia.ambase.fragment.AsyncBindingFragment
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.databinding.BirdsFragmentBinding
import com.solsalia.lib.bird.detail.BirdDetailActivity
import com.solsalia.viewsutil.Dimens
import com.solsalia.viewsutil.FabHandler
import com.solsalia.viewsutil.SpacingItemDecoration
import de.hdodenhof.circleimageview.CircleImageView

class BirdListFragment : AsyncBindingFragment<BirdsFragmentBinding, BirdViewModel>(), FabHandler {

  val adapter = c_2<j_2>()

  private fun onBirdsLoaded(data: List<BirdModel>) {
    // The refresh spinner stops even on an empty result; in that case the old list stays on
    // screen.
    binding.refreshLayout.isRefreshing = false
    if (data.isNotEmpty()) {
      adapter.T(data.map { BirdItem(it) })
    }
  }

  private fun onRefresh() = viewModel.refresh()

  private fun onBirdClicked(item: e_2<*>, view: View) {
    val bird = (item as BirdItem).bird
    val intent = Intent(g0(), BirdDetailActivity::class.java)
    // BirdModel is sent as an extra, and the detail screen reads it back with
    // getSerializableExtra.
    intent.putExtra("BIRD_OBJECT", bird)

    // The tapped row's image is shared under the name "birdImage", which the detail screen must
    // use as well for the transition.
    val options = b_2.a(I()!!, view.findViewById<CircleImageView>(BirdViewIds.birdImageView), "birdImage")
    C2(intent, options.b())
  }

  override fun getLayoutRes(): Int {
    return BirdLayoutIds.birds_fragment
  }

  override fun getLayoutId(): Int {
    return BindingVariables.viewModel
  }

  override fun onInflated(inflatedView: View, savedInstanceState: Bundle?) {
    binding.birdList.layoutManager = LinearLayoutManager(g0())
    binding.birdList.adapter = adapter
    binding.birdList.h(
            SpacingItemDecoration(
                    B0().getDimensionPixelSize(Dimens.item_spacing),
                    0,
                    B0().getDimensionPixelSize(Dimens.edge_spacing),
                    B0().getDimensionPixelSize(Dimens.edge_spacing)
            ))

    binding.refreshLayout.setOnRefreshListener { onRefresh() }
  }

  override fun refreshBinding() {
    super.refreshBinding()
    // The click handler and the observer are set again on each binding refresh, so they always use
    // the current view model.
    adapter.S { item, view -> onBirdClicked(item, view) }

    observeBirds()
  }

  fun observeBirds() {
    // Observing with L0() ties the updates to that lifecycle, so no updates arrive after it ends.
    viewModel.birds.i(L0()) { onBirdsLoaded(it) }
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
