/*
 * Binds the children of the fragment_mine layout to typed fields along the same inflate-then-bind
 * path: the inflate methods build the tree and pass it to bind. bind looks up each required id in
 * order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. The RelativeLayout root is held twice, privately for getRoot and in the public
 * rootView field. bind fills that public field with the root view itself rather than with a
 * looked-up child.
 */
package com.example.zqyears_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.example.zqyears_java.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView already uses the plain name;
   * both end up pointing at the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as plain View, so any view class under the bottom id is accepted without a cast failure.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView fragmentHomeMineTitle;

  /**
   * GridViewPager and CircularImageView come from outside libraries; the layout's views must be of
   * these classes or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridViewPager gridPager;

  @NonNull
  public final CircularImageView ivAvatar;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout mineAboutusLayout;

  @NonNull
  public final LinearLayout mineClearLayout;

  @NonNull
  public final LinearLayout mineCustomerServiceLayout;

  @NonNull
  public final LinearLayout mineOpinionLayout;

  @NonNull
  public final LinearLayout minePraiseLayout;

  @NonNull
  public final LinearLayout minePrivacyPolicyLayout;

  @NonNull
  public final LinearLayout mineServiceAgreementLayout;

  /**
   * A CardView, unlike the other mine*Layout fields, which are LinearLayouts; changing that
   * element's type in the layout needs a matching change here and in bind.
   */
  @NonNull
  public final CardView mineSignOutLayout;

  @NonNull
  public final TextView openMember;

  /**
   * Not a child lookup: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Receives the root twice, first as rootView_ and again as rootView; bind passes the same view
   * for both.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView_, @NonNull View bottom,
      @NonNull ImageView clearImg, @NonNull TextView fragmentHomeMineTitle,
      @NonNull GridViewPager gridPager, @NonNull CircularImageView ivAvatar,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout mineAboutusLayout,
      @NonNull LinearLayout mineClearLayout, @NonNull LinearLayout mineCustomerServiceLayout,
      @NonNull LinearLayout mineOpinionLayout, @NonNull LinearLayout minePraiseLayout,
      @NonNull LinearLayout minePrivacyPolicyLayout,
      @NonNull LinearLayout mineServiceAgreementLayout, @NonNull CardView mineSignOutLayout,
      @NonNull TextView openMember, @NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvVipTime) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clearImg = clearImg;
    this.fragmentHomeMineTitle = fragmentHomeMineTitle;
    this.gridPager = gridPager;
    this.ivAvatar = ivAvatar;
    this.llLogin = llLogin;
    this.mineAboutusLayout = mineAboutusLayout;
    this.mineClearLayout = mineClearLayout;
    this.mineCustomerServiceLayout = mineCustomerServiceLayout;
    this.mineOpinionLayout = mineOpinionLayout;
    this.minePraiseLayout = minePraiseLayout;
    this.minePrivacyPolicyLayout = minePrivacyPolicyLayout;
    this.mineServiceAgreementLayout = mineServiceAgreementLayout;
    this.mineSignOutLayout = mineSignOutLayout;
    this.openMember = openMember;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns rootView_, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root holding all 18 required child ids.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // A null lookup breaks out with id naming it, skipping construction and reaching the throw.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_mine_title;
      TextView fragmentHomeMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMineTitle == null) {
        break missingId;
      }

      id = R.id.gridPager;
      GridViewPager gridPager = ViewBindings.findChildViewById(rootView, id);
      if (gridPager == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircularImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mine_aboutus_layout;
      LinearLayout mineAboutusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutusLayout == null) {
        break missingId;
      }

      id = R.id.mine_clear_layout;
      LinearLayout mineClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineClearLayout == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_layout;
      LinearLayout mineCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.mine_opinion_layout;
      LinearLayout mineOpinionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpinionLayout == null) {
        break missingId;
      }

      id = R.id.mine_praise_layout;
      LinearLayout minePraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePraiseLayout == null) {
        break missingId;
      }

      id = R.id.mine_PrivacyPolicy_layout;
      LinearLayout minePrivacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.mine_serviceAgreement_layout;
      LinearLayout mineServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineServiceAgreementLayout == null) {
        break missingId;
      }

      id = R.id.mine_sign_out_layout;
      CardView mineSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSignOutLayout == null) {
        break missingId;
      }

      id = R.id.openMember;
      TextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      // The root cast happens here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tvDesc, tvNickname and tvVipTime are checked, while earlier
      // missing ids are still reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Passes the root twice, once cast in place and once as rootView_, filling both the private
      // root and the public rootView field.
      return new FragmentMineBinding((RelativeLayout) rootView, bottom, clearImg,
          fragmentHomeMineTitle, gridPager, ivAvatar, llLogin, mineAboutusLayout, mineClearLayout,
          mineCustomerServiceLayout, mineOpinionLayout, minePraiseLayout, minePrivacyPolicyLayout,
          mineServiceAgreementLayout, mineSignOutLayout, openMember, rootView_, tvDesc, tvNickname,
          tvVipTime);
    }
    // Builds the message from the resource name of the failing id; a missing tvNickname, for
    // example, gives a message ending in id/tvNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
