/*
 * Forwards a tap on the "add photo" tile to AddDefectLostPhotoClickListener.addPhotoClick. The
 * click callback is one fixed object, installed on the root card on a full invalidation, that
 * reads the listener when it fires, so a new listener only records a flag bit.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;

/**
 * The Listener interface lets the generated OnClickListener call _internalCallbackOnClick with the
 * source id it was built with.
 */
public class DefectLostFoundPhotoAddBindingImpl extends DefectLostFoundPhotoAddBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no include and no child with an id; only the
     * root is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DefectLostFoundPhotoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0, with the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DefectLostFoundPhotoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never consulted for anything.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, so a later bind on the same view can reuse it.
        setRootTag(root);
        // listeners
        mCallback3 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        // The initial 0x2 flag makes the first pass install mCallback3 on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is dropped; harmless, since
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 listener bit that causes no view work, reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; a wrong object type throws ClassCastException at the
        // cast, and other ids return false.
        if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener ClickListener) {
        // The field is stored before the flag and the notification, so observers of
        // BR.clickListener already see the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The pass this schedules only clears the 0x1 bit; nothing is reinstalled.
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
            // Reading and clearing under the lock means a setter running during the pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after a full invalidation; for example setClickListener alone gives 0x1,
            // so the card keeps the same callback object.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener clickListener = mClickListener;

        // A null listener makes the tap a no-op.
        if ((clickListener) != (null)) {
            // addPhotoClick gets no item because the add tile stands for no photo.
            clickListener.addPhotoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
