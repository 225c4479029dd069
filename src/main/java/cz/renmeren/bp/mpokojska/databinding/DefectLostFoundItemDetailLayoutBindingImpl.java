/*
 * Concrete binding for defect_lost_found_item_detail_layout. Six ObservableFields of the
 * DefectLostFoundViewModel drive the toolbar info: the entry and removal texts, the removal
 * texts' visibility and the photo count. Each field owns a registration slot and a flag bit (see
 * the flag mapping), setModel sets 0x40 and invalidateAll 0x80, and executeBindings rereads only
 * the fields whose masks match.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.renmeren.bp.mpokojska.BR;
import cz.renmeren.bp.mpokojska.R;

public class DefectLostFoundItemDetailLayoutBindingImpl extends DefectLostFoundItemDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound text views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defect_appbar, 6);
        sViewsWithIds.put(R.id.defect_lost_detail_toolbar, 7);
        sViewsWithIds.put(R.id.tv_rec_pok_text, 8);
        sViewsWithIds.put(R.id.viewpager_defect_lost_detail, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DefectLostFoundItemDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DefectLostFoundItemDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed ObservableField of the model.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOdstraneno.setTag(null);
        this.tvOdstranil.setTag(null);
        this.tvPhotoCount.setTag(null);
        this.tvZadal.setTag(null);
        this.tvZadano.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot holds an ObservableField, and fieldId 0 is its own value change, so slot N
        // simply sets bit N.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel model = mModel;
        java.lang.String modelTvZadanoGet = null;
        java.lang.String modelTvZadalGet = null;
        java.lang.String modelTvOdstranenoGet = null;
        java.lang.String modelTvOdstranilGet = null;
        java.lang.Integer modelTvOdstranenoInfoVisibleGet = null;
        java.lang.String modelTvPhotoCountGet = null;

        if ((dirtyFlags & 0xc1L) != 0) {
                // read model.tvZadano.get()
                modelTvZadanoGet = (java.lang.String) readField(0, model != null ? model.getTvZadano() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // read model.tvZadal.get()
                modelTvZadalGet = (java.lang.String) readField(1, model != null ? model.getTvZadal() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // read model.tvOdstraneno.get()
                modelTvOdstranenoGet = (java.lang.String) readField(2, model != null ? model.getTvOdstraneno() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // read model.tvOdstranil.get()
                modelTvOdstranilGet = (java.lang.String) readField(3, model != null ? model.getTvOdstranil() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // read model.tvOdstranenoInfoVisible.get()
                modelTvOdstranenoInfoVisibleGet = (java.lang.Integer) readField(4, model != null ? model.getTvOdstranenoInfoVisible() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // read model.tvPhotoCount.get()
                modelTvPhotoCountGet = (java.lang.String) readField(5, model != null ? model.getTvPhotoCount() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvZadano, modelTvZadanoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvZadal, modelTvZadalGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvOdstraneno, modelTvOdstranenoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvOdstranil, modelTvOdstranilGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null visibility falls back to 0, View.VISIBLE.
            int visibility = modelTvOdstranenoInfoVisibleGet != null ? modelTvOdstranenoInfoVisibleGet : 0;
            this.tvOdstraneno.setVisibility(visibility);
            this.tvOdstranil.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhotoCount, modelTvPhotoCountGet);
        }
    }

    /**
     * Moves registration slot localFieldId to field (dropping the old one when it is null) and
     * returns the field's value, or null.
     */
    private Object readField(int localFieldId, @Nullable ObservableField<?> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tvZadano
        flag 1 (0x2L): model.tvZadal
        flag 2 (0x4L): model.tvOdstraneno
        flag 3 (0x8L): model.tvOdstranil
        flag 4 (0x10L): model.tvOdstranenoInfoVisible
        flag 5 (0x20L): model.tvPhotoCount
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
