/*
 * Input bean for the procedure Verfahren.FISHWELSMAST, built on FischeParamIn. Scalar inputs and
 * the three feed quotients are copied as variables. The year-keyed and period-keyed cost and price
 * lists, plus energieMwst and wasserMwst, are copied as constants, with every list entry cloned.
 * Lookup helpers return a list value for a given or the current betrZeitraum key through the
 * inherited getValueForBetrZeitr, or scan the year list for a year. setSonstFutterName escapes
 * markup, keeping only sup tags, before it stores the name.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.sql.DBHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abfragevariablen für den Produktionsverfahren-Eintrag zur Mast von Welsen.
 * <br>
 */
public class WelsMastParamIn extends FischeParamIn<WelsMastParamIn> {
	protected static final long serialVersionUID = 1L;
	
	// Verfahrensspezifische Parameter
	protected Double anlagenGroesse;
	protected Double besatzDichteAbfischen;
	/**
	 * Unlike its neighbours this is an Integer; it is copied as a variable together with the other
	 * scalar inputs.
	 */
	protected Integer besatzFischGewichtInt; // Besatzfischgewicht
	protected Double avgMastdauer;
	protected Double tageOhneFuetterung;
	protected Double wasserVerbrauchProz;
	
	/**
	 * Each of these values has two lists: one keyed by year and one keyed by a betrZeitraum code.
	 * All of them start empty with an initial capacity of 3. They stay non-null unless a setter is
	 * handed null, and copyToConstants copies them entry by entry.
	 */
	protected ArrayList<DateTaggedDoubleValue> besatzFischKosten15ProJahr = new ArrayList<DateTaggedDoubleValue>(3);
	protected ArrayList<KzTaggedDoubleValue> besatzFischKosten15ProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);
	
	protected ArrayList<DateTaggedDoubleValue> besatzFischKosten30ProJahr = new ArrayList<DateTaggedDoubleValue>(3);
	protected ArrayList<KzTaggedDoubleValue> besatzFischKosten30ProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);
	
	protected ArrayList<DateTaggedDoubleValue> erzeugerPreisProJahr = new ArrayList<DateTaggedDoubleValue>(3);
	protected ArrayList<KzTaggedDoubleValue> erzeugerPreisProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);
	/**
	 * A single scalar price, unlike the two lists above; it is copied as a variable, not a
	 * constant.
	 */
	protected Double erzeugerPreisJeKgLg;
	
	
	protected Double aufzuchtFutterPreisJeKg;
	protected Double aufzuchtFutterQuotient;
	
	protected Double mastFutterPreisJeKg;
	protected Double mastFutterAnteilProz;
	protected Double mastFutterQuotient;
	
	protected String sonstFutterName;
	protected Double sonstFutterPreisJeKg;
	protected Double sonstFutterAnteilProz;
	protected Double sonstFutterQuotient;
	
	protected Double energieKostenJeAnlageUndTag;
	protected Double wasserKostenJeAnlageUndTag;
	/**
	 * The two Mwst values are copied as constants, while the per-day costs above are copied as
	 * variables.
	 */
	protected Double energieMwst;
	protected Double wasserMwst;
	
	protected Double akhBedarfDurchgang;
	protected Double akhEinsatzTempFremdDurchgang;
	
	
	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
	public WelsMastParamIn() {
		// Sets the procedure definition from the enum constant rather than from a numeric id.
		// clone depends on this constructor to give copies the same definition.
		setVerfahrensDef(Verfahren.FISHWELSMAST);
	}
	
	@Override
	public WelsMastParamIn clone() {
		WelsMastParamIn neu = new WelsMastParamIn();		
		// The fresh instance already carries its procedure definition from the constructor, and
		// copyTo then overwrites its fields from this object.
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToConstants(WelsMastParamIn ziel) {
		// The base constants are copied first, then this class's own constants.
		super.copyToConstants(ziel);
		// Each target list is cleared before filling, so stale entries never survive. For example,
		// a target holding 2 entries copied from a source with 3 ends with exactly 3. Entries are
		// cloned, so editing an entry in the copy leaves the source entry unchanged.
		ziel.besatzFischKosten15ProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : besatzFischKosten15ProBetrZeitr) {
			ziel.besatzFischKosten15ProBetrZeitr.add(o.clone());
		}
		
		ziel.besatzFischKosten15ProJahr.clear();
		for (DateTaggedDoubleValue o : besatzFischKosten15ProJahr) {
			ziel.besatzFischKosten15ProJahr.add(o.clone());
		}
		
		ziel.besatzFischKosten30ProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : besatzFischKosten30ProBetrZeitr) {
			ziel.besatzFischKosten30ProBetrZeitr.add(o.clone());
		}
		
		ziel.besatzFischKosten30ProJahr.clear();
		for (DateTaggedDoubleValue o : besatzFischKosten30ProJahr) {
			ziel.besatzFischKosten30ProJahr.add(o.clone());
		}
		
		ziel.erzeugerPreisProJahr.clear();
		for (DateTaggedDoubleValue o : erzeugerPreisProJahr) {
			ziel.erzeugerPreisProJahr.add(o.clone());
		}
		
		ziel.erzeugerPreisProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : erzeugerPreisProBetrZeitr) {
			ziel.erzeugerPreisProBetrZeitr.add(o.clone());
		}
		
		ziel.energieMwst = this.energieMwst;
		ziel.wasserMwst = this.wasserMwst;
	}
	
	@Override
	public void copyToVariables(WelsMastParamIn ziel) {
		// Base fields are copied first; every field below is assigned by reference or boxed value,
		// with no transformation.
		super.copyToVariables(ziel);
		
		ziel.anlagenGroesse = this.anlagenGroesse;
		ziel.besatzDichteAbfischen = this.besatzDichteAbfischen;
		ziel.besatzFischGewichtInt = this.besatzFischGewichtInt;
		ziel.avgMastdauer = this.avgMastdauer;
		ziel.tageOhneFuetterung = this.tageOhneFuetterung;
		ziel.wasserVerbrauchProz = this.wasserVerbrauchProz;
		
		ziel.erzeugerPreisJeKgLg = this.erzeugerPreisJeKgLg;
		
		ziel.aufzuchtFutterPreisJeKg = this.aufzuchtFutterPreisJeKg;
		ziel.mastFutterPreisJeKg = this.mastFutterPreisJeKg;
		ziel.mastFutterAnteilProz = this.mastFutterAnteilProz;
		// The name is assigned directly, without going through setSonstFutterName, so a copy keeps
		// the stored string exactly as it is.
		ziel.sonstFutterName = this.sonstFutterName;
		ziel.sonstFutterPreisJeKg = this.sonstFutterPreisJeKg;
		ziel.sonstFutterAnteilProz = this.sonstFutterAnteilProz;
		
		ziel.energieKostenJeAnlageUndTag = this.energieKostenJeAnlageUndTag;
		ziel.wasserKostenJeAnlageUndTag = this.wasserKostenJeAnlageUndTag;
		ziel.akhBedarfDurchgang = this.akhBedarfDurchgang;
		ziel.akhEinsatzTempFremdDurchgang = this.akhEinsatzTempFremdDurchgang;
		
		// The three feed quotients are copied as variables, after the remaining inputs.
		ziel.sonstFutterQuotient = this.sonstFutterQuotient;
		ziel.mastFutterQuotient = this.mastFutterQuotient;
		ziel.aufzuchtFutterQuotient = this.aufzuchtFutterQuotient;
	}

	
	public void setSonstFutterName(String sonstFutterName) {
		// A null name is stored as an empty string, so after this setter getSonstFutterName never
		// returns null. Escaping is not idempotent: passing in an already stored "a &amp; b" turns
		// it into "a &amp;amp; b" before the final DBHelper step.
		if (sonstFutterName==null) {
			this.sonstFutterName = "";
		} else {
			// The ampersand must be escaped first. Otherwise the ampersands introduced by &lt; and
			// &gt; would be escaped a second time.
			sonstFutterName = sonstFutterName.replace("&", "&amp;");
			sonstFutterName = sonstFutterName.replace("<", "&lt;" );
			sonstFutterName = sonstFutterName.replace(">", "&gt;" );
			// After all angle brackets are escaped, only the exact tags <sup> and </sup> are
			// restored. For example, "m<sup>3</sup> & <b>" becomes "m<sup>3</sup> &amp;
			// &lt;b&gt;".
			sonstFutterName = sonstFutterName.replace("&lt;sup&gt;", "<sup>" );
			sonstFutterName = sonstFutterName.replace("&lt;/sup&gt;", "</sup>" );
			// The locally escaped string goes through DBHelper.escapeWhatYouCanStripTheRest with a
			// null second argument. Its result, not the intermediate string, is what gets stored.
			sonstFutterName = DBHelper.escapeWhatYouCanStripTheRest( sonstFutterName, null);
			this.sonstFutterName = sonstFutterName;
		}
	}

	public Double getAnlagenGroesse() {
		return anlagenGroesse;
	}

	public void setAnlagenGroesse(Double anlagenGroesse) {
		this.anlagenGroesse = anlagenGroesse;
	}

	public Double getBesatzDichteAbfischen() {
		return besatzDichteAbfischen;
	}

	public void setBesatzDichteAbfischen(Double besatzDichteAbfischen) {
		this.besatzDichteAbfischen = besatzDichteAbfischen;
	}

	public Integer getBesatzFischGewichtInt() {
		return besatzFischGewichtInt;
	}

	public void setBesatzFischGewichtInt(Integer besatzFischGewichtInt) {
		this.besatzFischGewichtInt = besatzFischGewichtInt;
	}

	public Double getAvgMastdauer() {
		return avgMastdauer;
	}

	public void setAvgMastdauer(Double avgMastdauer) {
		this.avgMastdauer = avgMastdauer;
	}

	public Double getTageOhneFuetterung() {
		return tageOhneFuetterung;
	}

	public void setTageOhneFuetterung(Double tageOhneFuetterung) {
		this.tageOhneFuetterung = tageOhneFuetterung;
	}

	public Double getWasserVerbrauchProz() {
		return wasserVerbrauchProz;
	}

	public void setWasserVerbrauchProz(Double wasserVerbrauchProz) {
		this.wasserVerbrauchProz = wasserVerbrauchProz;
	}

	/**
	 * The list getters return the live field, so a caller's changes alter this bean directly. The
	 * setters store the given reference as is, without copying it.
	 */
	public ArrayList<DateTaggedDoubleValue> getBesatzFischKosten15ProJahr() {
		return besatzFischKosten15ProJahr;
	}

	public void setBesatzFischKosten15ProJahr(ArrayList<DateTaggedDoubleValue> besatzFischKosten15ProJahr) {
		this.besatzFischKosten15ProJahr = besatzFischKosten15ProJahr;
	}

	public ArrayList<KzTaggedDoubleValue> getBesatzFischKosten15ProBetrZeitr() {
		return besatzFischKosten15ProBetrZeitr;
	}

	public void setBesatzFischKosten15ProBetrZeitr(ArrayList<KzTaggedDoubleValue> besatzFischKosten15ProBetrZeitr) {
		this.besatzFischKosten15ProBetrZeitr = besatzFischKosten15ProBetrZeitr;
	}

	public ArrayList<DateTaggedDoubleValue> getBesatzFischKosten30ProJahr() {
		return besatzFischKosten30ProJahr;
	}

	public void setBesatzFischKosten30ProJahr(ArrayList<DateTaggedDoubleValue> besatzFischKosten30ProJahr) {
		this.besatzFischKosten30ProJahr = besatzFischKosten30ProJahr;
	}

	public ArrayList<KzTaggedDoubleValue> getBesatzFischKosten30ProBetrZeitr() {
		return besatzFischKosten30ProBetrZeitr;
	}

	public void setBesatzFischKosten30ProBetrZeitr(ArrayList<KzTaggedDoubleValue> besatzFischKosten30ProBetrZeitr) {
		this.besatzFischKosten30ProBetrZeitr = besatzFischKosten30ProBetrZeitr;
	}

	public ArrayList<DateTaggedDoubleValue> getErzeugerPreisProJahr() {
		return erzeugerPreisProJahr;
	}

	public void setErzeugerPreisProJahr(ArrayList<DateTaggedDoubleValue> erzeugerPreisProJahr) {
		this.erzeugerPreisProJahr = erzeugerPreisProJahr;
	}

	public ArrayList<KzTaggedDoubleValue> getErzeugerPreisProBetrZeitr() {
		return erzeugerPreisProBetrZeitr;
	}

	public void setErzeugerPreisProBetrZeitr(ArrayList<KzTaggedDoubleValue> erzeugerPreisProBetrZeitr) {
		this.erzeugerPreisProBetrZeitr = erzeugerPreisProBetrZeitr;
	}

	public Double getErzeugerPreisJeKgLg() {
		return erzeugerPreisJeKgLg;
	}

	public void setErzeugerPreisJeKgLg(Double erzeugerPreisJeKgLg) {
		this.erzeugerPreisJeKgLg = erzeugerPreisJeKgLg;
	}

	public Double getAufzuchtFutterPreisJeKg() {
		return aufzuchtFutterPreisJeKg;
	}

	public void setAufzuchtFutterPreisJeKg(Double aufzuchtFutterPreisJeKg) {
		this.aufzuchtFutterPreisJeKg = aufzuchtFutterPreisJeKg;
	}

	public Double getMastFutterPreisJeKg() {
		return mastFutterPreisJeKg;
	}

	public void setMastFutterPreisJeKg(Double mastFutterPreisJeKg) {
		this.mastFutterPreisJeKg = mastFutterPreisJeKg;
	}

	public Double getMastFutterAnteilProz() {
		return mastFutterAnteilProz;
	}

	public void setMastFutterAnteilProz(Double mastFutterAnteilProz) {
		this.mastFutterAnteilProz = mastFutterAnteilProz;
	}

	public Double getSonstFutterPreisJeKg() {
		return sonstFutterPreisJeKg;
	}

	public void setSonstFutterPreisJeKg(Double sonstFutterPreisJeKg) {
		this.sonstFutterPreisJeKg = sonstFutterPreisJeKg;
	}

	public Double getSonstFutterAnteilProz() {
		return sonstFutterAnteilProz;
	}

	public void setSonstFutterAnteilProz(Double sonstFutterAnteilProz) {
		this.sonstFutterAnteilProz = sonstFutterAnteilProz;
	}

	public Double getEnergieKostenJeAnlageUndTag() {
		return energieKostenJeAnlageUndTag;
	}

	public void setEnergieKostenJeAnlageUndTag(Double energieKostenJeAnlageUndTag) {
		this.energieKostenJeAnlageUndTag = energieKostenJeAnlageUndTag;
	}

	public Double getWasserKostenJeAnlageUndTag() {
		return wasserKostenJeAnlageUndTag;
	}

	public void setWasserKostenJeAnlageUndTag(Double wasserKostenJeAnlageUndTag) {
		this.wasserKostenJeAnlageUndTag = wasserKostenJeAnlageUndTag;
	}
	
	public Double getEnergieMwst() {
		return this.energieMwst;
	}

	public void setEnergieMwst(Double energieMwst) {
		this.energieMwst = energieMwst;
	}

	public Double getWasserMwst() {
		return this.wasserMwst;
	}
	
	public void setWasserMwst(Double wasserMwst) {
		this.wasserMwst = wasserMwst;
	}

	public Double getAkhBedarfDurchgang() {
		return akhBedarfDurchgang;
	}

	public void setAkhBedarfDurchgang(Double akhBedarfDurchgang) {
		this.akhBedarfDurchgang = akhBedarfDurchgang;
	}

	public Double getAkhEinsatzTempFremdDurchgang() {
		return akhEinsatzTempFremdDurchgang;
	}

	public void setAkhEinsatzTempFremdDurchgang(Double akhEinsatzTempFremdDurchgang) {
		this.akhEinsatzTempFremdDurchgang = akhEinsatzTempFremdDurchgang;
	}

	public String getSonstFutterName() {
		return sonstFutterName;
	}
	
	/**
	 * These three lookups pass the matching period-keyed list and the given key to the inherited
	 * getValueForBetrZeitr; the result comes entirely from that helper.
	 */
	public Double getBesatzFischKosten15ForBetrZeitr(int betrZeitrKz) {
		return super.getValueForBetrZeitr(besatzFischKosten15ProBetrZeitr, betrZeitrKz);
	}
	
	public Double getBesatzFischKosten30ForBetrZeitr(int betrZeitrKz) {
		return super.getValueForBetrZeitr(besatzFischKosten30ProBetrZeitr, betrZeitrKz);
	}
	
	public Double getErzeugerPreisForBetrZeitr(int betrZeitrKz) {
		return super.getValueForBetrZeitr(erzeugerPreisProBetrZeitr, betrZeitrKz);
	}
	
	/**
	 * retrieves the component which takes the field betrZeitraum-field and returns its value or null
	 */
	public Double getBesatzFischKosten15ForCurBetrZeitr() {
		// The current key comes from getBetrZeitraumKz(), which must be set: unboxing a null key
		// with intValue() throws NullPointerException.
		return super.getValueForBetrZeitr(this.besatzFischKosten15ProBetrZeitr, this.getBetrZeitraumKz().intValue());
	}
	
	/**
	 * retrieves the component which takes the field betrZeitraum-field and returns its value or null
	 */
	public Double getBesatzFischKosten30ForCurBetrZeitr() {
		return super.getValueForBetrZeitr(this.besatzFischKosten30ProBetrZeitr, this.getBetrZeitraumKz().intValue());
	}
	
	/**
	 * retrieves the component which takes the field betrZeitraum-field and returns its value or null
	 */
	public Double getErzeugerPreisForCurBetrZeitr() {
		return super.getValueForBetrZeitr(this.erzeugerPreisProBetrZeitr, this.getBetrZeitraumKz().intValue());
	}

	public Double getAufzuchtFutterQuotient() {
		return aufzuchtFutterQuotient;
	}

	public void setAufzuchtFutterQuotient(Double aufzuchtFutterQuotient) {
		this.aufzuchtFutterQuotient = aufzuchtFutterQuotient;
	}

	public Double getMastFutterQuotient() {
		return mastFutterQuotient;
	}

	public void setMastFutterQuotient(Double mastFutterQuotient) {
		this.mastFutterQuotient = mastFutterQuotient;
	}

	public Double getSonstFutterQuotient() {
		return sonstFutterQuotient;
	}

	public void setSonstFutterQuotient(Double sonstFutterQuotient) {
		this.sonstFutterQuotient = sonstFutterQuotient;
	}
	
	//auflistung die zur Verfuegung stehenden verschiedenen Besatzfischgewichte

	private static List<KzTaggedStringValue> besatzFischGewichte = null;
	/**
	 * The list is built lazily on first call and stored in a static field, so every instance
	 * shares the same list object. It holds two entries, keys 15 and 30 with labels "15" and "30".
	 * Later calls return that same list, including any changes a caller made to it.
	 */
	public List<KzTaggedStringValue> getBesatzFischGewichte() {
		if (WelsMastParamIn.besatzFischGewichte == null) {
			WelsMastParamIn.besatzFischGewichte  = new ArrayList<KzTaggedStringValue>();
			WelsMastParamIn.besatzFischGewichte.add(new KzTaggedStringValue(15, "15"));
			WelsMastParamIn.besatzFischGewichte.add(new KzTaggedStringValue(30, "30"));
		}
		return WelsMastParamIn.besatzFischGewichte;
	}
	
	/**
	 * Gibt ein Objekt zu einem Jahr zurück. 
	 * @param jahr Jahreszahl
	 * @return DateTaggedDoubleValue oder null
	 */
	public DateTaggedDoubleValue getBesatzFischKosten30ForJahr(int jahr) {
		// Linear scan of besatzFischKosten30ProJahr that returns the first entry whose year equals
		// jahr, skipping entries with a null year. For years [2020, null, 2021] and jahr 2021 it
		// returns the third entry. An empty list or no match gives null.
		Iterator<DateTaggedDoubleValue> iterator = this.besatzFischKosten30ProJahr.iterator();
		while (iterator.hasNext()) {
			DateTaggedDoubleValue ktdv = iterator.next();
			if (ktdv.getJahr()!=null && ktdv.getJahr().intValue()==jahr) {
				return ktdv;
			}
		}
		return null;
	}

}
