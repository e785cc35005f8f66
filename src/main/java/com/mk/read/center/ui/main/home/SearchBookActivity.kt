/*
 * Runs a book search screen with three lists: books passed in through the intent, recent keywords
 * kept in SPStorage as one comma-separated string, and search results from the view model.
 * Submitting text, by the keyboard action or the confirm button, goes through search, which clears
 * focus, shows loading, asks the view model to search and records the keyword. Results come back
 * through searchResult, and the view model callback dismisses the loading dialog on success or
 * failure.
 */
package com.mk.read.center.ui.main.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import app.databinding.SearchBookActivityBinding
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.viewModels.SearchBookActivityViewModel
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.setOnEditorListener
import com.belrimex.library.utils.setOnTextChange
import com.belrimex.library.utils.toast
import com.belrimex.library.utils.visible
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.widgets.ClearEditTextNew

class SearchBookActivity : BsActivity<SearchBookActivityBinding>() {
	lateinit var vm: SearchBookActivityViewModel
	
	override fun getLayoutResId(): Int {
		return R.layout.activity_search_book
	}
	
	override fun initView() {
		immersiveDark(findViewById<View>(R.id.search_book_cl_title), true)
		vm = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SearchBookActivityViewModel::class.java)
		// The extra must be present, because casting a missing (null) extra to a non-null array
		// throws.
		val searchPush = intent.getSerializableExtra("searchPush") as Array<IndexStory>
		findViewById<RecyclerView>(R.id.search_tag_book_list).setup {
			addType<IndexStory>(R.layout.item_search_hot_books)
			onClick(R.id.ll_bookKind) {
				if (it == R.id.ll_bookKind) {
					startActivity(Intent(context, BookDetailActivity::class.java).apply {
						putExtra("StoryId", (getModel<IndexStory>(adapterPosition)).storyId.toString())
					})
				}
			}
		}.models = searchPush.toList()
		
		// Tapping a stored keyword only fills the search box and does not search. The empty check
		// below is needed because splitting an empty string yields one blank entry.
		findViewById<RecyclerView>(R.id.hot_search_book_recycler_view).setup {
			addType<String>(R.layout.item_recommend_words)
			onClick(R.id.tv_tip) {
				if (it == R.id.tv_tip) {
					findViewById<ClearEditTextNew>(R.id.search_text).requestFocus()
					findViewById<ClearEditTextNew>(R.id.search_text).setText(getModel<String>(adapterPosition))
				}
			}
		}.models = if (SPStorage.searchKeyWorkHistory.isEmpty()) arrayListOf() else SPStorage.searchKeyWorkHistory.split(",").toList()
		findViewById<RecyclerView>(R.id.search_search_book_title).setup {
			addType<Story>(R.layout.item_search_result)
			onClick(R.id.ll_bookKind) {
				if (it == R.id.ll_bookKind) {
					startActivity(Intent(context, BookDetailActivity::class.java).apply {
						putExtra("StoryId", (getModel<Story>(adapterPosition)).id.toString())
					})
				}
				
			}
		}
		// A null or empty result shows the empty-state view and clears any earlier results, so
		// stale books are not left on screen.
		vm.searchResult.observe(this, Observer { storyList ->
			if (storyList.isNullOrEmpty()) {
				toast("暂无结果")
				findViewById<View>(R.id.search_name_book_list).visible(true)
				findViewById<RecyclerView>(R.id.search_search_book_title).bindingAdapter.models = arrayListOf()
			} else {
				findViewById<View>(R.id.search_name_book_list).visible(false)
				findViewById<RecyclerView>(R.id.search_search_book_title).bindingAdapter.models = storyList
			}
		})
		// Both outcomes dismiss the dialog opened at the end of search.
		vm.setCallBack(object : ViewModelCallBack {
			override fun onDone() = dismissLoading()
			
			override fun onFailed() = dismissLoading()
			
		})
		binding.setLoading(false)
		binding.setViewModel(vm)
		binding.setClickListener(this)
		// Gaining focus shows the confirm button. Losing focus does not hide it again.
		findViewById<ClearEditTextNew>(R.id.search_text).setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				findViewById<View>(R.id.btn_searchSure).visible(hasFocus)
			}
		}
		findViewById<ClearEditTextNew>(R.id.search_text).setOnEditorListener {
			search(it)
		}
		// Clearing the box resets the loading flag. A search already running keeps going.
		findViewById<ClearEditTextNew>(R.id.search_text).setOnTextChange {
			if (it.isEmpty()) {
				binding.setLoading(false)
			}
		}
		findViewById<ClearEditTextNew>(R.id.search_text).requestFocus()
	}
	
	override fun onClick2(v: View?) {
		when (v?.id) {
			R.id.back -> {
				onBackPressed()
			}
			R.id.btn_clearSearchHistory -> {
				// Clearing the history empties both the stored string and the list shown from it.
				SPStorage.searchKeyWorkHistory = ""
				findViewById<RecyclerView>(R.id.hot_search_book_recycler_view).bindingAdapter.models = arrayListOf<String>()
			}
			R.id.btn_searchSure -> {
				search(findViewById<ClearEditTextNew>(R.id.search_text).text.toString())
			}
			R.id.btn_back -> {
				finish()
			}
		}
	}
	
	fun search(searchText: String) {
		// Empty input is ignored, so no request is sent and nothing is added to the history.
		if (searchText.isNotEmpty()) {
			findViewById<ClearEditTextNew>(R.id.search_text).clearFocus()
			binding.setLoading(true)
			vm.search(searchText)
			// Commas are stripped because they separate history entries.
			val removeComma = searchText.replace(",", "")
			// The check matches substrings, so "ab" is not added when "abc" is already stored.
			if (!SPStorage.searchKeyWorkHistory.contains(removeComma)) {
				// Prepend the keyword; drop the trailing comma when the history was empty
				SPStorage.searchKeyWorkHistory = "$removeComma,${SPStorage.searchKeyWorkHistory}".run {
					// This still reads the old value. With an empty history and keyword "x", "x,"
					// is trimmed to "x".
					if (SPStorage.searchKeyWorkHistory.isEmpty()) substring(
						0,
						this.length - 1
					) else this
				}
				// Keep at most 30 entries by dropping the oldest one
				if (SPStorage.searchKeyWorkHistory.split(",").size > 30) SPStorage.searchKeyWorkHistory =
					SPStorage.searchKeyWorkHistory.substring(
						0,
						SPStorage.searchKeyWorkHistory.lastIndexOf(",")
					)
				// The history list is rebuilt from the stored string only when a new keyword was
				// added.
				findViewById<RecyclerView>(R.id.hot_search_book_recycler_view).bindingAdapter.models = if (SPStorage.searchKeyWorkHistory.isNotEmpty()) SPStorage.searchKeyWorkHistory.split(",").toList() else arrayListOf()
			}
			showLoading("搜索中..")
		}
	}
}
