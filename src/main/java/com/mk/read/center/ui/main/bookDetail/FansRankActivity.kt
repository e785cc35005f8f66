/*
 * Shows a fan ranking screen built from two arrays passed as intent extras. initView turns them
 * into lists, binds the first three fans to separate binding fields and puts the rest of the top
 * ten in an upper list. The reward ranking fills a lower list. The back button closes the screen.
 */
package com.mk.read.center.ui.main.bookDetail

import android.view.View
import app.databinding.FansRankingPageBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.mk.read.center.R
import com.mk.read.center.models.FansRanking
import com.mk.read.center.ui.BsActivity
import com.belrimex.library.utils.visible

class FansRankActivity : BsActivity<FansRankingPageBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_fans_rank
    }

    var fansRanks: List<FansRanking>? = null
    var rewardRank: List<FansRanking>? = null
    override fun initView() {
        this.immersive(binding.container)

        // A missing extra casts to null, so that ranking section is skipped.
        fansRanks = (intent.getSerializableExtra("fansRanks") as Array<FansRanking>?)?.toList()
        rewardRank = (intent.getSerializableExtra("rewardRank") as Array<FansRanking>?)?.toList()

        binding.setOnClickListener(this)
        binding.setLoadingState(false)
        fansRanks?.let {
            binding.setRanking(it[0])
            if (it.size > 1) binding.setRankingSecond(it[1])
            if (it.size > 2) binding.setRankingThird(it[2])
            // With fewer than three fans, the top list is hidden. With 12 fans, the list gets
            // subList(3, 10), which is seven items. With exactly three fans, it gets an empty
            // list.
            if (it.size < 3) {
                binding.listTop.visible(false)
            } else {
                // The first three entries are shown separately; the list holds places 4 to 10
                binding.listTop.setup {
                    addType<FansRanking>(R.layout.item_fans_rank)
                }.models = if (it.size > 3) it.subList(3, if (it.size > 10) 10 else it.size) else ArrayList()
            }
        }
        rewardRank?.let {
            if (it.isNotEmpty()) {
                binding.setLoadingState(true)
                binding.listBottom.setup {
                    addType<FansRanking>(R.layout.item_recent_reward_rank)
                }.models = it
            }
        }
    }

    override fun onClick2(v: View?) {
        if (v?.id == R.id.btn_back) finish()
    }
}
