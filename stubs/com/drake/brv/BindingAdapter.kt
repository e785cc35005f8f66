// Stand-in for BRV (com.drake.brv, "BindingAdapter for RecyclerView"), which no registry serves.
// Holds only what the app calls: item types per model class, models and footers, click, long-click,
// bind, checked and toggle callbacks. Items are bound through the data-binding runtime.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV
import java.lang.reflect.Method

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to the layout its items use; the block gets the model as receiver and the position. */
    val typePool: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any.(Int) -> Int
    }

    // ---- models and footers ----

    private var _models: MutableList<Any?>? = null
    private val footers = ArrayList<Any?>()

    /** Setting copies the list, clears the checked state and redraws. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = _models ?: ArrayList<Any?>().also { _models = it }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** Adds [model] as a footer, after every model; [index] -1 appends it after the other footers. */
    @Suppress("UNUSED_PARAMETER")
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        // The animation argument is ignored in this stub, which always notifies a single inserted
        // item; in BRV it decides whether the footer insertion animates.
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        notifyItemInserted(modelCount + at)
    }

    private val modelCount: Int get() = _models?.size ?: 0

    override fun getItemCount(): Int = modelCount + footers.size

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val count = modelCount
        return (if (position < count) _models!![position] else footers[position - count]) as M
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
            ?: throw IllegalStateException("BindingAdapter: the model at $position is null")
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("BindingAdapter: no addType for ${model.javaClass.name}")
        return model.type(position)
    }

    // ---- callbacks ----

    private val clickIds = LinkedHashMap<Int, (BindingViewHolder.(Int) -> Unit)?>()
    private val longClickIds = LinkedHashMap<Int, (BindingViewHolder.(Int) -> Unit)?>()
    private var lastClick: (BindingViewHolder.(Int) -> Unit)? = null
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private var checkedBlock: ((Int, Boolean, Boolean) -> Unit)? = null
    private var toggleBlock: ((Int, Boolean, Boolean) -> Unit)? = null

    /** Clicks on the views with these ids, in every item, run [block] with the id clicked. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickIds[i] = block
        lastClick = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickIds[i] = block
    }

    /** Views with these ids become clickable; they run the block of the last [onClick]. */
    fun addClickable(@IdRes vararg id: Int) {
        for (i in id) if (!clickIds.containsKey(i)) clickIds[i] = null
    }

    /** Runs after each item is bound. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        checkedBlock = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        toggleBlock = block
    }

    // ---- checked state ----

    private val checkedPositions = ArrayList<Int>()

    /** At most one item checked: checking one unchecks the other. */
    var singleMode = false

    val checkedCount: Int get() = checkedPositions.size

    @get:JvmName("checkedModelList")
    val checkedModels: List<Any?> get() = getCheckedModels()

    fun <M> getCheckedModels(): List<M> = checkedPositions.sorted().map { getModel<M>(it) }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPositions.size == modelCount

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= modelCount) return
        if (checkedPositions.contains(position) == checked) return
        if (checked) {
            if (singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
            checkedPositions.add(position)
        } else {
            checkedPositions.remove(position)
        }
        checkedBlock?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPositions.contains(position))

    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (i in 0 until modelCount) setChecked(i, true)
        } else {
            checkedPositions.toList().forEach { setChecked(it, false) }
        }
    }

    // ---- toggle mode ----

    var toggleMode = false
        private set

    /** Switches toggle mode and tells [onToggle] for every model. */
    fun toggle(toggleMode: Boolean = !this.toggleMode) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        val count = modelCount
        for (i in 0 until count) toggleBlock?.invoke(i, toggleMode, i == count - 1)
    }

    // ---- view holders ----

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for (id in clickIds.keys) {
            view.findViewById<View>(id)?.setOnClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                (clickIds[id] ?: lastClick)?.invoke(holder, id)
            }
        }
        for (id in longClickIds.keys) {
            view.findViewById<View>(id)?.setOnLongClickListener {
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                longClickIds[id]?.invoke(holder, id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        private var model: Any? = null
        /** The item's ViewDataBinding, or null when its layout is no data-binding layout. */
        val binding: Any? = Binding.bind(itemView)

        internal fun bind(model: Any?) {
            this.model = model
            if (binding != null) {
                if (BRV.modelId != -1) Binding.setVariable(binding, BRV.modelId, model)
                Binding.executePendingBindings(binding)
            }
            bindBlock?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}

/**
 * androidx.databinding.DataBindingUtil.bind(View) and ViewDataBinding.setVariable(int, Object) /
 * executePendingBindings(). The data-binding runtime is itself a stand-in in stubs/androidx/databinding,
 * so it is reached by name here and this file builds without it.
 */
private object Binding {
    private val util: Class<*>? = try {
        Class.forName("androidx.databinding.DataBindingUtil")
    } catch (e: ClassNotFoundException) {
        null
    }
    private val bindMethod: Method? = util?.getMethod("bind", View::class.java)

    fun bind(view: View): Any? = try {
        bindMethod?.invoke(null, view)
    } catch (e: ReflectiveOperationException) {
        null // the layout has no binding: the item is bound by onBind alone
    } catch (e: IllegalArgumentException) {
        null
    }

    fun setVariable(binding: Any, id: Int, value: Any?) {
        binding.javaClass.getMethod("setVariable", Int::class.javaPrimitiveType, Any::class.java)
            .invoke(binding, id, value)
    }

    fun executePendingBindings(binding: Any) {
        binding.javaClass.getMethod("executePendingBindings").invoke(binding)
    }
}
