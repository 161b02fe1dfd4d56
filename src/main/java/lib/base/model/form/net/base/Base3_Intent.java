/*
 * Selection form of type 3. Tapping it opens WheelDialog with each option's text, preselecting the
 * row that matches the current text. The chosen row's value and text are saved back, and
 * validation passes once a value or key exists.
 */
package lib.base.model.form.net.base;

import android.content.Intent;
import android.support.annotation.z;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.Extra;
import lib.base.model.form.net.BaseNetForm;
import lib.base.model.form.net.Elem;
import lib.base.ui.activity.WheelDialog;
import lib.ys.adapter.holder.HolderBase;

public abstract class Base3_Intent extends BaseNetForm {

    protected void bindView2(FormHolder holder) {
        super.bindNewHolder(holder);
        // Each new holder resets the index to 0, so the wheel opens on the first option unless a
        // text match is found.
        put(Attr.index, 0);
    }

    @Override
    protected void bindNewHolder(HolderBase holder) {
        bindView2((FormHolder) holder);
    }

    @Override
    @z
    public int getFormType() {
        return 3;
    }

    @Override
    public boolean isValid() {
        return checkSelected();
    }

    @Override
    public boolean onItemSelect(Object tag, View view) {
        boolean flag = false;
        List<Elem> options = getList(Attr.option);
        if (options != null) {
            ArrayList<String> wheels = new ArrayList<>();
            String text;
            // When several options share the current text, the last one wins. For example, texts
            // A, B, C with current text B give index 1. With no match the stored index is kept.
            for (int i = 0; i < options.size(); i++) {
                text = options.get(i).getString(Elem.Key.text);
                wheels.add(text);
                if (text.equals(getString(Attr.text)))
                    put(Attr.index, i);
            }
            startActivityForResult(new Intent(getContext(), WheelDialog.class)
                            .putExtra("wheel_item", getInt(Attr.index))
                            .putStringArrayListExtra(Extra.KEY_DATA, wheels),
                    getRequestCode());
            flag = true;
        }
        // Returns false only when there is no option list, in which case no dialog starts.
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        int index = data.getIntExtra("wheel_item", 0);
        put(Attr.index, index);
        List<Elem> options = getList(Attr.option);
        // Reads the returned row index and passes that option's value and text to save.
        save(options.get(index).getString(Elem.Key.value), options.get(index).getString(Elem.Key.text));
    }
}
