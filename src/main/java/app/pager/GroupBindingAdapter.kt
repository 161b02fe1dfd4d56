/*
 * Narrows BindingExpandableAdapter to groups that hold their own children. Every group shares one
 * layout and every child shares one layout. The position-taking bind methods drop the position, so
 * a subclass implements only the position-free overloads.
 */
package app.pager

import androidx.databinding.ViewDataBinding
import app.model.ChildContainer

abstract class GroupBindingAdapter<GROUP : ChildContainer<CHILD>, CHILD> : BindingExpandableAdapter<GROUP, CHILD>() {

    abstract fun getGroupLayoutId(): Int

    final override fun getGroupLayoutId(position: Int): Int {
        return getGroupLayoutId()
    }

    abstract fun getChildLayoutId(): Int

    /**
     * This override is left open, unlike the group one, so a subclass may still choose child
     * layouts by position.
     */
    override fun getChildLayoutId(position: Int): Int {
        return getChildLayoutId()
    }

    abstract fun bindGroup(group: GROUP, binding: ViewDataBinding)

    override fun bindGroup(position: Int, item: GROUP, binding: ViewDataBinding) {
        bindGroup(item, binding)
    }

    abstract fun bindChild(child: CHILD, binding: ViewDataBinding)

    override fun bindChild(position: Int, child: CHILD, binding: ViewDataBinding) {
        bindChild(child, binding)
    }
}
