package app.ui.list

import android.view.View
import vector.design.ui.loadmore.LoadMore
import vector.view.scrollable.Scrollable

/** What a list does when an item is tapped: the view and the item's position. */
class ItemDetails(val listener: ((View?, Int) -> Unit)?)

/** What a list does when it is pulled to refresh. */
class ItemSwipeHandler(val listener: (Scrollable<*>) -> Unit)

/** What a list does when it is scrolled to its end: load the next page. */
class ItemSelectionHandler(val listener: (Scrollable<*>, LoadMore.State) -> Unit)
