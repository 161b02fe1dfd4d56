/*
 * Base binding for the activity_search_city layout, holding one bindable SearchCityActivity and
 * static factories for inflating or binding that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate. Every path ends in
 * inflateInternal or the base bind helper with R.layout.activity_search_city, and the result is
 * cast to this type. The subclass implements setActivity and decides how a change is scheduled;
 * getActivity returns the stored field.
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
import dsb.design.ui.activity.city.SearchCityActivity;

public abstract class SearchCityBinding extends ViewDataBinding  {

    // variables
    @Bindable
    protected SearchCityActivity SearchCityActivity;

    /**
     * index goes straight to ViewDataBinding as the number of observable fields the subclass will
     * track.
     */
    protected SearchCityBinding(Object _bindingComponent, View _root, int index) {
        super(_bindingComponent, _root, index);
    }
    public abstract void setActivity(@Nullable SearchCityActivity SearchCityActivity);
    @Nullable
    public SearchCityActivity getActivity() {
        return SearchCityActivity;
    }
    @NonNull
    public static SearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Through the overload below this passes a null parent and attachToRoot false, so the root
        // is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast narrows it to this
        // type.
        return (SearchCityBinding)ViewDataBinding.<SearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchCityBinding)  ViewDataBinding.<SearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, null, false, bindingComponent);
    }

    public static SearchCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SearchCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the base class's static bind helper with this layout's id, then casts the result.
        return (SearchCityBinding)bind(bindingComponent, view, R.layout.activity_search_city);
    }
}
