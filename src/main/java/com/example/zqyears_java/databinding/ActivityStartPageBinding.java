/*
 * Binds the start page layout: a RelativeLayout root, a GifImageView and three other child views
 * found by id. inflate creates the layout and passes its root to bind, which either returns an
 * instance with every field filled or throws with the name of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, the same object as rootView, so it needs no separate lookup.
   */
  @NonNull
  public final RelativeLayout activityStartPageRelativelayout;

  @NonNull
  public final TextView startPageEditionText;

  @NonNull
  public final GifImageView startPageGif;

  @NonNull
  public final ImageView startPageIcon;

  @NonNull
  public final TextView startPageText;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStartPageRelativelayout,
      @NonNull TextView startPageEditionText, @NonNull GifImageView startPageGif,
      @NonNull ImageView startPageIcon, @NonNull TextView startPageText) {
    this.rootView = rootView;
    this.activityStartPageRelativelayout = activityStartPageRelativelayout;
    this.startPageEditionText = startPageEditionText;
    this.startPageGif = startPageGif;
    this.startPageIcon = startPageIcon;
    this.startPageText = startPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView
   * otherwise. The inflater never attaches by itself, so bind gets the layout root.
   */
  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, so it is never reported missing. A root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout activityStartPageRelativelayout = (RelativeLayout) rootView;

      id = R.id.start_page_edition_text;
      TextView startPageEditionText = ViewBindings.findChildViewById(rootView, id);
      if (startPageEditionText == null) {
        break missingId;
      }

      id = R.id.start_page_gif;
      GifImageView startPageGif = ViewBindings.findChildViewById(rootView, id);
      if (startPageGif == null) {
        break missingId;
      }

      id = R.id.start_page_icon;
      ImageView startPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPageIcon == null) {
        break missingId;
      }

      id = R.id.start_page_text;
      TextView startPageText = ViewBindings.findChildViewById(rootView, id);
      if (startPageText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityStartPageRelativelayout, so both
      // fields refer to one object.
      return new ActivityStartPageBinding((RelativeLayout) rootView,
          activityStartPageRelativelayout, startPageEditionText, startPageGif, startPageIcon,
          startPageText);
    }
    // id is the last one assigned before the break, which is the missing view's id; if
    // start_page_gif were absent, the message names start_page_gif and start_page_icon is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
