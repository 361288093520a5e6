package de.ixtero.lfl.idb.api.types.simple;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Price, quantity and VAT for one item, plus a separate price per period, keyed by the period
 * code.
 */
public class PreisMengeMwst implements Serializable {
	protected static final long serialVersionUID = 1L;

	/** Bezeichnung ist ein String. I.d.R. solls ein Preis/KG sein, da kommt
	 * dann zB Dünger-A:kHa raus.*/
	protected String bezeichnung;
	/**
	 * Preis. Null wenn keiner angegeben. Einheit siehe bezeichnung zB ct/KG
	 */
	protected Double preis;
	/**
	 * Menge. Null wenn keine angegeben. Einheit siehe bezeichnung zB Kg
	 */
	protected Double menge;
	/**
	 * Mehrwertsteuer als Prozentwert, null wenn nichts angegeben
	 */
	protected Double mwst;
	/** 
	 * Preise je Betrachtungszeitraum (Monat/Jahr). KZ ist BetrZeitrKz.
	 */
	protected List<KzTaggedDoubleValue> preisJeBetrZeitr;
	/**
	 * übermittelt Informationen darüber, welche Mwst sinnvoll ist bzw. zur
	 * Anwahl angeboten werden soll...
	 */
	protected List<Double> mwstWahl;
	/**
	 * Ist die Bezeichnung n.Dr. veränderlich?
	 */
	protected boolean bezeichnungEditable;
	
	public PreisMengeMwst() {
		// The raw ArrayList is created here so that every constructor chaining through this() can
		// add period prices without a null check.
		preisJeBetrZeitr = new ArrayList();
		mwstWahl = null;
		bezeichnungEditable = false;
	}
	
	public PreisMengeMwst(String bezeichnung, Double preis, Double menge, Double mwst) {
		// With no list given, the period list comes from
		// DomTabBetrZeitraeume.getInUseBetrachtungsZeitraumKz().
		this(bezeichnung, preis, menge, mwst, DomTabBetrZeitraeume.getInUseBetrachtungsZeitraumKz());
	}
	
	public PreisMengeMwst(String bezeichnung, Double preis, Double menge, Double mwst, List<KzTaggedDoubleValue> preisJeBetrZeitr){
		this();
		this.bezeichnung = bezeichnung;
		this.preis = preis;
		this.menge = menge;
		this.mwst = mwst;
		// A null list leaves preisJeBetrZeitr empty. Otherwise each entry is cloned, so later
		// changes to the caller's entries don't reach this object.
		if (preisJeBetrZeitr != null) {
			for (KzTaggedDoubleValue ktdv : preisJeBetrZeitr)
				this.preisJeBetrZeitr.add(ktdv.clone());
		}
		bezeichnungEditable = false;
	}
	
	/**
	 * konstruiert Objekt und füllt alle inUseBetrZeitr mit gleichem Wert Preis
	 * @param bezeichnung
	 * @param preis
	 * @param menge
	 * @param mwst
	 * @param inUseBetrZeitr
	 */
	public PreisMengeMwst(String bezeichnung, Double preis, Double menge, Double mwst, int[] inUseBetrZeitr) {
		this();
		this.bezeichnung = bezeichnung;
		this.preis = preis;
		this.menge = menge;
		this.mwst = mwst;
		// Every given period gets the same value as preis.
		DomTabBetrZeitraeume.fillAllBetrachtungsZeitraeumeWithSameValue(inUseBetrZeitr, this.preisJeBetrZeitr, preis, false);
	}	
	
	/**
	 * konstruiert und füllt alle relevanten BetZeitr mit dem gleichen Preis
	 * und übernimmt mwstWahl.
	 * @param bezeichnung
	 * @param preis
	 * @param menge
	 * @param mwst
	 * @param mwstWahl
	 * @param inUseBetrZeitr
	 */
	public PreisMengeMwst(String bezeichnung, Double preis, Double menge, Double mwst, List<Double> mwstWahl, int[] inUseBetrZeitr){
		this();
		this.bezeichnung = bezeichnung;
		this.preis = preis;
		this.menge = menge;
		this.mwst = mwst;
		// mwstWahl is stored by reference, not copied, so later changes to the caller's list show
		// up here.
		this.mwstWahl = mwstWahl;
		DomTabBetrZeitraeume.fillAllBetrachtungsZeitraeumeWithSameValue(inUseBetrZeitr, this.preisJeBetrZeitr, preis, false);
	}
	
