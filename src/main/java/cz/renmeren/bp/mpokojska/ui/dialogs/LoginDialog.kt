/*
 * Shows a login dialog that cannot be dismissed and that needs a connected Wi-Fi network before it
 * logs the user in, either from typed credentials or automatically when the model reports a
 * logged-in user. The activity-scoped LoginViewModel runs the login and reports back through the
 * UsersLoginListener methods. On success these update MainActivity, store the access token in
 * ApiManager and notify loginSuccessListener. Without Wi-Fi, the error text becomes a prompt that
 * enables Wi-Fi. While resumed, the dialog watches Wi-Fi networks, and reactOnNetworkChange
 * decides whether a newly available network retries automatic login.
 */
package cz.renmeren.bp.mpokojska.ui.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import cz.renmeren.bp.mpokojska.MainActivity
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.databinding.LoginFragmentBinding
import cz.renmeren.bp.mpokojska.listeners.loading.LoginSuccessListener
import cz.renmeren.bp.mpokojska.listeners.loading.UsersLoginListener
import cz.renmeren.bp.mpokojska.models.UserLoginData
import cz.renmeren.bp.mpokojska.ui.onboarding.BoardingFragment
import cz.renmeren.bp.mpokojska.viewmodels.LoginModelFactory
import cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel
import java.util.Timer
import kotlin.concurrent.schedule

class LoginDialog : GeneralDialog(), UsersLoginListener {

    override fun getTAG(): String
        = "LoginDialogFragmentTag"

    /**
     * Set when the dialog resumes without Wi-Fi. It is cleared on pause and by wifiTurnedOn. The
     * network callback only schedules a login retry while it is true.
     */
    private var reactOnNetworkChange: Boolean = false
    /**
     * Must be assigned by the code showing the dialog before a login succeeds.
     */
    lateinit var loginSuccessListener: LoginSuccessListener

    private lateinit var model: LoginViewModel
    private lateinit var binding: LoginFragmentBinding

    /**
     * When false, onViewCreated skips the automatic login attempt, but the network callback can
     * still call checkUserLoggedIn.
     */
    var autoLogin: Boolean = true
    private lateinit var mainActivity: MainActivity

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    // single callback instance, so that the registered one can be unregistered again
    private var networkCallBack: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
        mainActivity = requireActivity() as MainActivity

        val viewModelFactory: ViewModelProvider.Factory =
            LoginModelFactory(requireActivity().application as PokojskaApplication)

        // Scoped to the activity rather than the dialog, so the same model instance outlives this
        // dialog.
        model = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[LoginViewModel::class.java]

        // Result launchers must be registered before the fragment starts, hence onCreate.
        // Returning with OK from the settings screen shows the Wi-Fi-on message, and cancelling
        // shows a request to enable Wi-Fi.
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    wifiTurnedOn()
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    binding.tvLoginError.text = "Pro používání aplikace zapnětě, prosím, Wi-Fi."
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.model = model
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLogin.setOnClickListener {
            val username = binding.ilLoginUsername
            val password = binding.ilLoginPassword

            // Passes the input layouts themselves, not their text, with this dialog as the
            // listener for the outcome.
            model.login(username, password, this)
        }

        binding.btnLoginHelp.setOnClickListener {
            val boardingFragment = BoardingFragment()
            boardingFragment.isLoginHelp = true
            boardingFragment.show(childFragmentManager, BoardingFragment.TAG)
        }

