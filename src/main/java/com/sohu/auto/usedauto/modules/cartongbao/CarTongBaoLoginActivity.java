/*
 * The dealer login screen. It restores the saved dealer user name, filters what can be typed into
 * both fields and wires the login, sign-up, forgot-password and personal-trade buttons to listener
 * objects. The static helpers send login or timestamp requests through RequestManager with
 * callbacks that receive the activity. Two routes lead to PersonalMainActivity:
 * openPersonalMainWithFade uses a system fade, and openPersonalMain passes a flag and sets
 * AnimState. The Back key asks for confirmation instead of leaving at once.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.TimestampRequest;
import com.sohu.auto.usedauto.api.login.LoginRequest;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class CarTongBaoLoginActivity extends BaseActivity
{
	// 登录按钮
    private Button loginButton;
    // 开通会员
    private Button openedMemberButton;
    // 忘记密码
    private TextView forgetPasswordText;
    // 主布局
    public ViewGroup mainLayout;
    // 用户名编辑器
    EditTextClearView userNameEdit;
    //密码编辑器
    EditTextClearView passwordEdit;

    /**
     * Uses execute, as checkPersonalUser does, whereas checkDealer goes through send.
     */
    static void requestPersonalUser(CarTongBaoLoginActivity activity)
    {
        // Passes loginListener, unlike checkPersonalUser, which runs the same request with only a
        // success callback.
        RequestManager.getInstance().execute(new LoginRequest(), new PersonalLoginCallback(activity),
                new LoginFailureCallback(activity), activity.loginListener);
    }

    /**
     * 打开个人用户管理（淡入淡出）
     */
    static void openPersonalMainWithFade(CarTongBaoLoginActivity activity)
    {
        Intent intent = new Intent(activity.activity, PersonalMainActivity.class);
        activity.activity.startActivity(intent);
        // Finishes this screen so it leaves the back stack. overridePendingTransition is called
        // after startActivity and finish, which is where Android applies it.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    static void checkPersonalUser(CarTongBaoLoginActivity activity)
    {
        RequestManager.getInstance().execute(new LoginRequest(), new LoginResultCallback(activity));
    }

    static void checkDealer(CarTongBaoLoginActivity activity)
    {
        // Only a TimestampRequest is sent here, and DealerCheckCallback decides what follows.
        RequestManager.getInstance().send(new TimestampRequest(), new DealerCheckCallback(activity));
    }
    
    /**
     * 登录后打开个人用户管理
     */
    public final void openPersonalMain() {

		// Unlike openPersonalMainWithFade, this passes flag "First" and sets the animation through
		// AnimState instead of overridePendingTransition.
		Intent intent = new Intent(activity, PersonalMainActivity.class);
		intent.putExtra("flag", "First");
		activity.startActivity(intent);
		finish();
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_alpha_fixed);
	}
    /**
     * 处理登录相关的消息
     */
	Handler handler = new Handler(new LoginHandlerCallback(this));

    /**
     * OnCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 初始化布局
        setContentView(R.layout.activity_car_tong_bao);
        // 主布局
        mainLayout = (ViewGroup)findViewById(R.id.mainLayout);
        // 忘记密码
        forgetPasswordText = (TextView)findViewById(R.id.forgetPasswordTextView);
        // Html.fromHtml underlines the text so it looks like a link.
        forgetPasswordText.setText(Html.fromHtml("<u>忘记密码？</u>"));
        forgetPasswordText.setOnClickListener(new ReloadAction(this));
        
        // 用户名
        userNameEdit = (EditTextClearView)findViewById(R.id.userNameEditText);
        // 用户名过滤器
        userNameEdit.getEditText().setFilters(new InputFilter[] { new NewlineFilter(this) });
        // 读取保存的用户名
        userNameEdit.getEditText().setText(
        		PreferenceStore.getInstance(activity).getString("userid_dealer"));
        
        // The user name field takes NewlineFilter, while the password field takes
        // NonChineseFilter.
        passwordEdit = (EditTextClearView)findViewById(R.id.passwordEditText);
        // 密码过滤器
        passwordEdit.getEditText().setFilters(new InputFilter[] { new NonChineseFilter(this) });
        
        // 登录
        loginButton = (Button)findViewById(R.id.loginButton);
        // 开通会员
        openedMemberButton = (Button)findViewById(R.id.openedMemberButton);

        // 顶部导航条
        TitleNavBarView titleNavBarView = (TitleNavBarView)findViewById(R.id.titleNavBarView);
        // 标题
        titleNavBarView.setTitle("车通宝");
        // The title bar's cancel slot is used for the personal-trade entry, and OK is hidden on
        // the next line.
        titleNavBarView.showCancelWithImage("个人用户交易", R.drawable.btn_text_6, new LoginButtonClickListener(this));
        titleNavBarView.setOkVisibility(View.GONE);

        // 开通会员
        openedMemberButton.setOnClickListener(new ApplyForMemberAction(this));
        // 登录
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
    }

    /**
     * 返回键时询问是否退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back is consumed by showing an exit dialog, and the method returns true so the system
        // does not also close the screen. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            ThreeButtonDialog.create(activity).setMessage("您确定要退出吗？").setOkButton("退出", new CloseClickListener(this))
                    .setCancelButton("取消", new NoopClickListener(this)).show();
            handled = true;
        } else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
