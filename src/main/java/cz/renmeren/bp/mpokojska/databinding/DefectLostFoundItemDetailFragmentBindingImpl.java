/*
 * Keeps the notes field, the close button and the done button in step with three
 * ObservableField<String> values of the model, and copies text typed into the notes field back to
 * the model. Each tracked value owns a bit in mDirtyFlags, as listed in the flag mapping. Setters
 * and change callbacks set these bits under the object's lock. executeBindings takes and clears
 * the bits in one step, then reads and applies only the values whose masks match.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class DefectLostFoundItemDetailFragmentBindingImpl extends DefectLostFoundItemDetailFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views with no binding expressions, in slots 4 to 10. Slot 0 is the root, and
        // slots 1 to 3 hold the notes field and the two buttons, which mapBindings finds by their
        // binding tags.
        sViewsWithIds.put(R.id.hor_sep_holder1, 4);
        sViewsWithIds.put(R.id.il_poznamky, 5);
        sViewsWithIds.put(R.id.hor_sep_holder2, 6);
        sViewsWithIds.put(R.id.rl_photos_holder, 7);
        sViewsWithIds.put(R.id.rv_photos, 8);
        sViewsWithIds.put(R.id.hor_sep_holder3, 9);
        sViewsWithIds.put(R.id.ll_btns_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPoznamkyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the notes field's text changes, once executeBindings has installed this
        // listener as its text watcher. It copies the current text into model.etNotes.
        @Override
        public void onChange() {
            // Inverse of model.etNotes.get()
            //         is model.etNotes.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPoznamky);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel model = mModel;
            // model.etNotes
            androidx.databinding.ObservableField<java.lang.String> modelEtNotes = null;
            // model.etNotes != null
            boolean modelEtNotesJavaLangObjectNull = false;

            // If the model or its etNotes field is null, the typed text is dropped and no
            // exception is thrown.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEtNotes = model.getEtNotes();

                modelEtNotesJavaLangObjectNull = (modelEtNotes) != (null);
                if (modelEtNotesJavaLangObjectNull) {

                    // Setting the field notifies its observers, which include this binding through
                    // local field 1, so onChangeModelEtNotes sets flag 0x2 for the next pass.
                    modelEtNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DefectLostFoundItemDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root, the three bound views and the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DefectLostFoundItemDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields. Ids 0 to 2 are used by
        // updateRegistration for btnSave, etNotes and btnConfirm.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags that let mapBindings find the bound views and the root. setRootTag then
        // stores this binding on the root.
        this.btnDefectLostClose.setTag(null);
        this.btnDefectLostDone.setTag(null);
        this.etPoznamky.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, yet every mask tested in executeBindings contains it.
                // So a full invalidation rereads all three fields and also installs the notes text
                // watcher, which is the only step gated on 0x10 alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the id this binding uses for the model variable, and it must agree with the id
        // passed to notifyPropertyChanged in setModel. Any other id returns false, telling the
        // caller that the variable does not belong here.
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 is part of the masks 0x19, 0x1a and 0x1c. For example, 0x8 & 0x19 = 0x8, so a
            // new model makes the next pass reread and re-register all three fields, but it does
            // not reinstall the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for btnSave, 1 for etNotes, 2
        // for btnConfirm. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBtnSave((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEtNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBtnConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBtnSave(androidx.databinding.ObservableField<java.lang.String> ModelBtnSave, int fieldId) {
        // fieldId 0 means the ObservableField's own value changed, and each handler sets only its
        // field's bit (btnSave 0x1, etNotes 0x2, btnConfirm 0x4). Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEtNotes(androidx.databinding.ObservableField<java.lang.String> ModelEtNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnConfirm(androidx.databinding.ObservableField<java.lang.String> ModelBtnConfirm, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBtnSaveGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBtnConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> modelEtNotes = null;
        java.lang.String modelBtnConfirmGet = null;
        cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel model = mModel;
        java.lang.String modelEtNotesGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBtnSave = null;

        // 0x1f covers all five bits. Inside, each block runs if its own field bit, the model bit
        // 0x8 or the full bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.btnSave
                        modelBtnSave = model.getBtnSave();
                    }
                    // Called even when modelBtnSave is null, so slot 0 always follows the current
                    // model's field.
                    updateRegistration(0, modelBtnSave);


                    if (modelBtnSave != null) {
                        // read model.btnSave.get()
                        modelBtnSaveGet = modelBtnSave.get();
                    }
            }
            // Example: if only etNotes changed, the flags are 0x2. Then 0x2 & 0x19 = 0, 0x2 & 0x1a
            // = 0x2 and 0x2 & 0x1c = 0, so only this block and its matching setText run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.etNotes
                        modelEtNotes = model.getEtNotes();
                    }
                    updateRegistration(1, modelEtNotes);


                    if (modelEtNotes != null) {
                        // read model.etNotes.get()
                        modelEtNotesGet = modelEtNotes.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.btnConfirm
                        modelBtnConfirm = model.getBtnConfirm();
                    }
                    updateRegistration(2, modelBtnConfirm);


                    if (modelBtnConfirm != null) {
                        // read model.btnConfirm.get()
                        modelBtnConfirmGet = modelBtnConfirm.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The close button shows the value of model.btnSave, or null when the model or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDefectLostClose, modelBtnSaveGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The done button shows the value of model.btnConfirm, or null when either is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDefectLostDone, modelBtnConfirmGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows model.etNotes in the notes field using the same masks that read it, so reads
            // and writes never drift apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPoznamky, modelEtNotesGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once per full invalidation, not on every model change, because the
            // listener reads mModel each time it fires. The three text callbacks are null and only
            // the inverse listener is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPoznamky, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPoznamkyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnSave
        flag 1 (0x2L): model.etNotes
        flag 2 (0x4L): model.btnConfirm
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
