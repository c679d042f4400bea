package com.example.majiasdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.majiasdk.MainActivity;
import com.example.majiasdk.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        // The PrivacyView is the only child of the content frame.
        return (PrivacyView) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
    }

    Activity agree() throws Exception {
        Activity act = launch();
        // The box must be ticked before tongyi is clicked, or the click only shows the toast.
        screen(act).checkBox.performClick();
        screen(act).tongyi.performClick();
        return act;
    }

    String started(Activity act) {
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchShowsPrivacyScreenWithAppName() throws Exception {
        ViewGroup layout = (ViewGroup) screen(launch()).getChildAt(0);
        assertEquals("马甲示例", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals("欢迎使用马甲示例", ((TextView) layout.getChildAt(1)).getText().toString());
    }

    @Test
    public void refuseClosesScreenStartingAndStoringNothing() throws Exception {
        Activity act = launch();
        screen(act).jujue.performClick();
        assertTrue(act.isFinishing());
        // Refusing must leave showPrivacy at its default true, so the screen returns on the next
        // launch.
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(Utils.getShowPrivacy(app));
    }

    @Test
    public void agreeWithBoxClearShowsToastAndStays() throws Exception {
        Activity act = launch();
        screen(act).tongyi.performClick();
        assertEquals("请勾选并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void agreeWithBoxTickedStartsMainAndCloses() throws Exception {
        Activity act = agree();
        assertEquals(MainActivity.class.getName(), started(act));
        assertTrue(act.isFinishing());
    }

    @Test
    public void launchAfterAgreeingGoesStraightToMain() throws Exception {
        // Takes the intent queued by agree() so that started(act) below reads the one from the
        // second launch.
        started(agree());
        Activity act = launch();
        assertEquals(MainActivity.class.getName(), started(act));
        assertTrue(act.isFinishing());
        // Empty because onCreate returns before setContentView once agreement is stored.
        assertEquals(0, ((ViewGroup) act.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void linksOpenTheirPagesAndScreenStays() throws Exception {
        Activity act = launch();
        // The expected URLs are the manifest's url1 and url2 meta-data values.
        screen(act).agreementView.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/agreement.html"), intent.getData());
        screen(act).policyView.performClick();
        assertEquals(Uri.parse("https://example.com/privacy.html"), shadowOf(act).getNextStartedActivity().getData());
        assertFalse(act.isFinishing());
    }
}
