/*
 * Opens the database that stored items are read from and written to, and gives the shared image
 * loader its default configuration, once per process.
 */
package com.aldaza.fxdiy;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FxDiyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// This must run before any model query or save, because those go through the database
		// opened here.
		ActiveAndroid.initialize(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
