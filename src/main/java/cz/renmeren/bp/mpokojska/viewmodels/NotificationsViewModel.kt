/*
 * Loads the current user's notifications through ApiManager and acts as its own result listener.
 * It publishes the list or the error message through LiveData. It also stores the id of the last
 * notification received as the last one seen.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.listeners.loading.NotificationsLoadedListener
import cz.renmeren.bp.mpokojska.models.NotificationItem

class NotificationsViewModel(private val app: PokojskaApplication): ViewModel(), NotificationsLoadedListener {
    val notificationsLive: MutableLiveData<List<NotificationItem>> = MutableLiveData()
    val loadingError: MutableLiveData<String> = MutableLiveData()

    fun loadNotifications() {
        val uic = app.sharedPrefsRepository.userUIC
        // The stored user UIC is passed with this view model as the callback target.
        ApiManager.getNotifications(-1, uic, this)
    }

    override fun notificationsLoaded(notifications: List<NotificationItem>) {
        // postValue is used, so the callback may come from any thread. An empty list is still
        // published, but the stored last-seen id is left unchanged.
        notificationsLive.postValue(notifications)
        if (notifications.isEmpty()) {
            return
        }
        val lastNotif = notifications.last()
        app.sharedPrefsRepository.setLastNotifIdSeen(lastNotif.notifId)
    }

    override fun notificationsLoadingFail(msg: String) {
        loadingError.postValue(msg)
    }
}
