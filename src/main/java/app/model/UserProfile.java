/*
 * Maps the user table for Room; the public fields are the columns, with nullable Integer ids and
 * gender, and longi kept only in memory.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Row of table user; the first row is the signed-in session and key is its API token. longi comes
 * from the profile response but has no column.
 */
@Entity(tableName = "user")
public final class UserProfile {
    @PrimaryKey
    public int id;
    public String name;
    public String email;
    public String phone;
    public String key;
    public String photo;
    public Integer idRole;
    public Integer idRegion;
    public String lat;
    @Ignore
    public String longi;
    public String dob;
    /**
     * Another read of dob, with no field of its own.
     */
    public String getBirthDate() { return dob; }
    public Integer gender;

    /**
     * Leaves every field null or zero.
     */
    public UserProfile() {
    }

    public UserProfile(int id, String name, String email, String phone, String key, String photo, Integer idRole, Integer idRegion, String lat, String longi, String dob, Integer gender) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.key = key;
        this.photo = photo;
        this.idRole = idRole;
        this.idRegion = idRegion;
        this.lat = lat;
        this.longi = longi;
        this.dob = dob;
        this.gender = gender;
    }
}
