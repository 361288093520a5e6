/*
 * Holds the bull prices for one date and a betrZeitraumKz as a list of Double sized for five
 * entries, and renders the date as a German month-and-year label. A shared, lazily built list
 * supplies the five class letters E, U, R, O and P. clone goes through copyTo, which fills the new
 * object's own list.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.DateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BullenmastBullenpreis implements Serializable {
	protected static final long serialVersionUID = 1L;

	protected Date bullenpreisDat;
	protected Integer betrZeitraumKz;
	protected ArrayList<Double> bullenpreisDatPreis = new ArrayList<Double>(5); // 5 Handelsklassen

	protected static ArrayList<String> handelsklassen;

	/**
	 * Synchronized so that concurrent first calls build the list only once. Every caller gets the
	 * same mutable list instance, so adding to or removing from it changes it for all callers.
	 */
	public synchronized static List<String> getHandelsklassen() {
		if (handelsklassen == null) {
			handelsklassen = new ArrayList<>(5);
			handelsklassen.add("E");
			handelsklassen.add("U");
			handelsklassen.add("R");
			handelsklassen.add("O");
			handelsklassen.add("P");
		}
		return handelsklassen;
	}

	/**
	 * Clears the target list before copying so that it ends up with exactly this object's prices.
	 * The Date reference itself is shared, not copied.
	 */
	protected void copyTo(BullenmastBullenpreis neu) {
		neu.bullenpreisDat = bullenpreisDat;
		neu.betrZeitraumKz = betrZeitraumKz;
		neu.bullenpreisDatPreis.clear();
		for (Double d : bullenpreisDatPreis) {
			neu.bullenpreisDatPreis.add(d);
		}
	}

	@Override
	public BullenmastBullenpreis clone() {
		BullenmastBullenpreis neu = new BullenmastBullenpreis();
		copyTo(neu);
		return neu;
	}

	public Date getBullenpreisDat() {
		return bullenpreisDat;
	}

	/**
	 * Liefert Monat (abgekuerzt) und Jahr des Preisdatums als Text, z.B. "Jan. 2020"
	 * 
	 * @return Text oder null, wenn kein Datum gesetzt ist
	 */
	public String getMonatJahrText() {
		if (bullenpreisDat == null) return null;

		int intdate = DateHelper.convertDateToIntDate(bullenpreisDat);

		// For an int date of the form yyyymmdd, e.g. 20200315, this gives 202003 % 100 = 3,
		// rendered as "März 2020". Any month outside 1 to 12 falls through to "???".
		int monat = (intdate / 100) % 100;

		int jahr = DateHelper.getYearFromDate(bullenpreisDat);

		switch (monat) {
			case 1:
				return "Jan. " + jahr;
			case 2:
				return "Feb. " + jahr;
			case 3:
				return "M\u00e4rz " + jahr;
			case 4:
				return "Apr. " + jahr;
			case 5:
				return "Mai " + jahr;
			case 6:
				return "Juni " + jahr;
			case 7:
				return "Juli " + jahr;
			case 8:
				return "Aug. " + jahr;
			case 9:
				return "Sep. " + jahr;
			case 10:
				return "Okt. " + jahr;
			case 11:
				return "Nov. " + jahr;
			case 12:
				return "Dez. " + jahr;
		}

		return "???";
	}

	public ArrayList<Double> getBullenpreisDatPreis() {
		return bullenpreisDatPreis;
	}

	public void setBullenpreisDat(Date bullenpreisDat) {
		this.bullenpreisDat = bullenpreisDat;
	}

	public Integer getBetrZeitraumKz() {
		return betrZeitraumKz;
	}

	public void setBetrZeitraumKz(Integer betrZeitraumKz) {
		this.betrZeitraumKz = betrZeitraumKz;
	}

	public void setBullenpreisDatPreis(ArrayList<Double> bullenpreisDatPreis) {
		this.bullenpreisDatPreis = bullenpreisDatPreis;
	}

}
