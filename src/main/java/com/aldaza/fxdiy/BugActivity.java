package com.aldaza.fxdiy;

import android.app.Activity;

/**
 * 所有界面的基类
 */
public class BugActivity extends Activity {
}
