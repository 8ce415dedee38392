/*
 * Binds the fragment_guide_three layout, whose RelativeLayout root must contain one IVideoView
 * under fragment_guide_three_videoView. inflate builds the tree and calls bind. bind resolves that
 * single view and throws NullPointerException naming its id if it is absent; otherwise it builds
 * the object through the private constructor.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;
import com.example.zqyears_java.view.fragment.IVideoView;

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IVideoView fragmentGuideThreeVideoView;

  private FragmentGuideThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull IVideoView fragmentGuideThreeVideoView) {
    this.rootView = rootView;
    this.fragmentGuideThreeVideoView = fragmentGuideThreeVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent only supplying layout params. The manual
    // addView keeps bind working on the layout root, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_guide_three_videoView;
      IVideoView fragmentGuideThreeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideThreeVideoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException here.
      return new FragmentGuideThreeBinding((RelativeLayout) rootView, fragmentGuideThreeVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
