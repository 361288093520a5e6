/*
 * Read contract for calf purchase inputs: per-period Auslagen and marketing costs, each keyed by
 * an int period, the purchase type code, and two Mwst strings.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface IBullenFresserParamIn {
	/**
	 * Preis/Kalb bei Zukauf-Preis1-2
	 */
	public abstract Double getKaelberZukaufAuslagenForBetrZeitraum(int betrZeitraum);
	public abstract Double getKaelberZukaufVermarktKostForBetrZeitraum(int betrZeitraum);
	public abstract Integer getKaelberZukaufsArt();
	
	public abstract String getMwstKaelberzukauf1Str();
	public abstract String getMwstKaelberzukauf2Str();
}
