/*
 * Room's generated implementation of AppDatabase: it builds the SQLite open helper, creates, drops
 * and checks the six tables, and lazily creates each DAO. createOpenHelper gives Room a delegate
 * whose callbacks Room runs as the file changes state: createAllTables to build the schema,
 * dropAllTables to remove it, onValidateSchema to compare the live tables with the expected ones,
 * and onOpen once a connection is in use. The invalidation tracker and the DAOs all share this
 * instance, and each DAO getter builds its object once under the instance lock. Table names,
 * column definitions and the identity hash must stay in step across these methods.
 */
package com.quatetra.app.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CartDao;
import app.dao.CartDaoImpl;
import app.dao.IntroDao;
import app.dao.IntroDaoImpl;
import app.dao.NotificationDao;
import app.dao.NotificationDaoImpl;
import app.dao.RegionDao;
import app.dao.RegionDaoImpl;
import app.dao.RoleDao;
import app.dao.RoleDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and is set once by its getter; volatile lets a thread that skips
     * the lock see a fully built object.
     */
    public volatile CartDao cartDao;
    public volatile RegionDao regionDao;
    public volatile RoleDao roleDao;
    public volatile IntroDao introDao;
    public volatile NotificationDao notificationDao;
    public volatile UserDao userDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate is built for version 2, the same as @Database. RoomOpenHelper compares the
        // two hash strings at the end with the one stored in room_master_table when the file is
        // opened.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already has some of the tables. The
                // columns here must match the TableInfo definitions in onValidateSchema, or
                // opening fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `key` TEXT, `photo` TEXT, `idRole` INTEGER, `idRegion` INTEGER, `lat` TEXT, `dob` TEXT, `gender` INTEGER, PRIMARY KEY(`id`))");
                // cart's id is a plain INTEGER key, so inserted rows supply it; time is the only
                // other NOT NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `price` INTEGER, `qty` INTEGER, `discount` REAL, `total` INTEGER, `weight` REAL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `inbox` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only intro uses AUTOINCREMENT, so its ids come from SQLite rather than from the
                // inserted rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `intro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isIntro` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `name` TEXT, `idCity` INTEGER, PRIMARY KEY(`id`))");
                // Room's own bookkeeping table, holding the identity hash; it is not one of the
                // entity tables and is not checked below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, and its hash must match the
                // identity hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4579355e78b07bf17a4b7acfdec8df13')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the same six tables that createAllTables makes; room_master_table stays,
                // and its row is overwritten when createAllTables runs.
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `cart`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `intro`");
                db.execSQL("DROP TABLE IF EXISTS `role`");
                db.execSQL("DROP TABLE IF EXISTS `region`");
                // Registered callbacks learn of the data loss only after every drop has run;
                // mCallbacks may be null when none were added.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Forwards creation to each registered callback in list order.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set and the tracker is initialised on this connection before the
                // user onOpen callbacks run, so those callbacks see both already set.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected table is built from the entity definition and compared with the
                // live file. The first mismatch returns false with both descriptions, and later
                // tables are not checked.
                HashMap<String, TableInfo.Column> columnsUser = new HashMap<>(11);
                // Arguments: name, SQL type, not-null flag, position in the primary key (0 when
                // not part of it), default value and origin flag. id is not null and the only key
                // column, so its position is 1.
                columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                columnsUser.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                columnsUser.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
                columnsUser.put("idRole", new TableInfo.Column("idRole", "INTEGER", false, 0, null, 1));
                columnsUser.put("idRegion", new TableInfo.Column("idRegion", "INTEGER", false, 0, null, 1));
                columnsUser.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
                columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
                columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected. These empty sets are compared with what
                // the file holds, so adding an index to the table without adding it here fails
                // validation.
                HashSet<TableInfo.ForeignKey> foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesUser = new HashSet<>(0);
                TableInfo tableUser = new TableInfo("user", columnsUser, foreignKeysUser, indicesUser);
                // Reads the columns, foreign keys and indices that SQLite reports for the named
                // table in the open file.
                TableInfo tableUser_ = TableInfo.read(db, "user");
                if (!tableUser.equals(tableUser_)) {
                    // The message names an entity class and shows the expected and found schemas,
                    // so a mismatch can be traced column by column.
                    return new RoomOpenHelper.ValidationResult(false, "user(com.quatetra.app.data.database.entity.UserEntity).\n Expected:\n" + tableUser + "\n Found:\n" + tableUser_);
                }
                HashMap<String, TableInfo.Column> columnsCart = new HashMap<>(9);
                columnsCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // time is declared NOT NULL in createAllTables, so its not-null flag is true here,
                // unlike the other non-key cart columns.
                columnsCart.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                columnsCart.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsCart.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                columnsCart.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
                columnsCart.put("qty", new TableInfo.Column("qty", "INTEGER", false, 0, null, 1));
                columnsCart.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, 1));
                columnsCart.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
                columnsCart.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysCart = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesCart = new HashSet<>(0);
                TableInfo tableCart = new TableInfo("cart", columnsCart, foreignKeysCart, indicesCart);
                TableInfo tableCart_ = TableInfo.read(db, "cart");
                if (!tableCart.equals(tableCart_)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart(com.quatetra.app.data.database.entity.CartEntity).\n Expected:\n" + tableCart + "\n Found:\n" + tableCart_);
                }
                HashMap<String, TableInfo.Column> columnsNotifications = new HashMap<>(3);
                columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // All three notifications columns are NOT NULL in the CREATE statement, so each
                // flag here is true.
                columnsNotifications.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("inbox", new TableInfo.Column("inbox", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysNotifications = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesNotifications = new HashSet<>(0);
                TableInfo tableNotifications = new TableInfo("notifications", columnsNotifications, foreignKeysNotifications, indicesNotifications);
                TableInfo tableNotifications_ = TableInfo.read(db, "notifications");
                if (!tableNotifications.equals(tableNotifications_)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(com.quatetra.app.data.database.entity.NotificationsEntity).\n Expected:\n" + tableNotifications + "\n Found:\n" + tableNotifications_);
                }
                HashMap<String, TableInfo.Column> columnsIntro = new HashMap<>(2);
                columnsIntro.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The AUTOINCREMENT id is still expected as a not-null first primary-key column,
                // the same as the ids of the other tables.
                columnsIntro.put("isIntro", new TableInfo.Column("isIntro", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysIntro = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesIntro = new HashSet<>(0);
                TableInfo tableIntro = new TableInfo("intro", columnsIntro, foreignKeysIntro, indicesIntro);
                TableInfo tableIntro_ = TableInfo.read(db, "intro");
                if (!tableIntro.equals(tableIntro_)) {
                    return new RoomOpenHelper.ValidationResult(false, "intro(com.quatetra.app.data.database.entity.IntroEntity).\n Expected:\n" + tableIntro + "\n Found:\n" + tableIntro_);
                }
                HashMap<String, TableInfo.Column> columnsRole = new HashMap<>(3);
                columnsRole.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsRole.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsRole.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysRole = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesRole = new HashSet<>(0);
                TableInfo tableRole = new TableInfo("role", columnsRole, foreignKeysRole, indicesRole);
                TableInfo tableRole_ = TableInfo.read(db, "role");
                if (!tableRole.equals(tableRole_)) {
                    return new RoomOpenHelper.ValidationResult(false, "role(com.quatetra.app.data.database.entity.RoleEntity).\n Expected:\n" + tableRole + "\n Found:\n" + tableRole_);
                }
                HashMap<String, TableInfo.Column> columnsRegion = new HashMap<>(3);
                columnsRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsRegion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsRegion.put("idCity", new TableInfo.Column("idCity", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysRegion = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesRegion = new HashSet<>(0);
                TableInfo tableRegion = new TableInfo("region", columnsRegion, foreignKeysRegion, indicesRegion);
                TableInfo tableRegion_ = TableInfo.read(db, "region");
                if (!tableRegion.equals(tableRegion_)) {
                    return new RoomOpenHelper.ValidationResult(false, "region(com.quatetra.app.data.database.entity.RegionEntity).\n Expected:\n" + tableRegion + "\n Found:\n" + tableRegion_);
                }
                // Reached only when all six tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4579355e78b07bf17a4b7acfdec8df13", "7a84bcdaf317e9a337dd1a3942b64362")).build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none needs a type converter.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(CartDao.class, Collections.emptyList());
        hashMap.put(IntroDao.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(RegionDao.class, Collections.emptyList());
        hashMap.put(RoleDao.class, Collections.emptyList());
        hashMap.put(UserDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The six names must match the
        // created tables, since only these are watched for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user", "cart", "notifications", "intro", "role", "region");
    }

    @Override
    public CartDao cartDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.cartDao != null) {
            return this.cartDao;
        }
        // The second check under the lock stops two threads that both saw null from building two
        // DAOs. The same pattern repeats in each getter below.
        synchronized (this) {
            if (this.cartDao == null) {
                this.cartDao = new CartDaoImpl(this);
            }
        }
        return this.cartDao;
    }

    @Override
    public IntroDao introDao() {
        if (this.introDao != null) {
            return this.introDao;
        }
        synchronized (this) {
            if (this.introDao == null) {
                this.introDao = new IntroDaoImpl(this);
            }
        }
        return this.introDao;
    }

    @Override
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDaoImpl(this);
            }
        }
        return this.notificationDao;
    }

    /**
     * Returns a RegionDao built from RegionDaoImpl, in the same once-only way as the other
     * getters.
     */
    @Override
    public RegionDao regionDao() {
        if (this.regionDao != null) {
            return this.regionDao;
        }
        synchronized (this) {
            if (this.regionDao == null) {
                this.regionDao = new RegionDaoImpl(this);
            }
        }
        return this.regionDao;
    }

    @Override
    public RoleDao roleDao() {
        if (this.roleDao != null) {
            return this.roleDao;
        }
        synchronized (this) {
            if (this.roleDao == null) {
                this.roleDao = new RoleDaoImpl(this);
            }
        }
        return this.roleDao;
    }

    @Override
    public UserDao userDao() {
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
        }
        return this.userDao;
    }
}
