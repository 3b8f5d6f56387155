/*
 * A grid cell that shows an Items record's image, loaded through Universal Image Loader from the
 * record's path. The constructor inflates the layout and sets the display options once. setItems
 * stores the record and starts the image load, which may finish after the call returns.
 */
package com.aldaza.fxdiy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldaza.fxdiy.modle.Items;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvafen.FX_DIY.R;

public class ItemsView extends LinearLayout {

	Items items;
	ImageView imageView;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;

	public ItemsView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.widget_items, this);
		imageView = findViewById(R.id.imageView1);
		// RGB_565 uses two bytes per pixel, half as many as ARGB_8888, but it keeps no alpha
		// channel.
		options = new DisplayImageOptions.Builder()// 这里使用UIL做图片加载
				.showImageOnLoading(R.drawable.item)
				// 加载中的等待图，需要是本地图片资源
				.showImageForEmptyUri(R.drawable.item)
				// url为空时显示的图片
				.showImageOnFail(R.drawable.item)
				// 加载中因为错误失败时显示的图片
				.cacheInMemory(true)// 是否用Cache缓存到内存
				.cacheOnDisc(true)// 是否用Cache缓存到本地硬盘
				.bitmapConfig(Bitmap.Config.RGB_565).build();

	}

	
	public Items getItems() {
		return items;
	}

	public void setItems(Items items) {
		this.items = items;
		// This runs again when a recycled cell is rebound, replacing the shown image with the new
		// record's.
		imageLoader.displayImage(items.getPath(), imageView, options);
	}

}
