/*
 * Reports the result of a login: user data plus an autoLogin flag, or a failure message.
 */
package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.models.UserLoginData

interface UsersLoginListener {
    fun loginUsersDataLoaded(userData: UserLoginData, autoLogin: Boolean)
    fun loginUsersDataFail(msg: String)
}
