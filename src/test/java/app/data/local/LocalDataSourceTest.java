/*
 * Robolectric tests of LocalDataSource over a fresh in-memory Room database per test, so no rows
 * carry from one test to the next. One test walks a session from empty through save, email change
 * and role change to logout. The other checks cart merging, ordering, quantity updates, counts and
 * deletion. Flows are read by collecting their first value inside runBlocking.
 */
package app.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.model.UserProfile;

import com.quatetra.app.data.database.AppDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import model.CartItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Room database (the AppDatabase_Impl and DAO implementations Room generates) through LocalDataSource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataSourceTest {
    private AppDatabase database;
    private LocalDataSource local;

    @Before
    public void open() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread without Room
        // rejecting them.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        local = new LocalDataSourceImpl(database);
    }

    @After
    public void close() {
        database.close();
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // Calls the suspend function first from Java by passing it the continuation that
        // runBlocking hands the lambda.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void sessionIsSavedReadBackAndClearedOnLogout() throws Exception {
        // A new database has no session, so the key and the user both start null.
        assertNull(local.getKey());
        assertNull(local.loadSessionUser());

        // The fifth argument is the key read back on the next line.
        local.saveState(new UserProfile(7, "Sari", "sari@mail.id", "81234567", "token-7", "", null, null, "", "", null, null));
        assertEquals("token-7", local.getKey());

        // Changing the email brings a new token.
        local.detail("sari@shop.id", "token-8");
        // The role steps act on the session saved above. The assertions read the user and the role
        // back through their flows.
        local.removeItem(2);
        local.updateItem(2, "Reseller", "Buys in bulk");
        UserProfile user = first(local.getUser());
        assertEquals("token-8", user.key);
        assertEquals("sari@shop.id", user.email);
        assertEquals(Integer.valueOf(2), user.idRole);
        assertTrue(local.fetchRole());
        assertEquals("Reseller", first(local.getRole()).name);

        // notifyZeroCount clears the session, so afterwards the key and user are null and no role
        // is found.
        local.notifyZeroCount();
        assertNull(local.getKey());
        assertNull(local.loadSessionUser());
        assertFalse(local.fetchRole());
    }

    @Test
    public void cartAddsUpQuantitiesUpdatesAndListsNewestFirst() throws Exception {
        // As the assertions read them, the second argument is the time, the sixth the quantity and
        // the seventh the discount.
        local.addToCart(new CartItem(1, 1000L, "Beras", "beras.png", 12000, 2, 0.0, 24000, 5.0));
        local.addToCart(new CartItem(2, 3000L, "Gula", "gula.png", 15000, 1, 10.0, 15000, 1.0));
        // Same id again: only the quantity grows, to 2 + 3.
        local.addToCart(new CartItem(1, 5000L, "Beras", "beras.png", 12000, 3, 0.0, 36000, 5.0));

        // The list is newest first by time. Item 2 at 3000 comes before item 1, which keeps its
        // first time of 1000 even after the merge at 5000.
        List<CartItem> items = first(local.getCartItems());
        assertEquals(2, items.size());
        assertEquals(2, items.get(0).id);
        assertEquals(Double.valueOf(10.0), items.get(0).discount);
        assertEquals(1, items.get(1).id);
        assertEquals(Integer.valueOf(5), items.get(1).qty);
        assertEquals(1000L, items.get(1).time);

        // Sets item 2's quantity to 4 outright rather than adding to it.
        local.updateQuantity(2, 4);
        assertEquals(Integer.valueOf(4), first(local.getCartItems()).get(0).qty);
        // The count is the number of rows, 2, not the sum of their quantities.
        assertEquals(Integer.valueOf(2), first(local.countCart()));

        local.deleteCart(1);
        assertEquals(Integer.valueOf(1), first(local.countCart()));
        // clearCache empties the cart, so the count drops to 0.
        local.clearCache();
        assertEquals(Integer.valueOf(0), first(local.countCart()));
    }
}
