/*
 * Holds one channel's home page lists, each starting as an empty ArrayList so that a field left
 * unset still yields a list. It has no behaviour of its own.
 */
package com.mk.read.center.models

import java.io.Serializable

/**
 * The home page sections of one channel (sex 0 girls, 1 boys). It is cached per channel, so it
 * needs the no-arg constructor and lists that are never null.
 */
class ChannelRes : Serializable {
    var sex: Int = 0
    var banner: List<IndexStory> = ArrayList()
    var recommend: List<IndexStory> = ArrayList()
    var hot: List<IndexStory> = ArrayList()
    var likeTop: List<IndexStory> = ArrayList()
    var exclusiveAuthorization: List<IndexStory> = ArrayList()
    var potentialStory: List<IndexStory> = ArrayList()
    var newsStory: List<IndexStory> = ArrayList()

    // Limited-time free books and their banner
    var free: List<IndexStory> = ArrayList()
    var freeBanner: List<IndexStory> = ArrayList()
    var bestRecommend: List<IndexStory> = ArrayList()

    // Search page: books to suggest and words to suggest
    var searchPush: List<IndexStory> = ArrayList()
    /**
     * Unlike the other lists, this one holds plain strings, not IndexStory items.
     */
    var searchPushChar: List<String> = ArrayList()
    var searchTop: List<IndexStory> = ArrayList()
}
