/*
 * Turns a long press on the pinned group header into a context menu for that header's group. It
 * acts only when a header view exists and is not long-clickable itself. It builds menu info from
 * the header view, the packed position of headerGroupPosition and the adapter's group id, then
 * asks the list to show its context menu.
 */
package vector.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ExpandableListViewEx listView;

    LongPressGestureListener(ExpandableListViewEx listView) {
        this.listView = listView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if ((listView.groupHeaderView != null) && (!listView.groupHeaderView.isLongClickable())) {
            ExpandableListView.ExpandableListContextMenuInfo info = new ExpandableListView.ExpandableListContextMenuInfo(
                    listView.groupHeaderView, ExpandableListView.getPackedPositionForGroup(listView.headerGroupPosition),
                    listView.adapter.getGroupId(listView.headerGroupPosition));
            // Injects the header's menu info into AbsListView's private field before showing the menu
            ExpandableListViewEx.setFieldValue(AbsListView.class, "mContextMenuInfo", listView, info);
            listView.showContextMenu();
        }
    }
}
