/*
 * Test helper: the stand-in hotel server (stubs/src/hotelserver) started once in-process, the
 * app's ApiManager pointed at it, the device's Wi-Fi connected, and a wait that runs the main
 * looper (where Retrofit delivers) with its clock moving.
 */
package cz.renmeren.bp.mpokojska

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import cz.renmeren.bp.mpokojska.api.ApiClient
import cz.renmeren.bp.mpokojska.api.ApiManager
import hotelserver.HotelServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.nio.file.Path
import java.time.Duration

object StandInServer {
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

    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
