/*
 * Test helper: the stand-in hotel server (stubs/src/hotelserver) started once in-process, the
 * app's ApiManager pointed at it, and a wait that runs the main looper, where Retrofit delivers.
 */
package cz.renmeren.bp.mpokojska

import android.os.Looper
import cz.renmeren.bp.mpokojska.api.ApiManager
import hotelserver.HotelServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

object StandInServer {
    val server: HotelServer by lazy { HotelServer.start(0, Path.of("stubs/hotel-data.json")) }
    val address get() = "localhost:${server.port()}"

    fun pointApiAtServer(token: String = "") {
        ApiManager.context = RuntimeEnvironment.getApplication()
        ApiManager.baseUrl = "https://$address/api/"
        ApiManager.accessToken = token
    }

    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
