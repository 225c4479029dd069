package cz.renmeren.bp.mpokojska.interfaces

//marker interface
interface DefectLostFoundType
