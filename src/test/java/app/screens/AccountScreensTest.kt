/*
 * Drives the account screens end to end under Robolectric, signed in afresh before every test, by
 * opening activities, tapping views and waiting until their rows, dialogs and toasts match what
 * the repository reports. Each test first reads its expected values from repo through the blocking
 * helpers at the bottom of the class: order counts, balance, addresses or user. It then acts on
 * the screen and reads the repository again, so a check passes only when the change reached stored
 * data and not just the view. Row text is gathered by walking each row's whole view tree, so
 * assertions do not depend on how the layout nests its text. Sheets and confirmations are taken as
 * the latest dialog after the main looper is idled, so each tap that opens one must come before
 * the lookup that reads it.
 */
package app.screens

import app.testkit.ScreenTest

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.domain.result.OrderListResponse
import app.domain.result.PointsResponse
import app.model.UserProfile
import app.result.ResponseHandle
import app.util.AppUtils
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quatetra.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J26-J29 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer (Demo Pembeli, demo@shop.example, born 1990-05-17, female, balance Rp150.000, two saved
 * addresses in Bandung Kota): the account tab and logout, the profile, saved addresses, the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ScreenTest() {
    /**
     * Runs before every test so each one starts signed in; j26 logs out, and the next test relies
     * on this sign-in running again.
     */
    @Before
    fun signIn() = signInDemoBuyer()

    @Test
    fun j26_accountTabShowsOrderCountsMenuOpensWalletAndLogoutReturnsToLogin() {
        val counts = summary()
        val main = open(MAIN)
        // The status rows bind only after the tab is shown, so the wait below is for position 1,
        // the second row, before either row is read.
        main.findViewById<BottomNavigationView>(R.id.nav)!!.selectedItemId = R.id.nav_account
        waitFor { main.findViewById<RecyclerView>(R.id.rvOrderStatus)?.findViewHolderForAdapterPosition(1) != null }
        // The first status row must carry both its label and its count in some text view of the
        // row.
        val waiting = texts(main.row(R.id.rvOrderStatus, 0))
        assertTrue(waiting.contains("Waiting") && waiting.contains(counts.points.toString()))
        assertTrue(texts(main.row(R.id.rvOrderStatus, 1)).contains(counts.change.toString()))
        // The hidden home tab has its own recyclerView: the menu is the account tab's.
        val account = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is account.AccountFragment }.requireView()
        // The account menu is expected to have nine rows.
        assertEquals(9, account.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)

        // Menu row 2 is the wallet.
        account.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // nextStartedActivity removes the recorded intent, so the later peek for Splash sees only
        // the intent started by logout.
        assertEquals(WALLET, shadowOf(main).nextStartedActivity.component!!.className)

        // Logout asks first; confirmed, the session is gone and Splash sends the user to Login.
        main.findViewById<View>(R.id.viewLogout)!!.performClick()
        // Without the positive tap on the confirmation the session stays and Splash is never
        // started.
        confirmDialog()
        // peek keeps the intent in place, and the wait covers the work that runs between the
        // confirmation and the start of Splash.
        waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == SPLASH }
        // A null user means the stored profile went with the session.
        assertNull(user())
        // Splash is opened on its own with no session, so it must route to Login.
        val splash = open(SPLASH)
        waitFor { shadowOf(splash).peekNextStartedActivity()?.component?.className == LOGIN }
    }

    @Test
    fun j27_profileShowsTheUserAndKeepsChangedEmailBirthDateAndGender() {
        val profile = open(PROFILE)
        // Five rows: name, email, phone, birth date and gender, in the order the indexes below use
        // them.
        waitFor { profile.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 5 }
        assertTrue(texts(profile.row(R.id.recyclerView, 0)).contains("Demo Pembeli"))
        // The stored 1990-05-17 is shown day first, as 17-05-1990.
        assertTrue(texts(profile.row(R.id.recyclerView, 3)).contains("17-05-1990"))
        // Name and phone rows have no edit button.
        assertEquals(View.INVISIBLE, editButton(profile, 0).visibility)
        assertEquals(View.INVISIBLE, editButton(profile, 2).visibility)

        // An empty email is refused with the sheet's message; a new one is kept.
        var sheet = edit(profile, 1)
        // Tapped before anything is typed, so the sheet's empty check must fire and the sheet
        // stays open for the retry below.
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        assertEquals("This field cannot be empty", toast())
        sheet.findViewById<EditText>(R.id.input)!!.setText("demo.baru@shop.example")
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        // The sheet closes only after a successful save, so waiting on both the toast and the
        // dismissal proves the save finished.
        waitFor { toast() == "Profile updated" && !sheet.isShowing }
        waitFor { texts(profile.row(R.id.recyclerView, 1)).contains("demo.baru@shop.example") }
        // Checks the stored profile as well as the row, so a change that only reached the list
        // would fail here.
        assertEquals("demo.baru@shop.example", user()!!.email)

        // Birth date through the date picker.
        sheet = edit(profile, 3)
        // The picker is shown through the looper, so it is idled before getLatestDialog reads it.
        sheet.findViewById<View>(R.id.inputDOB)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so (2000, 0, 2) is 2 January 2000, which the row
            // shows as 02-01-2000.
            updateDate(2000, 0, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle() // the dialog button delivers its click through a message
        // Saves the sheet only after the picked date has reached its field.
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        waitFor { texts(profile.row(R.id.recyclerView, 3)).contains("02-01-2000") }

        // Gender: male.
        sheet = edit(profile, 4)
        // Picking male and saving shows the label Laki - Laki in row 4 and stores gender as 1.
        sheet.findViewById<View>(R.id.btnMale)!!.performClick()
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        waitFor { texts(profile.row(R.id.recyclerView, 4)).contains("Laki - Laki") }
        assertEquals(1, user()!!.gender)
    }

    @Test
    fun j28_addressIsAddedWithAVillageEditedAndDeleted() {
        // Built through a controller instead of open() so the test can later drive the activity's
        // lifecycle step by step.
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(ADDRESS) as Class<Activity>, Intent().setClassName(app, ADDRESS)).setup()
        val screen = controller.get()
        val list = { screen.findViewById<RecyclerView>(R.id.recyclerView)!! }
        // Waits until the list matches the repository count; that count is the baseline for every
        // later step.
        waitFor { list().adapter?.itemCount == addresses().size }
        val before = addresses().size

        // Leaving the screen and coming back loads the list again: each address once.
        controller.pause().stop().restart().start().resume()
        idle()
        // Gives a late reload time to arrive, so the wait on the next line cannot pass on the old
        // list before a duplicate shows up.
        Thread.sleep(300)
        waitFor { list().adapter!!.itemCount == before }

        // Add: the sheet for the user's region, a village found by name, the street and recipient.
        screen.findViewById<View>(R.id.btnAdd)!!.performClick()
        // The add sheet appears only after the click is processed, so the test waits for any
        // dialog before taking the latest.
        waitFor { ShadowDialog.getLatestDialog() != null }
        var sheet = latestDialog()
        // The finder opens over the add sheet and becomes the latest dialog, while the sheet
        // variable still points at the add sheet.
        sheet.findViewById<View>(R.id.btnFind)!!.performClick()
        val finder = latestDialog()
        finder.findViewById<EditText>(R.id.inputSearch)!!.setText("Antapani")
        // Search results bind asynchronously, so the test waits for the first bound row to mention
        // Antapani before tapping it.
        waitFor { finder.findViewById<RecyclerView>(R.id.recyclerView)!!.firstRowHas("Antapani") }
        finder.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { !finder.isShowing }
        // The chosen village fills the sheet's long address field, shown here by the text Antapani
        // Tengah.
        assertTrue(sheet.findViewById<TextView>(R.id.inputLongAddress)!!.text.contains("Antapani Tengah"))
        sheet.findViewById<EditText>(R.id.inputAddress)!!.setText("Jl. Kenari No. 7")
        sheet.findViewById<EditText>(R.id.inputPickName)!!.setText("Bu Demo")
        sheet.findViewById<EditText>(R.id.inputPickPhone)!!.setText("081200001111")
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        // Both the toast and one more stored address are needed, so an add that only updated the
        // screen fails.
        waitFor { toast() == "Address saved" && addresses().size == before + 1 }
        waitFor { list().adapter!!.itemCount == before + 1 }
        // single() fails if no address or more than one has this recipient, so a doubled save is
        // caught here too.
        val added = addresses().single { it.pickName == "Bu Demo" }

        // Edit: the row opens the filled sheet; the new recipient is kept.
        val position = (0 until list().adapter!!.itemCount).first { texts(screen.row(R.id.recyclerView, it)).any { t -> t.contains("Bu Demo") } }
        // The row is found by its text because the new address's place in the list is not fixed.
        screen.row(R.id.recyclerView, position).performClick()
        sheet = latestDialog()
        // The edit sheet opens filled from the tapped address.
        assertEquals("Jl. Kenari No. 7", sheet.findViewById<EditText>(R.id.inputAddress)!!.text.toString())
        sheet.findViewById<EditText>(R.id.inputPickName)!!.setText("Pak Demo")
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        // The address is looked up by its id, so the check holds even if the list's order changes
        // after the edit.
        waitFor { toast() == "Address updated" && addresses().single { it.id == added.id }.pickName == "Pak Demo" }

        // Delete: asked first, then the row is gone.
        waitFor { list().adapter!!.itemCount == before + 1 && !sheet.isShowing }
        screen.row(R.id.recyclerView, position).performClick()
        sheet = latestDialog()
        // Delete opens a confirmation; nothing is removed until confirmDialog taps its positive
        // button.
        sheet.findViewById<View>(R.id.btnDelete)!!.performClick()
        confirmDialog()
        waitFor { toast() == "Address deleted" && addresses().none { it.id == added.id } }
        waitFor { list().adapter!!.itemCount == before }
    }

    @Test
    fun j29_walletShowsBalanceAndHistoryAndAWithdrawalLowersTheBalance() {
        // Read before the screen opens, so every balance check compares with the backend's current
        // value.
        val balance = saldo()
        val wallet = open(WALLET)
        // Formatted through AppUtils.formatRupiah so the text matches whatever form the screen
        // uses.
        waitFor { wallet.findViewById<TextView>(R.id.nominalSaldo)!!.text.toString() == AppUtils.formatRupiah(balance) }

        // Below the server's minimum: its message shows and the sheet stays open.
        val small = filled(withdrawSheet(wallet, "5000"))
        small.findViewById<View>(R.id.btn)!!.performClick()
        waitFor { toast() == "Minimal penarikan Rp10000" }
        assertTrue(small.isShowing)
        // Closed by hand so the next sheet is the only one showing.
        small.dismiss()

        // 20000 is above the minimum, so this request is accepted.
        val sheet = filled(withdrawSheet(wallet, "20000"))
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        waitFor { toast() == "Withdrawal requested" && !sheet.isShowing }
        // With the demo buyer's Rp150.000 this is 150000 - 20000 = 130000, in the screen and in
        // the repository alike.
        waitFor { wallet.findViewById<TextView>(R.id.nominalSaldo)!!.text.toString() == AppUtils.formatRupiah(balance - 20000) }
        assertEquals(balance - 20000, saldo())
        // History rows start as placeholders, so the test waits until the first bound row shows
        // the new withdrawal.
        waitFor { wallet.findViewById<RecyclerView>(R.id.recyclerView)!!.firstRowHas(AppUtils.formatRupiah(20000)) }
        assertTrue(wallet.findViewById<RecyclerView>(R.id.recyclerView)!!.firstRowHas("Menunggu")) // pending
        // The amount line is the row's value, its date the date.
        val row = wallet.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.getTag(R.id.dataBinding) as app.databinding.HistoryItemBaseBinding
        assertEquals("Penarikan Saldo Sebesar " + AppUtils.formatRupiah(20000), row.valueText.text.toString())
        // The date must be present and must not hold an amount, so a swap of the value and date
        // fields fails here.
        assertTrue(row.dateText.text.toString(), row.dateText.text.isNotEmpty() && !row.dateText.text.contains("Rp"))
    }

    @Test
    fun j29_withdrawalWithAnEmptyFieldGetsTheCodesMessage() {
        val balance = saldo()
        val wallet = open(WALLET)
        // No amount: the wallet screen refuses to open the sheet.
        wallet.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // With no amount, the wallet screen shows its own message and opens no sheet.
        assertEquals("The amount is below the minimum withdrawal", toast())
        // Nor for an amount past the whole numbers the screen reads.
        wallet.findViewById<EditText>(R.id.inputNominal)!!.setText("99999999999")
        wallet.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertEquals("The amount is below the minimum withdrawal", toast())

        // No account number: the sheet refuses, nothing is sent.
        val sheet = withdrawSheet(wallet, "15000")
        // The account number field is left empty on purpose.
        sheet.findViewById<EditText>(R.id.inputBank)!!.setText("bca")
        sheet.findViewById<EditText>(R.id.inputAn)!!.setText("Demo Pembeli")
        sheet.findViewById<View>(R.id.btn)!!.performClick()
        assertEquals("Please fill in all fields", toast())
        assertTrue(sheet.isShowing)
        // The balance stays the same, which shows no withdrawal reached the server.
        assertEquals(balance, saldo())
    }

    /**
     * Fills bank, account number and holder name, and returns the same dialog through apply so the
     * call can be chained.
     */
    private fun filled(sheet: Dialog) = sheet.apply {
        findViewById<EditText>(R.id.inputBank)!!.setText("bca")
        findViewById<EditText>(R.id.inputRek)!!.setText("1234567")
        findViewById<EditText>(R.id.inputAn)!!.setText("Demo Pembeli")
    }

    /**
     * The sheet opens only if the amount passes the wallet screen's own check; otherwise the
     * returned dialog is just the last one shown.
     */
    private fun withdrawSheet(wallet: Activity, amount: String): Dialog {
        wallet.findViewById<EditText>(R.id.inputNominal)!!.setText(amount)
        wallet.findViewById<View>(R.id.btnSubmit)!!.performClick()
        return latestDialog()
    }

    /**
     * Taps the row's edit button and returns the sheet it opens.
     */
    private fun edit(profile: Activity, position: Int): Dialog {
        editButton(profile, position).performClick()
        return latestDialog()
    }

    /** The row's edit button: the only button of an item_profile row. */
    private fun editButton(profile: Activity, position: Int): View =
        views(profile.row(R.id.recyclerView, position)).single { it is android.widget.Button }

    /**
     * Idles first so a dialog posted to the looper is created; getLatestDialog returns the newest
     * dialog created, even one already dismissed.
     */
    private fun latestDialog(): Dialog {
        idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * The latest dialog must be a MaterialDialog, or the cast fails the test.
     */
    private fun confirmDialog() {
        (latestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    /** The latest toast's text; AppUtils.showToast puts it in its own view. */

    private fun summary(): PointsResponse.PointsData = runBlocking {
        (repo.fetchSummary() as ResponseHandle.Success<*, PointsResponse>).value.data
    }

    /**
     * Reads the total from a Success of repo.listPromos; any other result fails the cast and the
     * test.
     */
    private fun saldo(): Int = runBlocking {
        (repo.listPromos() as ResponseHandle.Success<*, app.domain.result.CountOnlyResponse>).value.data.total
    }

    /**
     * The orders list of repo.getCategory(1); as with saldo, a non-Success result fails the cast.
     */
    private fun addresses(): List<OrderListResponse.OrderList.OrderSummary> = runBlocking {
        (repo.getCategory(1) as ResponseHandle.Success<*, OrderListResponse>).value.data.orders
    }

    /**
     * Takes the first value of the user flow, which is null once the user has logged out.
     */
    private fun user(): UserProfile? = runBlocking { repo.getUser().first() }

    /**
     * Fails with a null error if the position has no view holder yet, so callers wait for the row
     * to bind first.
     */
    private fun Activity.row(listId: Int, position: Int): View =
        findViewById<RecyclerView>(listId)!!.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Visits the view and all of its descendants depth first, with each parent before its
     * children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Text of every TextView in the subtree, in the order views() visits them.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Skeleton placeholder rows come first; this waits for a bound row. */
    private fun RecyclerView.firstRowHas(text: String): Boolean =
        findViewHolderForAdapterPosition(0)?.let { texts(it.itemView).any { t -> t.contains(text) } } == true


    /**
     * Screens are named by class name and started through Class.forName.
     */
    companion object {
        private const val MAIN = "com.quatetra.app.mvvm.main.MainActivity"
        private const val SPLASH = "com.quatetra.app.mvvm.splash.SplashActivity"
        private const val LOGIN = "com.quatetra.app.mvvm.login.LoginActivity"
        private const val PROFILE = "com.quatetra.app.mvvm.profile.ProfileActivity"
        private const val ADDRESS = "com.quatetra.app.mvvm.address.main.AddressActivity"
        private const val WALLET = "com.quatetra.app.mvvm.wallet.WalletActivity"
    }
}
