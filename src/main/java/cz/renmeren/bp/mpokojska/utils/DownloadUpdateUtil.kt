/*
 * Starts a download of the app's APK from a fixed URL through the system DownloadManager, then
 * shows a short toast.
 */
package cz.renmeren.bp.mpokojska.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

class DownloadUpdateUtil {
    companion object {
        private const val NEW_VERSION_URL = "https://www.hotelsoft.example/files/mpokojska.apk"

        fun downloadUpdate(context: Context) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(NEW_VERSION_URL)
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves into the public Downloads folder under a fixed name, and the completion
            // notification stays so the user can open the file.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "mpokojska.apk")
            // enqueue returns at once, so the toast appears before the download has finished.
            downloadManager.enqueue(request)
            Toast.makeText(context, "Stahuji...", Toast.LENGTH_SHORT).show()
        }
    }
}
