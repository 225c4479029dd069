/*
 * Holds the room's history events in LiveData, so observers get updates and the list survives
 * configuration changes.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.models.HistoryEventItem

class RoomHistoryViewModel(private val app: PokojskaApplication): ViewModel() {

    val historyItems: MutableLiveData<List<HistoryEventItem>> = MutableLiveData()

}
