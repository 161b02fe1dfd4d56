/*
 * Binds a form card: a Form fills a label, an icon, a title and a subtitle, and a click on the
 * root hands that Form to the FormAdapter held as state. The setters mark dirty bits and request a
 * rebind, and executeBindings reads the Form only when its bit or the full-rebind bit is set. The
 * click listener is a ClickDispatcher created once in the constructor. It calls back into onClick,
 * which reads the fields as they are at click time.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageAdapters;
import dsb.generated.callback.ClickDispatcher;
import dsb.ui.adapter.FormAdapter;
import lib.base.model.Form;
import vector.network.image.NImageView;

public class FormCardBinding extends LayoutForm24Binding implements ClickDispatcher.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	/**
	 * Bits: 0x1 form, 0x2 state, 0x4 full rebind; the start value -1 sets every bit.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final NImageView iconView;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView subtitleView;
	@Nullable
	private final View.OnClickListener clickListener;


	public FormCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
		// The five slots hold the root, icon, title, subtitle, and the label handed to the
		// superclass.
		this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setForm((Form) variable);
		} else if (1 == variableId) {
			setState((FormAdapter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Form form = this.mForm;
		String subtitle = null;
		String formGetRange = null;
		String iconString = null;
		FormAdapter state = this.mState;
		String titleString = null;


		// The state bit 0x2 is in no mask, because no view shows the state and onClick reads it
		// when the click happens.
		if ((dirtyFlags & 0x5L) != 0) {

			if (form != null) {
				// read form.range
				formGetRange = form.getRange();
				// read form.icon
				iconString = form.getIcon();
				// read form.subtitle
				subtitle = form.getSubTitle();
				// read form.title
				titleString = form.getTitle();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, formGetRange);
			// Only the image string is given, and every other loadImage option is passed as null.
			ImageAdapters.loadImage(this.iconView, iconString, null, null, null, null, null, null, null, null, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
		}
		// The listener never changes, so it is attached only on the first pass or after a full
		// invalidate.
		if ((dirtyFlags & 0x4L) != 0) {

			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private FormCardBinding(DataBindingComponent bindingComponent, View viewRoot,
			Object[] bindings) {
		super(bindingComponent, viewRoot, 0
				, (TextView) bindings[4]
				);
		// The superclass assigns label from bindings[4], so its tag can only be cleared after
		// super returns.
		this.label.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.iconView = (NImageView) bindings[1];
		this.iconView.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		this.subtitleView = (TextView) bindings[3];
		this.subtitleView.setTag(null);
		setRootTag(viewRoot);
		// Source id 1 is handed back to onClick, and it is the only click source in this layout.
		clickListener = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public void setForm(@Nullable Form form) {
		this.mForm = form;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setState(@Nullable FormAdapter state) {
		this.mState = state;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int sourceId, View view) {
		final Form form = this.mForm;
		final FormAdapter state = this.mState;

		// With a state set, openForm receives the form even when it is null; with no state, the
		// click does nothing.
		if (state != null) {
			state.openForm(form);
		}
	}
}
