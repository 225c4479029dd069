/*
 * Binds one history event row: four text views in a card are filled from a HistoryEventItem, and
 * both the card and a details button report clicks to a HistoryEventClickListener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Clicks go
 * through OnClickListener objects that carry source ids 1 and 2. _internalCallbackOnClick uses
 * that id to choose a handler, and the handler passes the current item to historyItemClick. The
 * constructor must map the views and clear their tags before invalidateAll, so the first pass
 * binds every view.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class HistoryEventItemBindingImpl extends HistoryEventItemBinding implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to their slots in the
        // bindings array. These are slots 6 to 19. Slots 0 to 5 hold the bound views, which have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_event_header, 6);
        sViewsWithIds.put(R.id.hor_sep, 7);
        sViewsWithIds.put(R.id.ll_first_line_holder, 8);
        sViewsWithIds.put(R.id.tv_first_line_first_text, 9);
        sViewsWithIds.put(R.id.tv_first_line_first, 10);
        sViewsWithIds.put(R.id.tv_first_line_second_text, 11);
        sViewsWithIds.put(R.id.tv_first_line_second, 12);
        sViewsWithIds.put(R.id.ll_second_line_holder, 13);
        sViewsWithIds.put(R.id.tv_second_line_first_text, 14);
        sViewsWithIds.put(R.id.tv_second_line_first, 15);
        sViewsWithIds.put(R.id.tv_second_line_second_text, 16);
        sViewsWithIds.put(R.id.tv_second_line_second, 17);
        sViewsWithIds.put(R.id.hor_sep2, 18);
        sViewsWithIds.put(R.id.ll_notes, 19);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HistoryEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, so it must cover the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HistoryEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. This layout watches none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the bound views carried in the inflated layout, so a later pass does not
        // find it on them.
        this.btnHistoryEventDetails.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones starting flags with the full-refresh bit, so the first
        // executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask tested in
                // executeBindings. For example, 0x10 & 0x11 = 0x10 and 0x10 & 0x14 = 0x10, so
                // every branch runs.
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so the answer
        // matches a finished write.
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
            setItem((cz.renmeren.bp.mpokojska.models.HistoryEventItem) variable);
        }
        else if (BR.focusable == variableId) {
            setFocusable((java.lang.Boolean) variable);
        }
        else if (BR.clickable == variableId) {
            setClickable((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cz.renmeren.bp.mpokojska.models.HistoryEventItem Item) {
        this.mItem = Item;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // that lock. Without it, a bit set between that read and the clear could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFocusable(@Nullable java.lang.Boolean Focusable) {
        // A null Boolean is stored as it is and only unboxed to false at bind time.
        this.mFocusable = Focusable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.focusable);
        super.requestRebind();
    }
    @Override
    public void setClickable(@Nullable java.lang.Boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener ClickListener) {
        // Sets bit 0x8, but no branch in executeBindings tests that bit. The click handlers read
        // mClickListener when a click happens, so a new listener takes effect without any view
        // being updated.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        java.lang.Boolean focusable = mFocusable;
        boolean androidxDatabindingViewDataBindingSafeUnboxFocusable = false;
        java.lang.String itemEvnDatum = null;
        java.lang.String eventState = null;
        java.lang.String eventNote = null;
        java.lang.String eventType = null;
        cz.renmeren.bp.mpokojska.models.HistoryEventItem item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickable = false;
        cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener clickListener = mClickListener;
        java.lang.Boolean clickable = mClickable;

        // Mask 0x11 means the item changed or a full refresh is due. The four strings are read
        // once here and applied at the end of the method.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.evnDatum
                    itemEvnDatum = item.getEvnDatum();
                    // read item.formatEvnStav()
                    eventState = item.formatEvnStav();
                    // read item.formatEvnPozn()
                    eventNote = item.formatEvnPozn();
                    // read item.formatEvnTyp()
                    eventType = item.formatEvnTyp();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset focusable makes the card not
        // focusable.
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(focusable)
                androidxDatabindingViewDataBindingSafeUnboxFocusable = androidx.databinding.ViewDataBinding.safeUnbox(focusable);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(clickable)
                androidxDatabindingViewDataBindingSafeUnboxClickable = androidx.databinding.ViewDataBinding.safeUnbox(clickable);
        }

        // The details button gets its listener only on a full refresh. mCallback7 stays the same
        // for the life of the binding and reads the listener and item at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnHistoryEventDetails.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setFocusable(androidxDatabindingViewDataBindingSafeUnboxFocusable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The adapter sets mCallback6 on the card and sets its clickable state from the flag,
            // so clickable false makes the card not react to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback6, androidxDatabindingViewDataBindingSafeUnboxClickable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemEvnDatum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventNote);
        }
    }
    // Listener Stub Implementations
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener clickListener = mClickListener;
        // item
        cz.renmeren.bp.mpokojska.models.HistoryEventItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener was read once into a local before this check. A setClickListener(null) on
        // another thread therefore cannot turn the call below into a null dereference. The item
        // passed may still be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.historyItemClick(item);
        }
    }
    /**
     * Behaves the same as handler 2, so a card tap and a button tap report the same item to the
     * same listener.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener clickListener = mClickListener;
        // item
        cz.renmeren.bp.mpokojska.models.HistoryEventItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.historyItemClick(item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // A source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): focusable
        flag 2 (0x4L): clickable
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
