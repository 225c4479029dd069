/*
 * Wraps one private SharedPreferences file in typed properties and setters, so callers never
 * handle raw keys. Each property reads through a private typed getter that supplies a default when
 * the key is absent. Each setter writes through an editor and commits synchronously, so the value
 * is stored before the setter returns. Filter flags use keys chosen by the caller and share the
 * same file as the fixed keys.
 */
package cz.renmeren.bp.mpokojska.repositories

import android.content.Context
import android.content.SharedPreferences

import cz.renmeren.bp.mpokojska.PokojskaApplication
import cz.renmeren.bp.mpokojska.utils.Constants

class SharedPrefsRepository(val app: PokojskaApplication) {
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val prefs: SharedPreferences = app.getSharedPreferences(Constants.SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The default is true, so boolean properties that pass no default read as true until they are
     * written.
     */
    private fun getBoolean(key: String, default: Boolean = true): Boolean {
        return prefs.getBoolean(key, default)
    }

    private fun setBoolean(key: String, value: Boolean) {
        with (prefs.edit()) {
            putBoolean(key, value)
            // commit() blocks until the write finishes, unlike apply(), and its success flag is
            // not checked.
            commit()
        }
    }

    private fun getInt(key: String, default: Int = 0): Int {
        return prefs.getInt(key, default)
    }

    private fun setInt(key: String, value: Int) {
        with (prefs.edit()) {
            putInt(key, value)
            commit()
        }
    }

    private fun getString(key: String, default: String? = ""): String? {
        return prefs.getString(key, default)
    }

    private fun setString(key: String, value: String) {
        with (prefs.edit()) {
            putString(key, value)
            commit()
        }
    }



    /**
     * An unset key yields the empty-string default, so the !! only ever sees a stored string.
     */
    val apiUrl: String
        get() = getString(Constants.SHARED_PREFS_API_URL)!!

    fun setApiUrl(value: String) {
        setString(Constants.SHARED_PREFS_API_URL, value)
    }


    /**
     * This reads true until setFirstInstall stores false, and nothing here sets it back to true.
     */
    val firstInstall: Boolean
        get() = getBoolean(Constants.SHARED_PREFS_FIRST_INSTALL)

    fun setFirstInstall() {
        setBoolean(Constants.SHARED_PREFS_FIRST_INSTALL, false)
    }


    /**
     * Returns -1 when no value has been stored.
     */
    val userUIC: Int
        get() = getInt(Constants.SHARED_PREFS_USER_UIC, -1)

    fun setUserUIC(value: Int) {
        setInt(Constants.SHARED_PREFS_USER_UIC, value)
    }


    /**
     * The stored key is "full", which is also the default value; the elvis covers the nullable
     * return type of getString.
     */
    val blokNameDisplayOption: String
        get() = getString(Constants.SHARED_PREFS_DISPLAY_BLOK_NAME_TYPE, Constants.DISPLAY_FULL_NAME) ?: Constants.DISPLAY_FULL_NAME

    fun setBlokNameDisplayOption(value: String) {
        setString(Constants.SHARED_PREFS_DISPLAY_BLOK_NAME_TYPE, value)
    }


    /**
     * The caller passes both the key and the default, so each filter can default differently.
     */
    fun getFilterSettings(key: String, default: Boolean) : Boolean {
        return getBoolean(key, default)
    }

    fun setFilterSettings(key: String, value: Boolean) {
        setBoolean(key, value)
    }

    val showHideBloks: Boolean
        get() = getBoolean(Constants.SHARED_PREFS_SHOW_HIDE_BLOKS, false)

    fun setShowHideBloks(value: Boolean) {
        setBoolean(Constants.SHARED_PREFS_SHOW_HIDE_BLOKS, value)
    }


    val filtersSettingsChanged: Boolean
        get() = getBoolean(Constants.SHARED_PREFS_FILTER_SETTINGS_CHANGE, false)

    fun setFiltersSettingsChanged(value: Boolean) {
        setBoolean(Constants.SHARED_PREFS_FILTER_SETTINGS_CHANGE, value)
    }


    /**
     * Unlike showHideBloks, this flag falls back to the true default when unset.
     */
    val showHideBloksChange: Boolean
        get() = getBoolean(Constants.SHARED_PREFS_SHOW_HIDE_BLOKS_CHANGE)

    fun setShowHideBloksChange(value: Boolean) {
        setBoolean(Constants.SHARED_PREFS_SHOW_HIDE_BLOKS_CHANGE, value)
    }


    val lastNotifIdSeen: Int
        get() = getInt(Constants.SHARED_PREFS_LAST_NOTIF_ID_SEEN, -1)

    fun setLastNotifIdSeen(id: Int) {
        setInt(Constants.SHARED_PREFS_LAST_NOTIF_ID_SEEN, id)
    }


    /**
     * An unset token reads as the empty string, not null.
     */
    val accessToken: String?
        get() = getString(Constants.SHARED_PREFS_ACCESS_TOKEN)

    fun setAccessToken(token: String) {
        setString(Constants.SHARED_PREFS_ACCESS_TOKEN, token)
    }


}
