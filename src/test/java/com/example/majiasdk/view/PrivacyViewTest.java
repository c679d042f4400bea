package com.example.majiasdk.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyViewTest {
    final Context app = RuntimeEnvironment.getApplication();

    // starts the manifest's launcher activity, as Android does
    Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    PrivacyView screen(Activity act) {
        return (PrivacyView) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchShowsPrivacyScreenWithAppName() throws Exception {
        ViewGroup layout = (ViewGroup) screen(launch()).getChildAt(0);
        assertEquals("马甲示例", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals("欢迎使用马甲示例", ((TextView) layout.getChildAt(1)).getText().toString());
    }
}
