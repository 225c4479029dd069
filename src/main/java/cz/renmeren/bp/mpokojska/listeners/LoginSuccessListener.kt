package cz.renmeren.bp.mpokojska.listeners

interface LoginSuccessListener {
    fun loginSuccess()
}
