package app.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.domain.result.RecipeDetailResponse
import app.pipeline.Repository
import app.result.ResponseHandle
import app.testkit.ScreenTest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quatetra.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** J33-J39 from the app's start, signed in as the demo buyer (user 1, author of recipe 1 "Sayur Bayam Bening"). */
@RunWith(RobolectricTestRunner::class)
class RecipeScreensTest : ScreenTest() {
    private val repo get() = GlobalContext.get().koin.get<Repository>()

    @Before
    fun signIn() = runBlocking<Unit> {
        repo.phoneLogin("81234567890", "fcm-token")
        repo.updateRegion(1, "Bandung Kota", 1)
    }

    @Test
    fun j37_editScreenLoadsTheRecipeSavesAChangeAndDeletesIt() {
        val edit = open(EDIT, Intent().putExtra("ID", 1))
        val title = edit.findViewById<EditText>(R.id.inputTitle)
        waitFor { title.text.toString() == "Sayur Bayam Bening" }
        title.setText("Sayur Bayam Jagung")
        edit.findViewById<View>(R.id.btn).performClick()
        waitFor { edit.isFinishing }
        assertEquals("Sayur Bayam Jagung", serverTitle(1))

        val again = open(EDIT, Intent().putExtra("ID", 1))
        waitFor { again.findViewById<EditText>(R.id.inputTitle).text.isNotEmpty() }
        again.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { again.isFinishing }
        assertEquals(null, serverTitle(1))
    }

    /** The recipe's title as the server has it, null when it is gone. */
    private fun serverTitle(id: Int): String? = runBlocking {
        runCatching { (repo.getRecipeDetail(id) as? ResponseHandle.Success<*, RecipeDetailResponse>)?.value?.data?.title }.getOrNull()
    }

    companion object {
        private const val EDIT = "com.quatetra.app.mvvm.recipe.me.edit.RecipeEditActivity"
    }
}
