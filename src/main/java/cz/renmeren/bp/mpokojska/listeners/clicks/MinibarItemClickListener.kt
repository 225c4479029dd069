/*
 * Callback pair for MinibarItem taps; this long-click handler returns nothing, unlike the photo
 * one.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.MinibarItem

interface MinibarItemClickListener {
    fun itemClick(item: MinibarItem)

    fun itemLongClick(item: MinibarItem)
}
