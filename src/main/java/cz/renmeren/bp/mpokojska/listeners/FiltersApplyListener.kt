/*
 * Callback telling the implementer to apply its filters; it carries no arguments.
 */
package cz.renmeren.bp.mpokojska.listeners

interface FiltersApplyListener {
    fun applyFilters()
}
