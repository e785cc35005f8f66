/*
 * Each getter is a when over index alone with a catch-all branch, so any index, even a negative
 * one, gets an icon.
 */
package com.mk.read.center.models

import com.mk.read.center.R
import java.io.Serializable

/**
 * One place in a story's fans or tip ranking. index is the place, 0 first; the icon getters return
 * resource ids and reuse the place icons of IndexStory.
 */
class FansRanking : Serializable {
    var index: Int = 0
    var nickName: String? = null
    var icon: String? = null

    /**
     * Coins given to the story.
     */
    var moneyx: Int = 0

    fun getCrown() = when (index) {
        0 -> R.mipmap.ic_hot_top_1
        1 -> R.mipmap.ic_hot_top_2
        else -> R.mipmap.ic_hot_top_3
    }

    fun getFansBg() = when (index) {
        0 -> R.mipmap.ic_hot_1
        1 -> R.mipmap.ic_hot_2
        else -> R.mipmap.ic_hot_3
    }

    /**
     * Only the first five places have their own icon here. For example, index 3 gives ic_rank_4
     * here, but ic_hot_top_3 from getCrown and ic_top10_other from rewardNumIcon.
     */
    fun getRankIndexIcon() = when (index) {
        0 -> R.mipmap.ic_rank_1
        1 -> R.mipmap.ic_rank_2
        2 -> R.mipmap.ic_rank_3
        3 -> R.mipmap.ic_rank_4
        4 -> R.mipmap.ic_rank_5
        else -> R.mipmap.ic_rank_other
    }

    fun rewardNumIcon() = when (index) {
        0 -> R.mipmap.ic_top10_1
        1 -> R.mipmap.ic_top10_2
        2 -> R.mipmap.ic_top10_3
        else -> R.mipmap.ic_top10_other
    }
}
