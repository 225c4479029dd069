/*
 * Callback pair that reports increment and decrement requests for one MinibarItem.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.MinibarItem

interface MinibarItemCountClickListener {
    fun itemInc(item: MinibarItem)
    fun itemDec(item: MinibarItem)
}
