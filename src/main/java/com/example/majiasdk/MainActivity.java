package com.example.majiasdk;

import android.app.Activity;

/** Blank stand-in for the app's own main screen, named by the manifest's meta-data "main". */
public class MainActivity extends Activity {
}
