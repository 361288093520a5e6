/*
 * Abstract base for perennial energy-plant inputs that holds yield-class and harvest-method codes,
 * rotation, moisture, interest and investment items. Codes are turned into labels by a linear
 * search: yield classes use a lazily built list of three entries, and harvest methods use a list
 * the subclass supplies. Nothing extra is copied as constants, while copyToVariables copies the
 * scalars and rebuilds the target's investment list from clones. changeMwstCompute rescales each
 * investment total with vkInvestMwst before the parent handles its own fields.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;

public abstract class MehrJahrEnergiePflanzeParamIn<T extends MehrJahrEnergiePflanzeParamIn<T>> extends PflanzenBauParamIn<T> implements IDeckbeitragAltInvestParamIn {

	private static final long serialVersionUID = 1L;

	//4 Etappen:
	public final static int PFLANZJAHRIDX = 0;
	public final static int PFLEGEJAHRIDX = 1;
	public final static int ERTRAGSJAHRIDX = 2;
	public final static int RODENIDX = 3;



	//Einträge für Energiepflanzenmehrjahrig_Ertrag:
	protected Integer ertragsKlasseKz;	//1 = niedrige, 2 = mittlere, 3 = hohe Ertag
	/**
	 * These codes match the entries built in getErtragsklassen.
	 */
	public final static int ERTRAGSKLASSE_NIEDRIG = 1;
	public final static int ERTRAGSKLASSE_MITTEL = 2;
	public final static int ERTRAGSKLASSE_HOCH = 3;

	protected Integer ernteVerfahrenKz;
	/**
	 * Labels for these codes come from the subclass's getErnteverfahren.
	 */
	public final static int ERNTEVERFAHREN_FELDHAECKSLER = 1;
	public final static int ERNTEVERFAHREN_MOTORSAEGE_VORKONZ_HACKEN = 2;
	public final static int ERNTEVERFAHREN_MOTORSAEGE_VORKONZ_HACKEN_HAND = 3;

	protected Integer umtriebsZeit;
	protected Double wassergehalt;


	//Einträge für Energiepflanzenmehrjahrig_Invest:
	protected Double zinsSatz;
	protected ArrayList<InvestitionsPosten> investPosts;

	protected Double vkInvestSchuettRaumDichte;
	protected Double vkInvestLagerdauer;


	public MehrJahrEnergiePflanzeParamIn() {
		super();
		// The capacity of 4 is only a sizing hint; the list starts empty.
		investPosts = new ArrayList<InvestitionsPosten>(4);
	}


	@Override
	public void copyToConstants(T ziel) {
		// Adds nothing; every field of this class is copied in copyToVariables.
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);

		ziel.ertragsKlasseKz = ertragsKlasseKz;
		ziel.ernteVerfahrenKz = ernteVerfahrenKz;
		ziel.umtriebsZeit = umtriebsZeit;
		ziel.wassergehalt = wassergehalt;
		ziel.zinsSatz = zinsSatz;

		// The target's list must be non-null; it is cleared and refilled with o.clone() of each
		// item, so both beans do not hold the same item objects.
		ziel.investPosts.clear();
		for (InvestitionsPosten o : investPosts) {
			ziel.investPosts.add(o.clone());
		}

		ziel.vkInvestSchuettRaumDichte = vkInvestSchuettRaumDichte;
		ziel.vkInvestLagerdauer = vkInvestLagerdauer;

	}


	/**
	 * @return the ertragsKlasseKz
	 */
	public Integer getErtragsKlasseKz() {
		return ertragsKlasseKz;
	}

	/**
	 * @return the ertragsKlasse
	 */
	public String getErtragsKlasse() {
		// The search compares by intValue(), so ertragsKlasseKz must be non-null. Example: code 2
		// returns "mittel", and an unknown code returns null.
		List<KzTaggedStringValue> lst = getErtragsklassen();
		if (lst == null) {
			return null;
		}
		for (KzTaggedStringValue o : lst) {
			if (o.getKz().intValue() == ertragsKlasseKz.intValue()) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * @return the ernteVerfahrenKz
	 */
	public Integer getErnteVerfahrenKz() {
		return ernteVerfahrenKz;
	}

	public abstract List<KzTaggedStringValue> getErnteverfahren();

	/**
	 * @return the ernteVerfahren
	 */
	public String getErnteVerfahren() {
		// Same lookup over the subclass list; ernteVerfahrenKz must be non-null whenever that list
		// has entries.
		List<KzTaggedStringValue> lst = getErnteverfahren();
		if (lst == null) {
			return null;
		}
		for (KzTaggedStringValue o : lst) {
			if (o.getKz().intValue() == ernteVerfahrenKz.intValue()) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * @return the umtriebsZeit
	 */
	public Integer getUmtriebsZeit() {
		return umtriebsZeit;
	}

	/**
	 * @return the wassergehalt
	 */
	public Double getWassergehalt() {
		return wassergehalt;
	}

	/**
	 * @return the zinsSatz
	 */
	public Double getZinsSatz() {
		return zinsSatz;
	}

	/**
	 * @param ertragsKlasseKz the ertragsKlasseKz to set
	 */
	public void setErtragsKlasseKz(Integer ertragsKlasseKz) {
		this.ertragsKlasseKz = ertragsKlasseKz;
	}

	/**
	 * @param ernteVerfahrenKz the ernteVerfahrenKz to set
	 */
	public void setErnteVerfahrenKz(Integer ernteVerfahrenKz) {
		this.ernteVerfahrenKz = ernteVerfahrenKz;
	}

	/**
	 * @param umtriebsZeit the umtriebsZeit to set
	 */
	public void setUmtriebsZeit(Integer umtriebsZeit) {
		this.umtriebsZeit = umtriebsZeit;
	}

	/**
	 * @param wassergehalt the wassergehalt to set
	 */
	public void setWassergehalt(Double wassergehalt) {
		this.wassergehalt = wassergehalt;
	}

	/**
	 * @param zinsSatz the zinsSatz to set
	 */
	public void setZinsSatz(Double zinsSatz) {
		this.zinsSatz = zinsSatz;
	}

	/**
	 * Cache built on first call and then reused; callers get the cached list itself, so their
	 * changes persist. The copy methods do not transfer it.
	 */
	private ArrayList<KzTaggedStringValue> ertragsklassen = null;

	public List<KzTaggedStringValue> getErtragsklassen() {
		if (ertragsklassen == null) {
			ertragsklassen = new ArrayList<KzTaggedStringValue>();
			ertragsklassen.add(new KzTaggedStringValue(MehrJahrEnergiePflanzeParamIn.ERTRAGSKLASSE_NIEDRIG, "niedrig"));
			ertragsklassen.add(new KzTaggedStringValue(MehrJahrEnergiePflanzeParamIn.ERTRAGSKLASSE_MITTEL, "mittel"));
			ertragsklassen.add(new KzTaggedStringValue(MehrJahrEnergiePflanzeParamIn.ERTRAGSKLASSE_HOCH, "hoch"));
		}
		return ertragsklassen;
	}


	@Override
	public ArrayList<InvestitionsPosten> getInvestPosts() {
		return investPosts;
	}

	@Override
	public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
		// Stores the caller's list itself; copyToVariables and changeMwstCompute iterate it, so it
		// is expected to be non-null.
		this.investPosts = investPosts;
	}

	@Override
	public InvestitionsPosten getInvestitionsPostenForId(int id) {
		// Items without an id are skipped, and the first item whose id equals id is returned;
		// otherwise the result is null.
		if (investPosts == null) {
			return null;
		}
		for (InvestitionsPosten ip : investPosts) {
			if (ip.getId() == null) {
				continue;
			}
			if (ip.getId() == id) {
				return ip;
			}
		}
		return null;
	}

	/**
	 * @return the vkInvestSchuettRaumDichte
	 */
	public Double getVkInvestSchuettRaumDichte() {
		return vkInvestSchuettRaumDichte;
	}

	/**
	 * @return the vkInvestLagerdauer
	 */
	public Double getVkInvestLagerdauer() {
		return vkInvestLagerdauer;
	}

	/**
	 * @param vkInvestSchuettRaumDichte the vkInvestSchuettRaumDichte to set
	 */
	public void setVkInvestSchuettRaumDichte(Double vkInvestSchuettRaumDichte) {
		this.vkInvestSchuettRaumDichte = vkInvestSchuettRaumDichte;
	}
	/**
	 * @param vkInvestLagerdauer the vkInvestLagerdauer to set
	 */
	public void setVkInvestLagerdauer(Double vkInvestLagerdauer) {
		this.vkInvestLagerdauer = vkInvestLagerdauer;
	}

	@Override
	public void changeMwstCompute() {
		// Each total is rescaled to 2 places using the inherited vkInvestMwst; investPosts must be
		// non-null.
		for (InvestitionsPosten ip : investPosts) {
			ip.setKostenTotal(changeMwstCompute(ip.getKostenTotal(), vkInvestMwst, 2));
		}
		super.changeMwstCompute();
	}
	
}
