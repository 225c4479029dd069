/*
 * Holds the app's shared constants as compile-time values in a companion object, read as
 * Constants.NAME: the private SharedPreferences file name and its keys, the two blok-name display
 * values, two event type codes, the notification channel id NotificationMaker posts on, and a
 * confirmation-dialog timing value.
 */
package cz.renmeren.bp.mpokojska.utils

class Constants {
    companion object {
        const val SHARED_PREFS_NAME = "mpokojska_shared_prefs"
        const val SHARED_PREFS_USER_UIC = "shared_prefs_user_uic"
        const val SHARED_PREFS_ACCESS_TOKEN = "shared_prefs_access_token"
        const val SHARED_PREFS_ONLY_MINE_FILTER = "shared_prefs_only_mine_filter"
        const val SHARED_PREFS_ONLY_NOT_DONE_FILTER = "shared_prefs_only_not_done_filter"
        const val SHARED_PREFS_FIRST_INSTALL = "shared_prefs_first_install"
        const val SHARED_PREFS_LAST_NOTIF_ID_SEEN = "shared_prefs_last_notif_id_seen"
        const val SHARED_PREFS_API_URL = "shared_prefs_api_url"
        const val DISPLAY_FULL_NAME = "full"
        /**
         * This key's string is the same "full" string as DISPLAY_FULL_NAME, because it is defined
         * as that constant.
         */
        const val SHARED_PREFS_DISPLAY_BLOK_NAME_TYPE = DISPLAY_FULL_NAME
        const val SHARED_PREFS_SHOW_HIDE_BLOKS = "shared_prefs_show_hide_bloks"
        const val SHARED_PREFS_SHOW_HIDE_BLOKS_CHANGE = "shared_prefs_show_hide_bloks_change"
        const val SHARED_PREFS_FILTER_SETTINGS_CHANGE = "shared_prefs_filter_settings_change"
        const val SHARED_PREFS_API_URL_PREFIX = "https://"
        const val SHARED_PREFS_API_URL_SUFFIX = "/api/"

        const val DISPLAY_ABBREV = "abbrev"

        const val DEFECT_EVNTYP = 2
        const val LOST_FOUND_EVNTYP = 4

        const val NOTIFICATION_CHANNEL_ID = "notification_channel"

        const val HIDE_CONFIRMATION_DIALOG_AFTER = 1000L
    }
}
