/*
 * Clears the pressed state on the list and, if present, on the header view, then invalidates the
 * list so it redraws without the highlight.
 */
package vector.view;

class ReleasePressRunnable implements Runnable {

    final ExpandableListViewEx listView;

    ReleasePressRunnable(ExpandableListViewEx listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.setPressed(false);
        if (listView.groupHeaderView != null) {
            listView.groupHeaderView.setPressed(false);
        }
        listView.invalidate();
    }

}
