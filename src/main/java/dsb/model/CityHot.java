/*
 * A City whose row carries a list of CellItem cells rather than a single city. Its type is fixed
 * to the HOT ordinal.
 */
package dsb.model;

import java.util.List;

import app.binding.cell.CellItem;
import dsb.ui.adapter.CityType;

/** The hot cities' group shown as one child: a grid of city cells. */
public class CityHot extends City {
    /**
     * The cells of the hot grid, null until set.
     */
    private List<CellItem> sets;

    /** Its row is the hot cities' grid (CityType.HOT). */
    public CityHot() { setType(CityType.HOT.ordinal()); }

    public List<CellItem> getSets() { return sets; }

    public void setSets(List<CellItem> sets) { this.sets = sets; }
}
