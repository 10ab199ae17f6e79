/*
 * One leaderboard row: it binds itself to the row layout's variable, so the layout reads the user
 * through this item.
 */
package com.solsalia.lib.bird.leaderboard

import com.solsalia.domain.domainmodel.LeaderBoardUser
import com.solsalia.lib.bird.R
import com.solsalia.lib.bird.databinding.ItemLeaderboardBinding
import com.xwray.groupie.databinding.BindableItem

class LeaderboardItem(val user: LeaderBoardUser) : BindableItem<ItemLeaderboardBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_leaderboard
    }

    override fun bind(viewBinding: ItemLeaderboardBinding, position: Int) {
        viewBinding.setLeaderboardItem(this)
    }
}
