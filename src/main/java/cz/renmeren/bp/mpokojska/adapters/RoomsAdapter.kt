/*
 * Feeds a RecyclerView with a mixed list of room rows, user-name headers, collapsible blok groups
 * and an empty-list placeholder, all held in mItems. A master copy of the rooms lives in allItems
 * and is filled only when setRooms is called with reloadRooms; later rebuilds and filters read
 * from that copy. Every rebuild replaces the whole display list, first through clearItems and then
 * notifyItemsInserted. In assigning mode rooms are grouped per user UIC under a header; under it,
 * as otherwise, they are listed flat or by blok. Each blok group hosts a nested RoomsAdapter in
 * non-assigning mode, and toggling a group calls back into blokHideShowClick to rebind the outer
 * list.
 */
package cz.renmeren.bp.mpokojska.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.renmeren.bp.mpokojska.R
import cz.renmeren.bp.mpokojska.databinding.RoomBlockGroupBinding
import cz.renmeren.bp.mpokojska.databinding.RoomItemBinding
import cz.renmeren.bp.mpokojska.databinding.RoomItemEmptyBinding
import cz.renmeren.bp.mpokojska.databinding.RoomItemUicNameBinding
import cz.renmeren.bp.mpokojska.interfaces.RoomItemType
import cz.renmeren.bp.mpokojska.listeners.clicks.BlokHideShowClick
import cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener
import cz.renmeren.bp.mpokojska.models.BlokGroup
import cz.renmeren.bp.mpokojska.models.NoRoomsItem
import cz.renmeren.bp.mpokojska.models.RoomItem
import cz.renmeren.bp.mpokojska.models.RoomItemUserName
import cz.renmeren.bp.mpokojska.utils.RecObsDrawables
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * mItems is the displayed list and is mutated in place by every rebuild; mClickListener and
 * displayFullBlokName are handed unchanged to every room row and to every nested blok adapter.
 */
