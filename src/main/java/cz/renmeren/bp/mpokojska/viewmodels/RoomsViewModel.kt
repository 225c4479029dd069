/*
 * Keeps the filter state and notification polling for the rooms screen. The filter fields are
 * filled from shared preferences when the object is built. They are filled again when
 * checkFiltersChange finds the flag that the settings screen sets. That call also clears the flag,
 * so only the first check after a save returns true. A notification check sends the last seen id
 * to ApiManager, which answers through this object's listener methods. Results go to LiveData, and
 * the newest id is stored so the next check starts after it.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.listeners.loading.NotificationsLoadedListener
import cz.renmeren.bp.mpokojska.listeners.loading.RoomsLoadedListener
import cz.renmeren.bp.mpokojska.models.NotificationItem
import cz.renmeren.bp.mpokojska.utils.Constants

class RoomsViewModel(val app: PokojskaApplication) : ViewModel(), NotificationsLoadedListener {
    val onlyMineFilter = ObservableField(true)
    val onlyNotDoneFilter = ObservableField(true)
    val onlyMineFilterVisibility = ObservableField(View.VISIBLE)
    val newNotificationsLive = MutableLiveData<List<NotificationItem>>()
    val newNotificationsError = MutableLiveData<String>()
    var filtersChanged = false

    init {
        loadDefaultFilters()
    }

    fun loadRooms(roomsLoadedListener: RoomsLoadedListener) {
        ApiManager.getRooms(roomsLoadedListener)
    }

    fun checkNewNotifications(){
        val lastNotifId = app.sharedPrefsRepository.lastNotifIdSeen
        val userUIC = app.sharedPrefsRepository.userUIC
        Log.w("warn", "Last notif id: $lastNotifId")
        ApiManager.getNotifications(lastNotifId, userUIC, this)
    }

    /**
     * Called back by ApiManager, so postValue is used because the callback may run off the main
     * thread. The id of the last item is the one saved, which treats the list as ordered with the
     * newest item last. An empty list leaves the stored id unchanged.
     */
    override fun notificationsLoaded(notifications: List<NotificationItem>) {
        newNotificationsLive.postValue(notifications)
        if(notifications.isNotEmpty()){
            app.sharedPrefsRepository.setLastNotifIdSeen(notifications.last().notifId)
        }

    }

    override fun notificationsLoadingFail(msg: String) {
        newNotificationsError.postValue(msg)
    }

    fun checkFiltersChange() : Boolean{
        val filterChange = app.sharedPrefsRepository.filtersSettingsChanged
        if(filterChange){
            loadDefaultFilters()
            app.sharedPrefsRepository.setFiltersSettingsChanged(false)
            return true
        }
        return false
    }

    fun checkShowHideChange() : Boolean{
        return app.sharedPrefsRepository.showHideBloksChange.also { app.sharedPrefsRepository.setShowHideBloksChange(false) }
    }

    fun getDisplayFullBlokName() : Boolean{
        // Any stored value other than "full" counts as abbreviated display.
        return app.sharedPrefsRepository.blokNameDisplayOption == Constants.DISPLAY_FULL_NAME
    }

    fun getDistinctRoomsByBloks() : Boolean{
        return app.sharedPrefsRepository.showHideBloks
    }

    fun getLoggedInUserUIC(): Int {
        return app.sharedPrefsRepository.userUIC
    }

    private fun loadDefaultFilters(){
        onlyMineFilter.set(
            app.sharedPrefsRepository.getFilterSettings(Constants.SHARED_PREFS_ONLY_MINE_FILTER, true)
        )
        onlyNotDoneFilter.set(
            app.sharedPrefsRepository.getFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, true)
        )
    }

    /**
     * Turns both filters off without touching the stored defaults, so the next flagged settings
     * change brings those defaults back.
     */
    fun clearAllFilters(){
        onlyMineFilter.set(false)
        onlyNotDoneFilter.set(false)
    }

    fun setOnlyMineFilter(value: Boolean){
        onlyMineFilter.set(value)
    }

    /**
     * The order is fixed: the only-mine filter first, then the not-done filter.
     */
    fun getCurrentFilters() : List<Boolean>{
        return listOf(
            onlyMineFilter.get()!!,
            onlyNotDoneFilter.get()!!
        )
    }
}
