/*
 * Tells data binding which class binds each layout. The static block registers, per layout id, the
 * layout's name and the constructor of its binding class in two SparseArrays. getDataBinder looks
 * up the constructor, checks that the root's tag is exactly "layout/" + name + "_0" and only then
 * builds the binding. getLayoutId does the reverse lookup from a tag. The multi-root form and
 * unknown BR ids always give null, and collectDependencies brings in the library's own mapper.
 */
package dsb;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import dsb.binding2.*;

/**
 * Maps dsb's layouts to their binding classes. A layout's root carries the tag
 * "layout/NAME_0"; a view of another tag is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the constructor signature of each binding class, so each can be registered as
     * Xxx::new.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Both arrays are keyed by layout id and filled together by add, so every id with a factory
     * also has a name.
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    /**
     * A repeated layout id overwrites the earlier entry in both arrays, so the last add wins.
     */
    private static void add(int layoutId, String name, Factory factory) {
        NAMES.put(layoutId, name);
        FACTORIES.put(layoutId, factory);
    }

    static {
        add(R.layout.activity_bind_phone, "activity_bind_phone", ActivityBindPhoneBindingImpl::new);
        add(R.layout.activity_city, "activity_city", CityActivityBinding::new);
        add(R.layout.activity_logout, "activity_logout", LogoutContentBinding::new);
        add(R.layout.activity_main, "activity_main", MainActivityBindingImpl::new);
        add(R.layout.activity_msg_detail, "activity_msg_detail", MsgDetailActivityBindingImpl::new);
        add(R.layout.activity_new_tip, "activity_new_tip", NewTipBinding::new);
        add(R.layout.activity_search_city, "activity_search_city", SearchCityListBinding::new);
        add(R.layout.activity_setup, "activity_setup", SetupBindingImpl::new);
        add(R.layout.activity_sign_in, "activity_sign_in", SignInContentBinding::new);
        add(R.layout.activity_splash, "activity_splash", SplashScreenBinding::new);
        add(R.layout.activity_webview, "activity_webview", WebViewActivityBindingImpl::new);
        add(R.layout.dialog_home_msg, "dialog_home_msg", DialogHomeMsgBindingImpl::new);
        add(R.layout.dialog_logout_confirm, "dialog_logout_confirm", DialogLogoutConfirmBinding::new);
        add(R.layout.frag_each_info, "frag_each_info", EachInfoFragBinding::new);
        add(R.layout.frag_home, "frag_home", HomeListBinding::new);
        add(R.layout.frag_info, "frag_info", InfoFragmentBindingImpl::new);
        add(R.layout.frag_me, "frag_me", FragMeBindingImpl::new);
        add(R.layout.frag_msg, "frag_msg", MsgFragmentBinding::new);
        add(R.layout.layout_city_item_child, "layout_city_item_child", CityItemChildBindingImpl::new);
        add(R.layout.layout_city_item_child_hot, "layout_city_item_child_hot", CityHotItemChildBindingImpl::new);
        // The group and search layouts share NameItemBinding but keep their own names, so each
        // accepts only a root tagged with its own name.
        add(R.layout.layout_city_item_group, "layout_city_item_group", NameItemBinding::new);
        add(R.layout.layout_city_item_search, "layout_city_item_search", NameItemBinding::new);
        // This binding class comes from dsb.databinding rather than dsb.binding2.
        add(R.layout.layout_city_search_bar, "layout_city_search_bar", dsb.databinding.LayoutCitySearchBarBinding::new);
        add(R.layout.layout_form_0, "layout_form_0", LayoutFormBindingImpl::new);
        add(R.layout.layout_form_19, "layout_form_19", LayoutForm19BindingImpl::new);
        add(R.layout.layout_form_24, "layout_form_24", FormCardBinding::new);
        add(R.layout.layout_form_25, "layout_form_25", FormTitleBinding::new);
        add(R.layout.layout_form_30, "layout_form_30", BannerBindingImpl::new);
        add(R.layout.layout_form_33, "layout_form_33", Form33BindingImpl::new);
        add(R.layout.layout_form_34, "layout_form_34", LayoutForm34BindingImpl::new);
        add(R.layout.layout_form_35, "layout_form_35", Form35SetsBinding::new);
        add(R.layout.layout_form_36, "layout_form_36", Form36ClickBinding::new);
        add(R.layout.layout_form_38, "layout_form_38", Form38BannerBinding::new);
        add(R.layout.layout_form_39, "layout_form_39", Form39LayoutBinding::new);
        add(R.layout.layout_form_40, "layout_form_40", Form40BindingImpl::new);
        add(R.layout.layout_form_41, "layout_form_41", Form41BindingImpl::new);
        add(R.layout.layout_info_item, "layout_info_item", LayoutInfoItemBindingImpl::new);
        add(R.layout.layout_input_phone, "layout_input_phone", CaptchaLoginBinding::new);
        add(R.layout.layout_item_31, "layout_item_31", BannerImageItemBinding::new);
        add(R.layout.layout_item_40, "layout_item_40", BannerItemBindingImpl::new);
        add(R.layout.layout_item_new_tip, "layout_item_new_tip", NewTipItemBindingImpl::new);
        add(R.layout.layout_me_footer, "layout_me_footer", LayoutMeFooterBindingImpl::new);
        add(R.layout.layout_me_header, "layout_me_header", MeHeaderBindingImpl::new);
        add(R.layout.layout_msg_detail_item, "layout_msg_detail_item", MsgDetailItemBindingImpl::new);
        add(R.layout.layout_msg_item, "layout_msg_item", MsgItemBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // An id not registered here gives null rather than an exception.
        if (factory == null) return null;
        Object tag = view.getTag();
        // A root with no tag fails here, before the name is checked.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The match must be exact. For activity_city only "layout/activity_city_0" passes;
        // "layout-land/activity_city_0" or a tag that is not a String is refused with an
        // IllegalArgumentException.
        if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A binding over several root views is never built here; callers always get null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over every registered name. For "layout/frag_me_0" it returns
        // R.layout.frag_me, and an unmatched or null tag gives 0.
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) return NAMES.keyAt(i);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; any other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the library's base-adapters mapper, so lookups can also reach what is registered
        // there; the list holds one entry and cannot be changed.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
