/*
 * Binds the fragment_history layout: a RelativeLayout root holding a RecyclerView, a Toolbar, an
 * ImageView, two TextViews and a plain View, each found by id. inflate builds the tree and passes
 * it to bind. bind resolves the children in field order and throws NullPointerException naming the
 * first absent one. One field, fragmentHistoryMaxLayout, is not searched for: it is the root
 * itself, so it and getRoot() return the same object.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityHistoryRecycler;

  /**
   * Declared as a plain View, so a view of any type with id bottom satisfies bind, and no type
   * mismatch can occur for it.
   */
  @NonNull
  public final View bottom;

  /**
   * Same object as rootView; this field only gives callers a second, public handle to the root.
   */
  @NonNull
  public final RelativeLayout fragmentHistoryMaxLayout;

  @NonNull
  public final TextView fragmentHistoryTipsText;

  @NonNull
  public final ImageView historyNoList;

  @NonNull
  public final TextView historyNoListText;

  @NonNull
  public final Toolbar historyToolbar;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityHistoryRecycler, @NonNull View bottom,
      @NonNull RelativeLayout fragmentHistoryMaxLayout, @NonNull TextView fragmentHistoryTipsText,
      @NonNull ImageView historyNoList, @NonNull TextView historyNoListText,
      @NonNull Toolbar historyToolbar) {
    this.rootView = rootView;
    this.activityHistoryRecycler = activityHistoryRecycler;
    this.bottom = bottom;
    this.fragmentHistoryMaxLayout = fragmentHistoryMaxLayout;
    this.fragmentHistoryTipsText = fragmentHistoryTipsText;
    this.historyNoList = historyNoList;
    this.historyNoListText = historyNoListText;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add is done by hand so bind gets the layout
    // root. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_history_recycler;
      RecyclerView activityHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by id lookup, so this field can never trigger the
      // missing-view error. A root that is not a RelativeLayout makes this cast throw
      // ClassCastException before the remaining lookups run.
      RelativeLayout fragmentHistoryMaxLayout = (RelativeLayout) rootView;

      id = R.id.fragment_history_tips_text;
      TextView fragmentHistoryTipsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryTipsText == null) {
        break missingId;
      }

      id = R.id.history_no_list;
      ImageView historyNoList = ViewBindings.findChildViewById(rootView, id);
      if (historyNoList == null) {
        break missingId;
      }

      id = R.id.history_no_list_text;
      TextView historyNoListText = ViewBindings.findChildViewById(rootView, id);
      if (historyNoListText == null) {
        break missingId;
      }

      id = R.id.history_toolbar;
      // The lookup's result is assigned to the androidx Toolbar, so a view with this id of another
      // toolbar class throws ClassCastException rather than the missing-view error.
      Toolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((RelativeLayout) rootView, activityHistoryRecycler, bottom,
          fragmentHistoryMaxLayout, fragmentHistoryTipsText, historyNoList, historyNoListText,
          historyToolbar);
    }
    // If, say, only history_toolbar is absent, id is still R.id.history_toolbar here, and the
    // message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
