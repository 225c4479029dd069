/*
 * Backs the settings screen. loadSettings copies stored preferences into the observable fields and
 * the name-option toggle group, and saveSettings writes the fields back. On save, each value is
 * compared with the copy kept by the last load, and change flags are stored that RoomsViewModel
 * reads to reload its filters or regroup rooms. loadSettings must therefore run before the first
 * save, or the comparison is made against false.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.button.MaterialButtonToggleGroup
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.utils.Constants

class SettingsViewModel(private val app: PokojskaApplication) : ViewModel() {

    val onlyMineFilterVisibility = ObservableField(View.VISIBLE)

    val onlyMineFilter = ObservableField(true)
    val onlyNotDoneFilter = ObservableField(true)

    val showHideBloks = ObservableField(true)

    // Values as last loaded, used to detect changes on save
    private var originalMineFilter = false
    private var originalNotDoneFilter = false

    private var originalShowHideBloks = false

    val snackBarMessage = MutableLiveData("")

    fun saveSettings(checkedButtonId: Int, buttonToggleGroup: MaterialButtonToggleGroup){
        // Only the full-name button maps to "full"; any other checked id, including none, saves
        // the abbreviated option.
        val option = if(checkedButtonId==R.id.btn_full_name){
            Constants.DISPLAY_FULL_NAME
        }else{
            Constants.DISPLAY_ABBREV
        }
        app.sharedPrefsRepository.setBlokNameDisplayOption(option)
        app.sharedPrefsRepository.setFilterSettings(Constants.SHARED_PREFS_ONLY_MINE_FILTER, onlyMineFilter.get()!!)
        app.sharedPrefsRepository.setFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, onlyNotDoneFilter.get()!!)
        app.sharedPrefsRepository.setShowHideBloks(showHideBloks.get()!!)
        // Example: the screen loads with both filters on and the user turns off only-mine, so
        // false differs from true and the flag is stored as true. Turning it back on before saving
        // stores false.
        val filtersChanged = (onlyMineFilter.get()!! != originalMineFilter) || (onlyNotDoneFilter.get()!! != originalNotDoneFilter)
        app.sharedPrefsRepository.setFiltersSettingsChanged(filtersChanged)
        app.sharedPrefsRepository.setShowHideBloksChange(showHideBloks.get()!! != originalShowHideBloks)
        snackBarMessage.postValue("Data uložena")
        // Reloading resets the original values to what was just saved, so a second save without
        // edits stores both change flags as false.
        loadSettings(buttonToggleGroup)
    }

    fun loadSettings(buttonToggleGroup: MaterialButtonToggleGroup){
        val blokNameOption = app.sharedPrefsRepository.blokNameDisplayOption
        val onlyMineFilter = app.sharedPrefsRepository.getFilterSettings(Constants.SHARED_PREFS_ONLY_MINE_FILTER, true)
        val onlyNotDoneFilter = app.sharedPrefsRepository.getFilterSettings(Constants.SHARED_PREFS_ONLY_NOT_DONE_FILTER, true)
        val showHideBloks = app.sharedPrefsRepository.showHideBloks
        this.onlyMineFilter.set(onlyMineFilter)
        this.onlyNotDoneFilter.set(onlyNotDoneFilter)
        this.showHideBloks.set(showHideBloks)
        originalMineFilter = onlyMineFilter
        originalNotDoneFilter = onlyNotDoneFilter
        originalShowHideBloks = showHideBloks
        val selectedButton = if(blokNameOption == Constants.DISPLAY_FULL_NAME){
            R.id.btn_full_name
        }else{
            R.id.btn_abbreviation
        }
        buttonToggleGroup.check(selectedButton)
    }
}
