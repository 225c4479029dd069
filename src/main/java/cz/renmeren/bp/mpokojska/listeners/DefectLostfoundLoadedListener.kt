package cz.renmeren.bp.mpokojska.listeners

import cz.renmeren.bp.mpokojska.interfaces.DefectLostFoundType

interface DefectLostfoundLoadedListener {
    fun defectLostLoaded(items: List<DefectLostFoundType>)
}
