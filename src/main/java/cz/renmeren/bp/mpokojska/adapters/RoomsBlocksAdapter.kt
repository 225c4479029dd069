/*
 * Declares RoomsBlocksAdapter as a class with no constructor parameters, members or supertype.
 */
package cz.renmeren.bp.mpokojska.adapters

class RoomsBlocksAdapter
