/*
 * Callback that hands the clicked HistoryEventItem to the implementer.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.HistoryEventItem

interface HistoryEventClickListener {
    fun historyItemClick(item: HistoryEventItem)
}
