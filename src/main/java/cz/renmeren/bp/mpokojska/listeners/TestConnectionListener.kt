/*
 * Reports the result of a connection test: success with no data, or failure with a message.
 */
package cz.renmeren.bp.mpokojska.listeners

interface TestConnectionListener {
    fun connectionOk()
    fun connectionFailed(msg: String)
}
