/*
 * Checks a typed password against a stored bcrypt hash. The password first passes through a
 * character-by-character translation over a fixed table of Czech accented letters and the
 * semicolon. It is then round-tripped through UTF-8 bytes and handed to BCrypt.checkpw. The table
 * and both functions live in the companion object, so callers use Hashing.checkInputPassword
 * without creating an instance.
 */
package cz.renmeren.bp.mpokojska

import android.util.Log

import org.mindrot.jbcrypt.BCrypt

class Hashing {
    companion object {

        /**
         * Keys are the characters translatePassword looks for; each value is the Int code of that
         * same key, which translatePassword turns back into a Char, so the table covers both lower
         * and upper case forms.
         */
        private val specialCharsMap = mapOf<Char, Int>(
                'á' to 'á'.toInt(),
                'č' to 'č'.toInt(),
                'ď' to 'ď'.toInt(),
                'é' to 'é'.toInt(),
                'ě' to 'ě'.toInt(),
                'í' to 'í'.toInt(),
                'ň' to 'ň'.toInt(),
                'ó' to 'ó'.toInt(),
                'ř' to 'ř'.toInt(),
                'š' to 'š'.toInt(),
                'ť' to 'ť'.toInt(),
                'ú' to 'ú'.toInt(),
                'ů' to 'ů'.toInt(),
                'ý' to 'ý'.toInt(),
                'ž' to 'ž'.toInt(),

                'Á' to 'Á'.toInt(),
                'Č' to 'Č'.toInt(),
                'Ď' to 'Ď'.toInt(),
                'É' to 'É'.toInt(),
                'Ě' to 'Ě'.toInt(),
                'Í' to 'Í'.toInt(),
                'Ň' to 'Ň'.toInt(),
                'Ó' to 'Ó'.toInt(),
                'Ř' to 'Ř'.toInt(),
                'Š' to 'Š'.toInt(),
                'Ť' to 'Ť'.toInt(),
                'Ú' to 'Ú'.toInt(),
                'Ů' to 'Ů'.toInt(),
                'Ý' to 'Ý'.toInt(),
                'Ž' to 'Ž'.toInt(),
                ';' to ';'.toInt()
        )

        /**
         * Builds the result one char at a time: a char found in specialCharsMap is replaced by the
         * char of its stored code, any other char is copied unchanged, and an empty password gives
         * an empty string.
         */
        private fun translatePassword(password: String): String {
            var translatedPassword = StringBuilder()
            for (i in 0 until password.length)
                if (specialCharsMap.containsKey(password[i]))
                    translatedPassword.append(specialCharsMap[password[i]]!!.toChar())
                else
                    translatedPassword.append(password[i])

            return translatedPassword.toString()
        }

        fun checkInputPassword(password: String, hash: String): Boolean {
            // Encodes the translated text to UTF-8 bytes and decodes them back to a String before
            // it is checked.
            val translatedPassword = translatePassword(password).toByteArray(Charsets.UTF_8).toString(Charsets.UTF_8)
            // Runs checkpw once only to log the result at warn level; the return line runs it
            // again, so each call costs two bcrypt computations.
            Log.w("warn", "\thash equals: ${BCrypt.checkpw(translatedPassword ,hash)}")
            // True only when the hash verifies; checkpw reads the salt and cost from the hash
            // string itself.
            return BCrypt.checkpw(translatedPassword ,hash)
        }
    }
}
