package de.ixtero.lfl.idb.api.types.simple;

import com.talrevan.utils.DateHelper;

import java.util.Date;

/**
 * Hat ein Jahr, ein Startdatum und ein Enddatum. Wenn End kleiner
 * als Start, dann geht Zeitraum ins Folgejahr.
 * 
 *
 */
public class YearTaggedDateInterval {
	/**
	 * This class is not Serializable, unlike the other types here.
	 */
	protected int  jahr;
	/* Datum Start. Liegt im gewählten Jahr */
	protected Date startDatum;
	/* Datum Ende. Wenn End<Start, dann liegt es im Jahr+1 */
	protected Date endDatum;
	
	/**
	 * @param jahr
	 * @param monatTagStart Format: monat*100+tag. Start Datum.
	 * @param monatTagEnde Ende Datum. Format: monat*100+tag. Wenn Ende < Start wird das Ende im Folgejahr angenommen.
	 */
	public YearTaggedDateInterval(int jahr, int monatTagStart, int monatTagEnde) {
		this.jahr = jahr;
		// If start is after end, the interval wraps into the next year, e.g. jahr 2020, start
		// 1101, end 0228 gives 20201101 to 20210228. Equal values stay in one year.
		if(monatTagStart > monatTagEnde) {
			// The int date has the form jahr*10000 + monat*100 + tag, e.g. 2020*10000 + 315 =
			// 20200315.
			startDatum = DateHelper.convertIntDateToDate(jahr*10000 + monatTagStart);
			endDatum =   DateHelper.convertIntDateToDate((jahr+1)*10000 + monatTagEnde);
		} else {
			startDatum = DateHelper.convertIntDateToDate(jahr*10000 + monatTagStart);
			endDatum =   DateHelper.convertIntDateToDate(jahr*10000 + monatTagEnde);
		}
	}

	public int getJahr() {
		return jahr;
	}

	public Date getStartDatum() {
		return startDatum;
	}

	public Date getEndDatum() {
		return endDatum;
	}

	public void setJahr(int jahr) {
		this.jahr = jahr;
	}

	/**
	 * The setters don't re-check the rule that the end lies after the start.
	 */
	public void setStartDatum(Date startDatum) {
		this.startDatum = startDatum;
	}

	public void setEndDatum(Date endDatum) {
		this.endDatum = endDatum;
	}
	
	
}
