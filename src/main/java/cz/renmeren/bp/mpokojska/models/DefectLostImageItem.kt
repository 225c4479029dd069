/*
 * Photo entry keyed by imageName; bitmap stays null until it is set, and both flags default to
 * false.
 */
package cz.renmeren.bp.mpokojska.models

import android.graphics.Bitmap

data class DefectLostImageItem(
    val imageName: String,
    var bitmap: Bitmap? = null,
    var isNew: Boolean = false,
    var isAddingButton: Boolean = false,
)
