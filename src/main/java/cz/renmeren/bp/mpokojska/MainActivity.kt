/*
 * The app's start: creates the activity-wide MainActivityViewModel, points the API at the stored
 * server address and shows onboarding on the first start, then the login dialog. A successful
 * login shows the user's name in the toolbar and lets the rooms load; a forced logout brings the
 * login dialog back. It also creates the channel the app's notifications are posted on.
 */
package cz.renmeren.bp.mpokojska

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.listeners.BoardingFinishedListener
import cz.renmeren.bp.mpokojska.listeners.loading.LoginSuccessListener
import cz.renmeren.bp.mpokojska.models.UserLoginData
import cz.renmeren.bp.mpokojska.ui.dialogs.LoginDialog
import cz.renmeren.bp.mpokojska.ui.onboarding.BoardingFragment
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

        mainModel.shouldLogOut.observe(this) { logOut ->
            if (logOut) {
                mainModel.shouldLogOut.value = false
                mainModel.logoutUser()
                supportActionBar?.subtitle = null
                showLogin()
            }
        }
        if (savedInstanceState == null) {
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

    private fun createNotificationChannel() {
        val channel = NotificationChannel(Constants.NOTIFICATION_CHANNEL_ID, "Upozornění", NotificationManager.IMPORTANCE_DEFAULT)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
