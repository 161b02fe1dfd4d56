/*
 * A Serializable city model, so it can travel in an Intent or Bundle. Gson maps city_id, city_name
 * and pinyin onto id, name and spell.
 */
package dsb.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A city of the picker; spell is its pinyin, type its CityType ordinal. */
public class City implements Serializable {
    @SerializedName("city_id")
    private String id;
    @SerializedName("city_name")
    private String name;
    @SerializedName("pinyin")
    private String spell;
    /**
     * Has no SerializedName, so it reads the JSON key type. It stays null when that key is absent,
     * and subclasses such as CityHot set it themselves.
     */
    private Integer type;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getSpell() { return spell; }

    public void setSpell(String spell) { this.spell = spell; }

    public Integer getType() { return type; }

    public void setType(Integer type) { this.type = type; }
}
