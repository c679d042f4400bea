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
    String main;
    CheckBox checkBox;
    TextView tv6, tv8, jujue, tongyi;

    public PrivacyView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#DDDDDD"));

        final int width = (int) Utils.dp2px(context, 300);
        final int buttonHeight = (int) Utils.dp2px(context, 60);
        final int checkBoxSize = (int) Utils.dp2px(context, 30);
        final int padding = (int) Utils.dp2px(context, 20);
        final int margin = (int) Utils.dp2px(context, 15);
        final int margintongyi = (int) Utils.dp2px(context, 13);
        final int paddingtongyi = (int) Utils.dp2px(context, 10);

        String str = Utils.getMetaData(context, "appName");

        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);

        addView(layout);

        TextView textView2 = new TextView(context);//应用名称
        textView2.setText(str);
        textView2.setTextColor(Color.BLACK);
        textView2.setTextSize(16);
        textView2.getPaint().setFakeBoldText(true);
        layout.addView(textView2);

        TextView textView3 = new TextView(context);//欢迎使用
        textView3.setText("欢迎使用" + str);
        textView3.setTextColor(Color.parseColor("#333333"));
        textView3.setTextSize(14);
        textView3.setPadding(0, margin, 0, 0);
        layout.addView(textView3);

        TextView textView5 = new TextView(context);//我们重视
        textView5.setText("我们深知个人信息对你的重要性，也感谢你对我们的信任。");
        textView5.setTextColor(Color.parseColor("#333333"));
        textView5.setTextSize(14);
        layout.addView(textView5);

        TextView tv7 = new TextView(context);//使用此应用
        tv7.setText("使用此应用过程中需要使用网络权限、位置权限等相应权限，我们会严格保密你个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读用户协议和隐私条款。");
        tv7.setTextColor(Color.parseColor("#333333"));
        tv7.setTextSize(14);
        layout.addView(tv7);


        LinearLayout LineLay1 = new LinearLayout(context);
        LineLay1.setPadding(0, paddingtongyi, 0, 0);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        checkBox = new CheckBox(context);
        LineLay1.addView(checkBox, new LinearLayout.LayoutParams(checkBoxSize, checkBoxSize));

        TextView tv4 = new TextView(context);
        tv4.setText("我已阅读并同意");
        tv4.setTextColor(Color.parseColor("#323232"));
        tv4.setTextSize(14);
        LineLay1.addView(tv4);

        tv6 = new TextView(context);
        tv6.setText("《用户协议》");

        tv6.setTextColor(Color.parseColor("#2196F3"));
        tv6.setTextSize(14);
        tv6.setOnClickListener(this);
        LineLay1.addView(tv6);

        TextView tv5 = new TextView(context);
        tv5.setText("和");
        tv5.setTextColor(Color.parseColor("#323232"));
        tv5.setTextSize(14);
        LineLay1.addView(tv5);
        layout.addView(LineLay1);


        tv8 = new TextView(context);
        tv8.setText("《隐私政策》");
        tv8.setTextColor(Color.parseColor("#2196F3"));
        tv8.setTextSize(14);
        tv8.setOnClickListener(this);
        layout.addView(tv8);

        LinearLayout LineLay = new LinearLayout(context);
        LineLay.setPadding(0, margintongyi, 0, paddingtongyi);
        layout.addView(LineLay, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));
        LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LP.weight = 1;

        jujue = new TextView(context);
        jujue.setOnClickListener(this);
        jujue.setText("拒绝");
        jujue.setTextColor(Color.parseColor("#717171"));
        jujue.setTextSize(15);
        jujue.setGravity(Gravity.CENTER);
        jujue.setBackgroundColor(Color.parseColor("#F4F4F4"));
        LineLay.addView(jujue, LP);
        LineLay.addView(new View(context), new LinearLayout.LayoutParams(margin, 1));
        tongyi = new TextView(context);
        tongyi.setOnClickListener(this);
        tongyi.setText("同意");

        tongyi.setTextColor(Color.WHITE);
        tongyi.setTextSize(15);
        tongyi.setGravity(Gravity.CENTER);
        tongyi.setBackgroundColor(Color.parseColor("#2196F3"));
        LineLay.addView(tongyi, LP);

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        super.setLayoutParams(params);
    }

    public void setMain(String main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        Activity act = (Activity) getContext();
        if (v == jujue) {
            act.finish();
        } else if (v == tongyi) {
            if (checkBox.isChecked()) {
                try {
                    Class clazz = Class.forName(main);
                    act.startActivity(new Intent(act, clazz));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Utils.putShowPrivacy(act, false);
                act.finish();
            } else {
                Toast.makeText(act, "请勾选并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            }
        } else if (v==tv6) {
            act.getDatabasePath("1");
        } else if (v==tv8) {
            act.getDatabasePath("2");
        }
    }
}
