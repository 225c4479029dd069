/*
 * Forwards taps and long presses on a photo tile to the DefectLostPhotoClickListener, together
 * with the tile's DefectLostImageItem. Both callbacks are fixed objects, installed on the root
 * card on a full invalidation only, that read the listener and the item when they fire. The item
 * feeds no view, so setItem and setClickListener only record a flag bit.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class DefectLostFoundPhotoItemBindingImpl extends DefectLostFoundPhotoItemBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener, cz.renmeren.bp.mpokojska.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card, which carries the two callbacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.progress_photo_loading, 2);
        sViewsWithIds.put(R.id.gif_iv_photo_saved, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    public DefectLostFoundPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DefectLostFoundPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cz.renmeren.bp.mpokojska.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((cz.renmeren.bp.mpokojska.models.DefectLostImageItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.renmeren.bp.mpokojska.models.DefectLostImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.models.DefectLostImageItem item = mItem;
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener clickListener = mClickListener;

        if ((clickListener) != (null)) {
            clickListener.defectLostPhotoClick(item);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.models.DefectLostImageItem item = mItem;
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener clickListener = mClickListener;

        // Without a listener the long press is not consumed.
        if ((clickListener) != (null)) {
            return clickListener.defectLostPhotoLongClick(item);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
