/*
 * Connects a RoomItem row to its views. Each setter stores a value, marks one dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits and refreshes only the texts
 * that depend on what changed. The room number text comes from room.formatName(), and the floor
 * text comes from room.getBlokFloor with the displayFullBlok flag. A click on the root card goes
 * through mCallback4 to _internalCallbackOnClick, which forwards the current room to the current
 * listener. Setters, invalidateAll, hasPendingBindings and executeBindings all read and write the
 * dirty bits under the instance lock.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class RoomItemBindingImpl extends RoomItemBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array that mapBindings fills. Slots 0 to 2
        // are absent here; they hold the card root, the room number and the floor, which are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rec_obs_holder, 3);
        sViewsWithIds.put(R.id.iv_rec_obs_1, 4);
        sViewsWithIds.put(R.id.tv_rec_obs_1_text, 5);
        sViewsWithIds.put(R.id.iv_rec_obs_2, 6);
        sViewsWithIds.put(R.id.tv_rec_obs_2_text, 7);
        sViewsWithIds.put(R.id.iv_icon_1, 8);
        sViewsWithIds.put(R.id.iv_icon_2, 9);
        sViewsWithIds.put(R.id.iv_icon_3, 10);
        sViewsWithIds.put(R.id.iv_icon_4, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RoomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, one for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the row's root card, which receives the click listener.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomFloor.setTag(null);
        this.tvRoomNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just the full-refresh bit, so the first
        // binding pass sets every text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener) variable);
        }
        else if (BR.room == variableId) {
            setRoom((cz.renmeren.bp.mpokojska.models.RoomItem) variable);
        }
        else if (BR.displayFullBlok == variableId) {
            setDisplayFullBlok((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, so a new listener refreshes no view. The
            // click callback reads mClickListener when a click arrives instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setRoom(@Nullable cz.renmeren.bp.mpokojska.models.RoomItem Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }
    public void setDisplayFullBlok(@Nullable Boolean DisplayFullBlok) {
        this.mDisplayFullBlok = DisplayFullBlok;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.displayFullBlok);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener clickListener = mClickListener;
        cz.renmeren.bp.mpokojska.models.RoomItem room = mRoom;
        Boolean displayFullBlok = mDisplayFullBlok;
        java.lang.String roomFormatName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayFullBlok = false;
        java.lang.String roomFloor = null;

        // 0xe is room, displayFullBlok or full refresh (0x2|0x4|0x8). For example, after only
        // setDisplayFullBlok the flags are 0x4: the floor is recomputed, but the 0xa test fails
        // and formatName is not called.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (room != null) {
                    // read room.formatName()
                    roomFormatName = room.formatName();
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(displayFullBlok)
                androidxDatabindingViewDataBindingSafeUnboxDisplayFullBlok = androidx.databinding.ViewDataBinding.safeUnbox(displayFullBlok);
                // With a null room both texts stay null and are still passed to the views.
                if (room != null) {
                    // read room.getBlokFloor(displayFullBlok)
                    roomFloor = room.getBlokFloor(androidxDatabindingViewDataBindingSafeUnboxDisplayFullBlok);
                }
        }
        // The callback object never changes, so it is attached only on a full refresh, that is,
        // the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomFloor, roomFloor);
        }
        // 0xa is room or full refresh, so setRoom (0x2) updates both texts while a flag change
        // leaves the number alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomNumber, roomFormatName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // room
        cz.renmeren.bp.mpokojska.models.RoomItem room = mRoom;



        // Reads the fields at click time. A click before any listener is set does nothing, and a
        // null room is forwarded as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onRoomClick(room);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): room
        flag 2 (0x4L): displayFullBlok
        flag 3 (0x8L): null
    flag mapping end*/
}
