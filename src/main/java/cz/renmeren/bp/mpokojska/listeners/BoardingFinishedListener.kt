/*
 * Single callback signalling that the boarding flow has finished.
 */
package cz.renmeren.bp.mpokojska.listeners

interface BoardingFinishedListener {
    fun boardingFinished()
}
