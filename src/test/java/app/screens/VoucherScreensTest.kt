package app.screens

import app.testkit.ScreenTest

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.domain.result.CountResponse
import app.pipeline.Repository
import app.result.ResponseHandle
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quatetra.app.R
import com.quatetra.app.mvvm.voucher.detail.VoucherDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.item.CardItem

/** J31 from the app's start, signed in as the demo buyer (500 points). */
@RunWith(RobolectricTestRunner::class)
class VoucherScreensTest : ScreenTest() {
    private val repo get() = GlobalContext.get().koin.get<Repository>()

    @Before
    fun signIn() = runBlocking<Unit> {
        repo.phoneLogin("81234567890", "fcm-token")
    }

    @Test
    fun j31_redeemingVoucherWithPointsLowersThePoints() {
        val before = points()
        // Seed voucher 1 "Potongan 10rb" costs 50 points.
        val voucher = CardItem(1, "voucher-10.png", "Potongan 10rb", "Potongan Rp10.000", "2099-12-31 23:59:59",
            100, 1, 10000, 1, 50, 50000, 1, "Belanja", "Belanja", 0)
        val intent = Intent(app, VoucherDetailActivity::class.java).putExtra("STATUS", 2).putExtra("DATA", voucher)
        val activity = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Potongan 10rb", activity.findViewById<TextView>(R.id.name).text.toString())

        activity.findViewById<View>(R.id.btn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.voucher_success_redeem), ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(before - 50, points())
    }

    private fun points(): Int = runBlocking {
        (repo.getRewardPoints() as ResponseHandle.Success<*, CountResponse>).value.data.total
    }


}
