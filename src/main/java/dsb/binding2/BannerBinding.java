/*
 * Abstract data-binding base for the layout_form_30 layout that holds a Banner and a BannerAdapter
 * as bindable fields, with a subclass supplying the setters. The static inflate and bind overloads
 * let callers create the binding from a LayoutInflater or attach it to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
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
import dsb.model.Banner;
import dsb.ui.adapter.BannerAdapter;

public abstract class BannerBinding extends ViewDataBinding {

	@Bindable
	protected Banner banner;
	@Bindable
	protected BannerAdapter handler;

	protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
			) {
		super(_bindingComponent, _root, _localFieldCount
				);
	}

	@NonNull
	public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static BannerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

@Nullable

	public Banner getBanner() {
		return banner;
	}

@Nullable

	public BannerAdapter getHandler() {
		return handler;
	}

	@Deprecated
	@NonNull
	public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal inflates layout_form_30 and returns the binding built for it, and the
		// cast expects that binding to extend this class.
		return (BannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_30, root, attachToRoot, component);
	}

	@NonNull
	public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (BannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_30, null, false, component);
	}

	@Deprecated
	public static BannerBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that is already inflated, so the view must come from layout_form_30.
		return (BannerBinding)bind(component, view, R.layout.layout_form_30);
	}

	public abstract void setBanner(@Nullable Banner banner);
	public abstract void setHandler(@Nullable BannerAdapter handler);

}
