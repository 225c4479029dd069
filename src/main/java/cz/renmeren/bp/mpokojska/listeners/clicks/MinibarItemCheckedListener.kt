/*
 * Callback that hands a MinibarItem whose checked state changed to the implementer.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.models.MinibarItem

interface MinibarItemCheckedListener {
    fun minibarItemChecked(item: MinibarItem)
}
