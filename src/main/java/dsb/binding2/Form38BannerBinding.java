/*
 * Binds a Form38 model and a FormAdapter presenter onto a banner layout: a root LinearLayout, a
 * ScrollableViewPager, a clickable RelativeLayout, and an IconPageIndicator held by the
 * superclass. Each setter sets a dirty bit under the lock, notifies observers and calls
 * requestRebind. executeBindings later takes and clears those bits and pushes only the affected
 * values to the views. A full invalidation (bit 0x4) installs auto-scroll, the interval and the
 * click listener. A form change (bit 0x1) pushes banner data, the adapter and the indicator config
 * again. Clicks come back through ClickDispatcher into onClick, which hands the current form to
 * the presenter.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.generated.callback.ClickDispatcher;
import dsb.model.Banner;
import dsb.model.BannerForm;
import dsb.model.Form38;

import dsb.ui.adapter.BannerAdapter;
import dsb.ui.adapter.FormAdapter;

import app.binding.ViewPagerBindingAdapter;

import java.util.List;

import vector.view.pager.indicator.IconPageIndicator;
import vector.view.viewPager.ScrollableViewPager;

public class Form38BannerBinding extends Form38Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.form_38_indicator, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to clickArea only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ScrollableViewPager bannerPager;
    @NonNull
    private final RelativeLayout clickArea;

    public Form38BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the pager, the click area and, through sViewIds, the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private Form38BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IconPageIndicator) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.rootLayout.setTag(null);
        bannerPager = (ScrollableViewPager) bindings[1];
        this.bannerPager.setTag(null);
        clickArea = (RelativeLayout) bindings[2];
        this.clickArea.setTag(null);
        // Associates this binding with root so later lookups on the same view find it.
        setRootTag(root);
        // Source id 1 is passed back to onClick. There is only one clickable view, so the
        // id is not checked there.
        clickListener = new ClickDispatcher(this, 1);
        // invalidate all binding items
        invalidateAll();
    }

    @Override
    public void setForm(@Nullable Form38 Form) {
        this.form = Form;
        synchronized (this) {
            // Bit 0x1 marks the form dirty. It is OR-ed in under the lock, so a setter and a
            // concurrent executeBindings never lose a bit.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable uses for the form.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FormAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is tested by no mask in executeBindings. The presenter is read only at click
            // time in onClick, so a new presenter needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 2 (form) or 1 (presenter), so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setForm((Form38) variable);
        } else if (1 == variableId) {
            setPresenter((FormAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits together. A setter that runs after this point sets fresh
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerForm form = this.form;
        FormAdapter presenter = this.presenter;
        List<Banner> formData = null;
        BannerAdapter formAdapter = null;
        IconPageIndicator.Config formConfig = null;

        // 0x5 covers a form change (0x1) and a full invalidation (0x4). Example: after
        // construction and setForm, the bits are 0x4|0x1 = 0x5, so this block and the one-time
        // setup below both run. A later setForm alone gives 0x1, which skips the setup. With a
        // null form, the data, adapter and config stay null and are still pushed.
        if ((dirtyFlags & 0x5L) != 0) {

            if (form != null) {
                // read form.data
                formData = form.getData();
                // read form.adapter
                formAdapter = form.getAdapter();
                // read form.config
                formConfig = form.getConfig();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One-time pager setup, done on full invalidation only: auto-scroll on, a 5000 ms
            // interval, and the shared click listener.
            ViewPagerBindingAdapter.setAutoScroll(this.bannerPager, true);
            ViewPagerBindingAdapter.setInterval(this.bannerPager, 5000L);
            this.clickArea.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The indicator is passed by its view id rather than by reference.
            ViewPagerBindingAdapter.setBannerData(this.bannerPager, formAdapter, formData);
            ViewPagerBindingAdapter.setIndicatorConfig(this.bannerPager, R.id.form_38_indicator, formConfig);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        Form38 form = this.form;
        // Local copies keep the pair fixed during the call. A null presenter ignores the click,
        // while a null form is still passed on.
        FormAdapter presenter = this.presenter;

        if (presenter != null) {
            presenter.openForm(form);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it, including the
            // presenter-only 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so bits from earlier setters are replaced. 0x4 lies
                // inside the 0x5 mask, so a full pass also reads the form again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
