/*
 * Enum pairing each documentation entry with its file name string.
 */
package cz.renmeren.bp.mpokojska.utils

enum class DocumentationFiles(val fileName: String) {
    ROOMS("Pokoje"),
    ROOM_DETAIL("Detail pokoje")
}
