/*
 * Holds the list of minibar items in LiveData so observers get updates and the list survives
 * configuration changes.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.models.MinibarItem

class MinibarStorageViewModel(private val app: PokojskaApplication): ViewModel() {

    val items: MutableLiveData<List<MinibarItem>> = MutableLiveData()

}
