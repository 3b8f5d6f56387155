/*
 * Stores one grid entry as a row of the Items table, one column per @Column field. Any status
 * change, whether collecting or uncollecting, also restamps favtime.
 */
package com.aldaza.fxdiy.modle;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * 条目：图片路径、内容网址和收藏状态（1 为已收藏）
 */
@Table(name = "Items")
public class Items extends Model implements Serializable {

	@Column(name = "mid")
	long mid;
	@Column(name = "path")
	String path;
	@Column(name = "contents")
	String contents;
	@Column(name = "status")
	int status;
	/** When status last changed, so the collected list shows the latest first. */
	@Column(name = "favtime")
	long favtime;

	public String getPath() {
		return path;
	}

	public String getContents() {
		return contents;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * This only changes this object; the row changes only when save() is called.
	 */
	public void setStatus(int status) {
		this.status = status;
		favtime = System.currentTimeMillis();
	}

	public void setMid(long mid) {
		this.mid = mid;
	}
}
