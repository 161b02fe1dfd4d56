package dsb.design.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import dsb.binding2.EachInfoFragBinding as FragEachInfoBinding
import dsb.ui.adapter.InfoAdapter
import dsb.design.viewModel.EachInfoViewModel
import dsb.ext.bindTo
import dsb.ext.enqueue

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import vector.databinding.onBind.factory.ItemBindings
import vector.databinding.onBind.factory.ListBindings
import vector.design.ui.frag.FragEx

@Creator
class EachInfoFrag : FragEx<EachInfoViewModel>() {

    /**
     * Passed to the view model in flowOfSetup.
     */
    @Arg
    var categoryId = 0
    val adapter by lazy { InfoAdapter() }
    /**
     * Built on first access, not when the fragment is constructed.
     */
    val decoration: RecyclerView.ItemDecoration by lazy(EachInfoDecorationProvider(this))
    val onSwipe = ListBindings.onSwipe(EachInfoRefreshAction(this))
    val onLoadMore = ListBindings.onLoadMore(EachInfoLoadListener(this))
    val onItemClick = ItemBindings.onItemClick(EachInfoClickListener(this))

    override fun createBinding(): ViewDataBinding {
        return FragEachInfoBinding.inflate(layoutInflater).apply {
            fragment = this@EachInfoFrag
            viewModel = this@EachInfoFrag.viewModel
        }
    }

    /**
     * Retry issues the same load as flowOfData, bound to this fragment before being queued.
     */
    override fun onRetryClick() {
        val request = viewModel.load()
        request.bindTo(this)
        request.enqueue()
    }

    override val useLazyLoad: Boolean
        get() = true

    override fun flowOfData() {
        val request = viewModel.load()
        request.bindTo(this)
        request.enqueue()
    }

    override fun flowOfSetup() {
        // Gives the view model the categoryId argument for later loads.
        viewModel.setCategory(categoryId)
    }
}
