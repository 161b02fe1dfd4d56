/*
 * Holds one shared StrangeKeeper, created on the first inst() call under the class lock, with a
 * finish value and my_order and my_person entries typed as Ele models.
 */
package kyxd.dsb.model;

import lib.base.model.form.net.Ele;
import lib.ys.model.EnumModel;

public class StrangeKeeper extends EnumModel<StrangeKeeper.StrangeKeeperKey> {

    private static StrangeKeeper mInst;
    public synchronized static StrangeKeeper inst() {
        if (mInst == null) {
            mInst = new StrangeKeeper();
        }
        return mInst;
    }

    private StrangeKeeper() { }

    public static enum StrangeKeeperKey {
        finish,
        @EnumModel.Init(model = Ele.class) my_order,
        @EnumModel.Init(model = Ele.class) my_person,
    }

}
