/*
 * Binds the fragment_guide_two layout: a LinearLayout root holding four TextViews and one
 * IVideoView, each found by id. Callers go through inflate, which builds the tree and hands it to
 * bind, or they call bind on a tree they already have. bind checks the five views in field order
 * and constructs the object only when none is missing, so every public field is non-null
 * afterwards.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentGuideTwoBottomText1;

  @NonNull
  public final TextView fragmentGuideTwoBottomText2;

  @NonNull
  public final TextView fragmentGuideTwoContentText;

  @NonNull
  public final TextView fragmentGuideTwoContentTitle;

  /**
   * Typed as the app's IVideoView; a view with this id of another type makes bind fail with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final IVideoView fragmentGuideTwoVideoView;

  private FragmentGuideTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentGuideTwoBottomText1, @NonNull TextView fragmentGuideTwoBottomText2,
      @NonNull TextView fragmentGuideTwoContentText,
      @NonNull TextView fragmentGuideTwoContentTitle,
      @NonNull IVideoView fragmentGuideTwoVideoView) {
    this.rootView = rootView;
    this.fragmentGuideTwoBottomText1 = fragmentGuideTwoBottomText1;
    this.fragmentGuideTwoBottomText2 = fragmentGuideTwoBottomText2;
    this.fragmentGuideTwoContentText = fragmentGuideTwoContentText;
    this.fragmentGuideTwoContentTitle = fragmentGuideTwoContentTitle;
    this.fragmentGuideTwoVideoView = fragmentGuideTwoVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container; the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done by hand below so bind
    // always receives the layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, with both
    // fragment_guide_two_content_title and fragment_guide_two_videoView missing, the error names
    // fragment_guide_two_content_title.
    missingId: {
      id = R.id.fragment_guide_two_bottom_text1;
      TextView fragmentGuideTwoBottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomText1 == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_bottom_text2;
      TextView fragmentGuideTwoBottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoBottomText2 == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_content_text;
      TextView fragmentGuideTwoContentText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoContentText == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_content_title;
      TextView fragmentGuideTwoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoContentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_guide_two_videoView;
      IVideoView fragmentGuideTwoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideTwoVideoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new FragmentGuideTwoBinding((LinearLayout) rootView, fragmentGuideTwoBottomText1,
          fragmentGuideTwoBottomText2, fragmentGuideTwoContentText, fragmentGuideTwoContentTitle,
          fragmentGuideTwoVideoView);
    }
    // id still holds the failing view's id, and getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
