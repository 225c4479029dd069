/*
 * Maps event kinds to the integer codes kept for them, which are read through value.
 */
package cz.renmeren.bp.mpokojska.enums

enum class EvnTyp(val value: Int) {
    KEEPING(1),
    DEFECT(2),
    MINIBAR(3),
    LOST_FOUND(4)
}
