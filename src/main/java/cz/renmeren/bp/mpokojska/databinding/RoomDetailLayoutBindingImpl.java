/*
 * Concrete binding for room_detail_layout. It maps view ids to slots in a bindings array, passes
 * those views to the base constructor, and keeps one TextView in step with mRoom. Pending work is
 * tracked in mDirtyFlags: setRoom ORs in 0x1, invalidateAll sets 0x2, and each of them requests a
 * rebind. executeBindings takes the flags and clears them under the lock. If either bit was set,
 * it writes room.getDescription() into tvRecPokText, or null when there is no room. Every other
 * view is only exposed as a reference.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class RoomDetailLayoutBindingImpl extends RoomDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here:
        // they are the root layout and tvRecPokText, and both have their tags cleared after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_warnings, 2);
        sViewsWithIds.put(R.id.room_detail_card_error, 3);
        sViewsWithIds.put(R.id.iv_error_icon, 4);
        sViewsWithIds.put(R.id.tv_error_text, 5);
        sViewsWithIds.put(R.id.room_detail_card_warning, 6);
        sViewsWithIds.put(R.id.iv_warning_icon, 7);
        sViewsWithIds.put(R.id.tv_warning_text, 8);
        sViewsWithIds.put(R.id.ll_rec_obs_holder, 9);
        sViewsWithIds.put(R.id.iv_rec_obs_1, 10);
        sViewsWithIds.put(R.id.tv_rec_obs_1_text, 11);
        sViewsWithIds.put(R.id.iv_rec_obs_2, 12);
        sViewsWithIds.put(R.id.tv_rec_obs_2_text, 13);
        sViewsWithIds.put(R.id.room_detail_toolbar, 14);
        sViewsWithIds.put(R.id.room_detail_tablayout, 15);
        sViewsWithIds.put(R.id.viewpager_room_detail, 16);
    }
    /**
     * The root CoordinatorLayout from slot 0. It is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RoomDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RoomDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast reads the slot the id table assigned, for
        // example ivErrorIcon comes from slot 4, R.id.iv_error_icon. A mismatched slot would throw
        // ClassCastException or wire up the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecPokText.setTag(null);
        // Associates this binding with the root view so that a later bind on that same view can
        // find it.
        setRootTag(root);

        // Makes the first pass write the description even if setRoom is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x2 is enough because executeBindings
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the all-ones initial value that exists
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of "room"
        if (BR.room == variableId) {
            setRoom((cz.renmeren.bp.mpokojska.models.RoomItem) variable);
        }
        else {
            // Any id other than the room's is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable cz.renmeren.bp.mpokojska.models.RoomItem Room) {
        // There is no equality check, so passing the same room again still marks it dirty and
        // triggers another rebind.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.room);
        // Only schedules the work. The view text changes later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setRoom sets bits for the
            // next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String roomDescription = null;
        cz.renmeren.bp.mpokojska.models.RoomItem room = mRoom;

        // Example: after setRoom the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rewritten.
        // After invalidateAll they are 0x2, which also passes. 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
                if (room != null) {
                    roomDescription = room.getDescription();
                }

                TextViewBindingAdapter.setText(this.tvRecPokText, roomDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
