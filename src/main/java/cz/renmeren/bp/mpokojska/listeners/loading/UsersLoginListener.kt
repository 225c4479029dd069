/*
 * Callback delivering UserLoginData together with an autoLogin flag, or a failure message string.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.UserLoginData

interface UsersLoginListener {
    fun loginUsersDataLoaded(
        userData: UserLoginData,
        autoLogin: Boolean,
    )

    fun loginUsersDataFail(msg: String)
}
