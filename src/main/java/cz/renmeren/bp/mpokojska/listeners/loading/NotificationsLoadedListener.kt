/*
 * Result callback for notification loading: a NotificationItem list on success, or message text on
 * failure.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.NotificationItem

interface NotificationsLoadedListener {
    fun notificationsLoaded(notifications: List<NotificationItem>)

    fun notificationsLoadingFail(msg: String)
}
