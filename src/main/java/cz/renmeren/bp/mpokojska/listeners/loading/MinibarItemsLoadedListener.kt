/*
 * Result callback for minibar loading: an item list on success, a message on failure.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

import cz.renmeren.bp.mpokojska.models.MinibarItem

interface MinibarItemsLoadedListener {
    fun minibarItemsLoaded(items: List<MinibarItem>)

    fun minibarItemsLoadingFailed(msg: String)
}
