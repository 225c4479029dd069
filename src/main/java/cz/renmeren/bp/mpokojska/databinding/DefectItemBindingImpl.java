/*
 * Fills one defect card from a DefectItem and forwards clicks on the card to a
 * DefectLostTypeClickListener. Each setter marks a bit and requests a rebind. executeBindings then
 * formats the item's uic1Name, date, time and photo count into three TextViews. Clicks go through
 * mCallback5 to _internalCallbackOnClick, which reads the listener and item at click time. No
 * observable fields are tracked, so only the setters and invalidateAll cause updates.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;

public class DefectItemBindingImpl extends DefectItemBinding   implements cz.renmeren.bp.mpokojska.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the four slots (indices 0 to 3) hold only
        // views that carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DefectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DefectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since nothing is
        // registered through updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvZadal.setTag(null);
        this.tvZadano.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cz.renmeren.bp.mpokojska.generated.callback.OnClickListener(this, 1);
        // The click callback is built above with source id 1 before the first pass. invalidateAll
        // replaces the all-ones start value of mDirtyFlags with 0x4.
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
        if (BR.clickListener == variableId) {
            setClickListener((cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener) variable);
        }
        else if (BR.defectItem == variableId) {
            setDefectItem((cz.renmeren.bp.mpokojska.models.DefectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in mask 0x4 or 0x6, so a new listener alone writes no view. It still takes
     * effect because the click handler reads mClickListener when the click happens.
     */
    public void setClickListener(@Nullable cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so a new item rewrites all three texts on the next pass.
     */
    public void setDefectItem(@Nullable cz.renmeren.bp.mpokojska.models.DefectItem DefectItem) {
        this.mDefectItem = DefectItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defectItem);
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
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener clickListener = mClickListener;
        java.lang.String stringBuilderJavaLangStringAppendTvZadalSetTextTvZadanoSetText = null;
        cz.renmeren.bp.mpokojska.models.DefectItem defectItem = mDefectItem;
        java.lang.String stringBuilderJavaLangStringAppendStringBuilderJavaLangStringAppendTvZadano2SetText = null;
        int defectItemPhotoCount = 0;
        java.lang.String javaLangStringValueOfDefectItemPhotoCount = null;
        java.lang.String defectItemDate1 = null;
        java.lang.String defectItemTime1 = null;
        java.lang.String defectItemUic1Name = null;

        // Texts are rebuilt after an item change or a full invalidate. For example, uic1Name "A",
        // date1 "D", time1 "T" and photoCount 3 give "Zadal: A", "Zadáno: D, T" and "3x".
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item, string concatenation writes the nulls as the text "null" and the
            // count stays 0: "Zadal: null", "Zadáno: null, null" and "0x".
            if (defectItem != null) {
                // read defectItem.getUic1Name()
                defectItemUic1Name = defectItem.getUic1Name();
                // read defectItem.getDate1()
                defectItemDate1 = defectItem.getDate1();
                // read defectItem.getTime1()
                defectItemTime1 = defectItem.getTime1();
                // read defectItem.getPhotoCount()
                defectItemPhotoCount = defectItem.getPhotoCount();
            }

                // read ("Zadal: ") + (defectItem.getUic1Name())
                stringBuilderJavaLangStringAppendTvZadalSetTextTvZadanoSetText = ("Zadal: ") + (defectItemUic1Name);


                // read ("Zadáno: ") + (defectItem.getDate1())
                stringBuilderJavaLangStringAppendStringBuilderJavaLangStringAppendTvZadano2SetText = ("Zadáno: ") + (defectItemDate1);


                // read String.valueOf(defectItem.getPhotoCount())
                javaLangStringValueOfDefectItemPhotoCount = java.lang.String.valueOf(defectItemPhotoCount);


                // read ((("Zadáno: ") + (defectItem.getDate1())) + (", ")) + (defectItem.getTime1())
                stringBuilderJavaLangStringAppendStringBuilderJavaLangStringAppendTvZadano2SetText = ((stringBuilderJavaLangStringAppendStringBuilderJavaLangStringAppendTvZadano2SetText) + (", ")) + (defectItemTime1);


                // read (String.valueOf(defectItem.getPhotoCount())) + ("x")
                javaLangStringValueOfDefectItemPhotoCount = (javaLangStringValueOfDefectItemPhotoCount) + ("x");
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The card's listener is set only on a full invalidate, since mCallback5 never
            // changes.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfDefectItemPhotoCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZadal, stringBuilderJavaLangStringAppendTvZadalSetTextTvZadanoSetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZadano, stringBuilderJavaLangStringAppendStringBuilderJavaLangStringAppendTvZadano2SetText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener clickListener = mClickListener;
        // defectItem
        cz.renmeren.bp.mpokojska.models.DefectItem defectItem = mDefectItem;



        // sourceId is not consulted. A null listener drops the click, and the item is passed even
        // when it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.itemClicked(defectItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): defectItem
        flag 2 (0x4L): null
    flag mapping end*/
}
