/*
 * Callback asking the implementer to move between boarding screens by an Int offset.
 */
package cz.renmeren.bp.mpokojska.listeners

interface SwitchBoardingScreenListener {
    fun moveBy(by: Int)
}
