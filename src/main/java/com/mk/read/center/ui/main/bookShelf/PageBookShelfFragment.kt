/*
 * Shows a list of Story items in a pull-to-refresh RecyclerView wrapped in a state layout, loading
 * from the bookshelf or from reading history depending on bookshelfOrReadHistory. Data moves from
 * the view model's bookRacks LiveData into the adapter, while the view model callback switches the
 * state layout to content or error. A long press enters editor mode, where taps check items
 * instead of opening BookDetailActivity. The checked count sets the binding's loading flag and
 * delete label, which onClick2 reads before confirming and deleting. A host can react through
 * onAllChecked and onEditorModeChange, and can drive checkAll and setInEditorMode.
 */
package com.mk.read.center.ui.main.bookShelf

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.dialog.onFullScreenShow
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.viewModels.BookShelfViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Job
import ui.dialog.BlurDialog

//书架Fragment
class PageBookShelfFragment : BaseFragment<RefreshListBinding>() {
    lateinit var vm: BookShelfViewModel
    /**
     * Time of the last accepted pull-to-refresh; starting at 0 lets the first pull through.
     */
    private var lastRefreshTime = 0L
    //初始化状态布局和recyclerView
    override fun initView() {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(
            BookShelfViewModel::class.java
        )
        binding.setClickListener(this)
        binding.setRefreshing(false)
        // The loading flag here means "something is checked", so the delete button starts
        // inactive.
        binding.setLoading(false)
        binding.setQuery("请选择要删除的书籍")
        // Each time the loading state is shown, including the initial showLoading below and
        // retries from lError, data is fetched again.
        binding.stateLayout.onLoading { _, _ -> getData() }
        binding.stateLayout.setErrorLayout(R.layout.item_data_error)
        binding.stateLayout.setLoadingLayout(R.layout.item_data_loading)
        binding.stateLayout.setRetryIds(R.id.lError)

        binding.refreshLayout.setOnRefreshListener {
            // Example: an accepted pull at 7000 ms and another at 10000 ms differ by 3000, which
            // is at most 5000, so the indicator closes after 3 s without fetching; lastRefreshTime
            // is not updated, so the window counts from the last accepted pull.
            if(System.currentTimeMillis()-lastRefreshTime<=5000){
                (it as SmartRefreshLayout).finishRefresh(3000)
                return@setOnRefreshListener
            }
            lastRefreshTime=System.currentTimeMillis()
            getData()
        }

        val recyclerView = binding.recyclerView
        recyclerView.setup {
            addType<Story>(R.layout.item_book_shelf)
            onClick(R.id.itemLayout) {
                if (R.id.itemLayout == it) {
                    // toggleMode follows setInEditorMode; while it is on, a tap flips the check,
                    // and setChecked fires the onChecked handler below.
                    if (toggleMode) {
                        var story: Story = getModel(adapterPosition)
                        story.isChecked = !story.isChecked
                        setChecked(adapterPosition, story.isChecked)
                    } else {
                        startActivity(Intent(context, BookDetailActivity::class.java).apply {
                            putExtra("StoryId", getModel<Story>(adapterPosition).id.toString())
                        })
                    }
                }
            }

            //布局编辑模式改变，每项都显示或隐藏复选框
            onToggle { position, toggle, _ ->
                var story: Story = getModel(position)
                // Stored on the model so the item layout can show or hide its checkbox.
                story.isEditorMode = toggle
                notifyItemChanged(position)
            }

            onChecked { position, checked, allChecked ->
                var story: Story = getModel(position)
                story.isChecked = checked
                notifyItemChanged(position)
                onAllChecked(allChecked)
                // Example: three checked items set loading true and the label to "删除(3)";
                // unchecking all restores the prompt and disables deletion.
                if (checkedCount > 0) {
                    binding.setLoading(true)
                    binding.setQuery("删除(${checkedCount})")
                } else {
                    binding.setLoading(false)
                    binding.setQuery("请选择要删除的书籍")
                }
            }

            //长按进入编辑模式
            onLongClick(R.id.itemLayout) {
                setInEditorMode(true)
            }

        }

        // A non-empty list is copied into the adapter; an empty one clears the models and raises
        // the empty flag.
        vm.bookRacks.observe(this@PageBookShelfFragment, Observer<List<Story>> { t ->
            binding.setEmpty(t.isEmpty())
            if(t.isNotEmpty()){
                binding.recyclerView.bindingAdapter.models=t.toList()
            }else{
                binding.recyclerView.bindingAdapter.models=null
            }
        })

        // Both outcomes close the refresh indicator so it does not spin after a failure.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDone() {
                binding.stateLayout.showContent()
                binding.refreshLayout.finishRefresh()
            }

            override fun onFailed() {
                binding.stateLayout.showError()
                binding.refreshLayout.finishRefresh()
            }
        })

        binding.stateLayout.showLoading()
        // A "refreshBookShelf" event sent through the channel library triggers a refetch.
        receiveTag("refreshBookShelf"){
            getData()
        }
    }

    //0=书架列表 1=历史阅读列表
    var bookshelfOrReadHistory=0

    var loadPreDefineRackBookJob: Job? =null

    private fun getData(){
        // Any value other than 0 loads history.
        if(bookshelfOrReadHistory==0){
            vm.getBookRack {}
        }else{
            vm.getHistoryRead ()
        }
    }

    /**
     * No-op defaults, so the callbacks can be invoked before a host assigns them.
     */
    var onAllChecked :(checked:Boolean) ->Unit={}
    var onEditorModeChange:(isEditorMode :Boolean) ->Unit={}

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.left_btn->{
                // The !! throws if loading was never set. With nothing checked, no
                // dialog opens.
                if(!binding.loading!!){
                    return
                }
                //删除按钮
                BlurDialog(requireContext()).apply {
                    backgroundAlpha = 0.3f
                    contentLayout(R.layout.layout_normal_dialog)
                    onFullScreenShow(this)
                    getView<TextView>(R.id.msg).text="确认删除这些书籍吗?"
                    getView<TextView>(R.id.btn_sure).onClick {
                        dismiss()
                        showLoading("删除中..")
                        // The current list mode is passed along with the checked models;
                        // afterwards showLoading goes through the state layout's onLoading hook
                        // and refetches, and editor mode and the host's select-all are reset.
                        vm.delStoryToBookRack(binding.recyclerView.bindingAdapter.getCheckedModels(),bookshelfOrReadHistory){
                            binding.stateLayout.showLoading()
                            setInEditorMode(false)
                            onAllChecked(false)
                            dismissLoading()
                        }
                    }
                    getView<TextView>(R.id.btn_cancel).onClick {
                        dismiss()
                    }
                }
            }
        }
    }
    //全选
    fun checkAll(isCheckALl: Boolean){
        // Checking items this way fires onChecked for them, so the delete label updates too.
        binding.recyclerView.bindingAdapter.checkedAll(isCheckALl)
    }
    fun setInEditorMode(isInEditorMode: Boolean){
        // Pull-to-refresh is disabled while editing, so a refetch cannot replace the models during
        // selection.
        binding.setRefreshing(isInEditorMode)
        binding. recyclerView.bindingAdapter.toggle(isInEditorMode)
        binding.refreshLayout.setEnableRefresh(!isInEditorMode)
        onEditorModeChange(isInEditorMode)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_bookshelf
    }
}
