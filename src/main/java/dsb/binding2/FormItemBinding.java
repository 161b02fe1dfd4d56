/*
 * Abstract data-binding base for the layout_form_25 layout that holds a Form and a FormAdapter
 * handler as bindable fields, with a subclass supplying the setters. The static inflate and bind
 * overloads create the binding from a LayoutInflater or attach it to an inflated view. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.ui.adapter.FormAdapter;
import lib.base.model.Form;

public abstract class FormItemBinding extends ViewDataBinding {

	@Bindable
	protected Form form;
	@Bindable
	protected FormAdapter handler;

	protected FormItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			) {
		super(_bindingComponent, _root, _localFieldCount
				);
	}

	@NonNull
	public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FormItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

@Nullable

	public Form getForm() {
		return form;
	}

@Nullable

	public FormAdapter getHandler() {
		return handler;
	}

	@Deprecated
	@NonNull
	public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal inflates layout_form_25 and returns its binding, which the cast expects
		// to extend this class.
		return (FormItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_25, root, attachToRoot, component);
	}

	@NonNull
	public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FormItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_25, null, false, component);
	}

	@Deprecated
	public static FormItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The view passed in must have been inflated from layout_form_25.
		return (FormItemBinding)bind(component, view, R.layout.layout_form_25);
	}

	public abstract void setForm(@Nullable Form form);
	public abstract void setHandler(@Nullable FormAdapter handler);

}
