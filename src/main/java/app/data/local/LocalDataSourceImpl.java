/*
 * Implements the local data source by passing each call straight to one DAO of the AppDatabase.
 * There are two exceptions: role and region replacements clear their table before inserting, and
 * logout clears four tables. No method adds threading or error handling, so each runs on the
 * caller's thread and DAO exceptions reach the caller.
 */
package app.data.local;

import java.util.List;

import app.model.Role;
import app.model.UserProfile;
import app.region.Region;

import com.quatetra.app.data.database.AppDatabase;

import kotlinx.coroutines.flow.Flow;

import model.CartItem;
import model.NotificationItem;

public final class LocalDataSourceImpl implements LocalDataSource {
    /**
     * The only state; the DAOs are taken from it on each call.
     */
    public final AppDatabase database;

    public LocalDataSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public void saveState(UserProfile user) {
        // Login and register write the session here; loadSessionUser and getUser read the first
        // row back.
        database.userDao().insert(user);
    }

    @Override
    public UserProfile loadSessionUser() {
        return database.userDao().getFirstUser();
    }

    @Override
    public Flow<UserProfile> getUser() {
        return database.userDao().observeFirstUser();
    }

    @Override
    public String getKey() {
        return database.userDao().getKey();
    }

    @Override
    public void detail(String email, String key) {
        // Email and token are written in one DAO call.
        database.userDao().updateEmailAndKey(email, key);
    }

    @Override
    public void orderGroup(String phone, String key) {
        database.userDao().updatePhoneAndKey(phone, key);
    }

    @Override
    public void transactionDone(String name) {
        database.userDao().updateName(name);
    }

    @Override
    public void remove(String dob) {
        database.userDao().updateDob(dob);
    }

    @Override
    public void addressList(int gender) {
        database.userDao().updateGender(gender);
    }

    @Override
    public void save(String dob, int gender) {
        database.userDao().updateDobAndGender(dob, gender);
    }

    @Override
    public void saveProfile(String photo) {
        database.userDao().updatePhoto(photo);
    }

    @Override
    public void removeItem(int idRole) {
        database.userDao().updateRole(idRole);
    }

    @Override
    public void updateItem(int id, String name, String description) {
        // The role table holds one row: the screens read its first row.
        database.roleDao().deleteAll();
        // If this insert fails after the delete, no role is left and fetchRole reports false.
        database.roleDao().insert(new Role(id, name, description));
    }

    @Override
    public void removeEntry(int idRegion) {
        database.userDao().updateRegion(idRegion);
    }

    @Override
    public void transactionCancel(int id, String name, Integer idCity) {
        // Same clear-then-insert as updateItem, keeping one region row for getRegion; idCity may
        // be null.
        database.regionDao().clear();
        database.regionDao().insert(new Region(id, name, idCity));
    }

    @Override
    public void clearCache() {
        database.cartDao().clear();
    }

    @Override
    public void notifyZeroCount() {
        // Clears user, role, region and cart in four separate calls; each Flow watching one of
        // these tables then emits its empty state.
        database.userDao().deleteAll();
        database.roleDao().deleteAll();
        database.regionDao().clear();
        database.cartDao().clear();
    }

    @Override
    public boolean fetchRole() {
        // True for any count above 0, so a table with more than one row still counts as chosen.
        return database.roleDao().count() > 0;
    }

    @Override
    public Flow<Role> getRole() {
        return database.roleDao().observeFirstRole();
    }

    @Override
    public Flow<Region> getRegion() {
        return database.regionDao().observe();
    }

    @Override
    public boolean getIntro() {
        return database.introDao().get();
    }

    @Override
    public void addNotification(NotificationItem item) {
        // Upsert inserts the item, or updates the row that has its key.
        database.notificationDao().upsert(item);
    }

    @Override
    public Flow<NotificationItem> notificationFlow() {
        return database.notificationDao().get();
    }

    @Override
    public Flow<List<CartItem>> getCartItems() {
        return database.cartDao().getAll();
    }

    @Override
    public Flow<Integer> countCart() {
        return database.cartDao().count();
    }

    @Override
    public void addToCart(CartItem item) {
        database.cartDao().upsert(item);
    }

    @Override
    public void updateQuantity(int id, int qty) {
        // Sets qty for the row with this id; an id not in the cart matches no row.
        database.cartDao().updateQty(id, qty);
    }

    @Override
    public void deleteCart(int id) {
        database.cartDao().deleteById(id);
    }
}
