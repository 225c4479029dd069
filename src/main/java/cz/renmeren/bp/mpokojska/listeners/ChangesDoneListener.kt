/*
 * Callback reporting, through a Boolean flag, whether changes were done.
 */
package cz.renmeren.bp.mpokojska.listeners

interface ChangesDoneListener {
    fun changesDone(done: Boolean)
}
