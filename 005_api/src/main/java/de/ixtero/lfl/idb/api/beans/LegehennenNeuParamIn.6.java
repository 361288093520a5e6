package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Abstract parameter bean for laying-hen husbandry holding feed and veterinary inputs; T is the
 * concrete subclass type. Fields ending in Used hold the values in effect, fields ending in
 * Default or Alternativ hold presets.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T>
		implements ITierHaltungParamIn {

	protected Integer futVerfahren;

	protected Double futterMwst;

	protected String fertigfutterPhase3BezeichnungUsed;
	/**
	 * The phase 1 share is not stored; getFutTrockFertigAnteil1Used computes it from this field
	 * and the next.
	 */
	protected Double futTrockFertigAnteil2Used;
	protected Double futTrockFertigAnteil3Used;
	protected Double futTrockFertigPreis1Used;
	protected Double futTrockFertigPreis2Used;
	protected Double futTrockFertigPreis3Used;
	/**
	 * The capacity of 5 is only an initial size, not a limit on the number of periods.
	 */
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum = new ArrayList<>(5);

	// Kosten der trockenen Mischung für Eigenmischung
	protected Double futSchrotMischKostenTrockMisch;
	protected String trocMischungPhase1BezeichnungUsed;
	// Version für Eigenmischung 2-phasig
	protected String trocMischungPhase2BezeichnungUsed;
	// Version für Eigenmischung 3-phasig
	protected String trocMischungPhase3BezeichnungUsed;

	/**
	 * The capacity of 6 is only an initial size; a mixture may hold more components.
	 */
	protected ArrayList<FutterKomponente> trocMischungPhase1Used = new ArrayList<>(6);
	// Version für 2-phasige Fütterung
	protected ArrayList<FutterKomponente> trocMischungPhase2Used = new ArrayList<>(6);
	/**
	 * Percentage share of phase 2. Phase 1's share is computed from it, so it should stay in the
	 * range 0 to 100.
	 */
	protected Double trocMischungPhase2AnteilUsed;
	// Version für 3-phasige Fütterung
	protected ArrayList<FutterKomponente> trocMischungPhase3Used = new ArrayList<>(6);
	protected Double trocMischungPhase3AnteilUsed;

	protected ArrayList<FutterKomponente> trocMischungVorlegePhaseDefault = new ArrayList<>(6);

	// Defaults
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault = new ArrayList<>(6);
	protected ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ = new ArrayList<>(6);

	protected ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault = new ArrayList<>(6);
	protected Double trocMischungPhase2ZweiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault = new ArrayList<>(6);

	protected ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault = new ArrayList<>(6);
	protected Double trocMischungPhase2DreiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault = new ArrayList<>(6);
	protected Double trocMischungPhase3DreiPhasigAnteilDefault;
	protected ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault = new ArrayList<>(6);

	protected Double futSchrotMischKostenSelbstMin;
	protected Double futSchrotMischKostenSelbstMax;
	protected Double futSchrotMischKostenFremdMin;
	protected Double futSchrotMischKostenFremdMax;
	protected Double futSchrotMischKosten;
	protected Double futSchrotMischMwst;

	// Tierarzt
	protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<>(5);
	protected Double tierarztKost;
	protected Double tierarztMwst;

	public void setFertigfutterPhase3BezeichnungUsed(String fertigfutterPhase3BezeichnungUsed) {
		this.fertigfutterPhase3BezeichnungUsed = fertigfutterPhase3BezeichnungUsed;
	}

	/**
	 * Getters return the stored list itself, so changes by the caller alter this bean.
	 */
	public ArrayList<FutterKomponente> getTrocMischungPhase1Used() {
		return trocMischungPhase1Used;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2Used() {
		return trocMischungPhase2Used;
	}

	public Double getTrocMischungPhase2AnteilUsed() {
		return trocMischungPhase2AnteilUsed;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase3Used() {
		return trocMischungPhase3Used;
	}

	public Double getTrocMischungPhase3AnteilUsed() {
		return trocMischungPhase3AnteilUsed;
	}

	public ArrayList<FutterKomponente> getTrocMischungVorlegePhaseDefault() {
		return trocMischungVorlegePhaseDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigDefault() {
		return trocMischungPhase1EinPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1EinPhasigAlternativ() {
		return trocMischungPhase1EinPhasigAlternativ;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1ZweiPhasigDefault() {
		return trocMischungPhase1ZweiPhasigDefault;
	}

	public Double getTrocMischungPhase2ZweiPhasigAnteilDefault() {
		return trocMischungPhase2ZweiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2ZweiPhasigDefault() {
		return trocMischungPhase2ZweiPhasigDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase1DreiPhasigDefault() {
		return trocMischungPhase1DreiPhasigDefault;
	}

	public Double getTrocMischungPhase2DreiPhasigAnteilDefault() {
		return trocMischungPhase2DreiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase2DreiPhasigDefault() {
		return trocMischungPhase2DreiPhasigDefault;
	}

	public Double getTrocMischungPhase3DreiPhasigAnteilDefault() {
		return trocMischungPhase3DreiPhasigAnteilDefault;
	}

	public ArrayList<FutterKomponente> getTrocMischungPhase3DreiPhasigDefault() {
		return trocMischungPhase3DreiPhasigDefault;
	}

	public void setFutVerfahren(Integer futVerfahren) {
		this.futVerfahren = futVerfahren;
	}

	public void setFutTrockFertigAnteil2Used(Double futTrockFertigAnteil2Used) {
		this.futTrockFertigAnteil2Used = futTrockFertigAnteil2Used;
	}

	public void setFutTrockFertigAnteil3Used(Double futTrockFertigAnteil3Used) {
		this.futTrockFertigAnteil3Used = futTrockFertigAnteil3Used;
	}

	public void setFutTrockFertigPreis1Used(Double futTrockFertigPreis1Used) {
		this.futTrockFertigPreis1Used = futTrockFertigPreis1Used;
	}

	public void setFutTrockFertigPreis2Used(Double futTrockFertigPreis2Used) {
		this.futTrockFertigPreis2Used = futTrockFertigPreis2Used;
	}

	public void setFutTrockFertigPreis3Used(Double futTrockFertigPreis3Used) {
		this.futTrockFertigPreis3Used = futTrockFertigPreis3Used;
	}

	public void setFutTrockFertigPreis1ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum) {
		this.futTrockFertigPreis1ProBetrZeitraum = futTrockFertigPreis1ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis2ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum) {
		this.futTrockFertigPreis2ProBetrZeitraum = futTrockFertigPreis2ProBetrZeitraum;
	}

	public void setFutTrockFertigPreis3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> futTrockFertigPreis3ProBetrZeitraum) {
		this.futTrockFertigPreis3ProBetrZeitraum = futTrockFertigPreis3ProBetrZeitraum;
	}

	public void setFutSchrotMischKostenTrockMisch(Double futSchrotMischKostenTrockMisch) {
		this.futSchrotMischKostenTrockMisch = futSchrotMischKostenTrockMisch;
	}

	public void setTrocMischungPhase1BezeichnungUsed(String trocMischungPhase1BezeichnungUsed) {
		this.trocMischungPhase1BezeichnungUsed = trocMischungPhase1BezeichnungUsed;
	}

	public void setTrocMischungPhase2BezeichnungUsed(String trocMischungPhase2BezeichnungUsed) {
		this.trocMischungPhase2BezeichnungUsed = trocMischungPhase2BezeichnungUsed;
	}

	public void setTrocMischungPhase3BezeichnungUsed(String trocMischungPhase3BezeichnungUsed) {
		this.trocMischungPhase3BezeichnungUsed = trocMischungPhase3BezeichnungUsed;
	}

	/**
	 * The list is stored by reference without copying; later changes to the passed list show up
	 * here.
	 */
	public void setTrocMischungPhase1Used(ArrayList<FutterKomponente> trocMischungPhase1Used) {
		this.trocMischungPhase1Used = trocMischungPhase1Used;
	}

	public void setTrocMischungPhase2Used(ArrayList<FutterKomponente> trocMischungPhase2Used) {
		this.trocMischungPhase2Used = trocMischungPhase2Used;
	}

	public void setTrocMischungPhase2AnteilUsed(Double trocMischungPhase2AnteilUsed) {
		this.trocMischungPhase2AnteilUsed = trocMischungPhase2AnteilUsed;
	}

	public void setTrocMischungPhase3Used(ArrayList<FutterKomponente> trocMischungPhase3Used) {
		this.trocMischungPhase3Used = trocMischungPhase3Used;
	}

	public void setTrocMischungPhase3AnteilUsed(Double trocMischungPhase3AnteilUsed) {
		this.trocMischungPhase3AnteilUsed = trocMischungPhase3AnteilUsed;
	}

	public void setTrocMischungVorlegePhaseDefault(ArrayList<FutterKomponente> trocMischungVorlegePhaseDefault) {
		this.trocMischungVorlegePhaseDefault = trocMischungVorlegePhaseDefault;
	}

	public void setTrocMischungPhase1EinPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1EinPhasigDefault) {
		this.trocMischungPhase1EinPhasigDefault = trocMischungPhase1EinPhasigDefault;
	}

	public void setTrocMischungPhase1EinPhasigAlternativ(ArrayList<FutterKomponente> trocMischungPhase1EinPhasigAlternativ) {
		this.trocMischungPhase1EinPhasigAlternativ = trocMischungPhase1EinPhasigAlternativ;
	}

	public void setTrocMischungPhase1ZweiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1ZweiPhasigDefault) {
		this.trocMischungPhase1ZweiPhasigDefault = trocMischungPhase1ZweiPhasigDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigAnteilDefault(Double trocMischungPhase2ZweiPhasigAnteilDefault) {
		this.trocMischungPhase2ZweiPhasigAnteilDefault = trocMischungPhase2ZweiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase2ZweiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase2ZweiPhasigDefault) {
		this.trocMischungPhase2ZweiPhasigDefault = trocMischungPhase2ZweiPhasigDefault;
	}

	public void setTrocMischungPhase1DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase1DreiPhasigDefault) {
		this.trocMischungPhase1DreiPhasigDefault = trocMischungPhase1DreiPhasigDefault;
	}

	public void setTrocMischungPhase2DreiPhasigAnteilDefault(Double trocMischungPhase2DreiPhasigAnteilDefault) {
		this.trocMischungPhase2DreiPhasigAnteilDefault = trocMischungPhase2DreiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase2DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase2DreiPhasigDefault) {
		this.trocMischungPhase2DreiPhasigDefault = trocMischungPhase2DreiPhasigDefault;
	}

	public void setTrocMischungPhase3DreiPhasigAnteilDefault(Double trocMischungPhase3DreiPhasigAnteilDefault) {
		this.trocMischungPhase3DreiPhasigAnteilDefault = trocMischungPhase3DreiPhasigAnteilDefault;
	}

	public void setTrocMischungPhase3DreiPhasigDefault(ArrayList<FutterKomponente> trocMischungPhase3DreiPhasigDefault) {
		this.trocMischungPhase3DreiPhasigDefault = trocMischungPhase3DreiPhasigDefault;
	}

	/**
	 * Maps the procedure code to its display text. Code 5 and any unlisted code give null, as does
	 * an unset code.
	 */
	public String getFutVerfahrenText() {
		if (futVerfahren == null)
			return null;

		switch (futVerfahren) {
		case 1:
			return "Fertigfutter, 1-phasig";
		case 2:
			return "Eigenmischung, 1-phasig";
		case 3:
			return "Eigenmischung, 2-phasig";
		case 4:
			return "Eigenmischung, 3-phasig";
		case 6:
			return "Fertigfutter, 2-phasig";
		case 7:
			return "Fertigfutter, 3-phasig";
		default:
			return null;
		}
	}

	/**
	 * The phase 1 share of ready feed has no field of its own and is derived from the other two,
	 * so it is null unless both are set.
	 */
	public Double getFutTrockFertigAnteil1Used() {
		if (futTrockFertigAnteil2Used == null)
			return null;
		if (futTrockFertigAnteil3Used == null)
			return null;
		// Shares are percentages rounded to one decimal: 20 and 30.25 give 100 - 50.25 = 49.75,
		// rounded to 49.8 if MathHelper rounds half up.
		return MathHelper.round(100d - (futTrockFertigAnteil3Used + futTrockFertigAnteil2Used), 1);
	}

	/**
	 * Returns the first component with the given code, so with duplicate codes later entries are
	 * never found. Gives null for an unset list or no match.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase1(int komponenteKz) {
		if (getTrocMischungPhase1Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase1Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same lookup as for phase 1, applied to the phase 2 mixture.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase2(int komponenteKz) {
		if (getTrocMischungPhase2Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase2Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same lookup as for phase 1, applied to the phase 3 mixture.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhase3(int komponenteKz) {
		if (getTrocMischungPhase3Used() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhase3Used()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Same lookup, applied to the list returned by getTrocMischungPhaseVorUsed.
	 */
	public FutterKomponente getTrocMischungFutKomponenteFromPhaseVor(int komponenteKz) {
		if (getTrocMischungPhaseVorUsed() == null)
			return null;
		for (FutterKomponente fk : getTrocMischungPhaseVorUsed()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * futVerfahren must be set before calling, because comparing the Integer with 3 and 4 unboxes
	 * it and a null value throws NullPointerException.
	 */
	public Double getTrocMischungPhase1AnteilUsed() {
		// 3 = Eigenmischung 2-phasig, 4 = Eigenmischung 3-phasig
		if (futVerfahren == 3) {
			// With two phases the phase 1 share is only derived, so a missing phase 2 share leaves
			// it undefined.
			if (trocMischungPhase2AnteilUsed == null)
				return null;
			// The phase shares are percentages, so phase 1 takes the rest, rounded to one decimal:
			// a phase 2 share of 35 gives 65.0.
			return MathHelper.round(100d - trocMischungPhase2AnteilUsed, 1);
		} else if (futVerfahren == 4) {
			// With three phases both other shares are needed; if either is null no share for phase
			// 1 is returned.
			if (trocMischungPhase2AnteilUsed == null)
				return null;
			if (trocMischungPhase3AnteilUsed == null)
				return null;
			// For example, phase 2 at 30 and phase 3 at 25.5 give 100 - 55.5 = 44.5.
			return MathHelper.round(100d - (trocMischungPhase2AnteilUsed + trocMischungPhase3AnteilUsed), 1);
		} else {
			// Every other procedure code, including the ready-feed ones, uses a single mixture, so
			// phase 1 carries the whole ration.
			return 100d;
		}
	}

	/**
	 * The price list must not be null, because iterating over it would throw NullPointerException;
	 * the setters accept null. The first entry whose code matches wins, and null means no price
	 * for that period.
	 */
	public Double getFutTrockFertigPreis1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Looks up the price for the period currently selected in betrZeitraumKz.
	 */
	public Double getFutTrockFertigPreis1ForCurBetrZeitraum() {
		return getFutTrockFertigPreis1ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same first-match lookup, over the mobile-barn starter-feed price list.
	 */
	public Double getFutTrockFertigVorlegefutterMobilstallPreisForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigVorlegefutterMobilstallPreisForCurBetrZeitraum() {
		return getFutTrockFertigVorlegefutterMobilstallPreisForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same first-match lookup, over the mobile-barn phase 1 price list.
	 */
	public Double getFutTrockFertigMobilstallPreis1ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigMobilstallPreis1ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigMobilstallPreis1ForCurBetrZeitraum() {
		return getFutTrockFertigMobilstallPreis1ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same first-match lookup, over the phase 2 price list.
	 */
	public Double getFutTrockFertigPreis2ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis2ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigPreis2ForCurBetrZeitraum() {
		return getFutTrockFertigPreis2ForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Same first-match lookup, over the phase 3 price list.
	 */
	public Double getFutTrockFertigPreis3ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : futTrockFertigPreis3ProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getFutTrockFertigPreis3ForCurBetrZeitraum() {
		return getFutTrockFertigPreis3ForBetrZeitraum(betrZeitraumKz);
	}

	public Double getFutterMwst() {
		return futterMwst;
	}

	public Double getFutSchrotMischKostenSelbstMin() {
		return futSchrotMischKostenSelbstMin;
	}

	public Double getFutSchrotMischKostenSelbstMax() {
		return futSchrotMischKostenSelbstMax;
	}

	public Double getFutSchrotMischKostenFremdMin() {
		return futSchrotMischKostenFremdMin;
	}

	public Double getFutSchrotMischKostenFremdMax() {
		return futSchrotMischKostenFremdMax;
	}

	public Double getFutSchrotMischKosten() {
		return futSchrotMischKosten;
	}

	public Double getFutSchrotMischMwst() {
		return futSchrotMischMwst;
	}

	public void setFutterMwst(Double futterMwst) {
		this.futterMwst = futterMwst;
	}

	public void setFutSchrotMischKostenSelbstMin(Double futSchrotMischKostenSelbstMin) {
		this.futSchrotMischKostenSelbstMin = futSchrotMischKostenSelbstMin;
	}

	public void setFutSchrotMischKostenSelbstMax(Double futSchrotMischKostenSelbstMax) {
		this.futSchrotMischKostenSelbstMax = futSchrotMischKostenSelbstMax;
	}

	public void setFutSchrotMischKostenFremdMin(Double futSchrotMischKostenFremdMin) {
		this.futSchrotMischKostenFremdMin = futSchrotMischKostenFremdMin;
	}

	public void setFutSchrotMischKostenFremdMax(Double futSchrotMischKostenFremdMax) {
		this.futSchrotMischKostenFremdMax = futSchrotMischKostenFremdMax;
	}

	public void setFutSchrotMischKosten(Double futSchrotMischKosten) {
		this.futSchrotMischKosten = futSchrotMischKosten;
	}

	public void setFutSchrotMischMwst(Double futSchrotMischMwst) {
		this.futSchrotMischMwst = futSchrotMischMwst;
	}

	/**
	 * Each subclass supplies the component code of its balancing feed.
	 */
	abstract public String getAusgleichsFuttermittelKomponenteKz();

	public ArrayList<KzTaggedDoubleValue> getTierarztKostProBetrZeitraum() {
		return tierarztKostProBetrZeitraum;
	}

	public Double getTierarztKost() {
		return tierarztKost;
	}

	public Double getTierarztMwst() {
		return tierarztMwst;
	}

}
