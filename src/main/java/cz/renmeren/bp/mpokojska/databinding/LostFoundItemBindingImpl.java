/*
 * Fills a lost-and-found card from a LostFoundItem and forwards clicks on the card to a
 * DefectLostTypeClickListener. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose inputs changed. The card's click callback is one fixed object,
 * installed once, that reads the current item and listener when it fires, so changing either never
 * reinstalls anything.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renmeren.bp.mpokojska.BR;

public class LostFoundItemBindingImpl extends LostFoundItemBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views located by id alone, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Maps the inflated tree into four slots: 0 is the card, 1 tvZadano, 2 tvZadal and 3 the
     * photo-count text.
     */
    public LostFoundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LostFoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that were used to locate the views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvZadal.setTag(null);
        this.tvZadano.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback11 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        // The first pass after construction sets all three texts and installs the card's click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is the all-views bit and is part of every mask
                // executeBindings tests, so it covers the per-variable bits.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type for a known id fails
        // its cast.
        if (BR.lostFoundItem == variableId) {
            setLostFoundItem((cz.renmeren.bp.mpokojska.models.LostFoundItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLostFoundItem(@Nullable cz.renmeren.bp.mpokojska.models.LostFoundItem LostFoundItem) {
        this.mLostFoundItem = LostFoundItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lostFoundItem);
        // Only schedules a pass; the texts keep their old values until executeBindings runs.
        super.requestRebind();
    }
    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new listener alone changes no
            // view; it takes effect because the click callback reads mClickListener when fired.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that start another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lostFoundItemPhotoCount = null;
        java.lang.String lostFoundItemTime1 = null;
        cz.renmeren.bp.mpokojska.models.LostFoundItem lostFoundItem = mLostFoundItem;
        java.lang.String stringFormatTvZadalZadzaniLostFoundItemUic1Name = null;
        java.lang.String stringFormatTvZadanoZadanolostFoundItemDate1 = null;
        java.lang.String stringFormatTvZadanoZadanolostFoundItemDate1StringFormatLostFoundItemTime1 = null;
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener clickListener = mClickListener;
        int lostFoundItemPhotoCountInt = 0;
        java.lang.String lostFoundItemUic1Name = null;
        java.lang.String lostFoundItemDate1 = null;

        // 0x5 means the item changed or everything is invalid. A null item leaves the reads at
        // null and 0, and string concatenation then gives "Zadal: null", "Zadáno: null, null" and
        // "0x". A photo count of 3 gives "3x".
        if ((dirtyFlags & 0x5L) != 0) {



                if (lostFoundItem != null) {
                    // read lostFoundItem.time1
                    lostFoundItemTime1 = lostFoundItem.getTime1();
                    // read lostFoundItem.uic1name
                    lostFoundItemUic1Name = lostFoundItem.getUic1Name();
                    // read lostFoundItem.date1
                    lostFoundItemDate1 = lostFoundItem.getDate1();
                    // read lostFoundItem.photoCount
                    lostFoundItemPhotoCountInt = lostFoundItem.getPhotoCount();
                }


                // read ("Zadal: ") + (lostFoundItem.uic1name)
                stringFormatTvZadalZadzaniLostFoundItemUic1Name = ("Zadal: ") + (lostFoundItemUic1Name);
                // read ("Zadáno: ") + (lostFoundItem.date1)
                stringFormatTvZadanoZadanolostFoundItemDate1 = ("Zadáno: ") + (lostFoundItemDate1);
                // read lostFoundItem.photoCount + ("x")
                lostFoundItemPhotoCount = lostFoundItemPhotoCountInt + ("x");
                // read (("Zadáno: ") + (lostFoundItem.date1)) + (", ")
                stringFormatTvZadanoZadanolostFoundItemDate1 = (stringFormatTvZadanoZadanolostFoundItemDate1) + (", ");
                // read ((("Zadáno: ") + (lostFoundItem.date1)) + (", ")) + (lostFoundItem.time1)
                stringFormatTvZadanoZadanolostFoundItemDate1StringFormatLostFoundItemTime1 = (stringFormatTvZadanoZadanolostFoundItemDate1) + (lostFoundItemTime1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation, because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by the same 0x5 mask as the block that built these strings, so the texts are
            // set only when they were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lostFoundItemPhotoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZadal, stringFormatTvZadalZadzaniLostFoundItemUic1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZadano, stringFormatTvZadanoZadanolostFoundItemDate1StringFormatLostFoundItemTime1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.models.LostFoundItem lostFoundItem = mLostFoundItem;
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set the click is dropped; a null item is passed to itemClicked as is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.itemClicked(lostFoundItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lostFoundItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
