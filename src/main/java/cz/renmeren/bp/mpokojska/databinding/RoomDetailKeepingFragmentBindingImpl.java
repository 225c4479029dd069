/*
 * Keeps the room_detail_keeping_fragment views in step with a RoomDetailViewModel both ways: three
 * model ObservableFields drive the close button text, the done button visibility and the etText3
 * text, and edits typed into etText3 are written back. setModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears the bits under the
 * object's lock and updates only the matching views. Registration slots 0 to 2, flag bits and the
 * masks must stay aligned.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class RoomDetailKeepingFragmentBindingImpl extends RoomDetailKeepingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 17 are untagged views found by id, slots 1 to 4 are tagged bound views and
        // slot 0 is the root, which is why mapping uses 18 entries.
        sViewsWithIds.put(R.id.ll_ztraty_nalezy_buttons, 5);
        sViewsWithIds.put(R.id.hor_sep_holder1, 6);
        sViewsWithIds.put(R.id.tv_text1, 7);
        sViewsWithIds.put(R.id.hor_sep_holder2, 8);
        sViewsWithIds.put(R.id.tv_text2_holder, 9);
        sViewsWithIds.put(R.id.tv_text2, 10);
        sViewsWithIds.put(R.id.progress_text2, 11);
        sViewsWithIds.put(R.id.hor_sep_holder3, 12);
        sViewsWithIds.put(R.id.tv_nadpis_posl_uklid, 13);
        sViewsWithIds.put(R.id.il_text3, 14);
        sViewsWithIds.put(R.id.hor_sep_holder4, 15);
        sViewsWithIds.put(R.id.hor_sep_holder5, 16);
        sViewsWithIds.put(R.id.ll_btns_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.etText3
            java.lang.String etText3Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText3);
            cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel model = mModel;

            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelEtText3 = model.getEtText3();
                if (modelEtText3 != null) {
                    // Setting the field fires onChangeModelEtText3, which queues a rebind that
                    // writes the same string back; TextViewBindingAdapter.setText skips an
                    // unchanged text, so the round trip ends there.
                    modelEtText3.set(etText3Text);
                }
            }
        }
    };

    public RoomDetailKeepingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RoomDetailKeepingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the registration slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , bindings[5] != null ? (cz.renmeren.bp.mpokojska.databinding.RoomDetailKeepingZtratyNalezyBinding) cz.renmeren.bp.mpokojska.databinding.RoomDetailKeepingZtratyNalezyBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags on the bound views and the root so that only setRootTag's marker
        // remains.
        this.btnRoomDetailClose.setTag(null);
        this.btnRoomDetailDone.setTag(null);
        this.etText3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ztratyNalezyHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it forces every branch,
                // including the text watcher setup.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so that a generic caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every rebind mask, so a new model rereads all three fields and moves
            // the registrations from the old model's fields to the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own model property, for example an enclosing
        // binding that reads it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that executeBindings passed to updateRegistration, and
                // each cast relies on that slot holding the matching field type.
                return onChangeModelBtnKeepingDoneVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelEtText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBtnCloseSaveText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBtnKeepingDoneVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelBtnKeepingDoneVisibility, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEtText3(androidx.databinding.ObservableField<java.lang.String> ModelEtText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnCloseSaveText(androidx.databinding.ObservableField<java.lang.String> ModelBtnCloseSaveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBtnKeepingDoneVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEtText3 = null;
        java.lang.String modelEtText3Get = null;
        java.lang.String modelBtnCloseSaveTextGet = null;
        cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelBtnKeepingDoneVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> modelBtnCloseSaveText = null;

        // Worked case: after setModel alone the flags are 0x8, which meets 0x19, 0x1a and 0x1c, so
        // all three fields are reread. After only etText3 changes they are 0x2, which meets 0x1a
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.btnKeepingDoneVisibility
                        modelBtnKeepingDoneVisibility = model.getBtnKeepingDoneVisibility();
                    }
                    // Called even with null so that a missing model or field drops the observer
                    // left on the previous field.
                    updateRegistration(0, modelBtnKeepingDoneVisibility);


                    if (modelBtnKeepingDoneVisibility != null) {
                        // read model.btnKeepingDoneVisibility.get()
                        modelBtnKeepingDoneVisibilityGet = modelBtnKeepingDoneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.etText3
                        modelEtText3 = model.getEtText3();
                    }
                    updateRegistration(1, modelEtText3);


                    if (modelEtText3 != null) {
                        // read model.etText3.get()
                        modelEtText3Get = modelEtText3.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.btnCloseSaveText
                        modelBtnCloseSaveText = model.getBtnCloseSaveText();
                    }
                    updateRegistration(2, modelBtnCloseSaveText);


                    if (modelBtnCloseSaveText != null) {
                        // read model.btnCloseSaveText.get()
                        modelBtnCloseSaveTextGet = modelBtnCloseSaveText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRoomDetailClose, modelBtnCloseSaveTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null visibility falls back to 0, which is View.VISIBLE, so the done button shows
            // until the model supplies a value.
            this.btnRoomDetailDone.setVisibility((modelBtnKeepingDoneVisibilityGet)!=null?(modelBtnKeepingDoneVisibilityGet):0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText3, modelEtText3Get);
        }
        // Only the 0x10 bit set by invalidateAll reaches here, so the watcher feeding
        // etText3androidTextAttrChanged is not attached again on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etText3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnKeepingDoneVisibility
        flag 1 (0x2L): model.etText3
        flag 2 (0x4L): model.btnCloseSaveText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
