/*
 * City selector row of form type 2. It opens CityActivity for a result and saves the chosen city's
 * id and name. A new holder receives only the base styling plus a tips view that is gone when tips
 * are empty. Rebinds refresh the tips text, and validity depends on a city having been saved.
 */
package kyxd.dsb.model.form.net;

import android.content.Intent;
import android.support.annotation.z;
import android.view.View;

import kyxd.dsb.R;
import kyxd.dsb.model.Extra;
import kyxd.dsb.model.city.City;
import kyxd.dsb.ui.activity.city.CityActivity;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.ViewHolderEx;
import lib.ys.form.FormEx;
import lib.ys.util.view.ViewUtil;

public class Form2_City extends BaseNetForm {
    @Override
    protected void bindNewHolder(ViewHolderEx h) {
        bindView2((FormViewHolder) h);
    }

    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @z
    @Override
    public int getFormType() {
        return 2;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_2_city_selector;
    }

    @Override
    public boolean isValid() {
        return checkSelected();
    }

    protected void bindView2(FormViewHolder holder) {
        // Only the base applyStyle runs on first binding; no base bindView2 is called.
        super.applyStyle(holder);

        CharSequence s = getString(FormEx.FormField.tips);
        // An empty or null tips value hides the text view. This class never shows it again.
        if (!isNotEmpty(s)) {
            ViewUtil.goneView(holder.getTvText());
        }
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        super.bindView(holder);

        holder.getTvText().setText(getString(FormEx.FormField.tips));
    }

    @Override
    public boolean onItemClick(Object form, View v) {
        // Returns true, so every click counts as handled once the picker has been started.
        startActivityForResult(CityActivity.class, getRequestCode());
        return true;
    }

    @Override
    protected void onActivityResult(int request, Intent data) {
        // Expects the chosen City serialized under Extra.KEY_CITY. Its city_id and city_name are
        // passed to save in that order.
        City city = (City) data.getSerializableExtra(Extra.KEY_CITY);
        save(city.getString(City.CityField.city_id), city.getString(City.CityField.city_name));
    }
}
