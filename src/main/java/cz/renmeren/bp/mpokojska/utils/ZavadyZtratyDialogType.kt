/*
 * Enum whose ZAVADY and ZTRATY constants select a dialog variant.
 */
package cz.renmeren.bp.mpokojska.utils

enum class ZavadyZtratyDialogType {
    ZAVADY,
    ZTRATY
}
