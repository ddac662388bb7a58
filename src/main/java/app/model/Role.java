package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table role: the role the user picked.
 */
@Entity(tableName = "role")
public final class Role {
    @PrimaryKey
    public int id;
    public String name;
    public String description;

    public Role(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
