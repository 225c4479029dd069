/*
 * Binds the login screen to a LoginViewModel in both directions. Seven ObservableFields of the
 * model drive the button text, the two inputs' text and enabled state, the error and progress
 * visibility and the version text. Edits typed into the username and password fields are written
 * back to the model through inverse listeners. Each observable has a local field id from 0 to 6
 * and a matching dirty bit; 0x80 marks a new model and 0x100 a full refresh. onFieldChange sets
 * the bit for the field that changed. executeBindings then re-reads only that field and, through
 * updateRegistration, moves the change listeners onto the current model's fields.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 are views with ids but no bindings. Slots 0 to 6 hold the bound views.
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_login_inputs, 8);
        sViewsWithIds.put(R.id.ll_login_views_container, 9);
        sViewsWithIds.put(R.id.il_login_username, 10);
        sViewsWithIds.put(R.id.il_login_password, 11);
        sViewsWithIds.put(R.id.btn_login_help, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password text changes and copies the current text into model.etPassword.
        // It does nothing when there is no model or the field is null. The write marks the field
        // dirty and sets the same text back in the next pass; TextViewBindingAdapter.setText
        // leaves the view alone when the text is equal, so the loop ends there.
        @Override
        public void onChange() {
            // Inverse of model.etPassword.get()
            //         is model.etPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel model = mModel;
            // model.etPassword
            androidx.databinding.ObservableField<java.lang.String> modelEtPassword = null;
            // model.etPassword != null
            boolean modelEtPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEtPassword = model.getEtPassword();

                modelEtPasswordJavaLangObjectNull = (modelEtPassword) != (null);
                if (modelEtPasswordJavaLangObjectNull) {




                    modelEtPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLoginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back as the password listener, but into model.etUsername.
        @Override
        public void onChange() {
            // Inverse of model.etUsername.get()
            //         is model.etUsername.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUsername);
            // localize variables for thread safety
            // model.etUsername
            androidx.databinding.ObservableField<java.lang.String> modelEtUsername = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.etUsername != null
            boolean modelEtUsernameJavaLangObjectNull = false;
            // model
            cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEtUsername = model.getEtUsername();

                modelEtUsernameJavaLangObjectNull = (modelEtUsername) != (null);
                if (modelEtUsernameJavaLangObjectNull) {




                    modelEtUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which covers the highest slot, 12,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange and in
        // the updateRegistration calls.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.btnLogin.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginError.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass binds every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask tested in executeBindings. For example, 0x100 &
                // 0x181 = 0x100, so setting this bit alone refreshes everything.
                mDirtyFlags = 0x100L;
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
        // BR.model is the same id setModel passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false.
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel Model) {
        // Sets bit 0x80, which is part of each per-field mask from 0x181 to 0x1c0. A new model
        // therefore causes all seven fields to be re-read and their listeners re-registered. The
        // text watchers are not attached again, because that step needs bit 0x100.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n must
        // cast to the type registered at slot n. An unknown id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEtUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAppVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBtnLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEtPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelInvalidLoginDataVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelInputEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelProgressLoginVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEtUsername(androidx.databinding.ObservableField<java.lang.String> ModelEtUsername, int fieldId) {
        // fieldId 0 means the whole value changed, which is how an ObservableField reports a set.
        // Any other id returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppVersionText(androidx.databinding.ObservableField<java.lang.String> ModelAppVersionText, int fieldId) {
        // Marks only the version text for re-reading, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnLoginText(androidx.databinding.ObservableField<java.lang.String> ModelBtnLoginText, int fieldId) {
        // Marks only the login button text for re-reading, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEtPassword(androidx.databinding.ObservableField<java.lang.String> ModelEtPassword, int fieldId) {
        // Marks only the password text for re-reading, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInvalidLoginDataVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelInvalidLoginDataVisible, int fieldId) {
        // Marks only the error visibility for re-reading, bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelInputEnabled, int fieldId) {
        // Marks only the enabled state of both inputs for re-reading, bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressLoginVisible(androidx.databinding.ObservableField<java.lang.Integer> ModelProgressLoginVisible, int fieldId) {
        // Marks only the progress visibility for re-reading, bit 0x40.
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
        // Takes the flags and clears them in one locked step. A change that arrives during the
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> modelProgressLoginVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelEtPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelAppVersionText = null;
        java.lang.String modelBtnLoginTextGet = null;
        java.lang.String modelAppVersionTextGet = null;
        java.lang.Integer modelProgressLoginVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEtUsername = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelInputEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelInvalidLoginDataVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelProgressLoginVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelBtnLoginText = null;
        java.lang.String modelEtPasswordGet = null;
        cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel model = mModel;
        java.lang.Integer modelInvalidLoginDataVisibleGet = null;
        java.lang.Boolean modelInputEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelInputEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelInvalidLoginDataVisibleGet = 0;
        java.lang.String modelEtUsernameGet = null;

        // 0x1ff is the union of all nine bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // 0x181 is the username bit plus the model and full-refresh bits.
                // updateRegistration runs even when the model is null; it then receives null,
                // which drops the listener on the old model's field.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (model != null) {
                            // read model.etUsername
                            modelEtUsername = model.getEtUsername();
                        }
                    updateRegistration(0, modelEtUsername);


                    if (modelEtUsername != null) {
                        // read model.etUsername.get()
                        modelEtUsernameGet = modelEtUsername.get();
                    }
                }
                // Same pattern for the version text: its own bit 0x2 plus 0x80 and 0x100.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (model != null) {
                            // read model.appVersionText
                            modelAppVersionText = model.getAppVersionText();
                        }
                    updateRegistration(1, modelAppVersionText);


                    if (modelAppVersionText != null) {
                        // read model.appVersionText.get()
                        modelAppVersionTextGet = modelAppVersionText.get();
                    }
                }
                // Same pattern for the login button text: its own bit 0x4 plus 0x80 and 0x100.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (model != null) {
                            // read model.btnLoginText
                            modelBtnLoginText = model.getBtnLoginText();
                        }
                    updateRegistration(2, modelBtnLoginText);


                    if (modelBtnLoginText != null) {
                        // read model.btnLoginText.get()
                        modelBtnLoginTextGet = modelBtnLoginText.get();
                    }
                }
                // Same pattern for the password text: its own bit 0x8 plus 0x80 and 0x100.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (model != null) {
                            // read model.etPassword
                            modelEtPassword = model.getEtPassword();
                        }
                    updateRegistration(3, modelEtPassword);


                    if (modelEtPassword != null) {
                        // read model.etPassword.get()
                        modelEtPasswordGet = modelEtPassword.get();
                    }
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. With no model, or
                // no value set, the error text is shown.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (model != null) {
                            // read model.invalidLoginDataVisible
                            modelInvalidLoginDataVisible = model.getInvalidLoginDataVisible();
                        }
                    updateRegistration(4, modelInvalidLoginDataVisible);


                    if (modelInvalidLoginDataVisible != null) {
                        // read model.invalidLoginDataVisible.get()
                        modelInvalidLoginDataVisibleGet = modelInvalidLoginDataVisible.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.invalidLoginDataVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelInvalidLoginDataVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelInvalidLoginDataVisibleGet);
                }
                // A null Boolean unboxes to false, so with no model both inputs end up disabled.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (model != null) {
                            // read model.inputEnabled
                            modelInputEnabled = model.getInputEnabled();
                        }
                    updateRegistration(5, modelInputEnabled);


                    if (modelInputEnabled != null) {
                        // read model.inputEnabled.get()
                        modelInputEnabledGet = modelInputEnabled.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.inputEnabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelInputEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(modelInputEnabledGet);
                }
                // As with the error text, a missing value unboxes to 0 and leaves the progress bar
                // visible.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (model != null) {
                            // read model.progressLoginVisible
                            modelProgressLoginVisible = model.getProgressLoginVisible();
                        }
                    updateRegistration(6, modelProgressLoginVisible);


                    if (modelProgressLoginVisible != null) {
                        // read model.progressLoginVisible.get()
                        modelProgressLoginVisibleGet = modelProgressLoginVisible.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressLoginVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelProgressLoginVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressLoginVisibleGet);
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, modelBtnLoginTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One flag drives both inputs, so they are always enabled or disabled together.
            this.etLoginPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelInputEnabledGet);
            this.etLoginUsername.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelInputEnabledGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, modelEtPasswordGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watchers are attached only on a full refresh. They stay on the views when the
            // model is replaced, because the inverse listeners read mModel at the time of each
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUsername, modelEtUsernameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The Integer goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelProgressLoginVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView6 shows the version text taken from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelAppVersionTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Shows or hides the error message from the model's invalidLoginDataVisible value.
            this.tvLoginError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelInvalidLoginDataVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.etUsername
        flag 1 (0x2L): model.appVersionText
        flag 2 (0x4L): model.btnLoginText
        flag 3 (0x8L): model.etPassword
        flag 4 (0x10L): model.invalidLoginDataVisible
        flag 5 (0x20L): model.inputEnabled
        flag 6 (0x40L): model.progressLoginVisible
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
