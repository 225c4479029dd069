/*
 * Callback signalling that a detail view was closed; it carries no data.
 */
package cz.renmeren.bp.mpokojska.listeners

interface DetailClosedListener {
    fun detailClosed()
}
