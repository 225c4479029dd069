/*
 * Gives typed access to a card view tree built from the lost_found_item layout: the two text views
 * it exposes, the item and click listener it shows, and static factories that inflate that layout
 * or wrap a view already inflated from it. Subclasses implement the two setters, and the getters
 * only read back the protected fields those setters write. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, so every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.lost_found_item.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostTypeClickListener;
import cz.renmeren.bp.mpokojska.models.LostFoundItem;

public abstract class LostFoundItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvZadal;

    @NonNull
    public final TextView tvZadano;

    /**
     * Holds the last value given to setLostFoundItem; it stays null until one is set and is read
     * again on every rebind and every card click.
     */
    @Bindable
    protected LostFoundItem mLostFoundItem;

    /**
     * Read when the card is clicked rather than captured earlier, so a listener set after the
     * views were bound still receives clicks.
     */
    @Bindable
    protected DefectLostTypeClickListener mClickListener;

    protected LostFoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvZadal, TextView tvZadano) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvZadal = tvZadal;
        this.tvZadano = tvZadano;
    }

    public abstract void setLostFoundItem(@Nullable LostFoundItem lostFoundItem);

    @Nullable
    public LostFoundItem getLostFoundItem() {
        return mLostFoundItem;
    }

    public abstract void setClickListener(@Nullable DefectLostTypeClickListener clickListener);

    @Nullable
    public DefectLostTypeClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LostFoundItemBinding>inflateInternal(inflater, R.layout.lost_found_item, root, attachToRoot, component);
    }

    /**
     * Builds a tree with no parent and attachToRoot false, so the caller must add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LostFoundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LostFoundItemBinding>inflateInternal(inflater, R.layout.lost_found_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from lost_found_item instead of inflating a new one.
     */
    @NonNull
    public static LostFoundItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LostFoundItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LostFoundItemBinding)bind(component, view, R.layout.lost_found_item);
    }
}
