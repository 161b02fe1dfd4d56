/*
 * Abstract data-binding base for the activity_main layout, holding one bindable MainActivity whose
 * setter a subclass supplies. The static inflate and bind overloads create the binding from a
 * LayoutInflater or attach it to an inflated view. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads that do the work.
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
import dsb.design.ui.activity.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {

	@Bindable
	protected MainActivity activity;

	protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
			) {
		super(_bindingComponent, _root, _localFieldCount
				);
	}

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static MainActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

@Nullable

	public MainActivity getActivity() {
		return activity;
	}

	@Deprecated
	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal inflates activity_main and returns its binding, which the cast expects
		// to extend this class.
		return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
	}

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
	}

	@Deprecated
	public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must have been inflated from activity_main.
		return (MainActivityBinding)bind(component, view, R.layout.activity_main);
	}

	public abstract void setActivity(@Nullable MainActivity activity);

}
