/*
 * Offers the ranking-rules dialog's close and acknowledge views as final fields, plus the static
 * inflate and bind entry points for dialog_ranking_rules. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call inflateInternal
 * or the base bind, along with the layout id.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.video.R;

/**
 * Binding for dialog_ranking_rules: the close button and the acknowledge button.
 */
public abstract class DialogRankingRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnIkown;

  /**
   * The subclass supplies both views, already found in the inflated layout, in alphabetical field
   * order.
   */
  protected DialogRankingRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnIkown) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnIkown = btnIkown;
  }

  @NonNull
  public static DialogRankingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_ranking_rules and returns the binding for the new root.
    return ViewDataBinding.<DialogRankingRulesBinding>inflateInternal(inflater, R.layout.dialog_ranking_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the deprecated form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRankingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<DialogRankingRulesBinding>inflateInternal(inflater, R.layout.dialog_ranking_rules, null, false, component);
  }

  public static DialogRankingRulesBinding bind(@NonNull View view) {
    // Looks up the default component and defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRankingRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must come from dialog_ranking_rules for the
    // cast to hold.
    return (DialogRankingRulesBinding)bind(component, view, R.layout.dialog_ranking_rules);
  }
}
