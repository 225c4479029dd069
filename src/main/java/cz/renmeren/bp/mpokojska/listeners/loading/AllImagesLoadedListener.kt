/*
 * No-argument callback signalling that every image in a load has finished.
 */
package cz.renmeren.bp.mpokojska.listeners.loading

interface AllImagesLoadedListener {
    fun allImagesLoaded()
}
