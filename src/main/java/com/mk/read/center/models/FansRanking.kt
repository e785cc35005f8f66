package com.mk.read.center.models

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
        0 -> 2131558719
        1 -> 2131558721
        else -> 2131558720
    }

    fun getFansBg() = when (index) {
        0 -> 2131558515
        1 -> 2131558517
        else -> 2131558516
    }

    fun getRankIndexIcon() = when (index) {
        0 -> 2131558559
        1 -> 2131558562
        2 -> 2131558561
        3 -> 2131558558
        4 -> 2131558557
        else -> 2131558560
    }

    fun rewardNumIcon() = when (index) {
        0 -> 2131558696
        1 -> 2131558698
        2 -> 2131558697
        else -> 2131558593
    }
}
