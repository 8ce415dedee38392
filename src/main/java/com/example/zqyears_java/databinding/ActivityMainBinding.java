/*
 * Holds typed references to the main screen's views: a fragment container plus history, home, me
 * and scan items with their icons, the scan item's text and one more plain view. inflate creates
 * the tree from R.layout.activity_main and hands it to bind. bind resolves eleven child ids one at
 * a time and only then runs the private constructor. The container field is the root itself, so it
 * needs no lookup. Any missing child aborts binding with a NullPointerException naming its id.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by searching for
   * it, so it can never be the reported missing view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout navHistory;

  @NonNull
  public final ImageView navHistoryIcon;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final ImageView navHomeIcon;

  @NonNull
  public final LinearLayout navMe;

  @NonNull
  public final ImageView navMeIcon;

  @NonNull
  public final RelativeLayout navScan;

  @NonNull
  public final ImageView navScanIcon;

  /**
   * Typed only as View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View navScanRed;

  @NonNull
  public final TextView navScanText;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout navHistory,
      @NonNull ImageView navHistoryIcon, @NonNull LinearLayout navHome,
      @NonNull ImageView navHomeIcon, @NonNull LinearLayout navMe, @NonNull ImageView navMeIcon,
      @NonNull RelativeLayout navScan, @NonNull ImageView navScanIcon, @NonNull View navScanRed,
      @NonNull TextView navScanText) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.navHistory = navHistory;
    this.navHistoryIcon = navHistoryIcon;
    this.navHome = navHome;
    this.navHomeIcon = navHomeIcon;
    this.navMe = navMe;
    this.navMeIcon = navMeIcon;
    this.navScan = navScan;
    this.navScanIcon = navScanIcon;
    this.navScanRed = navScanRed;
    this.navScanText = navScanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // The root doubles as the container, so it is taken by cast; a root that is not a
      // FrameLayout throws ClassCastException before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      // Each step sets id before searching, so at any break id holds exactly the view that was not
      // found.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navHistory;
      LinearLayout navHistory = ViewBindings.findChildViewById(rootView, id);
      if (navHistory == null) {
        break missingId;
      }

      id = R.id.navHistoryIcon;
      ImageView navHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHistoryIcon == null) {
        break missingId;
      }

      id = R.id.navHome;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navHomeIcon;
      ImageView navHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navHomeIcon == null) {
        break missingId;
      }

      id = R.id.navMe;
      LinearLayout navMe = ViewBindings.findChildViewById(rootView, id);
      if (navMe == null) {
        break missingId;
      }

      id = R.id.navMeIcon;
      ImageView navMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMeIcon == null) {
        break missingId;
      }

      id = R.id.navScan;
      RelativeLayout navScan = ViewBindings.findChildViewById(rootView, id);
      if (navScan == null) {
        break missingId;
      }

      id = R.id.navScanIcon;
      ImageView navScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (navScanIcon == null) {
        break missingId;
      }

      id = R.id.navScanRed;
      View navScanRed = ViewBindings.findChildViewById(rootView, id);
      if (navScanRed == null) {
        break missingId;
      }

      id = R.id.navScanText;
      TextView navScanText = ViewBindings.findChildViewById(rootView, id);
      if (navScanText == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, so code may use either.
      return new ActivityMainBinding((FrameLayout) rootView, container, fragmentContainer,
          navHistory, navHistoryIcon, navHome, navHomeIcon, navMe, navMeIcon, navScan, navScanIcon,
          navScanRed, navScanText);
    }
    // Example: if navHome is absent, the three lookups before it (fragment_container, navHistory,
    // navHistoryIcon) succeed, id holds R.id.navHome, and the exception message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
