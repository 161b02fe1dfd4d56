/*
 * Binds an Integer count and a TipAdapter presenter onto a FrameLayout that holds one NImageView.
 * setCount sets bit 0x1, setPresenter sets 0x2 and invalidateAll sets 0x4. executeBindings uses
 * these bits to pass the count to ImageAdapters.loadImage and, on full invalidation, to attach the
 * click callback. A tap reaches onClick through a ClickDispatcher, which calls showTip on whatever
 * presenter is set at that moment.
 */
package dsb.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ImageAdapters;

public class NewTipItemBindingImpl extends NewTipItemBinding implements dsb.generated.callback.ClickDispatcher.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    @androidx.annotation.NonNull
    private final vector.network.image.NImageView mIcon;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    public NewTipItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views: the root at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewTipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mRoot = (android.widget.FrameLayout) bindings[0];
        mRoot.setTag(null);
        mIcon = (vector.network.image.NImageView) bindings[1];
        mIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new dsb.generated.callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, and 0x4 makes the first pass run both the
                // listener and the image branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the count and 1 the presenter; other ids return false.
        if (2 == variableId) {
            setCount((Integer) variable);
        }
        else if (1 == variableId) {
            setPresenter((dsb.ui.adapter.TipAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@androidx.annotation.Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable dsb.ui.adapter.TipAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in neither mask of executeBindings, so a new presenter updates no
            // view and is only read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // count
        Integer count = mCount;
        // presenter
        dsb.ui.adapter.TipAdapter presenter = mPresenter;



        // The listener is attached once per full invalidation, not on count or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mIcon.setOnClickListener(mCallback);
        }
        // Example: setCount(3) leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so loadImage runs
        // with count 3, while 0x1 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

            // The count fills the third argument and is passed as null when unset; the other slots
            // are null except the final false.
            ImageAdapters.loadImage(this.mIcon, null, count, null, null, null, null, null, null, null, null, false);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean listenerJavaLangObjectNull = false;
        // presenter
        dsb.ui.adapter.TipAdapter presenter = mPresenter;


        listenerJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is ignored.
        if (listenerJavaLangObjectNull) {




            presenter.showTip();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
