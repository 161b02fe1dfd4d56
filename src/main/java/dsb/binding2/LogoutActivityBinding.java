/*
 * Abstract data-binding base for the activity_logout layout, holding one bindable LogoutActivity
 * whose setter a subclass supplies. The static inflate and bind overloads create the binding from
 * a LayoutInflater or attach it to an inflated view. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that do the work.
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
import dsb.design.ui.activity.LogoutActivity;

public abstract class LogoutActivityBinding extends ViewDataBinding {

	@Bindable
	protected LogoutActivity activity;

	protected LogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
			) {
		super(_bindingComponent, _root, _localFieldCount
				);
	}

	@NonNull
	public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static LogoutActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

@Nullable

	public LogoutActivity getActivity() {
		return activity;
	}

	@Deprecated
	@NonNull
	public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal inflates activity_logout and returns its binding, which the cast expects
		// to extend this class.
		return (LogoutActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
	}

	@NonNull
	public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LogoutActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, null, false, component);
	}

	@Deprecated
	public static LogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must have been inflated from activity_logout.
		return (LogoutActivityBinding)bind(component, view, R.layout.activity_logout);
	}

	public abstract void setActivity(@Nullable LogoutActivity activity);

}
