/*
 * Shows one notification: its title, its message, and a line with date, time and author. setItem
 * sets bit 0x1 and requests a rebind; executeBindings rewrites the three texts whenever that bit
 * or the full-refresh bit 0x2 is set. The type icon is left to the adapter.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class NotificationItemBindingImpl extends NotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, in slot 4; the three text views carry binding expressions
        // and are mapped into slots 1 to 3.
        sViewsWithIds.put(R.id.iv_notif_type, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Each text view's binding tag is cleared once its slot has been read, like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits by now; invalidateAll leaves only 0x2, so the
        // first pass writes the texts even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; executeBindings treats it the same as a new
                // item.
                mDirtyFlags = 0x2L;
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
        // BR.item is the only id accepted; any other id returns false so the caller can tell the
        // value was not applied.
        if (BR.item == variableId) {
            setItem((cz.renmeren.bp.mpokojska.models.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.renmeren.bp.mpokojska.models.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that item changed; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is a plain object here, not an observable field, so changing its contents does
        // not rebind; setItem must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setItem arriving during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.models.NotificationItem item = mItem;
        // The texts default to null, so a null item clears all three views.
        java.lang.String itemTitle = null;
        java.lang.String itemMessage = null;
        java.lang.String itemDateTimeAddedBy = null;

        // Example: a new item after construction leaves 0x3, and 0x3 & 0x3 is nonzero, so the
        // texts are recomputed; a mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // Java string concatenation prints any null part as null, so date "D", time "T"
                // and author "A" give "D T, A", and a missing author gives "D T, null".
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.date + " " + item.time + ", " + item.addedBy
                    itemDateTimeAddedBy = item.getDate() + " " + item.getTime() + ", " + item.getAddedBy();
                }
        }
        // The same mask guards the writes; TextViewBindingAdapter.setText leaves a view alone when
        // its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateTimeAddedBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
