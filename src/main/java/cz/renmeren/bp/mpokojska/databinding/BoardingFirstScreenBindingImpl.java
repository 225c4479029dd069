/*
 * Shows the welcome page's header and body from two ObservableFields of a BoardingViewModel.
 * setModel and the fields' change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings re-reads, re-registers and writes only the texts whose bits are set.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

/**
 * All bit tests below use mDirtyFlags, written only under the lock on this. Views are written only
 * in executeBindings.
 */
public class BoardingFirstScreenBindingImpl extends BoardingFirstScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the button is located by id, in slot 3. Slots 1 and 2, the two
        // text views, are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_boarding_next, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and fills four slots: 0 the root, 1 the header text, 2
     * the body text, 3 the next button.
     */
    public BoardingFirstScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoardingFirstScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 firstTopScreenHeader, 1 firstScreenBody.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to find these views, leaving each view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind or DataBindingUtil.getBinding on
        // the root returns it.
        setRootTag(root);
        // Makes the first executeBindings read and write both texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough here, because both masks, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true in the moment before invalidateAll runs, since the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model rereads both fields. For example, switching
            // from model A to model B re-registers slot 0 from A's header field to B's header
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings for the next frame rather than writing views
        // now, so several changes before that frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires, passing the slot number. A
        // true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstTopScreenHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFirstScreenBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstTopScreenHeader(androidx.databinding.ObservableField<java.lang.String> ModelFirstTopScreenHeader, int fieldId) {
        // An ObservableField reports a changed value with fieldId 0, BR._all. Any other id is
        // ignored, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstScreenBody(androidx.databinding.ObservableField<java.lang.String> ModelFirstScreenBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel model = mModel;
        // These start as null, so a null model or a null field leaves the text written as null.
        androidx.databinding.ObservableField<java.lang.String> modelFirstTopScreenHeader = null;
        java.lang.String modelFirstTopScreenHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFirstScreenBody = null;
        java.lang.String modelFirstScreenBodyGet = null;

        // Each mask is the field's own bit plus 0x4 (model replaced) and 0x8 (invalidateAll).
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 (header changed) combined with 0x4 and 0x8.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.firstTopScreenHeader
                            modelFirstTopScreenHeader = model.getFirstTopScreenHeader();
                        }
                        // Runs even when the field is null, which drops the listener from the
                        // previously registered field.
                        updateRegistration(0, modelFirstTopScreenHeader);
                        if (modelFirstTopScreenHeader != null) {
                            // read model.firstTopScreenHeader.get()
                            modelFirstTopScreenHeaderGet = modelFirstTopScreenHeader.get();
                        }
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.firstScreenBody
                            modelFirstScreenBody = model.getFirstScreenBody();
                        }
                        updateRegistration(1, modelFirstScreenBody);
                        if (modelFirstScreenBody != null) {
                            // read model.firstScreenBody.get()
                            modelFirstScreenBodyGet = modelFirstScreenBody.get();
                        }
                    }
            }
        // For example, if only the body changes, dirtyFlags is 0x2. The 0xd test fails and the
        // header view is left untouched, while the 0xe test passes and only mboundView2 is
        // written.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFirstTopScreenHeaderGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFirstScreenBodyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstTopScreenHeader
        flag 1 (0x2L): model.firstScreenBody
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
