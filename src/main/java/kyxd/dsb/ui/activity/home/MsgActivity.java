/*
 * Message screen with two tabs, system messages and other messages in the order added, plus a back
 * icon added after the base class has set up the bar.
 */
package kyxd.dsb.ui.activity.home;

import kyxd.dsb.ui.frag.msg.OtherMessageFragment;
import kyxd.dsb.ui.frag.msg.SystemMessageFragment;

import lib.base.ui.activity.base.BaseTabActivity;
import lib.ys.ui.other.NavBar;

/**
 * 信息界面
 */
public class MsgActivity extends BaseTabActivity {
    @Override
    public void initData() {
        addTab(new SystemMessageFragment(), "系统消息");
        addTab(new OtherMessageFragment(), "其他消息");
    }

    @Override
    public void setupNavBar(NavBar nb) {
        super.setupNavBar(nb);
        addBackIcon();
    }
}
