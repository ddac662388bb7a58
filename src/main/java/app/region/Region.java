/*
 * Room entity for the region table, keyed by id; idCity is a nullable Integer, so a region may
 * have no city.
 */
package app.region;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table region: the delivery region the user picked.
 */
@Entity(tableName = "region")
public final class Region {
    @PrimaryKey
    public int id;
    public String name;
    public Integer idCity;

    public Region(int id, String name, Integer idCity) {
        this.id = id;
        this.name = name;
        this.idCity = idCity;
    }
}
