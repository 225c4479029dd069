/*
 * Keeps a boarding screen's views in step with a BoardingViewModel through seven observable
 * fields, and writes edits of the URL field back into the model. Setting the model, or a change
 * fired by one of its fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, reads only the fields whose bits are set, re-registers
 * listeners on them, and then writes the button, text fields, progress bar and labels. The inverse
 * listener closes the loop: typing in etSettingsUrl sets model.etInput, which marks bit 0x2 again.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class BoardingSecondScreenBindingImpl extends BoardingSecondScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, so mapBindings places them at indices 7 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 7);
        sViewsWithIds.put(R.id.ll_inputs, 8);
        sViewsWithIds.put(R.id.rl_comm_test_btn_holder, 9);
        sViewsWithIds.put(R.id.btn_boarding_prev, 10);
        sViewsWithIds.put(R.id.btn_boarding_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSettingsUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs as the change hook of the text watcher installed in executeBindings and copies the
        // current text of etSettingsUrl into model.etInput. mModel is copied to a local first, so
        // a concurrent setModel cannot swap it between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of model.etInput
            //         writes the text of etSettingsUrl back into model.getEtInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSettingsUrl);
            // localize variables for thread safety
            // model
            cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel model = mModel;
            // model.etInput
            androidx.databinding.ObservableField<java.lang.String> modelEtInput = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.etInput != null
            boolean modelEtInputJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // If the model or its etInput field is null, the typed text is dropped and stored
            // nowhere else.
            if (modelJavaLangObjectNull) {




                modelEtInput = model.getEtInput();

                modelEtInputJavaLangObjectNull = (modelEtInput) != (null);
                if (modelEtInputJavaLangObjectNull) {




                    // This set notifies the listener registered in slot 1, so onChangeModelEtInput
                    // marks 0x2 and the next pass writes the text back to the view.
                    modelEtInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 12-slot array (indices 0 to 11) with the bound views and
     * the id-only views from sViewsWithIds; the private constructor then distributes them.
     */
    public BoardingSecondScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BoardingSecondScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange and the
        // slots used by updateRegistration. The casts rely on the layout having views of exactly
        // these types at these indices.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views that carry a binding expression (indices 0 to 6); views
        // reached only by id keep theirs.
        this.btnTestComm.setTag(null);
        this.etSettingsUrl.setTag(null);
        this.ilSettingsUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommTestResult.setTag(null);
        this.tvSavedSuccess.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200 and requests the first pass,
        // so every expression is evaluated once and the watcher and prefix are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending field bits without losing anything,
                // because 0x200 is part of every mask executeBindings tests, so every field is
                // re-read.
                mDirtyFlags = 0x200L;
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

    /**
     * Routes a value by numeric id: 13 goes to setModel and 6 to setConstants. Any other id
     * returns false and the value is ignored; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((cz.renmeren.bp.mpokojska.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask (0x281, 0x282 and so on), so the next pass re-reads all
     * seven fields from the new model and moves each slot's registration to its fields.
     */
    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mConstants.
     */
    public void setConstants(@Nullable cz.renmeren.bp.mpokojska.utils.Constants Constants) {
        this.mConstants = Constants;
    }

    /**
     * localFieldId is the slot an observable was registered under in updateRegistration. Returning
     * true reports that a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommTestEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEtInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBtnComText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCommTestMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCommTestOk((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelProgressTestCommVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelSuccessVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; any other id returns false and leaves the flags
     * untouched. Slots map to bits in order: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40.
     */
    private boolean onChangeModelCommTestEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelCommTestEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEtInput(androidx.databinding.ObservableField<java.lang.String> ModelEtInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnComText(androidx.databinding.ObservableField<java.lang.String> ModelBtnComText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommTestMessage(androidx.databinding.ObservableField<java.lang.String> ModelCommTestMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommTestOk(androidx.databinding.ObservableField<java.lang.Boolean> ModelCommTestOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressTestCommVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelProgressTestCommVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuccessVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelSuccessVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBtnComTextGet = null;
        java.lang.Boolean modelCommTestOkGet = null;
        boolean modelCommTestOkBooleanValue = false;
        cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        int modelProgressTestCommVisibleGet = 0;
        int modelSuccessVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCommTestEnabled = null;
        java.lang.Boolean modelCommTestEnabledGet = null;
        boolean modelCommTestEnabledGetJavaLangObjectNull = false;
        boolean modelCommTestEnabledGetBooleanValue = false;
        androidx.databinding.ObservableField<java.lang.String> modelEtInput = null;
        int modelCommTestOk2IntColorGreenColorRed = 0;
        androidx.databinding.ObservableField<java.lang.String> modelBtnComText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCommTestOk = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelSuccessVisible = null;
        java.lang.String modelEtInputGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelProgressTestCommVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelCommTestMessage = null;
        java.lang.String modelCommTestMessageGet = null;

        // 0x2ff covers bits 0 to 7 and bit 9. For example, if only commTestMessage changed,
        // dirtyFlags is 0x8, only the group mask 0x288 matches, and only tvCommTestResult's text
        // is rewritten.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each group mask is the field's own bit plus 0x80 (model replaced) and 0x200 (full
            // invalidate): 0x281 = 0x200 | 0x80 | 0x1. A null model leaves the field null, and the
            // reads below fall back to null or false.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getCommTestEnabled()
                    modelCommTestEnabled = model.getCommTestEnabled();
                }
                    // Ties this field to case 0 of onFieldChange. It runs even when the field is
                    // null, so slot 0 always follows the current model.
                    updateRegistration(0, modelCommTestEnabled);


                    // read model.getCommTestEnabled().get()
                    modelCommTestEnabledGet = modelCommTestEnabled != null ? modelCommTestEnabled.get() : null;


                    // read model.getCommTestEnabled().get() != null
                    modelCommTestEnabledGetJavaLangObjectNull = (modelCommTestEnabledGet) != (null);
                // A null Boolean leaves the value false, so btnTestComm stays disabled until the
                // model holds true.
                if (modelCommTestEnabledGetJavaLangObjectNull) {


                    // read model.getCommTestEnabled().get().booleanValue()
                    modelCommTestEnabledGetBooleanValue = modelCommTestEnabledGet.booleanValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getEtInput()
                    modelEtInput = model.getEtInput();
                }
                    updateRegistration(1, modelEtInput);


                    // read model.getEtInput().get()
                    modelEtInputGet = modelEtInput != null ? modelEtInput.get() : null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getBtnComText()
                    modelBtnComText = model.getBtnComText();
                }
                    updateRegistration(2, modelBtnComText);


                    // read model.getBtnComText().get()
                    modelBtnComTextGet = modelBtnComText != null ? modelBtnComText.get() : null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getCommTestMessage()
                    modelCommTestMessage = model.getCommTestMessage();
                }
                    updateRegistration(3, modelCommTestMessage);


                    // read model.getCommTestMessage().get()
                    modelCommTestMessageGet = modelCommTestMessage != null ? modelCommTestMessage.get() : null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getCommTestOk()
                    modelCommTestOk = model.getCommTestOk();
                }
                    updateRegistration(4, modelCommTestOk);


                    // read model.getCommTestOk().get()
                    modelCommTestOkGet = modelCommTestOk != null ? modelCommTestOk.get() : null;


                    // read safeUnbox(model.getCommTestOk().get())
                    modelCommTestOkBooleanValue = ViewDataBinding.safeUnbox(modelCommTestOkGet);
                // safeUnbox turns a null commTestOk into false, so an unset result shows in red
                // and true shows in green. The color is looked up through tvCommTestResult on
                // every pass that matches 0x290.
                if((dirtyFlags & 0x290L) != 0) {
                    if(modelCommTestOkBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.getCommTestOk().get() ? @color/green : @color/red
                    modelCommTestOk2IntColorGreenColorRed = ((modelCommTestOkBooleanValue) ? (getColorFromResource(tvCommTestResult, R.color.green)) : (getColorFromResource(tvCommTestResult, R.color.red)));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getProgressTestCommVisible()
                    modelProgressTestCommVisible = model.getProgressTestCommVisible();
                }
                    // safeUnbox maps a null Integer to 0, which equals View.VISIBLE, so the
                    // progress bar shows while the field is unset. successVisible below follows
                    // the same rule for tvSavedSuccess.
                    updateRegistration(5, modelProgressTestCommVisible);


                    // read safeUnbox(model.getProgressTestCommVisible().get())
                    modelProgressTestCommVisibleGet = ViewDataBinding.safeUnbox(modelProgressTestCommVisible != null ? modelProgressTestCommVisible.get() : null);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // read model.getSuccessVisible()
                    modelSuccessVisible = model.getSuccessVisible();
                }
                    updateRegistration(6, modelSuccessVisible);


                    // read safeUnbox(model.getSuccessVisible().get())
                    modelSuccessVisibleGet = ViewDataBinding.safeUnbox(modelSuccessVisible != null ? modelSuccessVisible.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {

            // The write phase uses the same group masks as the read phase, so each view is written
            // only from values read in this pass.
            this.btnTestComm.setEnabled(modelCommTestEnabledGetBooleanValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTestComm, modelBtnComTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingsUrl, modelEtInputGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingsUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingsUrlandroidTextAttrChanged);
            this.ilSettingsUrl.setPrefixText("https://");
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView5.setVisibility(modelProgressTestCommVisibleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommTestResult, modelCommTestMessageGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.tvCommTestResult.setTextColor(modelCommTestOk2IntColorGreenColorRed);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.tvSavedSuccess.setVisibility(modelSuccessVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.commTestEnabled
        flag 1 (0x2L): model.etInput
        flag 2 (0x4L): model.btnComText
        flag 3 (0x8L): model.commTestMessage
        flag 4 (0x10L): model.commTestOk
        flag 5 (0x20L): model.progressTestCommVisible
        flag 6 (0x40L): model.successVisible
        flag 7 (0x80L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): @color/red
        flag 11 (0x800L): @color/green
    flag mapping end*/
}
