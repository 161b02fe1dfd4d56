/*
 * Shows the info list of one category. categoryId arrives as a creator argument and is handed to
 * the view model in flowOfSetup. flowOfData and a retry both run fetchInfos, tying its view state
 * to this fragment and showing errors as a toast. The binding gets the fragment and its view
 * model, so the layout can use the adapter, decoration and swipe, load-more and item-click
 * bindings declared here.
 */
package dsb.design.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import dsb.binding2.ListBindingBase as FragEachInfoBinding
import dsb.ui.adapter.InfoAdapter
import dsb.design.viewModel.EachInfoViewModel
import app.ui.helpers.withToast
import app.ui.helpers.withViewState

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import vector.databinding.onBind.factory.ItemBindings
import vector.databinding.onBind.factory.ListBindings
import vector.design.ui.frag.FragEx

@Creator
class EachInfoFrag : FragEx<EachInfoViewModel>() {

    /**
     * Stays 0 unless the creator sets the argument.
     */
    @Arg
    var categoryId = 0
    val adapter by lazy { InfoAdapter() }
    val decoration: RecyclerView.ItemDecoration by lazy(EachInfoDecorationFactory(this))
    val onSwipe = ListBindings.onSwipe(EachInfoRefreshAction(this))
    val onLoadMore = ListBindings.onLoadMore(EachInfoLoadListener(this))
    val onItemClick = ItemBindings.onItemClick(EachInfoClickListener(this))

    override fun createBinding(): ViewDataBinding {
        return FragEachInfoBinding.inflate(layoutInflater).apply {
            frag = this@EachInfoFrag
            model = this@EachInfoFrag.viewModel
        }
    }

    override fun onRetryClick() {
        val request = viewModel.fetchInfos()
        request.withViewState(this)
        request.withToast()
    }

    override val useLazyLoad: Boolean
        get() = true

    override fun flowOfData() {
        val request = viewModel.fetchInfos()
        request.withViewState(this)
        request.withToast()
    }

    override fun flowOfSetup() {
        viewModel.setId(categoryId)
    }
}
