/*
 * Connects UserInfoActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, assigns it straight into the activity's fields, and
 * attaches a debouncing click listener to five rows that forwards to the activity's onClick. It
 * keeps those five row views so that unbind can detach their listeners; unbind also nulls every
 * field it set and may be called only once.
 */
package com.galrotia.acube.ui.person.set.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also marks whether unbinding has already
     * happened.
     */
    private UserInfoActivity target;

    /**
     * These row views are kept only so unbind can remove their listeners.
     */
    private View avatarLayoutView;

    private View nicknameLayoutView;

    private View modifyLoginPasswordLayoutView;

    private View emailLayoutView;

    private View regionLayoutView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.tvSetEmail = Utils.findRequiredViewAsType(source, R.id.tv_set_email, "field 'tvSetEmail'", TextView.class);
        target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
        target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
        target.tvSetRegion = Utils.findRequiredViewAsType(source, R.id.tv_set_region, "field 'tvSetRegion'", TextView.class);
        target.tvSetUserId = Utils.findRequiredViewAsType(source, R.id.tv_set_user_id, "field 'tvSetUserId'", TextView.class);
        target.realNameLayout = Utils.findRequiredViewAsType(source, R.id.real_name_layout, "field 'realNameLayout'", RelativeLayout.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.imgPhoneUnRead = Utils.findRequiredViewAsType(source, R.id.img_phone_un_read, "field 'imgPhoneUnRead'", ImageView.class);
        target.imgEmailUnRead = Utils.findRequiredViewAsType(source, R.id.img_email_un_read, "field 'imgEmailUnRead'", ImageView.class);
        // The debouncing listener ignores further clicks until the main thread has run the
        // re-enable step it posts, so a fast double tap calls onClick once.
        view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onClick'");
        avatarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity branches on v.getId(), so one handler serves all five rows.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
        nicknameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_login_password_layout, "method 'onClick'");
        modifyLoginPasswordLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.email_layout, "method 'onClick'");
        emailLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.region_layout, "method 'onClick'");
        regionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Call once, at teardown; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views of the discarded layout.
        target.avatarIv = null;
        target.nicknameTv = null;
        target.tvSetEmail = null;
        target.tvAuthentication = null;
        target.tvSetPhone = null;
        target.tvSetRegion = null;
        target.tvSetUserId = null;
        target.realNameLayout = null;
        target.phoneTv = null;
        target.emailTv = null;
        target.imgPhoneUnRead = null;
        target.imgEmailUnRead = null;

        // Listeners are removed before the references are dropped, so the rows no longer hold
        // listeners that capture the activity.
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
        nicknameLayoutView.setOnClickListener(null);
        nicknameLayoutView = null;
        modifyLoginPasswordLayoutView.setOnClickListener(null);
        modifyLoginPasswordLayoutView = null;
        emailLayoutView.setOnClickListener(null);
        emailLayoutView = null;
        regionLayoutView.setOnClickListener(null);
        regionLayoutView = null;
    }
}
