/*
 * Connects the settings layout to a SettingsViewModel in both directions: three checkboxes that
 * have no public id are kept in private fields, and their checked state, plus the first checkbox's
 * visibility, follow four ObservableFields of the model. mDirtyFlags is a bitmask that setModel,
 * invalidateAll and the change callbacks of the observed fields add bits to, and each of them then
 * has the base class schedule executeBindings. executeBindings takes and clears the mask under the
 * lock, and it re-reads and pushes only the values whose bits are set. When the user taps a
 * checkbox, its InverseBindingListener writes the new state back into the matching model field,
 * and the field's change callback then brings the view and the model back in line.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the nine-element bindings array; indexes 4 to 8 are the
        // id-bearing views handed to the base constructor, while indexes 0 to 3 (the root and the
        // three checkboxes) are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_display_blok_name_options, 4);
        sViewsWithIds.put(R.id.btn_full_name, 5);
        sViewsWithIds.put(R.id.btn_abbreviation, 6);
        sViewsWithIds.put(R.id.btn_download_new_version, 7);
        sViewsWithIds.put(R.id.fab_settings_save, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    /**
     * Runs when the user toggles the first checkbox and copies isChecked into
     * model.onlyMineFilter. If the model or that field is null, the tap changes only the view and
     * nothing is written. ObservableField.set notifies only when the value differs, so the rebind
     * that this write triggers sets the same checked state again instead of looping.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.onlyMineFilter.get()
            //         is model.onlyMineFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // model.onlyMineFilter != null
            boolean modelOnlyMineFilterJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.onlyMineFilter
            androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyMineFilter = null;
            // model
            cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel model = mModel;

            // mModel is read once into a local, so a setModel on another thread cannot swap the
            // model between the null check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOnlyMineFilter = model.getOnlyMineFilter();

                modelOnlyMineFilterJavaLangObjectNull = (modelOnlyMineFilter) != (null);
                if (modelOnlyMineFilterJavaLangObjectNull) {

                    modelOnlyMineFilter.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first checkbox, but for the second checkbox and
     * model.onlyNotDoneFilter, with the same silent drop when the model or the field is null.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.onlyNotDoneFilter.get()
            //         is model.onlyNotDoneFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // model.onlyNotDoneFilter
            androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyNotDoneFilter = null;
            // model.onlyNotDoneFilter != null
            boolean modelOnlyNotDoneFilterJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOnlyNotDoneFilter = model.getOnlyNotDoneFilter();

                modelOnlyNotDoneFilterJavaLangObjectNull = (modelOnlyNotDoneFilter) != (null);
                if (modelOnlyNotDoneFilterJavaLangObjectNull) {

                    modelOnlyNotDoneFilter.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the third checkbox into model.showHideBloks.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showHideBloks.get()
            //         is model.showHideBloks.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // model
            cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel model = mModel;
            // model.showHideBloks != null
            boolean modelShowHideBloksJavaLangObjectNull = false;
            // model.showHideBloks
            androidx.databinding.ObservableField<java.lang.Boolean> modelShowHideBloks = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelShowHideBloks = model.getShowHideBloks();

                modelShowHideBloksJavaLangObjectNull = (modelShowHideBloks) != (null);
                if (modelShowHideBloksJavaLangObjectNull) {

                    modelShowHideBloks.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the view tree under root and fills nine slots, indexed by
        // sViewsWithIds for views with ids and by binding tags for the root and the checkboxes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed-field slots: 0 onlyNotDoneFilter, 1 onlyMineFilter, 2
        // onlyMineFilterVisibility, 3 showHideBloks, matching both updateRegistration and
        // onFieldChange. The array indexes follow sViewsWithIds, for example btnAbbreviation is
        // index 6.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance rather than building a new one.
        setRootTag(root);
        // Forces the first full pass: bit 0x40 is part of every mask in executeBindings, so the
        // first run registers all four fields, reads them and installs the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already makes every branch run and
                // other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from a field change still waiting for its scheduled
            // pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel) variable);
        }
        else if (BR.constants == variableId) {
            setConstants((cz.renmeren.bp.mpokojska.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel Model) {
        // Bit 0x10 is in every read mask (0x51, 0x52, 0x54, 0x58), so a new model makes all four
        // fields be re-read and moves each registration from the old model's fields to the new
        // one's, and a null model unregisters them all.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setConstants(@Nullable cz.renmeren.bp.mpokojska.utils.Constants Constants) {
        // Only stores the value; no expression in executeBindings reads mConstants, so no dirty
        // bit or rebind is needed.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnlyNotDoneFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelOnlyMineFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOnlyMineFilterVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelShowHideBloks((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOnlyNotDoneFilter(androidx.databinding.ObservableField<java.lang.Boolean> ModelOnlyNotDoneFilter, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id sets the bit;
        // notifications for any other property id are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnlyMineFilter(androidx.databinding.ObservableField<java.lang.Boolean> ModelOnlyMineFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnlyMineFilterVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelOnlyMineFilterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowHideBloks(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowHideBloks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask together under the lock means a change that
        // arrives during this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel model = mModel;
        // model.onlyNotDoneFilter
        androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyNotDoneFilter = null;
        // model.onlyNotDoneFilter.get()
        boolean modelOnlyNotDoneFilterGet = false;
        // model.onlyMineFilter
        androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyMineFilter = null;
        // model.onlyMineFilter.get()
        boolean modelOnlyMineFilterGet = false;
        // model.onlyMineFilterVisibility
        androidx.databinding.ObservableField<java.lang.Integer> modelOnlyMineFilterVisibility = null;
        // model.onlyMineFilterVisibility.get()
        int modelOnlyMineFilterVisibilityGet = 0;
        // model.showHideBloks
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowHideBloks = null;
        // model.showHideBloks.get()
        boolean modelShowHideBloksGet = false;

        // 0x5f is bits 0 to 4 plus 0x40, so the reads run for any model, field or
        // full-invalidation change.
        if ((dirtyFlags & 0x5fL) != 0) {

                // 0x51 is 0x1 (this field changed), 0x10 (model replaced) and 0x40
                // (invalidateAll). For example, setModel leaves 0x10, and 0x10 & 0x51 is nonzero,
                // so this field is re-read.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            // read model.onlyNotDoneFilter
                            modelOnlyNotDoneFilter = model.getOnlyNotDoneFilter();
                        }
                        // Moves slot 0's listener to the current field object and drops it from
                        // any earlier one; with a null field the slot is just cleared.
                        updateRegistration(0, modelOnlyNotDoneFilter);
                        // read model.onlyNotDoneFilter.get()
                        modelOnlyNotDoneFilterGet = ViewDataBinding.safeUnbox(modelOnlyNotDoneFilter != null ? modelOnlyNotDoneFilter.get() : null);
                    }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (model != null) {
                            // read model.onlyMineFilter
                            modelOnlyMineFilter = model.getOnlyMineFilter();
                        }
                        updateRegistration(1, modelOnlyMineFilter);
                        // read model.onlyMineFilter.get()
                        modelOnlyMineFilterGet = ViewDataBinding.safeUnbox(modelOnlyMineFilter != null ? modelOnlyMineFilter.get() : null);
                    }
                // For the Integer field, safeUnbox gives 0 for null, which is View.VISIBLE, so a
                // missing visibility value leaves the first checkbox shown.
                if ((dirtyFlags & 0x54L) != 0) {
                        if (model != null) {
                            // read model.onlyMineFilterVisibility
                            modelOnlyMineFilterVisibility = model.getOnlyMineFilterVisibility();
                        }
                        updateRegistration(2, modelOnlyMineFilterVisibility);
                        // read model.onlyMineFilterVisibility.get()
                        modelOnlyMineFilterVisibilityGet = ViewDataBinding.safeUnbox(modelOnlyMineFilterVisibility != null ? modelOnlyMineFilterVisibility.get() : null);
                    }
                if ((dirtyFlags & 0x58L) != 0) {
                        if (model != null) {
                            // read model.showHideBloks
                            modelShowHideBloks = model.getShowHideBloks();
                        }
                        updateRegistration(3, modelShowHideBloks);
                        // read model.showHideBloks.get()
                        modelShowHideBloksGet = ViewDataBinding.safeUnbox(modelShowHideBloks != null ? modelShowHideBloks.get() : null);
                    }
            }
        if ((dirtyFlags & 0x54L) != 0) {

            // The integer goes to setVisibility as it is, so onlyMineFilterVisibility must hold
            // View visibility constants.
            this.mboundView1.setVisibility(modelOnlyMineFilterVisibilityGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelOnlyMineFilterGet);
        }
        // The listener objects never change and read mModel only when a tap happens, so they are
        // installed only on full invalidation; a later setModel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null OnCheckedChangeListener means only the inverse listener reacts to taps.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (null), mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (null), mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (null), mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelOnlyNotDoneFilterGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelShowHideBloksGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.onlyNotDoneFilter
        flag 1 (0x2L): model.onlyMineFilter
        flag 2 (0x4L): model.onlyMineFilterVisibility
        flag 3 (0x8L): model.showHideBloks
        flag 4 (0x10L): model
        flag 6 (0x40L): set by invalidateAll
    flag mapping end*/
}
