package com.example.majiasdk;

import android.app.Activity;
import android.os.Bundle;

import com.example.majiasdk.tools.Utils;
import com.example.majiasdk.view.PrivacyView;

public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyView privacyView = new PrivacyView(this);
        privacyView.setMain(Utils.getMetaData(this, "main"));
        setContentView(privacyView);
    }
}
