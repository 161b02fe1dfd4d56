/*
 * Adapts a list of groups, each holding its own children through ChildContainer, to an expandable
 * list whose rows are inflated with data binding, while subclasses choose each row's layout and
 * fill in its values. getGroupView and getChildView follow one pattern: a fresh row is inflated
 * from the layout for its type and gets a BindingViewHolder in its root view's tag, a reused row
 * has that tag read back, and then bindGroup or bindChild runs and pending bindings are executed
 * at once. The groups list is the only shared state and is replaced whole through setGroups.
 */
package app.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model.ChildContainer

abstract class BindingExpandableAdapter<GROUP : ChildContainer<CHILD>, CHILD> :
    BaseExpandableListAdapter() {

    /**
     * Resolved from ContextProvider on first access and kept afterwards; nothing in this class
     * reads it.
     */
    val context: Context by lazy { ContextProvider.instance() }
    private var groups: List<GROUP>? = null

    /**
     * Passing null drops the groups; the list is told either way.
     */
    fun setGroups(groups: List<GROUP>?) {
        this.groups = groups
        notifyDataSetChanged()
    }


    override fun hasStableIds(): Boolean {
        return true
    }

    fun getGroups(): List<GROUP>? = groups

    /**
     * A null group list gives null, but the group index itself is not range-checked, so positions
     * must stay within getGroupCount.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): CHILD? {
        return this.groups?.let {
            it[groupPosition]
        }?.getChildAt(childPosition)
    }

    /**
     * Child ids are unique only within a group, so child 0 of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val childType = getChildType(groupPosition, childPosition)
        // A recycled convertView is expected to come from this method, so its tag already holds a
        // BindingViewHolder and the layout is only chosen when inflating.
        val view = convertView ?: run {
            val layoutId = getChildLayoutId(childType)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent?.context),
                layoutId,
                parent,
                false
            )
            binding.root.apply {
                this.tag = BindingViewHolder(binding)
            }
        }

        // When no child is found, the row is returned still showing whatever it was last bound to.
        getChild(groupPosition, childPosition)?.let {
            val holder = view.tag as BindingViewHolder
            bindChild(childType, it, holder.binding)
            holder.binding.executePendingBindings()
        }

        return view

    }

    /**
     * Both a missing group and a null group list count as zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = getGroup(groupPosition)?.getChildrenCount() ?: 0

    override fun getGroupCount(): Int = groups?.size ?: 0

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val groupType = getGroupType(groupPosition)
        val view = (convertView ?: run {
            val layoutId = getGroupLayoutId(groupType)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent?.context),
                layoutId,
                parent,
                false
            )
            binding.root.apply {
                this.tag = BindingViewHolder(binding)
            }
        })
        // Same as in getChildView: with no group, the reused row keeps its old values.
        getGroup(groupPosition)?.let {
            val holder = view.tag as BindingViewHolder
            bindGroup(groupType, it, holder.binding)
            holder.binding.executePendingBindings()
        }
        return view
    }

    override fun getGroup(groupPosition: Int): GROUP? = groups?.get(groupPosition)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    abstract fun bindGroup(
        groupType: Int,
        group: GROUP,
        binding: ViewDataBinding
    )

    abstract fun bindChild(componentType: Int, child: CHILD, binding: ViewDataBinding)

    abstract fun getGroupLayoutId(groupType: Int): Int
    abstract fun getChildLayoutId(childType: Int): Int

}
