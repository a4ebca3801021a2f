// Replacement for BRV's BindingAdapter (not served here): a RecyclerView adapter whose item view type is
// the row's layout id, chosen by the model's class; data-binding rows get their model as BRV.modelId.
package com.drake.brv

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clicks = mutableMapOf<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var lastClick = 0L

    /** The rows: each model, and after an expanded ItemExpand model its itemSublist. */
    var models: List<Any?>?
        get() = rows
        set(value) {
            rows = value?.let { flat(it, mutableListOf()) }
            notifyDataSetChanged()
        }
    private var rows: MutableList<Any?>? = null

    @JvmName("setModelList")
    fun setModels(list: List<Any?>?) {
        models = list
    }

    internal fun addModels(list: List<Any?>?) {
        rows = flat(list.orEmpty(), rows ?: mutableListOf())
        notifyDataSetChanged()
    }

    private fun flat(list: List<Any?>, out: MutableList<Any?>): MutableList<Any?> {
        list.forEach {
            if (it is ItemExpand) it.itemGroupPosition = out.size
            out.add(it)
            if (it is ItemExpand && it.itemExpand) flat(it.itemSublist.orEmpty(), out)
        }
        return out
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) addInterfaceType(M::class.java) { layout }
        else typePool[M::class.java] = { layout }
    }

    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clicks[it] = block to false }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    /** Like onClick, but a tap within 500 ms of the last handled one is dropped. */
    fun onFastClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // Here the true flag makes a click throttled, so onFastClick drops taps within 500 ms and
        // onClick never does; in BRV it is the other way round, with onClick throttled and
        // onFastClick letting every tap through.
        ids.forEach { clicks[it] = block to true }
    }

    /** The row's checked state lives in its model; the row is bound again to show it. */
    fun setChecked(position: Int, checked: Boolean) = notifyItemChanged(position)

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val layout = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("No type added for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clicks.forEach { (id, click) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (click.second && now - lastClick < 500) return@setOnClickListener
                lastClick = now
                click.first(holder, id)
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = models!![position]
        if (model is ItemPosition) model.itemPosition = position
        holder.model = model
        holder.modelPosition = position
        holder.binding?.run {
            setVariable(BRV.modelId, model)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isEmpty() || payload == null) return onBindViewHolder(holder, position)
        holder.model = models!![position]
        holder.modelPosition = position
        holder.payload(payloads)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null
        var modelPosition = 0
            internal set

        /** The row's data binding, or null when its layout is a plain one. */
        internal val binding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: Exception) {
            null
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)!!

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = binding as B
    }
}
