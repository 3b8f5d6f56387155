/*
 * Starts the app the way a user would and reports what it shows. Async tasks run inline and the
 * looper is idled, so both grids are filled before they are counted. Native graphics mode makes
 * drawing the decor view produce real pixels.
 */
package com.aldaza.fxdiy;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import com.jalvafen.FX_DIY.R;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start command, `mvn -q test -Dtest=Launch`: starts MainActivity through the manifest's
 * Application, prints how many items each grid shows and writes the window to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws IOException {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		for (int fragment : new int[] { R.id.fxdiy, R.id.sc }) {
			GridView grid = activity.findViewById(fragment).findViewById(R.id.gridView1);
			// getResourceEntryName turns each id into its resource name, fxdiy or sc.
			System.out.println(activity.getResources().getResourceEntryName(fragment) + " grid: " + grid.getCount() + " items");
		}
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the size that setup laid the window out at; a zero width or height
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The target path is relative to the working directory, and an earlier image there is
		// overwritten.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
