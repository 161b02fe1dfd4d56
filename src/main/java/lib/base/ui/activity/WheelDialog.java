/*
 * Dialog activity that shows a wheel of the string items passed under ExtraKeys.ITEMS, starting at
 * the index in the wheel_item extra. It returns the chosen index under that same key with
 * RESULT_OK.
 */
package lib.base.ui.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import lib.base.R;
import lib.base.adapter.WheelAdapter;
import dsb.model.ExtraKeys;
import lib.ys.ui.activity.BaseDialogActivity;
import lib.ys.view.wheel.OnWheelScrollListener;
import lib.ys.view.wheel.WheelView;

public class WheelDialog extends BaseDialogActivity {
    @Override
    public int getContentViewId() {
        return R.layout.dialog_wheel;
    }

    @Override
    public void initData() {
        items = getIntent().getStringArrayListExtra(ExtraKeys.ITEMS);
        // Defaults to 0 when the extra is absent, and it doubles as the selected index returned on
        // confirm.
        currentIndex = getIntent().getIntExtra("wheel_item", 0);
        adapter = new WheelAdapter();
    }

    @Override
    public void findViews() {
        wheelView = findView(R.id.dialog_wheel_wv);
        confirmButton = findView(R.id.wheel_iv_confirm);
    }

    @Override
    public void setViews() {
        adapter.setItems(items);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(currentIndex);
        wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The index is recorded only when scrolling stops, so a confirm during a scroll
                // returns the last settled position.
                currentIndex = wheel.getCurrentItem();
            }
        });

        // The close button goes through this activity's click handling, as the confirm button does
        // below.
        setOnClickListener(R.id.wheel_iv_close);
        confirmButton.setOnClickListener(this);
    }

    private ArrayList<String> items;
    private int currentIndex;
    private WheelView wheelView;
    private WheelAdapter adapter;
    private View confirmButton;

    @Override
    public void onClick(View v) {
        // The close button cancels; only the confirm button returns a choice.
        if (v.getId() == R.id.wheel_iv_close) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("wheel_item", currentIndex));
        finish();
    }
}
