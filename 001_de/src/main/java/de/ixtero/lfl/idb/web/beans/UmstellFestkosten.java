/*
 * Holds one investment sum with three percentage rates and turns each rate into an amount,
 * computed as investSumme times rate over 100 and passed to MathHelper.round with one place.
 * getAnualKosten adds up whichever of the three amounts exist. Each amount getter returns null
 * when the sum or its own rate is null, and the setters store values unchecked. setInvestName
 * escapes markup on the way in, so getInvestName returns already-escaped text.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

public class UmstellFestkosten implements Serializable {
	private static final long serialVersionUID = 1L;

	private String investName;
	private Double investSumme;
	private Double anualAbschreibProz;
	private Double zinsAnsatzProz;
	private Double unterhaltProz;

	public String getInvestName() {
		return investName;
	}

	public void setInvestName(String investName) {
		if (investName != null) {
			// All markup is escaped first, so the name can be shown as HTML, then only the escaped
			// sup tags are turned back; "&" must go first or the "&lt;" just written would be
			// escaped again.
			this.investName = investName.replace("&", "&amp;")
					.replace("<", "&lt;").replace(">", "&gt;")
					.replace("&lt;sup&gt;", "<sup>")
					.replace("&lt;/sup&gt;", "</sup>");
		} else
			this.investName = investName;
	}

	public Double getInvestSumme() {
		return investSumme;
	}

	public void setInvestSumme(Double investSumme) {
		this.investSumme = investSumme;
	}

	public Double getAnualAbschreibProz() {
		return anualAbschreibProz;
	}

	public void setAnualAbschreibProz(Double anualAbschreibProz) {
		this.anualAbschreibProz = anualAbschreibProz;
	}

	public Double getZinsAnsatzProz() {
		return zinsAnsatzProz;
	}

	public void setZinsAnsatzProz(Double zinsAnsatzProz) {
		this.zinsAnsatzProz = zinsAnsatzProz;
	}

	public Double getUnterhaltProz() {
		return unterhaltProz;
	}

	public void setUnterhaltProz(Double unterhaltProz) {
		this.unterhaltProz = unterhaltProz;
	}

	public Double getAnualAbschreibValue() {
		if (investSumme == null)
			return null;
		if (anualAbschreibProz == null)
			return null;
		// For example a sum of 20000 at a rate of 5 gives 20000 * 0.05 = 1000.0 before rounding;
		// getZinsAnsatzValue and getUnterhaltValue follow the same rule with their own rate.
		return MathHelper.round(
				investSumme * (anualAbschreibProz / 100.0), 1);
	}

	public Double getZinsAnsatzValue() {
		if (investSumme == null)
			return null;
		if (zinsAnsatzProz == null)
			return null;
		return MathHelper.round(
				investSumme * (zinsAnsatzProz / 100.0), 1);
	}

	public Double getUnterhaltValue() {
		if (investSumme == null)
			return null;
		if (unterhaltProz == null)
			return null;
		return MathHelper.round(
				investSumme * (unterhaltProz / 100.0), 1);
	}

	/**
	 * Returns null only when all three amounts are null, and a missing amount is skipped rather
	 * than counted as zero: an amount of 1000.0, no zinsAnsatzProz and an upkeep amount of 200.0
	 * give 1200.0. It adds the already-rounded amounts and calls each getter again instead of
	 * keeping its result.
	 */
	public Double getAnualKosten() {
		Double sum = getAnualAbschreibValue();
		if (getZinsAnsatzValue() != null) {
			if (sum == null)
				sum = getZinsAnsatzValue();
			else
				sum += getZinsAnsatzValue();
		}
		if (getUnterhaltValue() != null) {
			if (sum == null) {
				sum = getUnterhaltValue();
			} else {
				sum += getUnterhaltValue();
			}
		}
		return sum;
	}
}
