/*
 * Single no-argument callback an implementer receives to hide or show a blok.
 */
package cz.renmeren.bp.mpokojska.listeners.clicks

interface BlokHideShowClick {
    fun blokHideShowClick()
}
