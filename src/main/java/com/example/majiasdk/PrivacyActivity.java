package com.example.majiasdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.majiasdk.tools.Utils;
import com.example.majiasdk.view.PrivacyView;

public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String main = Utils.getMetaData(this, "main");
        if (!Utils.getShowPrivacy(this)) {
            startActivity(new Intent().setClassName(this, main));
            finish();
            return;
        }
        PrivacyView privacyView = new PrivacyView(this);
        privacyView.setMain(main);
        setContentView(privacyView);
    }
}
