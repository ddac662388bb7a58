/*
 * A Room entity for the intro flag. Its id is generated on insert, so an id of 0 means the row is
 * not yet stored.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of table intro; isIntro tells whether the intro slides are shown after the region step.
 */
@Entity(tableName = "intro")
public final class IntroItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public boolean isIntro;
}
