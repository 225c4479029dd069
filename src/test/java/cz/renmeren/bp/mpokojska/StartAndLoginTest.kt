/*
 * The app's start through MainActivity against the stand-in server: onboarding with the server
 * address and its connection test, login with a right and a wrong password, automatic login of a
 * stored user, forced re-login, and an empty server address.
 */
package cz.renmeren.bp.mpokojska

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import cz.renmeren.bp.mpokojska.ui.dialogs.LoginDialog
import cz.renmeren.bp.mpokojska.ui.onboarding.BoardingFragment
import cz.renmeren.bp.mpokojska.ui.onboarding.FirstScreen
import cz.renmeren.bp.mpokojska.ui.onboarding.SecondScreen
import cz.renmeren.bp.mpokojska.ui.onboarding.ThirdScreen
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication

    private inline fun <reified T : Fragment> MainActivity.page(): View {
        StandInServer.await(T::class.simpleName!!) { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    private fun MainActivity.loginView(): View {
        StandInServer.await("login dialog") { supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag")?.view != null }
        return supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag")!!.requireView()
    }

    private fun launch(): MainActivity {
        StandInServer.freshProcess()
        StandInServer.wifiOn()
        return Robolectric.setupActivity(MainActivity::class.java)
    }

    private fun MainActivity.secondPage(): View {
        page<FirstScreen>().requireViewById<View>(R.id.btn_boarding_next).performClick()
        return page<SecondScreen>()
    }

    private fun MainActivity.mainModel() = ViewModelProvider(this)[MainActivityViewModel::class.java]

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun storedServer() {
        app.sharedPrefsRepository.setFirstInstall()
        app.sharedPrefsRepository.setApiUrl("https://${StandInServer.address}/api/")
    }

    private fun login(activity: MainActivity, user: String, password: String) {
        val login = activity.loginView()
        login.requireViewById<TextView>(R.id.et_login_username).text = user
        login.requireViewById<TextView>(R.id.et_login_password).text = password
        login.requireViewById<View>(R.id.btn_login).performClick()
    }

    @Test
    fun firstStartSavesAndTestsServerAddressThenShowsLogin() {
        val activity = launch()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(BoardingFragment.TAG))
        activity.secondPage().requireViewById<TextView>(R.id.et_settings_url).text = StandInServer.address
        activity.page<SecondScreen>().requireViewById<View>(R.id.btn_test_comm).performClick()
        StandInServer.await("connection test") { activity.page<SecondScreen>().text(R.id.tv_comm_test_result) == "Server komunikuje" }
        assertEquals("https://${StandInServer.address}/api/", app.sharedPrefsRepository.apiUrl)
        activity.page<SecondScreen>().requireViewById<View>(R.id.btn_boarding_next).performClick()
        activity.page<ThirdScreen>().requireViewById<View>(R.id.btn_boarding_done).performClick()
        activity.loginView()
        assertEquals(false, app.sharedPrefsRepository.firstInstall)
    }

    @Test
    fun emptyServerAddressIsRefused() {
        val activity = launch()
        activity.secondPage().requireViewById<View>(R.id.btn_boarding_next).performClick()
        assertEquals("Zadejte URL adresu", activity.page<SecondScreen>().requireViewById<TextInputLayout>(R.id.il_settings_url).error)
    }

    @Test
    fun loginWithRightPasswordLoadsRoomsAndWrongOneShowsError() {
        storedServer()
        val activity = launch()
        login(activity, "jana", "spatne")
        StandInServer.await("error") { activity.loginView().requireViewById<View>(R.id.tv_login_error).visibility == View.VISIBLE }
        assertEquals("Nepodařilo se najít uživatele se zadaným uživatelským jménem", activity.loginView().text(R.id.tv_login_error))
        login(activity, "jana", "pokojska1")
        StandInServer.await("rooms requested") { activity.mainModel().shouldLoadRooms.value == true }
        assertEquals("Jana Nováková", activity.supportActionBar!!.subtitle)
        assertEquals(5, app.sharedPrefsRepository.userUIC)
    }

    @Test
    fun storedUserLogsInAutomaticallyAndForcedLogoutShowsLoginAgain() {
        storedServer()
        app.sharedPrefsRepository.setUserUIC(7)
        val activity = launch()
        StandInServer.await("automatic login") { activity.mainModel().shouldLoadRooms.value == true }
        assertEquals(true, activity.mainModel().loggedUserData!!.mainMaid)
        StandInServer.await("dialog closed") { activity.supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag") == null }
        activity.mainModel().shouldLogOut.postValue(true)
        activity.loginView()
        assertEquals(-1, app.sharedPrefsRepository.userUIC)
    }
}
