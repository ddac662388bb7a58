/*
 * Runs RepositoryImpl over the real remote and local data sources against a local HTTP backend
 * started for each test, with the session kept in an in-memory Room database. The tests check
 * three things. A login stores a key that lets the next call succeed. A key the server refuses
 * ends as Failure.ServerError. A stopped server and a missing active network both end as
 * Failure.NetworkConnection.
 */
package app.pipeline

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.local.LocalDataSourceImpl
import app.data.remote.RemoteDataSourceImpl
import app.domain.result.GenericResponse
import app.domain.result.ShoppingListResponse
import app.failure.Failure
import app.model.UserProfile
import app.result.ResponseHandle
import app.ui.NetworkHandler
import backend.ShopBackend
import com.google.gson.Gson
import com.quatetra.app.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Repository -> RemoteDataSourceImpl -> Retrofit against the backend stand-in, session in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryErrorPathTest {
    private lateinit var backend: ShopBackend
    private lateinit var database: AppDatabase
    private lateinit var local: LocalDataSourceImpl
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() {
        // The backend is started fresh in every setUp and stopped in tearDown.
        backend = ShopBackend.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        local = LocalDataSourceImpl(database)
        // A plain OkHttpClient and Gson, so only the data sources' own handling shapes the
        // results.
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        repository = RepositoryImpl(RemoteDataSourceImpl(NetworkHandler(context), retrofit), local)
    }

    @After
    fun tearDown() {
        database.close()
        backend.stop()
    }

    /**
     * Stores a session whose fifth argument is the key that local.key then returns.
     */
    private fun signInAs(key: String) =
        local.saveState(UserProfile(1, "Demo", "demo@example.com", "81234567890", key, "", null, null, "", "", null, null))

    @Test
    fun loginSavesTheSessionAndItsKeyAuthorizesTheNextCall() = runBlocking {
        val login = repository.phoneLogin("81234567890", "fcm-token")
        // The Success has to wrap a GenericResponse whose success flag is true.
        assertTrue((login as ResponseHandle.Success).value.let { it is GenericResponse && it.success })
        // No session was stored before the login, so the key has to come from it.
        assertTrue(local.key!!.isNotEmpty())

        // This call uses the stored session, so it succeeds only if the login left a usable key.
        val detail = repository.getProductDetail(1)
        val product = ((detail as ResponseHandle.Success).value as ShoppingListResponse).list
        assertEquals("Bayam Hijau", product.name)
    }

    @Test
    fun aRejectedTokenEndsAsServerError() = runBlocking {
        // Stores a key the server does not accept.
        signInAs("not-a-key")
        val result = repository.getProductDetail(1)
        // The refusal comes back as ResponseHandle.Empty holding the shared ServerError object,
        // checked by identity.
        assertSame(Failure.ServerError, (result as ResponseHandle.Empty).failure)
    }

    @Test
    fun noNetworkOrNoServerEndsAsNetworkConnection() = runBlocking {
        signInAs("demo-key")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric starts with a connected network, so the first failure below comes from the
        // stopped server alone.
        assertTrue(NetworkHandler(context).isConnected)

        // With the server down but the network up, the call still maps to NetworkConnection.
        backend.stop()
        assertSame(Failure.NetworkConnection, (repository.getProductDetail(1) as ResponseHandle.Empty).failure)

        // With no active network as well, a different repository call ends with the same failure.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertSame(Failure.NetworkConnection, (repository.fetchSummary() as ResponseHandle.Empty).failure)
    }
}
