/*
 * Shows one Items record's contents in a WebView and lets the user toggle whether it is a
 * favourite. The record arrives as the serializable "items" extra. onCreate wires the back and
 * favourite buttons, sets the icon from the record's status and loads the record's contents. Each
 * favourite tap flips status between 1 and 0, animates the button, saves the record and redraws
 * the icon.
 */
package com.aldaza.fxdiy;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.fxdiy.modle.Items;
import com.jalvafen.FX_DIY.R;

public class ShowActivity extends BugActivity implements View.OnClickListener {
	WebView webView;
	ImageButton toolfh, toolsc;
	private Items items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show);
		Bundle extras = getIntent().getExtras();
		// The "items" extra may be missing; everything below that touches items assumes it is
		// non-null, except the guarded block.
		items = (Items) extras.getSerializable("items");

		toolfh = findViewById(R.id.toolfh);
		toolsc = findViewById(R.id.toolsc);
		webView = findViewById(R.id.webView);

		toolfh.setOnClickListener(this);
		toolsc.setOnClickListener(this);

		if (items != null) {
			refreshCollectIcon();
			WebSettings webSettings = webView.getSettings();
			// Cached pages are served when present, so reopening a record can skip the network.
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			webSettings.setAppCacheEnabled(true);
			webView.loadUrl(items.getContents());
		}
		new Utils.getCP().execute(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.toolfh) {
			finish();
		} else if (v.getId() == R.id.toolsc) {
			// Status 1 means favourited, and the animation follows the state being left: status 1
			// plays min and becomes 0, while any other status plays max and becomes 1.
			if (items.getStatus() == 1) {
				toolsc.startAnimation(AnimationUtils.loadAnimation(this, R.anim.min));
				items.setStatus(0);
			} else {
				toolsc.startAnimation(AnimationUtils.loadAnimation(this, R.anim.max));
				items.setStatus(1);
			}
			// The record is saved before the icon refresh so the stored status and the icon agree.
			// FavFragment reloads rows with status=1 on resume, so this save decides what it
			// shows.
			items.save();
			refreshCollectIcon();
		}
	}

	private void refreshCollectIcon() {
		if (items.getStatus() == 1) {
			toolsc.setImageResource(R.drawable.toolsc2);
		} else {
			toolsc.setImageResource(R.drawable.toolsc1);
		}
	}
}
