/*
 * The app's start through MainActivity against the stand-in server: onboarding with the server
 * address and its connection test, login with a right and a wrong password, automatic login of a
 * stored user, forced re-login, and an empty server address.
 */
package cz.renmeren.bp.mpokojska

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import cz.renmeren.bp.mpokojska.TestApp.loginView
import cz.renmeren.bp.mpokojska.TestApp.mainModel
import cz.renmeren.bp.mpokojska.ui.onboarding.BoardingFragment
import cz.renmeren.bp.mpokojska.ui.onboarding.FirstScreen
import cz.renmeren.bp.mpokojska.ui.onboarding.SecondScreen
import cz.renmeren.bp.mpokojska.ui.onboarding.ThirdScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each test begins from a fresh application and preferences, so a launch without storedServer runs
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication

    /**
     * Waits until a fragment of type T has a view, then returns the view of the first such
     * fragment.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): View {
        TestApp.await(T::class.simpleName!!) { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * Moves from the first onboarding page to the second, where the server address is entered.
     */
    private fun MainActivity.secondPage(): View {
        page<FirstScreen>().requireViewById<View>(R.id.btn_boarding_next).performClick()
        return page<SecondScreen>()
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun firstStartSavesAndTestsServerAddressThenShowsLogin() {
        val activity = TestApp.launch()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(BoardingFragment.TAG))
        // The address is typed without a scheme or path.
        activity.secondPage().requireViewById<TextView>(R.id.et_settings_url).text = TestApp.address
        activity.page<SecondScreen>().requireViewById<View>(R.id.btn_test_comm).performClick()
        // Waits for the connection test's result text to read as shown.
        TestApp.await("connection test") { activity.page<SecondScreen>().text(R.id.tv_comm_test_result) == "Server komunikuje" }
        assertEquals("https://${TestApp.address}/api/", app.sharedPrefsRepository.apiUrl)
        activity.page<SecondScreen>().requireViewById<View>(R.id.btn_boarding_next).performClick()
        activity.page<ThirdScreen>().requireViewById<View>(R.id.btn_boarding_done).performClick()
        // loginView waits until the login dialog is shown, so a finished onboarding leads to
        // login.
        activity.loginView()
        assertEquals(false, app.sharedPrefsRepository.firstInstall)
    }

    @Test
    fun emptyServerAddressIsRefused() {
        val activity = TestApp.launch()
        // Pressing next with the address field left empty shows the error on the field's layout.
        activity.secondPage().requireViewById<View>(R.id.btn_boarding_next).performClick()
        assertEquals("Zadejte URL adresu", activity.page<SecondScreen>().requireViewById<TextInputLayout>(R.id.il_settings_url).error)
    }

    @Test
    fun loginWithRightPasswordLoadsRoomsAndWrongOneShowsError() {
        // With a stored server, onboarding is skipped and the login dialog opens at once.
        TestApp.storedServer()
        val activity = TestApp.launch()
        TestApp.login(activity, "jana", "spatne")
        // Waits for the error line to become visible, which happens only after the server answers.
        TestApp.await("error") { activity.loginView().requireViewById<View>(R.id.tv_login_error).visibility == View.VISIBLE }
        assertEquals("Nepodařilo se najít uživatele se zadaným uživatelským jménem", activity.loginView().text(R.id.tv_login_error))
        TestApp.login(activity, "jana", "pokojska1")
        TestApp.await("login") { activity.mainModel().loggedUserData != null }
        // After login, the toolbar's subtitle shows the user's full name.
        assertEquals("Jana Nováková", activity.supportActionBar!!.subtitle)
        // The logged-in user's UIC is saved to preferences; for jana it is 5.
        assertEquals(5, app.sharedPrefsRepository.userUIC)
    }

    @Test
    fun storedUserLogsInAutomaticallyAndForcedLogoutShowsLoginAgain() {
        TestApp.storedServer()
        // A stored UIC makes launch log the user in with no input in the dialog.
        app.sharedPrefsRepository.setUserUIC(7)
        val activity = TestApp.launch()
        TestApp.await("automatic login") { activity.mainModel().loggedUserData != null }
        assertEquals(true, activity.mainModel().loggedUserData!!.mainMaid)
        // Waits for the login dialog to close before forcing a logout.
        TestApp.await("dialog closed") { activity.supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag") == null }
        // postValue delivers on the main looper, which loginView's wait then runs.
        activity.mainModel().shouldLogOut.postValue(true)
        activity.loginView()
        // A forced logout resets the stored UIC to -1.
        assertEquals(-1, app.sharedPrefsRepository.userUIC)
    }
}
