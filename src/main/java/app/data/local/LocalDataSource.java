/*
 * Declares every local read and write: one-shot reads and writes on the session row, role, region,
 * notification counts and cart. It also declares Flows that emit again when those tables change.
 * Writers return nothing, so callers see a change through the matching Flow.
 */
package app.data.local;

import java.util.List;

import app.model.Role;
import app.model.UserProfile;
import app.region.Region;

import kotlinx.coroutines.flow.Flow;

import model.CartItem;
import model.NotificationItem;

/**
 * Room side of the repository. The session is the first row of table user; its key is the API
 * token. Member names are the ones the repository handlers in app/pipeline call.
 */
public interface LocalDataSource {

    /** Stores the signed-in user (login, register). */
    void saveState(UserProfile user);

    /** The session row, or null when nobody is signed in. */
    UserProfile loadSessionUser();

    /**
     * Emits the first user row, and emits again as it changes.
     */
    Flow<UserProfile> getUser();

    /** The API token, or null when nobody is signed in. */
    String getKey();

    /** New email with the token the server issued for it. */
    void detail(String email, String key);

    /** New phone with the token the server issued for it. */
    void orderGroup(String phone, String key);

    /** New name. */
    void transactionDone(String name);

    /** New birth date. */
    void remove(String dob);

    /** New gender. */
    void addressList(int gender);

    /**
     * Birth date and gender in one update.
     */
    void save(String dob, int gender);

    /** New profile photo. */
    void saveProfile(String photo);

    /** The user's role id. */
    void removeItem(int idRole);

    /** Replaces the stored role. */
    void updateItem(int id, String name, String description);

    /** The user's region id. */
    void removeEntry(int idRegion);

    /** Replaces the stored region. */
    void transactionCancel(int id, String name, Integer idCity);

    /** Empties the cart. */
    void clearCache();

    /** Logout: removes the session, role, region and cart. */
    void notifyZeroCount();

    /** True when a role has been chosen. */
    boolean fetchRole();

    /**
     * The first role row; updateItem keeps that table to one row.
     */
    Flow<Role> getRole();

    /**
     * The stored region; transactionCancel keeps one row.
     */
    Flow<Region> getRegion();

    /** True when the intro slides are to be shown. */
    boolean getIntro();

    /** Stores the notification and inbox counts. */
    void addNotification(NotificationItem item);

    Flow<NotificationItem> notificationFlow();

    /**
     * The whole cart, emitted again after cart writes.
     */
    Flow<List<CartItem>> getCartItems();

    /**
     * The cart count from the cart DAO's count.
     */
    Flow<Integer> countCart();

    /** Adds the item, or adds its qty to the stored one when the id is already in the cart. */
    void addToCart(CartItem item);

    /**
     * Sets the qty of the cart row with this id.
     */
    void updateQuantity(int id, int qty);

    /**
     * Removes the cart row with this id.
     */
    void deleteCart(int id);
}
