/*
 * Holds the bookshelf list for the UI and runs the server calls that fill it, delete from it and
 * fetch a single story. Each request builds a string map, turns it into a body with
 * MyHttpUtil.buildRequestBody, passes the call through subOnIoThread, and registers the
 * subscription with addSubscription. Results are handled in success and error lambdas that report
 * through toast, onDone or onFailed and caller callbacks. getBookRack and getHistoryRead both
 * write the shared bookRacks LiveData, so whichever finishes last sets what observers see.
 * getBookRack also merges in reading progress kept in the local database.
 */
package com.mk.read.center.viewModels

import androidx.lifecycle.MutableLiveData
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.models.Story
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookShelfViewModel : BaseViewModel() {
    /**
     * Starts as an empty list rather than null, so observers get a list before any request
     * returns.
     */
    var bookRacks = MutableLiveData<MutableList<Story>>().apply {
        value = mutableListOf()
    }

    /**
     * Deletes several stories in one request by sending their ids as comma-joined lists;
     * bookshelfOrReadHistory is sent unchanged as "type". onFinish runs after both a server reply
     * and a connection error.
     */
    fun delStoryToBookRack(
        stories: List<Story>,
        bookshelfOrReadHistory: Int,
        onFinish: () -> Unit
    ) {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()
        try {
            var bookRackIdStr = ""
            // Each id gets a trailing comma, and the next step cuts the last one off. For example,
            // bookrackIds 3 and 7 give "3,7," and then "3,7".
            stories.forEach { story -> bookRackIdStr += "${story.bookrackId.toString()}," }
            // With an empty list the string is empty and substring(0, -1) throws. The catch below
            // absorbs it, and the request goes out with an empty map.
            bookRackIdStr = bookRackIdStr.substring(0, bookRackIdStr.length - 1)
            map["bookRackId"] = bookRackIdStr

            var storyIdStr = ""
            stories.forEach { story -> storyIdStr += "${story.id.toString()}," }
            storyIdStr = storyIdStr.substring(0, storyIdStr.length - 1)
            map["storyId"] = storyIdStr

            map["type"] = bookshelfOrReadHistory.toString()
        } catch (e: Exception) {
            e.message
        }

        // The toast shows the server message for both result codes.
        val sub = subOnIoThread(api.delStoryToBookRack(MyHttpUtil.buildRequestBody(map)))
            .subscribe({ res ->
                if (res.code != 0) {
                    // fail
                } else {
                    // success
                }
                toast(res.message)
                onFinish()
            }, { e ->
                onFinish()
                toast(App.getApp().getString(R.string.connectFailed))
            })
        addSubscription(sub)
    }

    /**
     * Loads the bookshelf. On code 0 it publishes the stories, then calls onDone and onSuccess; on
     * a failing code or an error it calls onFailed and no callback.
     */
    fun getBookRack(onSuccess: () -> Unit = {}) {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()

        val sub =
            subOnIoThread(api.getBookRack(MyHttpUtil.buildRequestBody(map)))
                .subscribe({ res ->
                    if (res.code != 0) {
                        onFailed()
                        // fail
                        toast(res.message)
                    } else {
                        // A null or empty result still clears the list and counts as success.
                        if (res.data == null || res.data!!.none()) {
                            bookRacks.value = mutableListOf()
                            onDone()
                            onSuccess()
                        } else {
                            res.data?.also { stories ->
                                launch {
                                    // restore the locally saved reading position of each story
                                    val data = withContext(Dispatchers.IO) {
                                        // Runs on Dispatchers.IO. Each story is looked up by id in
                                        // the local database.
                                        stories.map { story ->
                                            var nStory = story
                                            try {
                                                val bookStory = AppDatabase.getInstance(App.getApp()).bookStoryDao()
                                                    .findById(story.id)

                                                if (bookStory != null) {
                                                    // apply changes the received Story object itself, so
                                                    // nStory is that same object with its chapter index
                                                    // taken from the local record.
                                                    nStory = story.apply { curChapterIndex =  bookStory.curChapterIndex}
                                                }
                                            } catch (e: Exception) {
                                                e.message
                                            }
                                            nStory
                                        }.toMutableList()
                                    }

                                    // Assigned after withContext returns, back on the coroutine's
                                    // launching context rather than the IO pool.
                                    bookRacks.value = data
                                    onDone()
                                    onSuccess()
                                }
                            }
                        }
                    }
                }, { e ->
                    onFailed()
                    toast(App.getApp().getString(R.string.connectFailed))
                })
        addSubscription(sub)
    }

    /**
     * Loads reading history into the same bookRacks list the bookshelf uses. onDone runs before
     * the data is set, and null data leaves the previous list in place.
     */
    fun getHistoryRead() {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()

        val sub =
            subOnIoThread(api.getHistoryRead(MyHttpUtil.buildRequestBody(map)))
                .subscribe({ res ->
                    if (res.code != 0) {
                        onFailed()
                        // fail
                        toast(res.message)
                    } else {
                        // success

                        onDone()
                        res.data?.let {
                            bookRacks.value = it.toMutableList()
                        }
                    }
                }, { e ->
                    onFailed()
                    toast(App.getApp().getString(R.string.connectFailed))
                })
        addSubscription(sub)
    }

    /**
     * Fetches one story by id through getStoryInfo. onSuccess runs only when the code is 0 and
     * data is non-null; failures give only a toast.
     */
    fun getPreDefineRackBook(storyId: String, onSuccess: (Story) -> Unit) {
        val api = MyHttpUtil.instance.mApi!!

        val map = HashMap<String, String>()

        map["id"] = storyId

        val sub =
            subOnIoThread(api.getStoryInfo(MyHttpUtil.buildRequestBody(map)))
                .subscribe({ res ->
                    if (res.code != 0) {
                        toast(res.message)
                    } else {
                        // success
                        res.data?.run {
                            onSuccess(this)
                        }
                    }
                }, { e ->
                    toast(App.getApp().getString(R.string.connectFailed))
                })
        addSubscription(sub)
    }
}
