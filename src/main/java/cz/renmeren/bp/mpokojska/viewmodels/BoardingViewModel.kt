/*
 * Holds the state of the onboarding screens: header and body text, the server address input and
 * the connection-test button, all exposed as observable fields for data binding. A bare host typed
 * by the user is saved to shared preferences as an https URL ending in /api/ and handed to
 * ApiManager, and loadSettings strips those parts off again for editing. A connection test puts
 * the button into a busy state that lasts until commTestOk or commTestFailed is called. Screen
 * changes go through switchScreenListener, which has to be assigned before moveBy does anything.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.textfield.TextInputLayout

import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.listeners.SwitchBoardingScreenListener
import cz.renmeren.bp.mpokojska.listeners.TestConnectionListener
import cz.renmeren.bp.mpokojska.utils.Constants

class BoardingViewModel(val app: PokojskaApplication) : ViewModel() {
    lateinit var switchScreenListener: SwitchBoardingScreenListener
    var urlSettingsChanged: Boolean = false

    fun moveBy(by: Int) {
        // Calls made before the listener is assigned are dropped silently instead of throwing.
        if (::switchScreenListener.isInitialized) {
            switchScreenListener.moveBy(by)
        }
    }

    val firstTopScreenHeader = ObservableField<String>(app.getString(R.string.boarding_first_screen_header))
    fun setLoginHelpUI() {
        firstTopScreenHeader.set(app.getString(R.string.boarding_first_screen_header_login_help))
        firstScreenBody.set(app.getString(R.string.boarding_first_screen_body_help))
    }
    val firstScreenBody = ObservableField<String>(app.getString(R.string.boarding_first_screen_body))

    private val btnTextDefault = "Test komunikace"

    fun boardingFinished() {
        boardingFinished.postValue(true)
    }

    //USER SETTINGS
    fun validateInput(input: String, urlIL: TextInputLayout): Boolean {
        return when {
            // Whitespace-only input such as "  " counts as missing and sets an error on the
            // layout; saveSettings clears that error before each check.
            input.isEmpty() || input.isBlank() -> {
                urlIL.error = "Zadejte URL adresu"
                false
            }
            else -> true
        }
    }
    val etInput = ObservableField<String>("")
    fun saveSettings(urlIL: TextInputLayout, context: Context): Boolean {
        val inputURL = getInputURL()
        with (urlIL) {
            // Clearing the previous error first means a valid input removes a stale message.
            error = null
            if (!validateInput(inputURL, urlIL)) return false
        }
        val apiURL = "${Constants.SHARED_PREFS_API_URL_PREFIX}${inputURL}${Constants.SHARED_PREFS_API_URL_SUFFIX}"

        Log.w("warn", "Saving URL: $apiURL")
        // The comparison runs before the stored value is overwritten, so the flag is true only
        // when the URL really differs.
        urlSettingsChanged = apiURL != app.sharedPrefsRepository.apiUrl

        app.sharedPrefsRepository.setApiUrl(apiURL)
        ApiManager.baseUrl = apiURL
        ApiManager.context = context

        successVisible.set(View.VISIBLE)
        return true
    }
    fun loadSettings() {
        val inputURL = app.sharedPrefsRepository.apiUrl
            .replace(Constants.SHARED_PREFS_API_URL_PREFIX, "", true)
            .replace(Constants.SHARED_PREFS_API_URL_SUFFIX, "", true)
        etInput.set(inputURL)
    }
    fun getInputURL(): String {
        // etInput starts as an empty string, so the non-null assertion holds unless null is set
        // into it.
        return etInput.get()!!
    }
    val successVisible = ObservableField<Int>(View.GONE)
    val boardingFinished = MutableLiveData<Boolean>(false)

    //COMM TEST
    private fun resetCommTestUI() {
        progressTestCommVisible.set(View.GONE)
        btnComText.set(btnTextDefault)
        commTestEnabled.set(true)
    }
    val commTestEnabled = ObservableField<Boolean>(true)
    val btnComText = ObservableField<String>(btnTextDefault)
    val progressTestCommVisible = ObservableField<Int>(View.GONE)
    val commTestOk = ObservableField<Boolean>(false)
    val commTestMessage = ObservableField<String>("")

    fun testServerConnection(testConnectionListener: TestConnectionListener) {
        // Inside the with block the bare set call targets progressTestCommVisible, so the spinner
        // is shown while the button text is cleared and the button is disabled.
        with (progressTestCommVisible) {
            btnComText.set("")
            set(View.VISIBLE)
            commTestEnabled.set(false)
        }
        commTestMessage.set("")

        // The UI stays in this busy state until commTestOk or commTestFailed runs resetCommTestUI.
        ApiManager.testServerConnection(testConnectionListener)
    }

    fun commTestOk() {
        resetCommTestUI()
        commTestOk.set(true)
        commTestMessage.set("Server komunikuje")
    }

    fun commTestFailed(msg: String) {
        resetCommTestUI()
        commTestOk.set(false)
        commTestMessage.set("Server nekomunikuje: $msg")
        Log.w("warn", "Comm failed: $msg")
    }

    //FINISH
    fun resetUI() {
        // Restores the default header and body that setLoginHelpUI replaces.
        firstTopScreenHeader.set(app.getString(R.string.boarding_first_screen_header))
        firstScreenBody.set(app.getString(R.string.boarding_first_screen_body))
    }
}