class RoomsAdapter(
    private val mItems: MutableList<RoomItemType>,
    private val mClickListener: RoomItemClickListener,
    private val displayFullBlokName: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BlokHideShowClick {

    /**
     * Sorted master list of rooms, replaced only when setRooms gets reloadRooms = true; filters
     * and empty-list rebuilds read from it.
     */
    private val allItems = mutableListOf<RoomItem>()
    /**
     * When true, rooms are grouped per user UIC with headers; nested blok adapters set this to
     * false.
     */
    var assigningRooms = true
    /**
     * UIC used by the "only mine" filter; 0 makes filterRoomsByUIC match every user with a
     * positive UIC.
     */
    var userUIC = 0
    var distinctByBlok = false

    /**
     * The values are the view-type ints shared by getItemViewType and onCreateViewHolder, so they
     * must stay distinct.
     */
    private enum class ViewTypes (val value: Int){
        ROOM_ITEM(0),
        USER_NAME(1),
        BLOK_ITEM(2),
        NO_ROOMS_ITEM(3),
    }

    /**
     * Unknown view types throw, so every item class in mItems needs a case both here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.ROOM_ITEM.value -> {
                val rowBinding = RoomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RoomItemHolder(rowBinding)
            }
            ViewTypes.USER_NAME.value -> {
                val rowBinding = RoomItemUicNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserItemHolder(rowBinding)
            }
            ViewTypes.BLOK_ITEM.value -> {
                val rowBinding = RoomBlockGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BlokItemHolder(rowBinding, this)
            }
            ViewTypes.NO_ROOMS_ITEM.value -> {
                val rowBinding = RoomItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NoRoomsItemHolder(rowBinding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {

        // Each cast relies on getItemViewType having mapped this position's item to the matching
        // holder.
        when (holder) {
            is RoomItemHolder -> holder.bind(mItems[pos] as RoomItem)
            is UserItemHolder -> holder.bind(mItems[pos] as RoomItemUserName)
            is BlokItemHolder -> holder.bind(mItems[pos] as BlokGroup)
            is NoRoomsItemHolder -> holder.bind()
            else -> return
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (mItems[position]) {
            is RoomItem -> ViewTypes.ROOM_ITEM.value
            is BlokGroup -> ViewTypes.BLOK_ITEM.value
            is RoomItemUserName -> ViewTypes.USER_NAME.value
            is NoRoomsItem -> ViewTypes.NO_ROOMS_ITEM.value
            else -> throw IllegalArgumentException("Unknown type")
        }

    override fun getItemCount() = mItems.size

    /**
     * Rebinds every row so each BlokItemHolder re-reads its group's expanded flag and updates its
     * arrow and sublist.
     */
    override fun blokHideShowClick() {
        notifyItemRangeChanged(0, mItems.size)
    }

    fun updateDistinctByBloks(newVal: Boolean) {
        distinctByBlok = newVal
        // An empty list makes setRooms rebuild from allItems with the new grouping.
        setRooms(listOf())
    }

    /**
     * Non-empty rooms are shown as given; an empty list falls back to allItems.
     */
    fun setRooms(rooms: List<RoomItem>, reloadRooms: Boolean = false) {
        if (reloadRooms) {
            allItems.clear()
            allItems.addAll(sortRooms(rooms))
        }

        clearItems()
        val roomsToDisplay = rooms.ifEmpty { allItems }

        // In this mode each user's rooms are split into blok groups when distinctByBlok is set,
        // else listed sorted, and a user with nothing to show gets a NoRoomsItem. Because the
        // unassigned UIC 0 pair is always appended, its header appears even when no room has UIC 0.
        if (assigningRooms) {
            val usersUICs = filterRoomsByUIC(roomsToDisplay)
            for (pair in usersUICs) {
                val roomsUser = roomsToDisplay.filter { room -> room.evnUic == pair.first }
                mItems.add(RoomItemUserName(pair.second))
                val userItems = if (distinctByBlok) createBlokGroups(roomsUser) else sortRooms(roomsUser)
                mItems.addAll(userItems.ifEmpty { listOf(NoRoomsItem()) })
            }
        } else {
            if (distinctByBlok) {
                mItems.addAll(createBlokGroups(roomsToDisplay))
            } else {
                mItems.addAll(roomsToDisplay)
            }
        }

        // Must follow clearItems so the RecyclerView sees the old range removed and the new full
        // range inserted.
        notifyItemsInserted()
    }

    /**
     * Rooms with an empty blok are dropped. Each group is labelled with blokFull when it is
     * non-empty, otherwise with the trimmed blok. For example, bloks "A", "B", "A" yield group A
     * with two rooms and group B with one, in the input order.
     */
    private fun createBlokGroups(createFrom: List<RoomItem>) : List<RoomItemType> {
        val groupByBlok = mutableListOf<RoomItemType>()
        val distinctBloks = createFrom.distinctBy { room -> room.blok}
            .filter{room -> room.blok.isNotEmpty()}
            .map { room -> Pair(room.blok.trim(), room.blokFull) }
        Log.w("warn", "distinct by bloks: $distinctBloks")
        for (blokPair in distinctBloks) {
            val blokRooms = createFrom.filter { room -> room.blok.trim() == blokPair.first }
            var blokName = blokPair.first
            if (blokPair.second.isNotEmpty()) {
                blokName = blokPair.second
            }
            groupByBlok.add(BlokGroup(blokName, blokRooms.toMutableList()))
        }
        return groupByBlok
    }

    /**
     * filters must hold at least two entries: index 0 is "only mine" and index 1 is "only not
     * done".
     */
    fun applyFilters(filters: List<Boolean>) {
        fun onlyMineFilter(filters: List<Boolean>) : Boolean {
            return filters[0]
        }
        fun onlyNotDoneFilter(filters: List<Boolean>) : Boolean {
            return filters[1]
        }
        Log.w("warn", "Filters: (${onlyMineFilter(filters)}, ${onlyNotDoneFilter(filters)}), UIC: $userUIC")

        if (onlyMineFilter(filters) && onlyNotDoneFilter(filters)) {
            clearItems()
            // With nestedFilter true the result holds one header and plain rooms; filterIsInstance
            // drops the header so filterOnlyNotDoneRooms can rebuild it for userUIC.
            val roomsFilteredByMine = filterOnlyMineRooms(true)
                .filterIsInstance<RoomItem>()
            val filteredItems = filterOnlyNotDoneRooms(roomsFilteredByMine, userUIC)
                .ifEmpty { listOf(NoRoomsItem()) }
            mItems.addAll(filteredItems)
            notifyItemsInserted()
        }
        else if (onlyMineFilter(filters) && !onlyNotDoneFilter(filters)) {
            clearItems()
            mItems.addAll(filterOnlyMineRooms(false).ifEmpty { listOf(NoRoomsItem()) })
            notifyItemsInserted()
        }
        else if (!onlyMineFilter(filters) && onlyNotDoneFilter(filters)) {
            clearItems()
            mItems.addAll(filterOnlyNotDoneRooms(allItems).ifEmpty { listOf(NoRoomsItem()) }) //default uic 0 = rooms of all users
            notifyItemsInserted()
        }
        else {
            //no filters -> sort all rooms
            setRooms(sortRooms(allItems))
        }
    }

    /**
     * distinctBy keeps the first room per UIC, so that room's evnUicName names the group. Names
     * sort descending: UICs 5 "Eva" and 7 "Adam" give (5, Eva), (7, Adam), then (0, Nepřiřazeno)
     * when uic is 0. With uic 0, rooms with a negative UIC get no group.
     */
    private fun filterRoomsByUIC(rooms: List<RoomItem>, uic: Int = 0) : List<Pair<Int, String>> {
        //list of pairs of UIC and UIC name
        val usersUICs = rooms.asSequence()
            .distinctBy { room -> room.evnUic }
            .filter { room -> if (uic == 0) room.evnUic > 0 else room.evnUic == uic }
            .map { room -> Pair(room.evnUic, room.evnUicName) }
            .sortedByDescending { pair -> pair.second }.toMutableList()

        if (uic == 0) {
            //unassigned rooms go to the end of the list
            usersUICs.add(Pair(0, "Nepřiřazeno"))
        }

        return usersUICs
    }

    private fun filterOnlyMineRooms(nestedFilter: Boolean) : List<RoomItemType> {
        // With userUIC 0 this list holds every user, so index 0 is simply the first name in
        // descending order.
        val usersUICs = filterRoomsByUIC(allItems, userUIC)
        val groupedByUicItems = mutableListOf<RoomItemType>()

        // If no room carries the UIC, an empty list is returned and the caller shows a NoRoomsItem
        // instead.
        if (usersUICs.isNotEmpty()) {
            groupedByUicItems.add(RoomItemUserName(usersUICs[0].second))

            // The combined filter asks for plain rooms so that its caller can strip the header and
            // regroup.
            if (distinctByBlok && !nestedFilter) {
                val mineRooms = allItems.filter { room -> room.evnUic == usersUICs[0].first }
                val sortedMineRooms = sortRooms(mineRooms)
                groupedByUicItems.addAll(createBlokGroups(sortedMineRooms))
            } else {
                val mineRooms = allItems.filter { room -> room.evnUic == usersUICs[0].first }
                groupedByUicItems.addAll(sortRooms(mineRooms))
            }
        }
        return groupedByUicItems
    }

    /**
     * Produces an ISO date such as 2024-03-09, so dateLeave matches only if it is stored as the
     * same string format.
     */
    private fun getTodaysDate() : String {
        val today =  LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return today.format(formatter)
    }

    private fun filterOnlyNotDoneRooms(rooms: List<RoomItem>, uic: Int = 0) : List<RoomItemType>  {
        val groupedByUicItems = mutableListOf<RoomItemType>()
        // A room counts as not done if it has a defect, an arrival clean, any cleaning type,
        // departs today, or has minibar items.
        val filterLambda : (RoomItem) -> Boolean = { room -> room.zavada || room.uklPrijezd || room.uklTyp.isNotEmpty()
                || room.dateLeave == getTodaysDate() || room.minibar > 0 }

        // Per-user groups get a NoRoomsItem when empty. The flat branch adds none; the caller adds
        // one only if the whole result is empty.
        if (assigningRooms) {
            val usersUICs = filterRoomsByUIC(rooms, uic)
            for (user in usersUICs) {
                val userRooms = rooms.filter { room -> room.evnUic == user.first }
                val filteredRooms = userRooms.filter (filterLambda)

                groupedByUicItems.add(RoomItemUserName(user.second))
                if (distinctByBlok) {
                    groupedByUicItems.addAll(createBlokGroups(sortRooms(filteredRooms))
                        .ifEmpty { listOf(NoRoomsItem()) })
                } else {
                    groupedByUicItems.addAll(
                        sortRooms(filteredRooms)
                            .ifEmpty { listOf(NoRoomsItem()) })
                }
            }
        }
        else {
            val filteredRooms = rooms.filter { room -> room.zavada || room.uklPrijezd || room.uklTyp.isNotEmpty()
                    || room.dateLeave == getTodaysDate() || room.minibar > 0 }
            if (distinctByBlok) {
                groupedByUicItems.addAll(createBlokGroups(sortRooms(filteredRooms)))
            }
            else {
                groupedByUicItems.addAll(sortRooms(filteredRooms))
            }
        }
        return groupedByUicItems
    }

    /**
     * Sorts by blok, then floor, then recPokPor; for example, A/1/2 precedes A/2/1, which precedes
     * B/1/1.
     */
    private fun sortRooms(rooms: List<RoomItem>) : List<RoomItem> {
        return rooms.sortedWith(compareBy({ it.blok }, { it.floor }, { it.recPokPor }))
    }

    private fun clearItems() {
        // The size is taken before clearing so the removal notice covers the old range.
        val roomsSize = mItems.size
        mItems.clear()
        notifyItemRangeRemoved(0, roomsSize)
    }

    private fun notifyItemsInserted() {
        notifyItemRangeInserted(0, mItems.size)
    }

    inner class UserItemHolder(private val binding: RoomItemUicNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userName: RoomItemUserName) {
            binding.name = userName.uicName
        }
    }

    inner class BlokItemHolder(private val binding: RoomBlockGroupBinding, private val listener: BlokHideShowClick) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new adapter is created on every bind, so recycled holders never keep a previous
         * group's rooms.
         */
        private lateinit var subAdapter: RoomsAdapter

        fun bind(blokGroup: BlokGroup) {
            binding.blokName = blokGroup.blokName
            setUpRecycler()
            // reloadRooms fills the sub-adapter's allItems with the sorted group; the rows shown
            // follow the group's own order.
            subAdapter.setRooms(blokGroup.items, true)

            binding.ivArrow.rotation = if (blokGroup.expanded) 90F else 0F
            binding.rvRoomsSublist.visibility = if (blokGroup.expanded) View.VISIBLE else View.GONE

            binding.tvBlockNameHolder.setOnClickListener {
                // The arrow rotation is the source of the current state, with 90 meaning expanded;
                // the outer rebind then redraws it from blokGroup.expanded.
                val isExpanded = binding.ivArrow.rotation == 90F
                blokGroup.expanded = !isExpanded
                listener.blokHideShowClick()
            }
        }

        private fun setUpRecycler() {
            subAdapter = RoomsAdapter(mutableListOf(), mClickListener, displayFullBlokName)
            // Left with distinctByBlok false, the nested list shows plain rooms and never groups
            // them again.
            subAdapter.assigningRooms = false
            val recyclerView = binding.rvRoomsSublist.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
                // The sublist scrolls with the outer list instead of on its own.
                isNestedScrollingEnabled = false
            }
            recyclerView.adapter = subAdapter
        }
    }

    inner class NoRoomsItemHolder(private val binding: RoomItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The empty-list layout is static, so there is nothing to bind.
         */
        fun bind() {
        }
    }

    inner class RoomItemHolder(private val binding: RoomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(room: RoomItem) {
            binding.room = room
            binding.clickListener = mClickListener
            binding.displayFullBlok = displayFullBlokName

            // RecObsDrawables is given the setters below as callbacks that write an icon resource
            // and text into the obs views.
            RecObsDrawables.setObs1(room.obs1, false, this::setRecObs1IconAndText)
            RecObsDrawables.setObs2(room.obs2, false, this::setRecObs2IconAndText)

            // "*" and "K" share the same icon. An empty or unrecognised type uses INVISIBLE, which
            // keeps the slot's width for alignment.
            when (room.uklTyp) {
                "" -> {
                    binding.ivIcon1.visibility = View.INVISIBLE
                }
                "*" -> {
                    setIcon1(R.drawable.ukl_konecny_svg)
                }
                "K" -> {
                    setIcon1(R.drawable.ukl_konecny_svg)
                }
                "R" -> {
                    setIcon1(R.drawable.ukl_refresh_svg)
                }
                "k" -> {
                    setIcon1(R.drawable.ukl_kontrola_svg)
                }
                "A" -> {
                    setIcon1(R.drawable.ukl_pru_1_svg)
                }
                "B" -> {
                    setIcon1(R.drawable.ukl_pru_2_svg)
                }
                else -> {
                    binding.ivIcon1.visibility = View.INVISIBLE
                }
            }

            if (room.uklPrijezd && room.uklPokyn) {
                //klik s prijezdem priorita
                setIcon2(R.drawable.ukl_prijezd_svg)
            }
            else {
                // GONE collapses the slot when icons 3 and 4 will both show; otherwise INVISIBLE
                // keeps the spacing. For example, a defect with minibar 2 and no arrival shows
                // icons 3 and 4 with icon 2 collapsed.
                if (room.zavada && room.minibar > 0) {
                    binding.ivIcon2.visibility = View.GONE
                } else {
                    binding.ivIcon2.visibility = View.INVISIBLE
                }
            }

            if (room.zavada) {
                setIcon3(R.drawable.ukl_ostatni_svg)
            } else {
                if (room.minibar > 0) {
                    binding.ivIcon3.visibility = View.GONE
                } else {
                    binding.ivIcon3.visibility = View.INVISIBLE
                }
            }

            if (room.minibar > 0) {
                setIcon4(R.drawable.uklminibar)
            } else {
                binding.ivIcon4.visibility = View.GONE
            }
        }
        fun setRecObs1IconAndText(resId: Int, text: String) {
            binding.ivRecObs1.setImageResource(resId)
            binding.tvRecObs1Text.text = text
        }
        fun setRecObs2IconAndText(resId: Int, text: String) {
            binding.ivRecObs2.setImageResource(resId)
            binding.tvRecObs2Text.text = text
        }
        /**
         * Visibility is set explicitly because a recycled holder may have been hidden by an
         * earlier bind.
         */
        private fun setIcon1(resId: Int) {
            binding.ivIcon1.visibility = View.VISIBLE
            binding.ivIcon1.setImageResource(resId)
        }
        private fun setIcon2(resId: Int) {
            binding.ivIcon2.visibility = View.VISIBLE
            binding.ivIcon2.setImageResource(resId)
        }
        private fun setIcon3(resId: Int) {
            binding.ivIcon3.visibility = View.VISIBLE
            binding.ivIcon3.setImageResource(resId)
        }
        private fun setIcon4(resId: Int) {
            binding.ivIcon4.visibility = View.VISIBLE
            binding.ivIcon4.setImageResource(resId)
        }
    }
}
