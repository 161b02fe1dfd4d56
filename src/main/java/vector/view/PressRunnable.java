/*
 * Calls pressGroupHeader, then puts the whole list into the pressed state.
 */
package vector.view;

class PressRunnable implements Runnable {

    final ExpandableListViewEx listView;

    PressRunnable(ExpandableListViewEx listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.pressGroupHeader();
        listView.setPressed(true);
    }

}
