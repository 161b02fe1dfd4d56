/*
 * Flow chart form that supplies its layout and gives the base class the horizontal gap dimension,
 * read through ResLoader, as its margin.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base6_FlowChart;
import lib.ys.res.ResLoader;

public class Form6_FlowChart extends Base6_FlowChart {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_6_flow_chart;
    }

    @Override
    protected int getMargin() {
        return ResLoader.getDimen(R.dimen.gap_horizontal);
    }
}
