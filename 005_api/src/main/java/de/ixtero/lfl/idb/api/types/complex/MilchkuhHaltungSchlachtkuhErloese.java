/*
 * Holds one set of slaughter-cow revenue figures: an average weight, an average price per kilogram
 * and a total value, keyed either by a full date or by a year alone. Objects come from one of
 * three keyed constructors or the empty one. copyTo copies every field, and clone uses it.
 * getMonat turns the stored date into a short month label containing an HTML entity.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.DateHelper;

import java.io.Serializable;
import java.util.Date;

public class MilchkuhHaltungSchlachtkuhErloese implements Serializable {
	protected static final long serialVersionUID = 1L;

	protected Date datErloese;
	protected Integer jahrErloese;
	protected Double avgGewichtKgSg;
	protected Double avgEuroPerKgSg;

	protected Double schlachtKuhWert;


	
	/**
	 * Leaves every field null; clone relies on this and fills the copy afterwards through copyTo.
	 */
	public MilchkuhHaltungSchlachtkuhErloese() {
		
	}
	
	/**
	 * Date-keyed variant; jahrErloese stays null.
	 */
	public MilchkuhHaltungSchlachtkuhErloese(Date datErloese,
			Double avgGewichtKgSg, Double avgEuroPerKgSg, Double schlachtKuhWert) {
		super();
		this.datErloese = datErloese;
		this.avgGewichtKgSg = avgGewichtKgSg;
		this.avgEuroPerKgSg = avgEuroPerKgSg;
		this.schlachtKuhWert = schlachtKuhWert;
	}
	
	/**
	 * Parses the text through DateHelper before storing it; the other fields are set as in the
	 * Date variant, and jahrErloese stays null.
	 */
	public MilchkuhHaltungSchlachtkuhErloese(String datErloese,
			Double avgGewichtKgSg, Double avgEuroPerKgSg, Double schlachtKuhWert) {
		super();
		this.datErloese = DateHelper.convertStringDateToDate(datErloese);
		this.avgGewichtKgSg = avgGewichtKgSg;
		this.avgEuroPerKgSg = avgEuroPerKgSg;
		this.schlachtKuhWert = schlachtKuhWert;
	}

	
	/**
	 * Year-keyed variant; datErloese stays null, so getMonat returns an empty string for such
	 * objects.
	 */
	public MilchkuhHaltungSchlachtkuhErloese(Integer jahrErloese,
			Double avgGewichtKgSg, Double avgEuroPerKgSg, Double schlachtKuhWert) {
		super();
		this.jahrErloese = jahrErloese;
		this.avgGewichtKgSg = avgGewichtKgSg;
		this.avgEuroPerKgSg = avgEuroPerKgSg;
		this.schlachtKuhWert = schlachtKuhWert;
	}
	
	/**
	 * Copies references, not values: the copy shares the same Date object, so changing that Date
	 * in place shows in both.
	 */
	protected void copyTo(MilchkuhHaltungSchlachtkuhErloese neu) {
		neu.datErloese = datErloese;
		neu.jahrErloese = jahrErloese;
		neu.avgGewichtKgSg = avgGewichtKgSg;
		neu.avgEuroPerKgSg = avgEuroPerKgSg;
		
		neu.schlachtKuhWert = schlachtKuhWert;
	}
	

	public MilchkuhHaltungSchlachtkuhErloese clone() {
		MilchkuhHaltungSchlachtkuhErloese neu = new MilchkuhHaltungSchlachtkuhErloese();
		copyTo(neu);
		
		return neu;		
	}	
	
	public Date getDatErloese() {
		return datErloese;
	}

	public String getMonat() {
		if(datErloese == null) return "";
		int intdate = DateHelper.convertDateToIntDate(datErloese);
		// The int is read as ending in month and day digits: dividing by 100 drops the last two
		// digits and %100 keeps the next two, so 51207 gives 512 and then 12, the December label.
		int monat = (intdate / 100) % 100;
		
		switch(monat) {
		case 1: return "Jan. ";
		case 2: return "Feb. ";
		case 3: return "M&auml;r. ";
		case 4: return "Apr. ";
		case 5: return "Mai ";
		case 6: return "Jun. ";
		case 7: return "Jul. ";
		case 8: return "Aug. ";
		case 9: return "Sep. ";
		case 10: return "Okt. ";
		case 11: return "Nov. ";
		case 12: return "Dez. ";
		}
		
		// Reached only when those two digits fall outside 1 to 12.
		return "???";
	}	
	
	public Integer getJahrErloese() {
		return jahrErloese;
	}

	public Double getAvgGewichtKgSg() {
		return avgGewichtKgSg;
	}

	public Double getAvgEuroPerKgSg() {
		return avgEuroPerKgSg;
	}

	public Double getSchlachtKuhWert() {
		return schlachtKuhWert;
	}
	
	public void setDatErloese(Date datErloese) {
		this.datErloese = datErloese;
	}	

	public void setJahrErloese(Integer jahrErloese) {
		this.jahrErloese = jahrErloese;
	}	
	
	public void setAvgGewichtKgSg(Double avgGewichtKgSg) {
		this.avgGewichtKgSg = avgGewichtKgSg;
	}

	public void setAvgEuroPerKgSg(Double avgEuroPerKgSg) {
		this.avgEuroPerKgSg = avgEuroPerKgSg;
	}

	public void setSchlachtKuhWert(Double schlachtKuhWert) {
		this.schlachtKuhWert = schlachtKuhWert;
	}
	
}
