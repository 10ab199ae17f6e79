/*
 * Shows one bird passed in the launching intent, inside a collapsing app bar with an up button.
 * onCreate applies the theme, sets the toolbar and installs the collapse listener. It then hands
 * the bird to the view model and flushes the binding so the bird renders at once.
 */
package com.solsalia.lib.bird.detail

import android.os.Bundle
import android.view.MenuItem
import com.pririvia.ambase.ui.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.BindingVariables
import com.solsalia.lib.bird.BirdLayoutIds
import com.solsalia.lib.bird.BirdViewIds
import com.solsalia.lib.bird.StringResourceIds
import com.solsalia.lib.bird.databinding.BirdDetailViewBinding
import com.solsalia.viewsutil.applyTheme

class BirdDetailActivity : BaseActivity<BirdDetailViewBinding, BirdDetailViewModel>() {

  override fun getLayoutId(): Int {
    return BirdLayoutIds.birdDetailView
  }

  override fun getBindingVariable(): Int {
    return BindingVariables.MODEL
  }

  // Shows the title only while the app bar is fully collapsed.
  fun setupToolbarCollapse() {
    findViewById<AppBarLayout>(BirdViewIds.appBar)!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
      private var titleShown = false
      // Read on the first offset callback rather than at setup; -1 marks it as not yet read.
      private var scrollRange = -1

      override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        if (scrollRange == -1) {
          scrollRange = findViewById<AppBarLayout>(BirdViewIds.appBar)!!.totalScrollRange
        }

        // verticalOffset runs from 0 down to minus the range, so with a range of 300 an offset of
        // -300 sums to 0 and shows the title, while -120 hides it again.
        if (scrollRange + verticalOffset == 0) {
          findViewById<CollapsingToolbarLayout>(BirdViewIds.collapsingToolbar)!!
                  .title = getString(StringResourceIds.home_simorgh_label)
          titleShown = true
        } else if (titleShown) {
          findViewById<CollapsingToolbarLayout>(BirdViewIds.collapsingToolbar)!!
                  .title = " "
          titleShown = false
        }
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    applyTheme()
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    setupToolbarCollapse()

    // Null if the intent lacks the extra written by BirdListFragment.
    val bird = intent.getSerializableExtra("BIRD_OBJECT") as BirdModel?
    viewModel.bird = bird

    binding.executePendingBindings()

    // Starts blank so the expanded bar shows no title until it collapses.
    findViewById<CollapsingToolbarLayout>(BirdViewIds.collapsingToolbar)!!.title = " "
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object
}
