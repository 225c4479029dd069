package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

interface DefectLostTypeClickListener {
    fun itemClicked(item: DefectLostFoundType)
}
