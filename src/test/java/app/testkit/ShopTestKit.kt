/*
 * Builds, for each test, a repository stack shared with no other test: a fresh ShopBackend, an
 * in-memory Room database and the real RepositoryImpl, whose remote side reaches that backend
 * through Retrofit and Gson. KitTest opens a kit before each test, optionally logs the demo phone
 * in, and closes the kit after. View-model coroutines resume on the main thread, so the await
 * helpers drain Robolectric's main looper in a polling loop until a job ends or a LiveData holds a
 * wanted value.
 */
package app.testkit

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.local.LocalDataSourceImpl
import app.data.remote.RemoteDataSourceImpl
import app.pipeline.RepositoryImpl
import app.ui.NetworkHandler
import backend.ShopBackend
import com.quatetra.app.data.database.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend stand-in, an in-memory Room database and the real repository over both. */
class ShopTestKit {
    val backend: ShopBackend = ShopBackend.start(0)
    /**
     * Room refuses queries on the main thread unless they are allowed; the tests call DAOs and
     * blocking repository methods from that thread.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    val local = LocalDataSourceImpl(database)
    val repository = RepositoryImpl(
        RemoteDataSourceImpl(
            object : NetworkHandler(ApplicationProvider.getApplicationContext()) {
                // Reports a connection whatever state the device is in.
                override val isConnected = true
            },
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        ),
        local
    )

    /**
     * Runs after every test, so no test leaves its backend running or its database open.
     */
    fun close() {
        database.close()
        backend.stop()
    }
}

/** Base of the tests on the kit: a fresh kit for each test, the demo buyer signed in unless [signedIn] is false. */
abstract class KitTest(private val signedIn: Boolean = true) {
    protected lateinit var kit: ShopTestKit
    protected val repo get() = kit.repository

    @Before
    fun openKit() {
        kit = ShopTestKit()
        // Signs in before the test body runs, blocking until the backend has answered.
        if (signedIn) runBlocking { repo.phoneLogin("81234567890", "fcm-token") }
    }

    @After
    fun closeKit() = kit.close()
}

/** Runs the main looper until the job is done (view-model coroutines resume on the main thread). */
fun Job.await(): Job {
    val deadline = System.currentTimeMillis() + 10_000
    // isCompleted is also true for a cancelled or failed job, so the wait ends either way and the
    // test's assertions decide the outcome. After 10 seconds it gives up with
    // IllegalStateException.
    while (!isCompleted) {
        check(System.currentTimeMillis() < deadline) { "coroutine did not finish" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return this
}

/** Launches the block in the view model's scope and waits for it. */
fun ViewModel.run(block: suspend () -> Unit) {
    // This extension is imported explicitly, so in the tests it wins over the standard library's
    // run: there, x.run { } means launch in the view model's scope and wait for the job.
    viewModelScope.launch { block() }.await()
}

/** Runs the main looper until the LiveData holds a value that passes the check. */
fun <T> LiveData<T>.awaitValue(check: (T) -> Boolean = { true }): T {
    val deadline = System.currentTimeMillis() + 10_000
    // Only reads value and never observes, so a LiveData that computes only while observed stays
    // null and times out. A held null also counts as no value.
    while (value == null || !check(value!!)) {
        check(System.currentTimeMillis() < deadline) { "no value: $value" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return value!!
}
