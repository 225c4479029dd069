/*
 * Test helper: the stand-in hotel server (stubs/src/hotelserver) started once in-process, the
 * app's ApiManager pointed at it, the device's Wi-Fi connected, a wait that runs the main looper
 * (where Retrofit delivers) with its clock moving, the app started and logged in as a user
 * would do it, and the views and texts a screen shows.
 */
package cz.renmeren.bp.mpokojska

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cz.renmeren.bp.mpokojska.api.ApiClient
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.viewmodels.MainActivityViewModel
import hotelserver.HotelServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.nio.file.Path
import java.time.Duration

object TestApp {
    init {
        // Retrofit delivers results on the main thread where it finds Android's VM, as on a device;
        // under Robolectric the VM is the JVM's, so its name is Android's while Retrofit picks.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    val server: HotelServer by lazy { HotelServer.start(0, Path.of("stubs/hotel-data.json")) }
    val address get() = "localhost:${server.port()}"

    /** As in a new app process: no client or token kept from an earlier test. */
    fun freshProcess() {
        ApiClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        ApiManager.accessToken = ""
    }

    fun pointApiAtServer(token: String = "") {
        freshProcess()
        ApiManager.context = RuntimeEnvironment.getApplication()
        ApiManager.baseUrl = "https://$address/api/"
        ApiManager.accessToken = token
    }

    fun wifiOn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(WifiManager::class.java)!!.isWifiEnabled = true
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
    }

    private val app get() = RuntimeEnvironment.getApplication() as PokojskaApplication

    /** Onboarding done earlier: the server's address is stored. */
    fun storedServer() {
        app.sharedPrefsRepository.setFirstInstall()
        app.sharedPrefsRepository.setApiUrl("https://$address/api/")
    }

    fun launch(): MainActivity {
        freshProcess()
        wifiOn()
        return Robolectric.setupActivity(MainActivity::class.java)
    }

    fun MainActivity.mainModel() = ViewModelProvider(this)[MainActivityViewModel::class.java]

    fun MainActivity.loginView(): View {
        await("login dialog") { supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag")?.view != null }
        return supportFragmentManager.findFragmentByTag("LoginDialogFragmentTag")!!.requireView()
    }

    fun login(activity: MainActivity, user: String, password: String) {
        val login = activity.loginView()
        login.requireViewById<TextView>(R.id.et_login_username).text = user
        login.requireViewById<TextView>(R.id.et_login_password).text = password
        login.requireViewById<View>(R.id.btn_login).performClick()
    }

    /** The app started with a stored server address and [user] logged in through the login dialog. */
    fun startLoggedIn(user: String, password: String): MainActivity {
        storedServer()
        val activity = launch()
        login(activity, user, password)
        await("login of $user") { activity.mainModel().loggedUserData != null }
        return activity
    }

    /** The view and every view below it. */
    fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    fun View.find(test: (View) -> Boolean) = views().first(test)

    /** The texts the view shows, in order; a list's rows in the adapter's order. */
    fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOfNotNull(text.toString().ifBlank { null })
        this is RecyclerView -> (0 until childCount).map { getChildAt(it) }.filter { getChildAdapterPosition(it) >= 0 }
            .sortedBy { getChildAdapterPosition(it) }.flatMap { it.texts() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
