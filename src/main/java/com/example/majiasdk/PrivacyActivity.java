/*
 * Decides at launch whether to show the privacy screen: once Utils reports the flag cleared, it
 * jumps straight to the activity class named by meta-data "main"; otherwise it shows a PrivacyView
 * carrying that class name.
 */
package com.example.majiasdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.majiasdk.tools.Utils;
import com.example.majiasdk.view.PrivacyView;

import java.io.File;

public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String main = Utils.getMetaData(this, "main");
        if (!Utils.getShowPrivacy(this)) {
            startActivity(new Intent().setClassName(this, main));
            // Finishing keeps this screen off the back stack, and the return skips building the
            // view.
            finish();
            return;
        }
        PrivacyView privacyView = new PrivacyView(this);
        privacyView.setMain(main);
        setContentView(privacyView);
    }

    // PrivacyView's 《用户协议》 and 《隐私政策》 call getDatabasePath("1") and ("2"): open meta-data url1 and url2
    @Override
    public File getDatabasePath(String name) {
        String url = Utils.getMetaData(this, "url" + name);
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return super.getDatabasePath(name);
    }
}
