/*
 * Keeps activity-wide state: the logged-in user, LiveData flags for loading rooms and logging out,
 * and the minibar switch. It points ApiManager at the API URL and context stored in preferences.
 * It reads and sets the first-install flag. Logging out writes -1 as the stored UIC, which
 * LoginViewModel treats as logged out.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.models.UserLoginData

class MainActivityViewModel(val app: PokojskaApplication): ViewModel() {

    var loggedUserData: UserLoginData? = null

    val shouldLoadRooms: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldLogOut: MutableLiveData<Boolean> = MutableLiveData(false)
    var minibarEnabled = false

    fun loadBaseUrl(context: Context) {
        val url = app.sharedPrefsRepository.apiUrl
        Log.w("warn", "setting base url: $url")
        ApiManager.baseUrl = url
        ApiManager.context = context
    }

    fun getFirstInstall() : Boolean {
        return app.sharedPrefsRepository.firstInstall
    }

    fun setFirstInstall() {
        app.sharedPrefsRepository.setFirstInstall()
    }

    fun logoutUser(){
        app.sharedPrefsRepository.setUserUIC(-1)
    }

}
