/*
 * Forwards every scroll event to the listener stored in the list's onScrollListener field, if one
 * is set. On each onScroll it then either refreshes the pinned group header for the first visible
 * row or hides the header view.
 */
package vector.view;

import android.view.View;
import android.widget.AbsListView;

class ExpandableScrollListener implements AbsListView.OnScrollListener {

    final ExpandableListViewEx listView;

    ExpandableScrollListener(ExpandableListViewEx listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The wrapped listener runs first, so it sees each scroll before the pinned header
        // changes.
        if (listView.onScrollListener != null) {
            listView.onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // The header is pinned only when enabled, groups exist and the first visible row is past
        // the list's header views. Otherwise it is hidden.
        if ((listView.pinGroupHeader) && (listView.adapter != null) && (listView.adapter.getGroupCount() > 0)
                && (visibleItemCount > 0) && (firstVisibleItem >= listView.getHeaderViewsCount())) {
            listView.updateGroupHeader(firstVisibleItem);
        } else if (listView.groupHeaderView != null) {
            // Hiding happens only when a header view exists, so a list that never built one is
            // left alone.
            listView.groupHeaderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listView.onScrollListener != null) {
            listView.onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}
