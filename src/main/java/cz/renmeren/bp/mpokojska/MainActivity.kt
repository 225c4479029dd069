/*
 * The app's start: creates the activity-wide MainActivityViewModel, points the API at the stored
 * server address and shows onboarding on the first start, then the login dialog. A successful
 * login shows the user's name in the toolbar and lets the rooms load; a forced logout brings the
 * login dialog back. It also creates the channel the app's notifications are posted on and asks
 * for the permission to post them.
 */
package cz.renmeren.bp.mpokojska

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.listeners.BoardingFinishedListener
import cz.renmeren.bp.mpokojska.listeners.loading.LoginSuccessListener
import cz.renmeren.bp.mpokojska.models.UserLoginData
import cz.renmeren.bp.mpokojska.ui.AboutAppFragment
import cz.renmeren.bp.mpokojska.ui.NotificationsFragment
import cz.renmeren.bp.mpokojska.ui.SettingsFragment
import cz.renmeren.bp.mpokojska.ui.dialogs.LoginDialog
import cz.renmeren.bp.mpokojska.ui.onboarding.BoardingFragment
import cz.renmeren.bp.mpokojska.ui.rooms.RoomsFragment
import cz.renmeren.bp.mpokojska.utils.Constants
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel

class MainActivity : AppCompatActivity(), BoardingFinishedListener, LoginSuccessListener {

    private lateinit var mainModel: MainActivityViewModel
    private var loginDialog: LoginDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.main_toolbar))
        // Created here with its factory, so the fragments' default providers find this instance.
        mainModel = ViewModelProvider(this, MainActivityModelFactory(application as PokojskaApplication))[MainActivityViewModel::class.java]
        mainModel.loadBaseUrl(this)
        createNotificationChannel()
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)

        mainModel.shouldLogOut.observe(this) { logOut ->
            if (logOut) {
                mainModel.shouldLogOut.value = false
                mainModel.logoutUser()
                supportActionBar?.subtitle = null
                showLogin()
            }
        }
        if (savedInstanceState == null) {
            // The rooms list waits for shouldLoadRooms, which a login sets.
            supportFragmentManager.beginTransaction().add(R.id.main_fragment_container, RoomsFragment()).commit()
            if (mainModel.getFirstInstall()) {
                BoardingFragment().apply { finishListener = this@MainActivity }
                    .show(supportFragmentManager, BoardingFragment.TAG)
            } else {
                showLogin()
            }
        }
    }

    private fun showLogin() {
        loginDialog = LoginDialog().apply { loginSuccessListener = this@MainActivity }
        loginDialog!!.display(supportFragmentManager)
    }

    override fun boardingFinished() {
        mainModel.setFirstInstall()
        (supportFragmentManager.findFragmentByTag(BoardingFragment.TAG) as? BoardingFragment)?.dismiss()
        showLogin()
    }

    override fun loginSuccess() {
        loginDialog?.dismiss()
        mainModel.shouldLoadRooms.postValue(true)
    }

    fun setLoggedInUserName(userData: UserLoginData) {
        mainModel.loggedUserData = userData
        mainModel.minibarEnabled = userData.minibarEnabled
        supportActionBar?.subtitle = "${userData.firstName} ${userData.lastName}"
    }

    // Added when the menu is prepared: RoomsFragment clears the menu as it creates its items.
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (menu.findItem(R.id.main_menu_settings) == null) menuInflater.inflate(R.menu.main_menu, menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val screen = when (item.itemId) {
            R.id.main_menu_notifications -> NotificationsFragment()
            R.id.main_menu_settings -> SettingsFragment()
            R.id.main_menu_about -> AboutAppFragment()
            else -> return super.onOptionsItemSelected(item)
        }
        // Back returns to the rooms list, which applies changed settings as it resumes.
        supportFragmentManager.beginTransaction().replace(R.id.main_fragment_container, screen).addToBackStack(null).commit()
        return true
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, "Upozornění", NotificationManager.IMPORTANCE_DEFAULT)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
