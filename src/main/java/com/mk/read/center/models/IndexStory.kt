package com.mk.read.center.models

import java.io.Serializable

class IndexStory(
    var storyUrl: String,
    var sex: Int?,
    var status: Int?,
    var storyId: Int?,
    var storyRemark: String?,
    var storyName: String?,
    var userName: String?,
    var hot: Int?,
    var typeName: String?,
    var index:Int,
    var startTime: Long,
    var endTime: Long,
    var gravity: Int = 1,
    var recommendState: Int,
    ) : Serializable {

    /**
     * hot must be non-null here or !! throws; for example, 150000 shows as "99999+".
     */
    fun hot(): String = if (hot!! > 100000) "99999+" else hot.toString()

    // The icon getters below return resource ids
    fun getRecommendStateIcon() = when (recommendState) {
        1 -> 2131558509
        2 -> 2131558512
        3 -> 2131558511
        4 -> 2131558417
        else -> 2131099795
    }

    fun getHotIcon() = when (index) {
        0 -> 2131558515
        1 -> 2131558517
        else -> 2131558516
    }

    fun getHotTopIcon() = when (index) {
        0 -> 2131558719
        1 -> 2131558721
        else -> 2131558720
    }

    /**
     * These two getters treat index 1..3 as the highlighted places, while the hot and rank getters
     * start at 0.
     */
    fun getTop10Icon() = when (index) {
        1 -> 2131558696
        2 -> 2131558698
        3 -> 2131558697
        else -> 2131558593
    }

    fun getTop10TextColor() = when (index) {
        2 -> "#F03E56"
        3 -> "#F64D07"
        else -> "#3E5859"
    }

    fun getRankIcon() = when (index) {
        0 -> 2131558559
        1 -> 2131558562
        2 -> 2131558561
        3 -> 2131558558
        4 -> 2131558557
        else -> 2131558560
    }
}
