/*
 * Holds one public, mutable menuTitle string that starts empty.
 */
package com.brivitix.mobilerecharge;

public class SlideMenuModel {
	public String menuTitle = "";
}