        // The error area starts hidden and is shown only when checkWifi fails. In that case the
        // error text calls turnOnWifi when tapped.
        model.invalidLoginDataVisible.set(View.INVISIBLE)
        if (checkWifi()) {
            if (autoLogin) {
                checkUserLoggedIn()
            }
        } else {
            model.invalidLoginDataVisible.set(View.VISIBLE)
            binding.tvLoginError.text = HtmlCompat.fromHtml(
                "Aplikace pro své fungování potřebuje připojení k Wi-Fi." +
                        " Kliknutím <b>sem</b> ji zapněte.", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvLoginError.setOnClickListener {
                turnOnWifi()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered only if Wi-Fi is not connected at resume time, so a connected
        // dialog never registers it.
        if (!checkWifi()) {
            reactOnNetworkChange = true
            registerNetworkChanges()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters whether or not onResume registered. The exception that unregistering an
        // unregistered callback can raise is swallowed here.
        try {
            reactOnNetworkChange = false
            unregisterNetworkChanges()
        } catch (ex: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped model keeps its state after this dialog is gone, so its login UI is
        // reset.
        model.resetLoginUI()
    }

    /**
     * Any exception in the success path, from the model, the activity or an unassigned listener,
     * becomes a failure message instead of a crash.
     */
    override fun loginUsersDataLoaded(userData: UserLoginData, autoLogin: Boolean) {
        try {
            if (!userData.dataEmpty) {
                model.loginUser(userData)
                Log.w("warn", "userData loaded")
                mainActivity.setLoggedInUserName(userData)
                // Set before loginSuccess, so code reacting to success already finds the token.
                ApiManager.accessToken = userData.accessToken
                loginSuccessListener.loginSuccess()
            } else {
                loginUsersDataFail("Uživatele se nepodařilo automaticky přihlásit, přihlašte se, prosím, znovu.")
            }
        } catch (ex: Exception) {
            loginUsersDataFail("Nepodařilo se přihlásit, server neodeslal některá potřebná data.")
        }
    }

    override fun loginUsersDataFail(msg: String) {
        binding.tvLoginError.text = msg
        // Shows the message and lets the model mark the login as invalid.
        model.invalidLogin()
    }

    fun checkUserLoggedIn() {
        // Guards calls made before onCreate has created the model.
        if (this::model.isInitialized) {
            if (model.isUserLoggedIn()) {
                Log.w("warn", "trying automatically log user in")

                // clean leftover errorMessage
                model.invalidLoginDataVisible.set(View.INVISIBLE)
                // The model answers through loginUsersDataLoaded or loginUsersDataFail.
                model.fetchUserByUIC(this)
            }
        }
    }

    /**
     * Returns true only when Wi-Fi is enabled and the Wi-Fi network reports connected, so enabled
     * but not yet connected still gives false.
     */
    private fun checkWifi(): Boolean {
        val wm = activity?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val cm = getConnectivityManager()
        if (wm.isWifiEnabled) {
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifi != null) {
                if (wifi.isConnected) {
                    return true
                }
            }
        }
        return false
    }

    private fun turnOnWifi() {
        // From Android 10, apps cannot toggle Wi-Fi themselves, so the settings screen opens and
        // its result arrives through startForResult. Older versions enable Wi-Fi directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Open settings in Q
            startForResult.launch(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        } else {
            val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            wifiManager?.isWifiEnabled = true
            wifiTurnedOn()
        }
    }

    private fun wifiTurnedOn() {
        // Clearing the flag stops the network callback from scheduling a login retry.
        reactOnNetworkChange = false
        binding.tvLoginError.text = HtmlCompat.fromHtml(
            "<span style='color: #009C00;'>Wi-Fi zapnuta, " +
                    "jakmile se připojí, bude automaticky přihlášen poslední přihlášený uživatel.</span>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun registerNetworkChanges() {
        getConnectivityManager().registerNetworkCallback(getNetworkRequest(), getNetworkCallBack())
    }

    private fun unregisterNetworkChanges() {
        getConnectivityManager().unregisterNetworkCallback(getNetworkCallBack())
    }

    private fun getNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
    }

    /**
     * Creates the callback once and caches it, so register and unregister pass the same instance,
     * which ConnectivityManager needs to find the registration.
     */
    private fun getNetworkCallBack(): ConnectivityManager.NetworkCallback {
        networkCallBack?.let { return it }
        val callBack = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                Log.w("warn", "wifi on")

                if (reactOnNetworkChange) {
                    // After 1000 ms the Timer runs the retry on its own background thread, giving
                    // the new network time to finish connecting.
                    Timer().schedule(1000) { // wait for Wi-Fi connect
                        checkUserLoggedIn()
                    }
                }
            }

            // Only logs, and neither the UI nor reactOnNetworkChange changes when Wi-Fi is lost.
            override fun onLost(network: Network) {
                super.onLost(network)

                Log.w("warn", "wifi off")

            }
        }
        networkCallBack = callBack
        return callBack
    }
}
