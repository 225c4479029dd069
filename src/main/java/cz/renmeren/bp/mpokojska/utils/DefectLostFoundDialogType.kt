/*
 * Enum whose DEFECT and LOST_FOUND constants select a dialog variant.
 */
package cz.renmeren.bp.mpokojska.utils

enum class DefectLostFoundDialogType {
    DEFECT,
    LOST_FOUND
}
