/*
 * Builds a privacy consent screen entirely in code: a grey full-screen frame holding a centered
 * white card with the app name read from manifest metadata "appName", fixed notice texts, a
 * checkbox row with link-styled texts and two equal-width buttons. Every click is routed through
 * onClick, which casts the view's context to Activity, so the view must be created with an
 * Activity context. setMain has to be called with a fully qualified class name before tongyi is
 * tapped. Tapping tongyi with the box checked starts that class, stores false through
 * Utils.putShowPrivacy and finishes the host activity.
 */
package com.example.majiasdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.majiasdk.tools.Utils;

public class PrivacyView extends FrameLayout implements View.OnClickListener {
    /**
     * Fully qualified class name resolved with Class.forName in onClick; stays null until setMain
     * is called.
     */
    String main;
    CheckBox checkBox;
    TextView agreementView, policyView, jujue, tongyi;

    public PrivacyView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#DDDDDD"));

        // Each size is converted from dp to pixels once and cast to int, so any fractional pixel
        // is truncated.
        final int width = (int) Utils.dp2px(context, 300);
        final int buttonHeight = (int) Utils.dp2px(context, 60);
        final int checkBoxSize = (int) Utils.dp2px(context, 30);
        final int padding = (int) Utils.dp2px(context, 20);
        final int margin = (int) Utils.dp2px(context, 15);
        final int margintongyi = (int) Utils.dp2px(context, 13);
        final int paddingtongyi = (int) Utils.dp2px(context, 10);

        // The same value fills both the title and the welcome line.
        String appName = Utils.getMetaData(context, "appName");

        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The card has a fixed width, wraps its height, and is centered inside this full-screen
        // frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);

        addView(layout);

        TextView nameView = new TextView(context);//应用名称
        nameView.setText(appName);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(16);
        nameView.getPaint().setFakeBoldText(true);
        layout.addView(nameView);

        TextView welcomeView = new TextView(context);//欢迎使用
        welcomeView.setText("欢迎使用" + appName);
        welcomeView.setTextColor(Color.parseColor("#333333"));
        welcomeView.setTextSize(14);
        welcomeView.setPadding(0, margin, 0, 0);
        layout.addView(welcomeView);

        TextView trustView = new TextView(context);//我们重视
        trustView.setText("我们深知个人信息对你的重要性，也感谢你对我们的信任。");
        trustView.setTextColor(Color.parseColor("#333333"));
        trustView.setTextSize(14);
        layout.addView(trustView);

        TextView noticeView = new TextView(context);//使用此应用
        noticeView.setText("使用此应用过程中需要使用网络权限、位置权限等相应权限，我们会严格保密你个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读用户协议和隐私条款。");
        noticeView.setTextColor(Color.parseColor("#333333"));
        noticeView.setTextSize(14);
        layout.addView(noticeView);


        LinearLayout checkLayout = new LinearLayout(context);
        checkLayout.setPadding(0, paddingtongyi, 0, 0);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        checkBox = new CheckBox(context);
        checkLayout.addView(checkBox, new LinearLayout.LayoutParams(checkBoxSize, checkBoxSize));

        TextView consentView = new TextView(context);
        consentView.setText("我已阅读并同意");
        consentView.setTextColor(Color.parseColor("#323232"));
        consentView.setTextSize(14);
        checkLayout.addView(consentView);

        agreementView = new TextView(context);
        agreementView.setText("《用户协议》");

        agreementView.setTextColor(Color.parseColor("#2196F3"));
        agreementView.setTextSize(14);
        agreementView.setOnClickListener(this);
        checkLayout.addView(agreementView);

        TextView andView = new TextView(context);
        andView.setText("和");
        andView.setTextColor(Color.parseColor("#323232"));
        andView.setTextSize(14);
        checkLayout.addView(andView);
        // checkLayout keeps LinearLayout's default horizontal orientation, so the checkbox and the
        // three texts share one line. policyView is added to the vertical card afterwards and
        // therefore appears on its own line below.
        layout.addView(checkLayout);


        policyView = new TextView(context);
        policyView.setText("《隐私政策》");
        policyView.setTextColor(Color.parseColor("#2196F3"));
        policyView.setTextSize(14);
        policyView.setOnClickListener(this);
        layout.addView(policyView);

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setPadding(0, margintongyi, 0, paddingtongyi);
        // The row's fixed height includes its top and bottom padding, so the buttons get what is
        // left.
        layout.addView(buttonLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));
        // Both buttons share these params. Zero width with weight 1 splits the width left after
        // the spacer equally between them.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParams.weight = 1;

        jujue = new TextView(context);
        jujue.setOnClickListener(this);
        jujue.setText("拒绝");
        jujue.setTextColor(Color.parseColor("#717171"));
        jujue.setTextSize(15);
        jujue.setGravity(Gravity.CENTER);
        jujue.setBackgroundColor(Color.parseColor("#F4F4F4"));
        buttonLayout.addView(jujue, buttonParams);
        // Invisible spacer, margin pixels wide and 1 pixel high, that separates the two buttons.
        buttonLayout.addView(new View(context), new LinearLayout.LayoutParams(margin, 1));
        tongyi = new TextView(context);
        tongyi.setOnClickListener(this);
        tongyi.setText("同意");

        tongyi.setTextColor(Color.WHITE);
        tongyi.setTextSize(15);
        tongyi.setGravity(Gravity.CENTER);
        tongyi.setBackgroundColor(Color.parseColor("#2196F3"));
        buttonLayout.addView(tongyi, buttonParams);

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Whatever size the caller asks for is overwritten so the view always fills its parent.
        // The caller's params object is modified in place.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        super.setLayoutParams(params);
    }

    public void setMain(String main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException if the view was built with a context that is not an Activity.
        Activity act = (Activity) getContext();
        if (v == jujue) {
            act.finish();
        } else if (v == tongyi) {
            // When the box is unchecked, only a short toast is shown and the screen stays open.
            if (checkBox.isChecked()) {
                try {
                    // A null or unknown class name throws here and is caught and printed.
                    // Execution still continues, so the flag is stored and the activity finishes
                    // even though nothing was launched.
                    act.startActivity(new Intent(act, Class.forName(main)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the launch request and before finish, so the stored false is written
                // even if the host activity is torn down right afterwards.
                Utils.putShowPrivacy(act, false);
                act.finish();
            } else {
                Toast.makeText(act, "请勾选并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            }
        } else if (v==agreementView) {
            act.getDatabasePath("1");
        } else if (v==policyView) {
            act.getDatabasePath("2");
        }
    }
}
