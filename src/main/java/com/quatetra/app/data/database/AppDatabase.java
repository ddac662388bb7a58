/*
 * Declares the Room database: six entity tables at schema version 2, with no schema file exported.
 * Each abstract method hands out a data-access object. Room supplies the implementation through
 * the generated AppDatabase_Impl, which builds each DAO once.
 */
package com.quatetra.app.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.CartDao;
import app.dao.IntroDao;
import app.dao.NotificationDao;
import app.dao.ConfigDao;
import app.dao.RoleDao;
import app.dao.UserDao;
import app.model.Role;
import app.model.UserProfile;
import app.region.Region;
import model.CartItem;
import model.IntroItem;
import model.NotificationItem;

@Database(entities = {UserProfile.class, CartItem.class, NotificationItem.class, IntroItem.class, Role.class, Region.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CartDao cartDao();

    public abstract IntroDao introDao();

    public abstract NotificationDao notificationDao();

    public abstract ConfigDao regionDao();

    public abstract RoleDao roleDao();

    public abstract UserDao userDao();
}
