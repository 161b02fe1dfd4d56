/*
 * Invoked when the owning NewTipBinding's pager reports a change. It reads the owner's pager and
 * mActivity fields directly, so it depends on both being visible within this package. If either
 * the activity or its index is null, nothing is written.
 */
package dsb.binding2;

import androidx.databinding.InverseBindingListener;

import dsb.design.ui.activity.NewTipActivity;

import app.binding.ViewPagerBindingAdapter;

// Writes the pager's current item back into the activity's index.
class NewTipCountListener implements InverseBindingListener {
    final NewTipBinding mOwner;
    NewTipCountListener(NewTipBinding owner) {
        mOwner = owner;
    }
    @Override
    public void onChange() {
        // The current item is read before the null checks, so it is fetched even when there is
        // nowhere to store it.
        int activityPageNumber = ViewPagerBindingAdapter.getCurrentItem(mOwner.pager);
        NewTipActivity activityObjectNullActivity = mOwner.mActivity;
        boolean  activityObjectNullActivityNull = false;

        activityObjectNullActivityNull = (activityObjectNullActivity) != (null);
        if(activityObjectNullActivityNull) {
            app.live.IntegerLive activityIndex = activityObjectNullActivity.getIndex();
            boolean  activityIndexNull = false;

            activityIndexNull = (activityIndex) != (null);
            if(activityIndexNull) {

                // The page number is boxed and set as the index value; for example, page 3 becomes
                // Integer 3.
                activityIndex.setValue(Integer.valueOf(activityPageNumber));
            }
        }
    }
}
