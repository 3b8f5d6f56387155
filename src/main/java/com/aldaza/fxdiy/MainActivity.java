/*
 * Shows the main layout, whose fxdiy and sc views each hold a grid of items.
 */
package com.aldaza.fxdiy;

import android.os.Bundle;

import com.jalvafen.FX_DIY.R;

public class MainActivity extends BugActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
