/*
 * Holds one bank's display name and short code; FragmentDMTValidate lists the names in its spinner
 * and sends the chosen bank's short code.
 */
package com.brivitix.mobilerecharge;

public class BankBean {
	private String bankName = "";
	private String shortCode = "";

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getShortCode() {
		return shortCode;
	}
}
