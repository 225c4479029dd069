/*
 * Builds and posts a local notification on the app's channel, and tapping it opens MainActivity
 * with its parent back stack. Each posted notification takes the next id from a counter shared by
 * all calls in the process, so a new one does not replace an earlier one. Without the
 * POST_NOTIFICATIONS permission nothing is posted and the counter stays unchanged.
 */
package cz.renmeren.bp.mpokojska.utils

import android.Manifest
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cz.renmeren.bp.mpokojska.MainActivity
import cz.renmeren.bp.mpokojska.R

class NotificationMaker {
    companion object {
        /**
         * Starts at 1 and lives only in memory, so ids begin again at 1 after the process
         * restarts.
         */
        private var lastId = 1

        fun notify(title: String, message: String, context: Context) {
            val channelId = Constants.NOTIFICATION_CHANNEL_ID
            val builder = NotificationCompat
                .Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(createIntent(context))
                .setAutoCancel(true)

            val notificationManager = NotificationManagerCompat.from(context)

            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.w("warn", "Not granted")
                return
            }

            notificationManager.notify(lastId, builder.build())
            lastId += 1
        }

        private fun createIntent(context: Context): PendingIntent {
            val intent = Intent(context, MainActivity::class.java)

            return TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                // With request code 0 and FLAG_UPDATE_CURRENT, all notifications share one
                // PendingIntent that is updated in place. Newer Android versions require
                // FLAG_IMMUTABLE or FLAG_MUTABLE.
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }
}
