/*
 * Implements FormItemBinding for a title row: the Form's title fills a TextView, and a click on
 * the root layout calls the handler's openForm with the current Form. Each setter marks a dirty
 * bit and requests a rebind, and executeBindings then applies only what the marked bits cover. The
 * click goes through a ClickDispatcher built once in the constructor, so the listener itself never
 * changes.
 */
package dsb.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dsb.generated.callback.ClickDispatcher;
import dsb.ui.adapter.FormAdapter;
import lib.base.model.Form;

public class FormTitleBinding extends FormItemBinding implements ClickDispatcher.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	/**
	 * Bits: 0x1 form, 0x2 handler, 0x4 full rebind; the start value -1 sets every bit.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final TextView titleView;
	@Nullable
	private final View.OnClickListener clickListener;


	public FormTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View viewRoot) {
		// Two slots: the root layout and the title view.
		this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, includedLayouts, viewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setForm((Form) variable);
		} else if (1 == variableId) {
			setHandler((FormAdapter) variable);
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
		String formGetTitle = null;
		Form form = this.form;
		FormAdapter handler = this.handler;


		// The handler bit 0x2 is not tested, because no view shows the handler and onClick reads
		// it when the click happens.
		if ((dirtyFlags & 0x5L) != 0) {

			if (form != null) {
				// read form.title
				formGetTitle = form.getTitle();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// The same listener is attached only on the first pass or after a full invalidate.
			this.rootLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// A null form leaves formGetTitle null, which clears the title text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, formGetTitle);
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

	private FormTitleBinding(DataBindingComponent bindingComponent, View viewRoot,
			Object[] bindings) {
		super(bindingComponent, viewRoot, 0
				);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag(null);
		setRootTag(viewRoot);
		// Source id 1 comes back to onClick as sourceId.
		clickListener = new ClickDispatcher(this, 1);
		invalidateAll();
	}

	@Override
	public void setForm(@Nullable Form form) {
		this.form = form;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setHandler(@Nullable FormAdapter handler) {
		this.handler = handler;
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
		final Form form = this.form;
		final FormAdapter handler = this.handler;

		// Without a handler the click is ignored; with one, a null form is still passed on.
		if (handler != null) {
			handler.openForm(form);
		}
	}
}
