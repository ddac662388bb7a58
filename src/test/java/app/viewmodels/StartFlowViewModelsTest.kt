/*
 * Walks a new user's start-up path through the view models with no one signed in at first: splash
 * routing, the phone check, OTP login or registration, birth date, role, region and the intro. The
 * private login helper repeats what the OTP screen does with the login use case's result. Tests
 * call it to sign in partway through, so later checks in the same test see the changed session in
 * the kit's repository. Expected lists and names come from the backend's data.
 */
package app.viewmodels

import android.app.Application
import app.auth.verify.VerifyViewModel
import app.mvvm.login.LoginViewModel
import app.profile.FillProfileViewModel
import app.region.ListViewModel
import app.region.RegionViewModel
import app.region.regionCoroutine
import app.region.updateRegionCoroutine
import app.roles.RoleViewModel
import app.roles.updateRole
import app.splash.viewmodel.SplashViewModel
import app.testkit.KitTest
import app.testkit.await
import app.testkit.awaitValue
import app.testkit.run
import app.usecase.BirthdateQuery
import app.usecase.ChangePassword
import app.usecase.CountPendingOrders
import app.usecase.GetBanners
import app.usecase.ListOrders
import app.usecase.PhoneCheck
import app.usecase.PhoneLogin
import app.usecase.RegisterUser
import app.usecase.UpdateOrderStatus
import app.usecase.UserByToken
import intro.IntroDataLoader
import intro.IntroViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notificationitem.NotificationItem
import option.OptionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J01-J08: splash routing, login check, OTP sign-in/up, birth date, role, region and intro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartFlowViewModelsTest : KitTest(signedIn = false) {
    /** What OtpResultListener does with the use case's answer. */
    private fun VerifyViewModel.login(phone: String) = run {
        // Runs in the view model's scope and waits. A failure goes to handleFailure, and a success
        // is posted into mutableAuthResult, where authResult shows it.
        loginUseCase.execute(PhoneLogin.Params(phone, "fcm-token")).fold(::handleFailure) { mutableAuthResult.value = it }
    }

    @Test
    fun splashRoutesByUserAndRole() {
        // The same view model's checks are run again after each change to the session.
        val splash = SplashViewModel(ListOrders(repo), UserByToken(repo), repo)
        splash.checkUsers().await()
        splash.checkRole().await()
        assertEquals(false, splash.isLoading.value) // nobody signed in: login screen
        assertEquals(false, splash.roleResult.value)

        // A throwaway VerifyViewModel: only the session it stores through the repository matters
        // here.
        VerifyViewModel(PhoneLogin(repo), RegisterUser(repo)).login("81234567890")
        splash.checkUsers().await()
        splash.checkRole().await()
        assertEquals(true, splash.isLoading.value) // signed in without a role: role screen
        assertEquals(false, splash.roleResult.value)

        val role = RoleViewModel(GetBanners(repo), ChangePassword(repo))
        val roles = role.roles.awaitValue()
        assertEquals(listOf("Ibu Rumah Tangga", "Pemilik Warung", "Pemilik Rumah Makan"), roles.map { (it as OptionModel).name })
        val chosen = roles[1] as OptionModel
        // Submits the second role with its own id, name and description.
        role.run { role.updateRole(chosen.id, chosen.name, chosen.description) }
        assertTrue(role.submitResult.value!!.success)
        assertEquals(false, role.success.value)
        splash.checkRole().await()
        assertEquals(true, splash.roleResult.value) // role chosen: main screen

        splash.updateToken("next-fcm-token").await()
        assertEquals(true, splash.tokenUpdated.value)
    }

    @Test
    fun loginAndOtpResults() {
        val login = LoginViewModel(PhoneCheck(repo))
        fun check(phone: String) = login.run {
            // Set to true first, so a later false comes from this check and not from the starting
            // state.
            login.loading.value = true
            login.phoneCheck(PhoneCheck.Params(phone)).either(login::handleFailure) {
                login.loading.value = false
                login.loginResult.value = it
            }
        }
        check("81234567890")
        assertTrue(login.loginResult.value!!.success) // registered: on to the SMS code
        check("89999999999")
        assertFalse(login.loginResult.value!!.success) // unknown number: register first
        assertEquals(false, login.loading.value)

        val verify = VerifyViewModel(PhoneLogin(repo), RegisterUser(repo))
        // The unknown number cannot log in until it is registered.
        verify.login("89999999999")
        assertFalse(verify.authResult.value!!.success) // OtpFragment shows the error
        verify.run {
            // Registering the same number then succeeds and writes the new user into the kit's
            // local session.
            verify.registerUseCase.execute(
                RegisterUser.RegisterUserParams("Budi", "budi.baru@shop.example", "89999999999", "fcm-token", "DEMO01")
            ).fold(verify::handleFailure) { verify.mutableAuthResult.value = it }
        }
        assertTrue(verify.authResult.value!!.success) // registered: birth date and gender next
        assertEquals("Budi", kit.local.loadSessionUser().name)

        val fill = FillProfileViewModel(BirthdateQuery(repo))
        fill.changeFillProfile("1995-01-02", 1)
        assertTrue(fill.result.awaitValue().success)
        assertEquals(false, fill.dobSaved.value)
        // The birth date also reaches the locally stored session user.
        assertEquals("1995-01-02", kit.local.loadSessionUser().dob)
    }

    @Test
    fun regionListSaveAndIntro() {
        VerifyViewModel(PhoneLogin(repo), RegisterUser(repo)).login("81234567890")
        val list = ListViewModel(CountPendingOrders(repo))
        list.run { list.regionCoroutine() }
        assertEquals(false, list.empty.value)
        val regions = list.items.value!!.map { it as NotificationItem }
        assertEquals(listOf("Bandung Kota", "Bandung Timur", "Cimahi"), regions.map { it.title })

        val region = RegionViewModel(UpdateOrderStatus(repo), repo)
        assertEquals(true, region.submitting.awaitValue()) // a new user goes on to the intro
        // Saves the third region, Cimahi, passing its notificationId, title and count fields as
        // the region's values.
        region.run { region.updateRegionCoroutine(regions[2].notificationId, regions[2].title, regions[2].count) }
        assertTrue(region.result.value!!.success)
        assertEquals(false, region.loading.value)
        assertEquals("Cimahi", runBlocking { repo.getCurrentRegion() }!!.name)

        // Built on the kit's own database, the one the repository's local source uses, so the
        // repository sees the flag written here.
        val intro = IntroViewModel(kit.database.introDao())
        // IntroDataLoader is itself the coroutine block; it is launched in the view model's scope
        // and waited for.
        intro.viewModelScope.launch(block = IntroDataLoader(intro, null)).await()
        assertTrue(kit.database.introDao().get()) // the intro is stored as shown
        assertEquals(false, runBlocking { repo.getIntro() }) // and is not shown again
    }
}
