/*
 * The README's start command (not a test: run with -Dtest=AppStart): starts the stand-in hotel
 * server, launches MainActivity under Robolectric, the app's host here, saves a picture of the
 * window on top (target/app-start.png) and prints the texts it shows.
 */
package cz.renmeren.bp.mpokojska

import cz.renmeren.bp.mpokojska.TestApp.texts
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        println("Stand-in hotel server: https://${TestApp.address}/api/")
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        TestApp.await("first frame") { true }
        val top = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        val window = top?.dialog?.window?.decorView ?: activity.window.decorView
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        val file = File("target/app-start.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the window: ${file.absolutePath}")
        window.texts().forEach { println("  $it") }
    }
}
