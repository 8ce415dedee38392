/*
 * Holds typed references to the photo selection screen: a RecyclerView, a return image, a GIF
 * view, title text and layout, and a bottom text view. inflate builds
 * R.layout.activity_photo_select and passes it to bind. bind resolves six child ids in order,
 * takes the root itself as activityImageProcessingLayout, and constructs the binding only when all
 * are found. The first missing child aborts with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zqyears_java.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityImageProcessingBottomText;

  /**
   * Same object as rootView and getRoot(); bind fills it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout activityImageProcessingLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView returnImg;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView, so the layout view under titleGif must be that
   * class or a subclass.
   */
  @NonNull
  public final GifImageView titleGif;

  /**
   * Unlike the login screen, the title here is a plain RelativeLayout, so its child views are
   * separate fields rather than a nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityImageProcessingBottomText,
      @NonNull RelativeLayout activityImageProcessingLayout,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView returnImg,
      @NonNull GifImageView titleGif, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activityImageProcessingBottomText = activityImageProcessingBottomText;
    this.activityImageProcessingLayout = activityImageProcessingLayout;
    this.imageRecycler = imageRecycler;
    this.returnImg = returnImg;
    this.titleGif = titleGif;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.activity_image_processing_bottom_text;
      TextView activityImageProcessingBottomText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageProcessingBottomText == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing bottom text is reported even when the
      // root is not a RelativeLayout; past that point a wrong root type throws ClassCastException.
      RelativeLayout activityImageProcessingLayout = (RelativeLayout) rootView;

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.titleGif;
      GifImageView titleGif = ViewBindings.findChildViewById(rootView, id);
      if (titleGif == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found by id rather than taken from the root, so this title layout is a distinct child even
      // though it shares the root's class.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityPhotoSelectBinding((RelativeLayout) rootView,
          activityImageProcessingBottomText, activityImageProcessingLayout, imageRecycler,
          returnImg, titleGif, titleLayout, titleTv);
    }
    // For example, if titleGif is missing, id holds R.id.titleGif, and the message names it even
    // though title_layout and title_tv were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
