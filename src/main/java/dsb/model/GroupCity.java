/*
 * A named group of City children. The name starts empty rather than null.
 */
package dsb.model;

import app.model.ChildContainer;

/** A group of the city picker (a pinyin letter, the hot cities, the located city). */
public class GroupCity extends ChildContainer<City> {
    private String name = "";

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
