/*
 * Gives typed access to a minibar row built from the minibar_item layout: add and decrement
 * buttons, a checkbox, the layout holding the count controls, and the count and name texts. It
 * also declares the row's inputs, which are the item, two Boolean display switches and two
 * listeners. Subclasses implement their setters, and the getters read back the protected fields.
 * Static factories inflate minibar_item or wrap an existing view, and the plain overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCheckedListener;
import cz.renmeren.bp.mpokojska.listeners.clicks.MinibarItemCountClickListener;
import cz.renmeren.bp.mpokojska.models.MinibarItem;

public abstract class MinibarItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnMinibarItemAdd;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnMinibarItemDec;

    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbMinibarItem;

    /**
     * Exposed for callers only; nothing is bound to it, and the implementation locates it by its
     * id.
     */
    @NonNull
    public final LinearLayout llCountControllers;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvItemName;

    @Bindable
    protected MinibarItem mItem;

    /**
     * Boxed, so it can be null. The implementation unboxes null as false, which lets the add
     * button follow mCanEdit.
     */
    @Bindable
    protected Boolean mOnlyDisplay;

    /**
     * Also boxed; null counts as false and hides the add button with INVISIBLE, which keeps its
     * space in the layout.
     */
    @Bindable
    protected Boolean mCanEdit;

    /**
     * One listener serves both buttons: the add button calls itemInc and the decrement button
     * calls itemDec, each with the current item.
     */
    @Bindable
    protected MinibarItemCountClickListener mCountClickListener;

    /**
     * Called on checkbox changes; while it is null those changes are ignored.
     */
    @Bindable
    protected MinibarItemCheckedListener mCheckedListener;

    protected MinibarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnMinibarItemAdd,
            com.google.android.material.button.MaterialButton btnMinibarItemDec,
            com.google.android.material.checkbox.MaterialCheckBox cbMinibarItem,
            LinearLayout llCountControllers, TextView tvItemCount, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMinibarItemAdd = btnMinibarItemAdd;
        this.btnMinibarItemDec = btnMinibarItemDec;
        this.cbMinibarItem = cbMinibarItem;
        this.llCountControllers = llCountControllers;
        this.tvItemCount = tvItemCount;
        this.tvItemName = tvItemName;
    }

    public abstract void setItem(@Nullable MinibarItem item);

    @Nullable
    public MinibarItem getItem() {
        return mItem;
    }

    public abstract void setOnlyDisplay(@Nullable Boolean onlyDisplay);

    @Nullable
    public Boolean getOnlyDisplay() {
        return mOnlyDisplay;
    }

    public abstract void setCanEdit(@Nullable Boolean canEdit);

    @Nullable
    public Boolean getCanEdit() {
        return mCanEdit;
    }

    public abstract void setCountClickListener(@Nullable MinibarItemCountClickListener countClickListener);

    @Nullable
    public MinibarItemCountClickListener getCountClickListener() {
        return mCountClickListener;
    }

    public abstract void setCheckedListener(@Nullable MinibarItemCheckedListener checkedListener);

    @Nullable
    public MinibarItemCheckedListener getCheckedListener() {
        return mCheckedListener;
    }

    @NonNull
    public static MinibarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinibarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MinibarItemBinding>inflateInternal(inflater, R.layout.minibar_item, root, attachToRoot, component);
    }

    /**
     * Returns a tree with no parent, so the caller must add getRoot() to one.
     */
    @NonNull
    public static MinibarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinibarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MinibarItemBinding>inflateInternal(inflater, R.layout.minibar_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from minibar_item instead of inflating again.
     */
    @NonNull
    public static MinibarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinibarItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MinibarItemBinding)bind(component, view, R.layout.minibar_item);
    }
}
