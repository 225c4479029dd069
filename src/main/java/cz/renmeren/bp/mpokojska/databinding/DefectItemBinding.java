/*
 * Declares the binding for the defect_item layout: two public TextViews plus the DefectItem and
 * DefectLostTypeClickListener it shows, with abstract setters that a subclass implements to record
 * the change and request a rebind. The static inflate and bind overloads go through
 * ViewDataBinding for R.layout.defect_item and cast the result to this type.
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
import cz.renmeren.bp.mpokojska.models.DefectItem;

public abstract class DefectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvZadal;

  @NonNull
  public final TextView tvZadano;

  /**
   * The getters return these fields directly: the value from the last setter call, possibly null.
   */
  @Bindable
  protected DefectItem mDefectItem;

  @Bindable
  protected DefectLostTypeClickListener mClickListener;

  /**
   * _localFieldCount is passed through as the number of observable slots the subclass registers.
   */
  protected DefectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvZadal, TextView tvZadano) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZadal = tvZadal;
    this.tvZadano = tvZadano;
  }

  public abstract void setDefectItem(@Nullable DefectItem defectItem);

  @Nullable
  public DefectItem getDefectItem() {
    return mDefectItem;
  }

  public abstract void setClickListener(@Nullable DefectLostTypeClickListener clickListener);

  @Nullable
  public DefectLostTypeClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DefectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(); the one-argument
   * inflate creates the view with no parent.
   */
  @NonNull
  @Deprecated
  public static DefectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DefectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.defect_item, null, false, component);
  }

  @NonNull
  public static DefectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DefectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.defect_item, root, attachToRoot, component);
  }

  @NonNull
  public static DefectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DefectItemBinding)bind(component, view, R.layout.defect_item);
  }
}
