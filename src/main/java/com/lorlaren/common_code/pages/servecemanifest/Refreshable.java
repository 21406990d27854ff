/*
 * One-method contract that lets the manifest container switch refresh on or off in each page.
 */
package com.lorlaren.common_code.pages.servecemanifest;

public interface Refreshable {
	void setEnableRefresh(boolean enableRefresh);
}
