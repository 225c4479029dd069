/*
 * Holds the login screen's bound form state and drives a login attempt: login validates the two
 * fields, switches the UI to a loading state, then sends the credentials through ApiManager with
 * the caller's listener, which receives the result. A stored user UIC in shared preferences marks
 * a logged-in user; fetchUserByUIC reuses it to reload that user without credentials. invalidLogin
 * and resetLoginUI undo the loading state so the form can be used again.
 */
package cz.renmeren.bp.mpokojska.viewmodels

import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.api.ApiManager
import cz.renmeren.bp.mpokojska.listeners.loading.UsersLoginListener
import cz.renmeren.bp.mpokojska.models.UserLoginData

class LoginViewModel(val app: PokojskaApplication): ViewModel() {

    val etUsername: ObservableField<String> = ObservableField("")
    val etPassword: ObservableField<String> = ObservableField("")
    val inputEnabled: ObservableField<Boolean> = ObservableField(true)
    val btnLoginText: ObservableField<String> = ObservableField("Přihlásit")
    val appVersionText: ObservableField<String> = ObservableField("")
    val defaultInvalidLoginText = "Uživatelské jméno nebo heslo není správné"
    val invalidLoginDataVisible: ObservableField<Int> = ObservableField(View.GONE)
    val invalidLoginText: ObservableField<SpannableString> = ObservableField()
    /**
     * Blank label shown on the login button while loading; resetLoginUI puts the normal label
     * back.
     */
    private val btnLoginTextEmpty = "         "
    val progressLoginVisible: ObservableField<Int> = ObservableField(View.GONE)

    /**
     * Each space in the version string becomes a line break, so a value such as "a b" is shown as
     * "a" and "b" on two lines.
     */
    init {
        appVersionText.set(app.getString(R.string.app_version).replace(" ", System.lineSeparator()))
    }

    /**
     * The invalid-login message is hidden first so an earlier failure does not stay visible during
     * a new attempt; nothing is sent when validation fails.
     */
    fun login(ilUsername: TextInputLayout, ilPassword: TextInputLayout, usersLoadedListener: UsersLoginListener) {

            val (username, password) = getLoginData()

            //reset invalid login msg
            invalidLoginDataVisible.set(View.GONE)

            if (!validateInput(ilUsername, ilPassword)) {
                return
            }
            loginUser(username, password, usersLoadedListener)
    }

    /**
     * The !! holds because both fields start as empty strings and resetLoginUI sets them back to
     * empty strings.
     */
    private fun getLoginData(): Pair<String, String> {
        return Pair(etUsername.get()!!, etPassword.get()!!)
    }

    /**
     * Both errors are cleared first so stale messages vanish. The check stops at the first
     * failure, so with both fields empty only the username error appears.
     */
    private fun validateInput(ilUsername: TextInputLayout, ilPassword: TextInputLayout): Boolean {

        val (username, password) = getLoginData()

        ilUsername.error = null
        ilPassword.error = null

        //checking username
        if (username.isEmpty()) {
            ilUsername.error = "Zadejte uživatelské jméno"
            return false
        }

        if (password.isEmpty()) {
            ilPassword.error = "Zadejte heslo"
            return false
        }
        return true
    }

    private fun setUILoading() {
        btnLoginText.set(btnLoginTextEmpty)
        progressLoginVisible.set(View.VISIBLE)
        inputEnabled.set(false)
    }

    /**
     * The base URL is read from preferences on every attempt, so a changed API address takes
     * effect before the request is sent. Inputs are disabled before sending so the form cannot
     * change while the request is pending.
     */
    private fun loginUser(username: String, password: String, usersLoadedListener: UsersLoginListener) {
        setUILoading()
        Log.w("warn", "sending data")
        val url = app.sharedPrefsRepository.apiUrl
        ApiManager.baseUrl = url
        val body = buildBody(username, password)
        ApiManager.loginUser(body, usersLoadedListener)
    }

    /**
     * A stored UIC of zero or less skips the request and leaves the UI unchanged.
     */
    fun fetchUserByUIC(usersLoadedListener: UsersLoginListener) {
        val uic = app.sharedPrefsRepository.userUIC
        if (uic > 0) {
            setUILoading()
            ApiManager.fetchUserByUIC(uic, usersLoadedListener)
        }
    }

    /**
     * Saving the UIC is what makes isUserLoggedIn return true afterwards.
     */
    fun loginUser(user: UserLoginData) {
        app.sharedPrefsRepository.setUserUIC(user.uic.toInt())
    }

    /**
     * resetLoginUI also clears both fields, so the user must type the username and password again.
     */
    fun invalidLogin() {
        invalidLoginDataVisible.set(View.VISIBLE)
        resetLoginUI()
    }

    private fun buildBody(username: String, password: String): JsonObject {
        val data = JsonObject()
        data.addProperty("userName", username)
        data.addProperty("password", password)
        return data
    }

    private fun getUserUIC(): Int {
        return app.sharedPrefsRepository.userUIC
    }

    /**
     * -1 is the logged-out marker, written by logoutUser in MainActivityViewModel.
     */
    fun isUserLoggedIn(): Boolean {
        return getUserUIC() != -1
    }

    fun resetLoginUI() {
        etUsername.set("")
        etPassword.set("")

        inputEnabled.set(true)
        btnLoginText.set("Přihlásit")
        progressLoginVisible.set(View.GONE)

    }
}
