/*
 * Holds calf prices for one date and a betrZeitraumKz as tagged values, each pairing a Kz with a
 * Double, and looks up a price by that Kz. It also renders the date as a German month-and-year
 * label. clone goes through copyTo into a fresh instance.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.DateHelper;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class BullenmastKaelberpreis implements Serializable {
	protected static final long serialVersionUID = 1L;

	protected Date kaelberpreisDat;
	protected Integer betrZeitraumKz;

	protected ArrayList<KzTaggedDoubleValue> kaelberpreisDatPreis = new ArrayList<KzTaggedDoubleValue>(4);

	/**
	 * Searches linearly and returns the value of the first element whose Kz equals rasseKz. It
	 * gives null when the list is null or no element matches.
	 */
	public Double getKaelberPreisForRasse(int rasseKz) {
		if(kaelberpreisDatPreis == null) return null;
		for(KzTaggedDoubleValue o :kaelberpreisDatPreis) {
			if(o.getKz() == rasseKz){
				return o.getValue();	
			}
		}
		return null;
	}

	protected void copyTo(BullenmastKaelberpreis neu) {
		neu.kaelberpreisDat = kaelberpreisDat;
		neu.betrZeitraumKz = betrZeitraumKz;

		// Clears the target list, then adds the same element objects rather than copies, so the
		// clone and the original share each KzTaggedDoubleValue as well as the Date reference.
		neu.kaelberpreisDatPreis.clear();
		for (KzTaggedDoubleValue d : kaelberpreisDatPreis) {
			neu.kaelberpreisDatPreis.add(d);
		}
	}

	@Override
	public BullenmastKaelberpreis clone() {
		BullenmastKaelberpreis neu = new BullenmastKaelberpreis();
		copyTo(neu);
		return neu;
	}

	public Date getKaelberpreisDat() {
		return kaelberpreisDat;
	}

	public ArrayList<KzTaggedDoubleValue> getKaelberpreisDatPreis() {
		return kaelberpreisDatPreis;
	}

	public void setKaelberpreisDat(Date kaelberpreisDat) {
		this.kaelberpreisDat = kaelberpreisDat;
	}

	public void setKaelberpreisDatPreis(ArrayList<KzTaggedDoubleValue> kaelberpreisDatPreis) {
		this.kaelberpreisDatPreis = kaelberpreisDatPreis;
	}

	/**
	 * Liefert Monat (abgekuerzt) und Jahr des Preisdatums als Text, z.B. "Jan. 2020"
	 * 
	 * @return Text oder null, wenn kein Datum gesetzt ist
	 */
	public String getMonatJahrText() {
		if (kaelberpreisDat == null) return null;

		int intdate = DateHelper.convertDateToIntDate(kaelberpreisDat);

		// Takes the month from the int form of the date; for 20201105 it gives 11, shown as "Nov.
		// 2020". The year comes from a separate DateHelper call, and a month outside 1 to 12 gives
		// "???".
		int monat = (intdate / 100) % 100;

		int jahr = DateHelper.getYearFromDate(kaelberpreisDat);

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

	public Integer getBetrZeitraumKz() {
		return betrZeitraumKz;
	}
	
	public void setBetrZeitraumKz(Integer betrZeitraumKz) {
		this.betrZeitraumKz = betrZeitraumKz;
	}
	
}
