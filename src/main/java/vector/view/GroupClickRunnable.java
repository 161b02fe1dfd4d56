/*
 * Handles a tap on the pinned group header the way a group row click is handled. The
 * OnGroupClickListener gets the first chance; only if none is set or it returns false does the
 * header's group toggle between expanded and collapsed and become selected.
 */
package vector.view;

import android.widget.ExpandableListView;

class GroupClickRunnable implements Runnable {

    final ExpandableListViewEx listView;

    GroupClickRunnable(ExpandableListViewEx listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        ExpandableListView.OnGroupClickListener listener = listView.onGroupClickListener;
        boolean handled = listener != null
                && listener.onGroupClick(listView, listView.groupHeaderView, listView.headerGroupPosition,
                listView.adapter.getGroupId(listView.headerGroupPosition));
        if (!handled) {
            if (listView.isGroupExpanded(listView.headerGroupPosition)) {
                listView.collapseGroup(listView.headerGroupPosition);
            } else {
                listView.expandGroup(listView.headerGroupPosition);
            }
            listView.setSelectedGroup(listView.headerGroupPosition);
        }
    }

}
