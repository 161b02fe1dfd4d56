/*
 * Picture-upload form whose children are Elem items shown through PicAdapter. Each child shows its
 * placeholder and an image taken from value or data, and tapping it opens a photo source picker.
 * The picked URL returns through onActivityResult into the tapped child's data. isValid requires
 * every child to have data or value, and putValue writes each child's key with its value.
 */
package lib.base.model.form.net.base;

import android.content.Intent;
import android.support.annotation.z;
import android.view.View;

import java.util.List;

import lib.base.adapter.holder.FormHolder;
import lib.base.adapter.holder.PicHolder;
import lib.base.model.Extra;
import lib.base.model.form.net.BaseNetForm;
import lib.base.model.form.net.Elem;
import lib.base.ui.activity.photo.PhotoSourcePickActivity;
import lib.ys.adapter.AdapterBase;
import lib.ys.adapter.holder.HolderBase;
import lib.ys.model.EnumModel;
import lib.ys.util.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base10_PicUpload extends BaseNetForm {

    /**
     * Created once per new holder in bindAdapter. bindView, isValid, getItems and putValue all
     * read it, so a holder must have been created first.
     */
    private PicAdapter adapter;
    /**
     * Index of the child tapped last; onActivityResult writes the picked URL into that child.
     */
    private int selectedPosition;

    protected void bindAdapter(FormHolder holder) {
        super.bindNewHolder(holder);
        adapter = new PicAdapter();
        holder.getAdapterView().setAdapter(adapter);
    }

    @Override
    protected void bindNewHolder(HolderBase holder) {
        bindAdapter((FormHolder) holder);
    }

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    @Override
    protected void bindView(FormHolder holder) {
        setTextValue(holder.getTvName(), getString(Attr.name));
        // Rebinding gives the current children list to the existing adapter instead of building a
        // new adapter.
        adapter.setData(getList(Attr.children));
        adapter.notifyDataSetChanged();
    }

    @Override
    @z
    public int getFormType() {
        return 10;
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        // Stops at the first child with neither data nor value and reports only that child. For
        // example, a child with placeholder X toasts 请 followed by X.
        for (Elem elem : adapter.getData()) {
            if (isEmpty(elem.getString(Elem.Key.data)) && isEmpty(elem.getString(Elem.Key.value))) {
                if (getString(Attr.toast).isEmpty())
                    showToast("请" + elem.getString(Elem.Key.placeholder));
                else
                    showToast(getString(Attr.toast));
                valid = false;
                break;
            }
        }
        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        // The new path goes into data and value is blanked, so refreshView, which prefers value,
        // falls back to the newly picked path.
        String url = data.getStringExtra(Extra.KEY_DATA);
        ((EnumModel) ((Elem) getList(Attr.children).get(selectedPosition))
                .put(Elem.Key.data, url))
                .put(Elem.Key.value, "");
    }

    public List<Elem> getItems() {
        return adapter.getData();
    }

    @Override
    public void putValue(JSONObject json) throws JSONException {
        // Only value is written, so a child whose picture is only in data, as right after
        // onActivityResult, contributes an empty string.
        if (!adapter.isEmpty()) {
            for (Elem elem : adapter.getData()) {
                json.put(elem.getString(Elem.Key.key), elem.getString(Elem.Key.value));
            }
        }
    }

    protected abstract int getPicCount();

    private class PicAdapter extends AdapterBase<Elem, PicHolder> {

        private int itemWidth, itemHeight;

        PicAdapter() {
            // Fixed item image size of 141 by 104 dp, converted to pixels once per adapter.
            itemWidth = dp2px(141);
            itemHeight = dp2px(104);
        }

        @Override
        public int getLayoutId() {
            return getPicCount();
        }

        @Override
        protected void refreshView(int position, PicHolder holder) {
            Elem item = (Elem) getItem(position);
            holder.getTvName().setText(item.getString(Elem.Key.placeholder));
            String value = item.getString(Elem.Key.value);
            // Value wins over data. A string starting with http loads as a URL and anything else
            // as a local file, so a path like /storage/a.jpg goes through file. With both empty,
            // load runs without a source.
            if (TextUtil.isEmpty((CharSequence) value))
                value = item.getString(Elem.Key.data);
            if (!TextUtil.isEmpty((CharSequence) value)) {
                if (value.startsWith("http")) {
                    holder.getIv().url(value);
                } else {
                    holder.getIv().file(value);
                }
            }
            holder.getIv().resize(itemWidth, itemHeight).load();
            setOnViewClickListener(position, holder.getIv());
        }

        @Override
        protected void onViewClick(int position, View view) {
            Intent intent = new Intent(getContext(), PhotoSourcePickActivity.class);
            intent.putExtra("pic_count", 1);
            Base10_PicUpload.this.startActivityForResult(intent, Base10_PicUpload.this.getRequestCode());
            // The result callback reads this index to decide which child to update.
            selectedPosition = position;
        }
    }
}
