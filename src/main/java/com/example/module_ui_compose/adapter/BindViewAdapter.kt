/*
 * Provides a generic RecyclerView adapter over data-binding rows. bindAdapter reflects on the
 * binding class's static inflate to create rows, wraps the caller's BindViewAdapterConfig
 * callbacks in a BindViewAdapter and submits the list. onBindViewHolder then hands each binding,
 * item and position to the bind callback and sets a row click that calls the click callback.
 */
package com.example.module_ui_compose.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** 列表项的绑定与点击回调 */
class BindViewAdapterConfig<T, B> {
    /**
     * Both callbacks default to no-ops, so rows still bind when either one is never set.
     */
    internal var bindView: (B, T, Int) -> Unit = { _, _, _ -> }
    internal var itemClick: (B, T, Int) -> Unit = { _, _, _ -> }

    fun onBindView(block: (itemHolder: B, itemData: T, itemPosition: Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (itemHolder: B, itemData: T, itemPosition: Int) -> Unit) {
        itemClick = block
    }
}

class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity decides whether two entries are the same item and equals decides whether their
     * contents match; an equal copy in a new list is therefore removed and inserted, not kept.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

class BindViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

class BindViewAdapter<T : Any, B : ViewDataBinding>(
    private val config: BindViewAdapterConfig<T, B>,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val create: (ViewGroup) -> B
) : ListAdapter<T, BindViewHolder<B>>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindViewHolder(create(parent))

    override fun onBindViewHolder(holder: BindViewHolder<B>, position: Int) {
        val item = getItem(position)
        config.bindView(holder.binding, item, position)
        // The listener captures the item and position from this bind.
        holder.itemView.setOnClickListener { config.itemClick(holder.binding, item, position) }
    }
}

/** 以绑定类型 B 的静态 inflate 创建列表项，并提交数据 */
inline fun <T : Any, reified B : ViewDataBinding> RecyclerView.bindAdapter(
    dataList: MutableList<T>?,
    config: BindViewAdapterConfig<T, B>,
    diffCallback: DiffUtil.ItemCallback<T> = DefaultDiffCallback()
) {
    // B must declare a static inflate(LayoutInflater, ViewGroup, boolean); otherwise getMethod
    // throws NoSuchMethodException here.
    val inflate = B::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = BindViewAdapter(config, diffCallback) {
        // The receiver is null because the method is static; false leaves attaching the row to the
        // RecyclerView.
        inflate.invoke(null, LayoutInflater.from(it.context), it, false) as B
    }.apply { submitList(dataList) }
}
