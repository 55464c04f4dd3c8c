/*
 * Mutable holder for five strings (mrp, talktime, tariff, data and validity), each read and
 * written through its own getter and setter pair.
 */
package com.brivitix.mobilerecharge;

public class ModelAllrounderpack {
	/**
	 * Every field starts as the empty string, so a getter returns "" rather than null unless a
	 * setter stored null; setters never check values.
	 */
	private String mrp = "";
	private String talktime = "";
	private String tariff = "";
	private String data = "";
	private String validity = "";

	public String getMrp() {
		return mrp;
	}

	public void setMrp(String mrp) {
		this.mrp = mrp;
	}

	public String getTalktime() {
		return talktime;
	}

	public void setTalktime(String talktime) {
		this.talktime = talktime;
	}

	public String getTariff() {
		return tariff;
	}

	public void setTariff(String tariff) {
		this.tariff = tariff;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}
}
