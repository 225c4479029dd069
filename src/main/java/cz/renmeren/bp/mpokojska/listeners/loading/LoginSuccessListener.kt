/*
 * No-argument callback signalling that a login completed successfully.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

interface LoginSuccessListener {
    fun loginSuccess()
}
