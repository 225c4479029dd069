/*
 * Result callback for history loading: success gives a list of HistoryEventItem, failure a message
 * string.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.HistoryEventItem

interface HistoryItemsLoadedListener {
    fun historyItemsLoaded(
        items: List<HistoryEventItem>,
    )

    fun historyItemsLoadFailed(msg: String)
}
