package com.brivitix.mobilerecharge;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
	public static String RECHARGE_REQUEST_MOBILENO = "", RECHARGE_REQUEST_PIN = "";

	public static List<BankBean> allbanklist = new ArrayList<BankBean>();

	// Joins the items in order with a bare "," (callers split the result on ",").
	public static String arrayToString(String[] items) {
		StringBuilder sb = new StringBuilder();
		if (items == null) {
			return "";
		}
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(items[i]);
		}
		return sb.toString();
	}
}
