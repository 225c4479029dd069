/*
 * Renders one minibar row from a MinibarItem plus the onlyDisplay and canEdit switches, and routes
 * button clicks and checkbox changes to the two listeners. Each setter records its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits, derives extra condition
 * bits from the item's count and the switches, and then sets only the visibilities, card colour
 * and texts whose inputs changed. The three callbacks are installed once on full invalidation and
 * read the current item and listeners when they fire.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class MinibarItemBindingImpl extends MinibarItemBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener, cz.renmeren.bp.mpokojska.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_count_controllers has an id but nothing bound to it, so it is looked up by id and
        // stored in slot 6 of the mapping array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_count_controllers, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public MinibarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card, 1 tvItemName, 2 the decrement button, 3 tvItemCount, 4 the
        // add button, 5 the checkbox and 6 the controls layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MinibarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnMinibarItemAdd.setTag(null);
        this.btnMinibarItemDec.setTag(null);
        this.cbMinibarItem.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemCount.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        mCallback10 = new cz.renmeren.bp.mpokojska.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback9 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-views bit 0x20 is set. It is part of every mask in executeBindings,
                // so the first pass sets every view and installs the listeners.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type for a known id fails its cast.
        if (BR.countClickListener == variableId) {
            setCountClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((cz.renmeren.bp.mpokojska.models.MinibarItem) variable);
        }
        else if (BR.onlyDisplay == variableId) {
            setOnlyDisplay((java.lang.Boolean) variable);
        }
        else if (BR.checkedListener == variableId) {
            setCheckedListener((cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener) variable);
        }
        else if (BR.canEdit == variableId) {
            setCanEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener CountClickListener) {
        this.mCountClickListener = CountClickListener;
        synchronized(this) {
            // Bits 0x1 and 0x8 from the listener setters appear in no mask, so changing a listener
            // alone schedules a pass that updates nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countClickListener);
        super.requestRebind();
    }
    public void setItem(@Nullable cz.renmeren.bp.mpokojska.models.MinibarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnlyDisplay(@Nullable java.lang.Boolean OnlyDisplay) {
        this.mOnlyDisplay = OnlyDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onlyDisplay);
        super.requestRebind();
    }
    public void setCheckedListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkedListener);
        super.requestRebind();
    }
    public void setCanEdit(@Nullable java.lang.Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            // Bit 0x10 reaches the add button through mask 0x34 and the decrement button through
            // 0x36, but never the checkbox, the card colour or the texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.canEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener countClickListener = mCountClickListener;
        cz.renmeren.bp.mpokojska.models.MinibarItem item = mItem;
        java.lang.Boolean onlyDisplay = mOnlyDisplay;
        cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener checkedListener = mCheckedListener;
        java.lang.Boolean canEdit = mCanEdit;
        boolean onlyDisplayUnboxed = false;
        boolean itemHasCount = false;
        boolean notOnlyDisplay = false;
        boolean onlyDisplayForCheckBox = false;
        java.lang.String itemCurrEvnPolPocString = null;
        java.lang.String itemCisNazev = null;

        // flags above 0x20L record derived conditions for the rest of this pass
        if ((dirtyFlags & 0x36L) != 0) {
                // A null item counts as zero, so it shows "0x", has no count and gets the light
                // gray card. safeUnbox below turns a null onlyDisplay into false.
                int currEvnPolPoc = 0;
                if (item != null) {
                    // read item.currEvnPolPoc
                    currEvnPolPoc = item.getCurrEvnPolPoc();
                }

                // read ViewDataBinding.safeUnbox(onlyDisplay)
                onlyDisplayUnboxed = ViewDataBinding.safeUnbox(onlyDisplay);
                if ((dirtyFlags & 0x22L) != 0) {
                    // read item.currEvnPolPoc + ("x")
                    itemCurrEvnPolPocString = currEvnPolPoc + ("x");
                }
                // read item.currEvnPolPoc > 0
                itemHasCount = currEvnPolPoc > 0;
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= itemHasCount ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                // Always taken inside this block. 0x2000 marks a positive count, so the later
                // 0xa000 test recomputes notOnlyDisplay even when only the item changed.
                dirtyFlags |= itemHasCount ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // 0x8000 marks a positive count in a pass that also touches the card colour, and
                // it selects the blue-or-gray choice further down.
                dirtyFlags |= itemHasCount ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read !ViewDataBinding.safeUnbox(onlyDisplay)
                notOnlyDisplay = !onlyDisplayUnboxed;
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= notOnlyDisplay ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2034L) != 0) {
                    // 0x80000 means the row is not display-only, and it gates reading canEdit for
                    // the add button.
                    dirtyFlags |= notOnlyDisplay ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                onlyDisplayForCheckBox = onlyDisplayUnboxed;
                // 0x200 records onlyDisplay for the checkbox: only then may the checkbox become
                // visible, and only with a positive count.
                dirtyFlags |= onlyDisplayForCheckBox ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0 && item != null) {
                // read item.cisNazev
                itemCisNazev = item.getCisNazev();
            }
        }
        int cbMinibarItemVisibility = View.GONE;
        // read onlyDisplay && item.currEvnPolPoc <= 0 ? View.GONE : View.VISIBLE
        int cbMinibarItemVisibilityWithCount = ((dirtyFlags & 0x200L) != 0 && !itemHasCount) ? View.GONE : View.VISIBLE;
        int mboundView0CardBackgroundColor = 0;
        // Recomputed here because the earlier block sets notOnlyDisplay only when onlyDisplay or
        // canEdit changed. When only the item changed to a positive count, the decrement button
        // still needs the add button's visibility, which depends on notOnlyDisplay.
        if ((dirtyFlags & 0xa000L) != 0) {
                // read !ViewDataBinding.safeUnbox(onlyDisplay)
                notOnlyDisplay = !onlyDisplayUnboxed;
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= notOnlyDisplay ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2034L) != 0) {
                dirtyFlags |= notOnlyDisplay ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // With a positive count, the card is blue_primary_alpha when the row is not
                // display-only and light_gray when it is.
                mboundView0CardBackgroundColor = (notOnlyDisplay) ? getColorFromResource(mboundView0, R.color.blue_primary_alpha) : getColorFromResource(mboundView0, R.color.light_gray);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            if (onlyDisplayForCheckBox) {
                cbMinibarItemVisibility = cbMinibarItemVisibilityWithCount;
            }
            // A count of zero or less always gives light_gray, whatever onlyDisplay is.
            if (!itemHasCount) {
                mboundView0CardBackgroundColor = getColorFromResource(mboundView0, R.color.light_gray);
            }
        }
        else {
            mboundView0CardBackgroundColor = 0;
            cbMinibarItemVisibility = 0;
        }
        int btnMinibarItemAddVisibility = 0;
        // Reached only when the row is not display-only: canEdit true gives VISIBLE, and false or
        // null gives INVISIBLE.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read ViewDataBinding.safeUnbox(canEdit)
                boolean canEditUnboxed = ViewDataBinding.safeUnbox(canEdit);
                dirtyFlags |= canEditUnboxed ? 0x80L : 0x40L;
                btnMinibarItemAddVisibility = (canEditUnboxed) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2034L) != 0) {
            // Display-only rows always hide the add button, whatever canEdit is.
            if (!notOnlyDisplay) {
                btnMinibarItemAddVisibility = View.INVISIBLE;
            }
        }
        else {
            btnMinibarItemAddVisibility = 0;
        }
        int btnMinibarItemDecVisibility = 0;
        // Worked case: with onlyDisplay false, canEdit true and a count of 2, both buttons are
        // VISIBLE. A count of 0 keeps add VISIBLE but hides decrement, and onlyDisplay true hides
        // both.
        if ((dirtyFlags & 0x36L) != 0) {
                // the decrement button is only shown for items with a positive count
                btnMinibarItemDecVisibility = (itemHasCount) ? btnMinibarItemAddVisibility : View.INVISIBLE;
        }

        // Only a full invalidation installs the three callbacks; variable changes never need to.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnMinibarItemAdd.setOnClickListener(mCallback9);
            this.btnMinibarItemDec.setOnClickListener(mCallback8);
            // Installs mCallback10 as the checkbox's checked-change listener with no inverse
            // listener, so the checked state is not written back to any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMinibarItem, mCallback10, (androidx.databinding.InverseBindingListener)null);
        }
        // The add button is updated only when onlyDisplay, canEdit or everything changed, which
        // are the only inputs its visibility uses.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnMinibarItemAdd.setVisibility(btnMinibarItemAddVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.btnMinibarItemDec.setVisibility(btnMinibarItemDecVisibility);
        }
        // Checkbox visibility and card colour share mask 0x26, which covers item, onlyDisplay or
        // full invalidation.
        if ((dirtyFlags & 0x26L) != 0) {

            this.cbMinibarItem.setVisibility(cbMinibarItemVisibility);
            this.mboundView0.setCardBackgroundColor(mboundView0CardBackgroundColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: a count of 3 shows "3x", while a null item shows "0x" and passes a null
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, itemCurrEvnPolPocString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemCisNazev);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // countClickListener
                cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener countClickListener = mCountClickListener;
                // item
                cz.renmeren.bp.mpokojska.models.MinibarItem item = mItem;
                // countClickListener != null
                boolean countClickListenerJavaLangObjectNull = false;



                countClickListenerJavaLangObjectNull = (countClickListener) != (null);
                if (countClickListenerJavaLangObjectNull) {




                    // The item is not observed here, so a count change made by the listener shows
                    // only after setItem or invalidateAll runs again.
                    countClickListener.itemDec(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // countClickListener
                cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener countClickListener = mCountClickListener;
                // item
                cz.renmeren.bp.mpokojska.models.MinibarItem item = mItem;
                // countClickListener != null
                boolean countClickListenerJavaLangObjectNull = false;



                countClickListenerJavaLangObjectNull = (countClickListener) != (null);
                if (countClickListenerJavaLangObjectNull) {




                    countClickListener.itemInc(item);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // checkedListener
        cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener checkedListener = mCheckedListener;
        // item
        cz.renmeren.bp.mpokojska.models.MinibarItem item = mItem;
        // checkedListener != null
        boolean checkedListenerJavaLangObjectNull = false;



        checkedListenerJavaLangObjectNull = (checkedListener) != (null);
        if (checkedListenerJavaLangObjectNull) {




            // The new checked state in callbackArg_1 is dropped; the listener gets only the
            // current item, which may be null.
            checkedListener.minibarItemChecked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): onlyDisplay
        flag 3 (0x8L): checkedListener
        flag 4 (0x10L): canEdit
        flag 5 (0x20L): null
    flag mapping end*/
}
