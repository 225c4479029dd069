/*
 * Connects the filters sheet to a RoomsViewModel in both directions: the two checkboxes follow
 * model.onlyMineFilter and model.onlyNotDoneFilter (the first also its visibility field), and a
 * tap writes the new state back through the inverse listeners. As in FragmentSettingsBindingImpl,
 * setModel and field changes set bits in mDirtyFlags and executeBindings pushes only those.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

/**
 * Keeps the root LinearLayout and the two filter checkboxes as its own fields. The apply and clear
 * buttons go to the superclass constructor and get no bound values here. mModel is read at bind
 * time and again at tap time, so one setModel call serves both directions.
 */
public class RoomsFiltersDialogBindingImpl extends RoomsFiltersDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no included bindings to create.
        sIncludes = null;
        // Only the two buttons are looked up by resource id. They fill slots 3 and 4 of the
        // five-slot array that mapBindings returns. Slots 0 to 2 hold the root and the two
        // checkboxes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_apply_filters, 3);
        sViewsWithIds.put(R.id.btn_clear_filters, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    /**
     * Runs when the first checkbox's checked state changes. It copies isChecked() into
     * model.onlyMineFilter. If mModel or that field is null, the tap changes only the view, and
     * the model keeps its old value. The set() then notifies slot 1, which sets flag 0x2 and
     * rebinds. CompoundButtonBindingAdapter.setChecked writes only a value that differs from the
     * view's, so this round trip does not set the box again.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.onlyMineFilter.get()
            //         is model.onlyMineFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyMineFilter = model.getOnlyMineFilter();
                if (modelOnlyMineFilter != null) {
                    modelOnlyMineFilter.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip for the second checkbox and model.onlyNotDoneFilter. Its set() comes
     * back through slot 0 as flag 0x1.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.onlyNotDoneFilter.get()
            //         is model.onlyNotDoneFilter.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyNotDoneFilter = model.getOnlyNotDoneFilter();
                if (modelOnlyNotDoneFilter != null) {
                    modelOnlyNotDoneFilter.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public RoomsFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the size of the bindings array: root, two checkboxes and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomsFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observed slots: 0 onlyNotDoneFilter, 1 onlyMineFilter, 2 onlyMineFilterVisibility.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. This call replaces it with 0x10 and asks for a rebind,
        // so the first executeBindings reads every field and attaches both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x10 alone passes every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), so any bits it overwrites
                // would have caused no more work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings clears the flags, and again after any
     * setModel or field change.
     */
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
        // model is the only variable in this layout. Any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            setModel((cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With no model, all three reads in executeBindings find null fields and
     * safeUnbox turns them into false, false and 0. The result is both boxes unchecked and the
     * first box shown, because 0 equals View.VISIBLE. The field registrations move only in
     * executeBindings, not here.
     */
    public void setModel(@Nullable cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slots
        // 0, 1 and 2 map to flags 0x1, 0x2 and 0x4. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField(0x1L, fieldId);
            case 1 :
                return onChangeModelField(0x2L, fieldId);
            case 2 :
                return onChangeModelField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeModelField(long flag, int fieldId) {
        // ObservableField.set notifies with BR._all, so any whole-value change marks the field
        // dirty. Notifications for other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit and gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyNotDoneFilter = null;
        boolean modelOnlyNotDoneFilterGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelOnlyMineFilter = null;
        boolean modelOnlyMineFilterGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelOnlyMineFilterVisibility = null;
        int modelOnlyMineFilterVisibilityGet = 0;

        // Each mask is the field's own bit plus 0x8 (model replaced) and 0x10 (invalidateAll).
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: only onlyMineFilter changed, so dirtyFlags is 0x2. Then 0x2 & 0x19 is 0
                // and 0x2 & 0x1c is 0, but 0x2 & 0x1a is 0x2. Only the onlyMineFilter read and the
                // setChecked on the first checkbox run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.onlyNotDoneFilter
                            modelOnlyNotDoneFilter = model.getOnlyNotDoneFilter();
                        }
                        // Moves slot 0's listener onto the current model's field, or removes it
                        // when there is none. After a model swap, the old model's field no longer
                        // marks this binding dirty.
                        updateRegistration(0, modelOnlyNotDoneFilter);
                        // read model.onlyNotDoneFilter.get()
                        modelOnlyNotDoneFilterGet = ViewDataBinding.safeUnbox(modelOnlyNotDoneFilter != null ? modelOnlyNotDoneFilter.get() : null);
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            // read model.onlyMineFilter
                            modelOnlyMineFilter = model.getOnlyMineFilter();
                        }
                        updateRegistration(1, modelOnlyMineFilter);
                        // read model.onlyMineFilter.get()
                        modelOnlyMineFilterGet = ViewDataBinding.safeUnbox(modelOnlyMineFilter != null ? modelOnlyMineFilter.get() : null);
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            // read model.onlyMineFilterVisibility
                            modelOnlyMineFilterVisibility = model.getOnlyMineFilterVisibility();
                        }
                        updateRegistration(2, modelOnlyMineFilterVisibility);
                        // read model.onlyMineFilterVisibility.get()
                        modelOnlyMineFilterVisibilityGet = ViewDataBinding.safeUnbox(modelOnlyMineFilterVisibility != null ? modelOnlyMineFilterVisibility.get() : null);
                    }
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer from onlyMineFilterVisibility goes straight to setVisibility, so the
            // model must hold View constants.
            this.mboundView1.setVisibility(modelOnlyMineFilterVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelOnlyMineFilterGet);
        }
        // The inverse listeners are attached only on a full invalidate, which in practice is the
        // constructor's. setModel never reattaches them, which is fine because they look up mModel
        // when the box is tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (null), mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (null), mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelOnlyNotDoneFilterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.onlyNotDoneFilter
        flag 1 (0x2L): model.onlyMineFilter
        flag 2 (0x4L): model.onlyMineFilterVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
