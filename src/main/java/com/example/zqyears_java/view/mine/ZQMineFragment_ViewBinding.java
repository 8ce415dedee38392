/*
 * Binds ZQMineFragment to its inflated layout. The constructor looks up each required view by id,
 * assigns it to the matching fragment field, and attaches debouncing click listeners that all
 * forward to the fragment's OnClick. The clickable views are also kept in fields of this class so
 * that unbind can detach their listeners later. unbind is meant to run once after construction; it
 * clears the fragment's view fields and the listeners, and it throws if called again.
 */
package com.example.zqyears_java.view.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.example.zqyears_java.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ZQMineFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; unbind treats null as a sign that it has already
     * run.
     */
    private ZQMineFragment target;

    /**
     * Kept so that unbind can remove the listeners; for views that are also fragment fields, this
     * holds the same object as the fragment field.
     */
    private View viewSignOutLayout;
    private View viewOpenMember;
    private View viewOpinion;
    private View viewClear;
    private View viewPraise;
    private View viewAboutUs;
    private View viewServiceAgreement;
    private View viewLogin;
    private View viewPrivacyPolicy;
    private View viewCustomerService;

    public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // the wrong type, so the layout must contain every id bound here.
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_home_mine_title, "field 'title'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircularImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tvVipTime, "field 'tvVipTime'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, then
        // given its listener; the description string names both uses for error messages.
        viewSignOutLayout = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
        target.signOutLayout = Utils.castView(viewSignOutLayout, R.id.mine_sign_out_layout, "field 'signOutLayout'", CardView.class);
        // DebouncingOnClickListener ignores clicks that arrive before it resets, so a rapid double
        // tap does not open a screen or popup twice.
        viewSignOutLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.gridPager = Utils.findRequiredViewAsType(source, R.id.gridPager, "field 'gridPager'", GridViewPager.class);
        viewOpenMember = Utils.findRequiredView(source, R.id.openMember, "field 'openMember' and method 'OnClick'");
        target.openMember = Utils.castView(viewOpenMember, R.id.openMember, "field 'openMember'", TextView.class);
        viewOpenMember.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Rows that are only click targets are bound without a fragment field.
        viewOpinion = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
        viewOpinion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewClear = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewPraise = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
        viewPraise.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewAboutUs = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
        viewAboutUs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewServiceAgreement = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
        viewServiceAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The login row is wired the same way as the others; the fragment's handler then decides
        // from the stored token whether the tap does anything.
        viewLogin = Utils.findRequiredView(source, R.id.llLogin, "method 'OnClick'");
        viewLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewPrivacyPolicy = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
        viewPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        viewCustomerService = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
        viewCustomerService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZQMineFragment target = this.target;
        // A second call fails at once instead of working on fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that the guard above catches any later call.
        this.target = null;

        // Sets the fragment's view fields to null so the fragment no longer holds the old view
        // hierarchy; any later use of these fields sees null.
        target.title = null;
        target.rootView = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvDesc = null;
        target.tvVipTime = null;
        target.signOutLayout = null;
        target.gridPager = null;
        target.openMember = null;

        // Each listener is removed before its reference is dropped, so a detached view no longer
        // calls back into the fragment.
        viewSignOutLayout.setOnClickListener(null);
        viewSignOutLayout = null;
        viewOpenMember.setOnClickListener(null);
        viewOpenMember = null;
        viewOpinion.setOnClickListener(null);
        viewOpinion = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewPraise.setOnClickListener(null);
        viewPraise = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewServiceAgreement.setOnClickListener(null);
        viewServiceAgreement = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
    }
}
