package com.aldaza.fxdiy.frament;

import android.app.Fragment;

/**
 * 所有碎片的基类
 */
public class BugFragment extends Fragment {
}
