/*
 * Callback that hands the clicked DefectLostFoundType item to the implementer.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

interface DefectLostTypeClickListener {
    fun itemClicked(item: DefectLostFoundType)
}
