/*
 * Holds one story entry for listing screens, with an index for its list position. Getters map the
 * index, hot count and recommend state to icon resource ids, colour strings or display text. Each
 * getter treats the index by its own rule, so their numbering does not line up.
 */
package com.mk.read.center.models

import com.mk.read.center.R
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
     * The !! operator throws if hot is null; e.g. 150000 gives "99999+", while 500 gives "500".
     */
    fun hot(): String = if (hot!! > 100000) "99999+" else hot.toString()

    // The icon getters below return resource ids
    fun getRecommendStateIcon() = when (recommendState) {
        // States outside 1 to 4 fall back to a transparent colour resource rather than an icon.
        1 -> R.mipmap.ic_recommend_state_1
        2 -> R.mipmap.ic_recommend_state_2
        3 -> R.mipmap.ic_recommend_state_3
        4 -> R.mipmap.ic_recommend_state_4
        else -> R.color.transparent
    }

    /**
     * The first two indexes 0 and 1 get their own icons, and every later index shares the third.
     */
    fun getHotIcon() = when (index) {
        0 -> R.mipmap.ic_hot_1
        1 -> R.mipmap.ic_hot_2
        else -> R.mipmap.ic_hot_3
    }

    fun getHotTopIcon() = when (index) {
        0 -> R.mipmap.ic_hot_top_1
        1 -> R.mipmap.ic_hot_top_2
        else -> R.mipmap.ic_hot_top_3
    }

    /**
     * Only indexes 1 to 3 get distinct icons; 0 and anything above 3 get the generic one.
     */
    fun getTop10Icon() = when (index) {
        1 -> R.mipmap.ic_top10_1
        2 -> R.mipmap.ic_top10_2
        3 -> R.mipmap.ic_top10_3
        else -> R.mipmap.ic_top10_other
    }

    /**
     * Returns a hex colour string, not a resource id; only indexes 2 and 3 differ from the
     * default.
     */
    fun getTop10TextColor() = when (index) {
        2 -> "#F03E56"
        3 -> "#F64D07"
        else -> "#3E5859"
    }

    /**
     * Indexes 0 to 4 have their own rank icons.
     */
    fun getRankIcon() = when (index) {
        0 -> R.mipmap.ic_rank_1
        1 -> R.mipmap.ic_rank_2
        2 -> R.mipmap.ic_rank_3
        3 -> R.mipmap.ic_rank_4
        4 -> R.mipmap.ic_rank_5
        else -> R.mipmap.ic_rank_other
    }
}