	public PreisMengeMwst(String bezeichnung, Double preis, Double menge, Double mwst, List<Double> mwstWahl, List<KzTaggedDoubleValue> preisJeBetrZeitr) {
		this();
		this.bezeichnung = bezeichnung;
		this.preis = preis;
		this.menge = menge;
		this.mwst = mwst;
		this.mwstWahl = mwstWahl;
		if (preisJeBetrZeitr != null) {
			for (KzTaggedDoubleValue ktdv : preisJeBetrZeitr)
				this.preisJeBetrZeitr.add(ktdv.clone());
		}
	}
	
	@Override
	public PreisMengeMwst clone() {
		// The 4-argument constructor fills the period list from the in-use periods. It is replaced
		// below, so the clone's periods come from this object, not from those defaults.
		PreisMengeMwst klon = new PreisMengeMwst(this.bezeichnung, this.preis, this.menge, this.mwst);
		klon.bezeichnungEditable = this.bezeichnungEditable;
		
		if (this.mwstWahl != null) {
			klon.mwstWahl = new ArrayList();
			for (Double d : this.mwstWahl)
				klon.mwstWahl.add(d);
		} else klon.mwstWahl = null;
		
		// A null list stays null in the clone, which makes getPreisForBetrZeitr throw on the clone
		// just as it does on the original.
		if (this.preisJeBetrZeitr != null) {
			klon.preisJeBetrZeitr = new ArrayList();
			for (KzTaggedDoubleValue d : this.preisJeBetrZeitr)
				klon.preisJeBetrZeitr.add(d.clone());
		} else klon.preisJeBetrZeitr = null;

		return klon;
	}

	public Double getPreis() {
		return preis;
	}

	public void setPreis(Double preis) {
		this.preis = preis;
	}

	public Double getMenge() {
		return menge;
	}

	public void setMenge(Double menge) {
		this.menge = menge;
	}

	public Double getMwst() {
		return mwst;
	}

	public void setMwst(Double mwst) {
		this.mwst = mwst;
	}
	
	public List<KzTaggedDoubleValue> getPreisJeBetrZeitr() {
		return preisJeBetrZeitr;
	}
	
	public Double getPreisForBetrZeitr(int betrZeitrKz) {
		// Returns the first entry with a matching code, or null if none matches. Each entry's kz
		// must be non-null, otherwise intValue throws.
		for (KzTaggedDoubleValue ktdv : preisJeBetrZeitr) {
			if (ktdv.getKz().intValue() == betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}
	
	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public boolean isBezeichnungEditable() {
		return bezeichnungEditable;
	}

	public void setBezeichnungEditable(boolean bezeichnungEditable) {
		this.bezeichnungEditable = bezeichnungEditable;
	}

	public List<Double> getMwstWahl() {
		return mwstWahl;
	}

	public void setMwstWahl(List<Double> mwstWahl) {
		this.mwstWahl = mwstWahl;
	}

	public void setPreisJeBetrZeitr(List<KzTaggedDoubleValue> preisJeBetrZeitr) {
		this.preisJeBetrZeitr = preisJeBetrZeitr;
	}

	private List<DoubleTaggedStringValue> mwstWahlSelectList = null;
	public List<DoubleTaggedStringValue> getMwstWahlSelectList() {
		// Built once and cached. Later changes to mwstWahl are not reflected, and a null mwstWahl
		// throws here.
		if (mwstWahlSelectList == null) {
			mwstWahlSelectList = new ArrayList(this.mwstWahl.size());
			for (Double d : this.mwstWahl)
				mwstWahlSelectList.add(new DoubleTaggedStringValue(d, d+""));
		}
		return mwstWahlSelectList;
	}
	
	public Double getPreisMalMenge() {
		if(preis == null) return null;
		if(menge == null) return null;
		
		// Product rounded to 2 places by MathHelper.round, e.g. 1.234 × 3.0 gives 3.70. It is null
		// if either factor is null.
		return MathHelper.round(preis*menge, 2);
	}
}
