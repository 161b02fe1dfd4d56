/*
 * An order row that is also a group: it holds keyed values through OrderKey plus a list of child
 * Order rows, managed through the IGroup methods.
 */
package lib.base.model.order;

import java.util.ArrayList;
import java.util.List;

import lib.ys.model.BaseModel;
import lib.ys.model.group.IGroup;

public class Order extends BaseModel<Order.OrderKey> implements IGroup<Order> {
    private List<Order> mChildren = new ArrayList<>();

    @Override
    public List<Order> getChildren() {
        return mChildren;
    }

    @Override
    public void setChildren(List<Order> children) {
        // Keeps the given list itself, so later changes made through that list show up here;
        // nothing rejects null.
        mChildren = children;
    }

    @Override
    public void addChild(Order child) {
        mChildren.add(child);
    }

    @Override
    public boolean removeChild(Order child) {
        if (mChildren == null) return false;
        // Calls List.remove(Object), which matches by equals, unlike the int overload below. It
        // returns false when the list is null or holds no match.
        return mChildren.remove(child);
    }

    @Override
    public boolean removeChild(int pos) {
        if (mChildren == null) return false;
        return mChildren.remove(pos) != null;
    }

    @Override
    public Order getChildAt(int pos) {
        return mChildren.get(pos);
    }

    @Override
    public int getChildrenCount() {
        return mChildren.size();
    }

    public enum OrderKey {
        /**
         * 子项数据视图类型
         */
        view_type,
        /**
         * 子项标题
         */
        title,
        /**
         * 子项信息
         */
        value,
        show_type,
        /**
         * 订单状态
         */
        status,
        /**
         * 订单号
         */
        order_id,
        color
    }
}
