/*
 * Mutable holder of three strings (mrp, talktime and tariff), each with a getter and a setter.
 */
package com.brivitix.mobilerecharge;

public class ModelAllrounderpacksix {
	/**
	 * The fields start empty, not null, and setters store any value unchecked.
	 */
	private String mrp = "";
	private String talktime = "";
	private String tariff = "";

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
}
