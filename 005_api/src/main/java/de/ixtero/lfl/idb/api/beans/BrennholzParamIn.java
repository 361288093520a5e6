/*
 * Holds the inputs of a firewood production calculation: tables per tree class and per tree
 * species, a heating-oil price per operating period, and scalar prices, investments and heating
 * values. Subclasses copy themselves through copyToConstants, which deep-copies the three tables
 * and a few tax rate options, and copyToVariables, which copies the scalar user inputs; both call
 * the superclass first. Lookups search the tables linearly by code, and the current tree class
 * code selects the class entry, its primary species and the product name. changeMwstCompute and
 * changeBetrZeitrCompute recompute prices when the tax mode or the operating period changes, and
 * labour effort is derived from the machine work list rather than stored.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.ScheitHolzBaumKlasseParam;
import de.ixtero.lfl.idb.api.types.complex.ScheitHolzBaumSorteParam;
import de.ixtero.lfl.idb.api.types.complex.ScheitHolzProdArtParam;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parameter für die Berechnung einer Brennholzproduktion.
 * 
 *
 * @param <T>	Der Verfahrenstyp.
 */
public abstract class BrennholzParamIn<T extends BrennholzParamIn<T>> extends PflanzenBauParamIn<T> 
{
	protected static final long serialVersionUID = 1L;

	/* V A R I A B L E */
	protected ArrayList<ScheitHolzBaumKlasseParam> baumKlasseParams = new ArrayList<ScheitHolzBaumKlasseParam>( 2 ); 
	protected ArrayList<ScheitHolzBaumSorteParam> baumSorteParams = new ArrayList<ScheitHolzBaumSorteParam>( 5 ); 
	
	/**
	 * Current selections: baumKlasseKz picks the entry in baumKlasseParams, and produktKz picks
	 * the production type within that entry.
	 */
	protected Integer baumKlasseKz;
	protected Integer produktKz;
	protected Integer wasserGehaltVerkauf;
	
	protected Double verfahrensDauer;
	
	/**
	 * Degree of automation, expected to be one of the AUTOMAT_GRAD codes; the _STR constants hold
	 * the same codes as text.
	 */
	protected Integer automatGradKz;
	public static final int AUTOMAT_GRAD_NIEDRID   = 1;
	public static final int AUTOMAT_GRAD_MITTEL    = 2;
	public static final int AUTOMAT_GRAD_VOLL      = 3;
	public static final String AUTOMAT_GRAD_NIEDRID_STR   = "1";
	public static final String AUTOMAT_GRAD_MITTEL_STR    = "2";
	public static final String AUTOMAT_GRAD_VOLL_STR      = "3";
	
	protected Double scheitHolzPreis;

	protected Double ausgangsMaterialPreis;
	/**
	 * Two tax rate options plus the chosen rate; the options are copied as constants, while the
	 * chosen rate is copied as a variable.
	 */
	protected Double ausgangsMaterialMwst1;
	protected Double ausgangsMaterialMwst2;
	protected Double ausgangsMaterialMwst;

	protected Double vkInvest1M2jeRm;
	protected Double vkInvest1KostenjeM2;
	protected Double vkInvest2Kosten;
	protected Double vkUmlaeufeJeJahr;

	protected Double heizWert;
	protected Double heizWertHeizoel;
	protected Double wirkGradDiffHeizAnlage;
	protected Double heizOelPreis;
	/**
	 * Heating-oil prices, each tagged with an operating period code, read by
	 * getHeizOelPreisForBetrZeitraum and by changeBetrZeitrCompute.
	 */
	protected ArrayList<KzTaggedDoubleValue> heizOelPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>( 5 );

	protected Double investDifferenzHeizAnlage;
	protected Double heizOelDifferenzMwst;

	protected Double primaerEnergieBedarf;
	protected Double beheizteFlaeche;
	protected Double nutzungsGradHeizanlage;
	
	@Override
	public void copyToConstants(T ziel) 
	{
		super.copyToConstants(ziel);
		
		ziel.ausgangsMaterialMwst1 = ausgangsMaterialMwst1;
		ziel.ausgangsMaterialMwst2 = ausgangsMaterialMwst2;
		ziel.heizOelDifferenzMwst = heizOelDifferenzMwst;
		
		// Clearing first and then adding clones means the target holds its own cloned entries, not
		// this object's, and entries already in the target are dropped rather than appended to.
		ziel.baumKlasseParams.clear();
		for (ScheitHolzBaumKlasseParam o : this.baumKlasseParams)
		{
			ziel.baumKlasseParams.add(o.clone());
		}
		ziel.baumSorteParams.clear();
		for (ScheitHolzBaumSorteParam o : this.baumSorteParams)
		{
			ziel.baumSorteParams.add(o.clone());
		}
		
		ziel.heizOelPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : this.heizOelPreisProBetrZeitraum)
		{
			ziel.heizOelPreisProBetrZeitraum.add(o.clone());
		}
	}
	@Override
	public void copyToVariables(T ziel)
	{
		super.copyToVariables(ziel);
		
		// Scalar inputs only; the tables and the tax rate options are handled by copyToConstants,
		// so copying variables alone leaves the target's tables as they were.
		ziel.baumKlasseKz = baumKlasseKz;
		ziel.produktKz = produktKz;
		ziel.wasserGehaltVerkauf = wasserGehaltVerkauf;
		
		ziel.verfahrensDauer = verfahrensDauer;
		
		ziel.automatGradKz = this.automatGradKz;
		
		ziel.scheitHolzPreis = scheitHolzPreis;
		
		ziel.ausgangsMaterialPreis = ausgangsMaterialPreis;
		ziel.ausgangsMaterialMwst = ausgangsMaterialMwst;

		ziel.vkInvest1M2jeRm = vkInvest1M2jeRm;
		ziel.vkInvest1KostenjeM2 = vkInvest1KostenjeM2;
		ziel.vkUmlaeufeJeJahr = vkUmlaeufeJeJahr;

		ziel.heizWert = heizWert;
		ziel.heizWertHeizoel = heizWertHeizoel;
		ziel.wirkGradDiffHeizAnlage = wirkGradDiffHeizAnlage;
		ziel.heizOelPreis = heizOelPreis;

		ziel.investDifferenzHeizAnlage = investDifferenzHeizAnlage;

		ziel.primaerEnergieBedarf = primaerEnergieBedarf;
		ziel.beheizteFlaeche = beheizteFlaeche;
		ziel.nutzungsGradHeizanlage = nutzungsGradHeizanlage;
		
		ziel.vkInvest2Kosten = vkInvest2Kosten;
	}

	public ArrayList<ScheitHolzBaumKlasseParam> getBaumKlasseParams() {
		return baumKlasseParams;
	}
	
	/**
	 * @return	Parameter für die aktuelle Baumklasse.
	 */
	public ScheitHolzBaumKlasseParam getCurBaumKlasseParams() {
		// Unlike getBaumKlasseParamForCurBaumKlasse, this tolerates an unset class code and
		// returns null; otherwise it returns the first entry whose code matches, or null when none
		// does.
		if (this.baumKlasseParams == null) return null;
		if (this.baumKlasseKz == null) return null;
		Iterator iterator = this.baumKlasseParams.iterator();
		ScheitHolzBaumKlasseParam o;
		// The do-while checks hasNext before each fetch, so an empty list or a missing code ends
		// in null; with entries coded 1 and 2 and baumKlasseKz 2, the second pass returns the
		// entry for 2.
		do
		{
			if (!iterator.hasNext()) return null;
			o = (ScheitHolzBaumKlasseParam) iterator.next();
		} while (o.getBaumKlasseKz() != this.baumKlasseKz.intValue());
		return o;
	}

	public ArrayList<ScheitHolzBaumSorteParam> getBaumSorteParams() {
		return baumSorteParams;
	}

	public Integer getBaumKlasseKz() {
		return baumKlasseKz;
	}

	public Integer getProduktKz() {
		return produktKz;
	}

	public Integer getWasserGehaltVerkauf() {
		return wasserGehaltVerkauf;
	}

	public Double getVerfahrensDauer() {
		return verfahrensDauer;
	}

	public Integer getAutomatGradKz() {
		return automatGradKz;
	}

	public String getAutomatGrad() {
		// Maps the automation code to its display label; a null code, or any code other than 1 to
		// 3, gives null.
		if (automatGradKz == null) return null;
		switch (automatGradKz)
		{
		case AUTOMAT_GRAD_NIEDRID:
			return "niedrig (manuell)";
		case AUTOMAT_GRAD_MITTEL:
			return "mittel (teilmechanisiert)";
		case AUTOMAT_GRAD_VOLL:
			return "hoch (vollmechanisiert)";
		default:
			return null;
		}
	}

	public Double getScheitHolzPreis() {
		return scheitHolzPreis;
	}

	public Double getAusgangsMaterialPreis() {
		return ausgangsMaterialPreis;
	}

	public Double getAusgangsMaterialMwst1() {
		return ausgangsMaterialMwst1;
	}

	public Double getAusgangsMaterialMwst2() {
		return ausgangsMaterialMwst2;
	}

	public String getAusgangsMaterialMwst1Str() {
		// String concatenation turns a null rate into the text "null".
		return ""+this.ausgangsMaterialMwst1;
	}

	public String getAusgangsMaterialMwst2Str() {
		return ""+this.ausgangsMaterialMwst2;
	}

	public Double getAusgangsMaterialMwst() {
		return ausgangsMaterialMwst;
	}

	public Double getVkInvest1M2jeRm() {
		return vkInvest1M2jeRm;
	}

	public Double getVkInvest1KostenjeM2() {
		return vkInvest1KostenjeM2;
	}

	public Double getVkUmlaeufeJeJahr() {
		return vkUmlaeufeJeJahr;
	}

	public Double getHeizWert() {
		return heizWert;
	}

	public Double getHeizWertHeizoel() {
		return heizWertHeizoel;
	}

	public Double getWirkGradDiffHeizAnlage() {
		return wirkGradDiffHeizAnlage;
	}

	public Double getHeizOelPreis() {
		return heizOelPreis;
	}

	public ArrayList<KzTaggedDoubleValue> getHeizOelPreisProBetrZeitraum() {
		return heizOelPreisProBetrZeitraum;
	}

	public Double getInvestDifferenzHeizAnlage() {
		return investDifferenzHeizAnlage;
	}

	public Double getHeizOelDifferenzMwst() {
		return heizOelDifferenzMwst;
	}

	public Double getPrimaerEnergieBedarf() {
		return primaerEnergieBedarf;
	}

	public Double getBeheizteFlaeche() {
		return beheizteFlaeche;
	}

	public Double getNutzungsGradHeizanlage() {
		return nutzungsGradHeizanlage;
	}

	public void setBaumKlasseParams(
			ArrayList<ScheitHolzBaumKlasseParam> baumKlasseParams) {
		this.baumKlasseParams = baumKlasseParams;
	}

	public void setBaumSorteParams(
			ArrayList<ScheitHolzBaumSorteParam> baumSorteParams) {
		this.baumSorteParams = baumSorteParams;
	}

	public void setBaumKlasseKz(Integer baumKlasseKz) {
		this.baumKlasseKz = baumKlasseKz;
	}

	public void setProduktKz(Integer produktKz) {
		this.produktKz = produktKz;
	}

	public void setWasserGehaltVerkauf(Integer wasserGehaltVerkauf) {
		this.wasserGehaltVerkauf = wasserGehaltVerkauf;
	}

	public void setVerfahrensDauer(Double verfahrensDauer) {
		this.verfahrensDauer = verfahrensDauer;
	}

	public void setAutomatGradKz(Integer automatGradKz) {
		this.automatGradKz = automatGradKz;
	}

	public void setScheitHolzPreis(Double scheitHolzPreis) {
		this.scheitHolzPreis = scheitHolzPreis;
	}

	public void setAusgangsMaterialPreis(Double ausgangsMaterialPreis) {
		this.ausgangsMaterialPreis = ausgangsMaterialPreis;
	}

	public void setAusgangsMaterialMwst1(Double ausgangsMaterialMwst1) {
		this.ausgangsMaterialMwst1 = ausgangsMaterialMwst1;
	}

	public void setAusgangsMaterialMwst2(Double ausgangsMaterialMwst2) {
		this.ausgangsMaterialMwst2 = ausgangsMaterialMwst2;
	}

	public void setAusgangsMaterialMwst(Double ausgangsMaterialMwst) {
		this.ausgangsMaterialMwst = ausgangsMaterialMwst;
	}

	public void setVkInvest1M2jeRm(Double vkInvest1M2jeRm) {
		this.vkInvest1M2jeRm = vkInvest1M2jeRm;
	}

	public void setVkInvest1KostenjeM2(Double vkInvest1KostenjeM2) {
		this.vkInvest1KostenjeM2 = vkInvest1KostenjeM2;
	}

	public void setVkUmlaeufeJeJahr(Double vkUmlaeufeJeJahr) {
		this.vkUmlaeufeJeJahr = vkUmlaeufeJeJahr;
	}

	public void setHeizWert(Double heizWert) {
		this.heizWert = heizWert;
	}

	public void setHeizWertHeizoel(Double heizWertHeizoel) {
		this.heizWertHeizoel = heizWertHeizoel;
	}

	public void setWirkGradDiffHeizAnlage(Double wirkGradDiffHeizAnlage) {
		this.wirkGradDiffHeizAnlage = wirkGradDiffHeizAnlage;
	}

	public void setHeizOelPreis(Double heizOelPreis) {
		this.heizOelPreis = heizOelPreis;
	}

	public void setHeizOelPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> heizOelPreisProBetrZeitraum) {
		this.heizOelPreisProBetrZeitraum = heizOelPreisProBetrZeitraum;
	}

	public void setInvestDifferenzHeizAnlage(Double investDifferenzHeizAnlage) {
		this.investDifferenzHeizAnlage = investDifferenzHeizAnlage;
	}

	public void setHeizOelDifferenzMwst(Double heizOelDifferenzMwst) {
		this.heizOelDifferenzMwst = heizOelDifferenzMwst;
	}

	public void setPrimaerEnergieBedarf(Double primaerEnergieBedarf) {
		this.primaerEnergieBedarf = primaerEnergieBedarf;
	}

	public void setBeheizteFlaeche(Double beheizteFlaeche) {
		this.beheizteFlaeche = beheizteFlaeche;
	}

	public void setNutzungsGradHeizanlage(Double nutzungsGradHeizanlage) {
		this.nutzungsGradHeizanlage = nutzungsGradHeizanlage;
	}

	public Double getHeizOelPreisForCurBetrZeitraum() {
		// betrZeitraumKz is the current period code, inherited from the superclass.
		return getHeizOelPreisForBetrZeitraum( betrZeitraumKz );
	}

	public Double getHeizOelPreisForBetrZeitraum(int zeitraumKz) {
		// Returns the value of the first entry tagged with zeitraumKz, or null when the list is
		// null, empty or has no such tag; a found entry's value may itself be null.
		if (this.heizOelPreisProBetrZeitraum == null) return null;
		Iterator iterator = this.heizOelPreisProBetrZeitraum.iterator();
		KzTaggedDoubleValue o;
		do
		{
			if (!iterator.hasNext()) return null;
			o = (KzTaggedDoubleValue) iterator.next();
		} while (o.getKz().intValue() != zeitraumKz);
		return o.getValue();
	}
	
	public ScheitHolzBaumSorteParam getBaumSorteParamForCurBaumSorte() {
		// Resolves the current tree class first, then looks up its primary species. The class code
		// must be set and present in baumKlasseParams, because the code is unboxed to int and a
		// method is called on the returned entry.
		return getBaumSorteParamForBaumSorte( getBaumKlasseParamForCurBaumKlasse().getPrimaerBaumSorteKz() );
	}
	
	public ScheitHolzBaumSorteParam getBaumSorteParamForBaumSorte(int kz) {
		if (this.baumSorteParams == null) return null;
		Iterator iterator = this.baumSorteParams.iterator();
		ScheitHolzBaumSorteParam o;
		do
		{
			if (!iterator.hasNext()) return null;
			o = (ScheitHolzBaumSorteParam) iterator.next();
		} while (o.getBaumSorteKz() != kz);
		return o;
	}

	public ScheitHolzBaumKlasseParam getBaumKlasseParamForCurBaumKlasse() {
		// baumKlasseKz is unboxed to int here, so it must not be null when this is called.
		return getBaumKlasseParamForBaumKlasse(baumKlasseKz);
	}
	
	public ScheitHolzBaumKlasseParam getBaumKlasseParamForBaumKlasse(int kz) {
		if (this.baumKlasseParams == null) return null;
		Iterator iterator = this.baumKlasseParams.iterator();
		ScheitHolzBaumKlasseParam o;
		do
		{
			if (!iterator.hasNext()) return null;
			o = (ScheitHolzBaumKlasseParam) iterator.next();
		} while (o.getBaumKlasseKz() != kz);
		return o;
	}
	
	public Double getVkInvest2Kosten() {
		return vkInvest2Kosten;
	}

	public void setVkInvest2Kosten(Double vkInvest2Kosten) {
		this.vkInvest2Kosten = vkInvest2Kosten;
	}
	
	/* P F L A N Z E N B A U */
	@Override
	public void setArbeitsAufwandGesamt( Double aa ) { return; }

	/**
	 * Labour effort is not stored per field size in this class: both setters ignore their argument
	 * and this getter returns null, while getArbeitsAufwandForSchlagGroesse computes the effort
	 * from the machine work list.
	 */
	@Override
	public ArrayList<KzTaggedDoubleValue> getArbeitsAufwandBySchlagGroesse() {
		return null;
	}

	@Override
	public Double getArbeitsAufwandForSchlagGroesse(int schlagGroesse) {
		// A missing or empty machine work list gives null.
		if (this.maschinenArbeiten == null) return null;
		if (this.maschinenArbeiten.size() == 0) return null;
		// result stays null until some machine work contributes, so null means that no work had
		// both a per-pass effort and an own pass count. Otherwise result is the sum of effort per
		// pass times own passes; for example, 1.5 × 2 plus 0.5 × 4 gives 5.0.
		Double result = null;
		for ( MaschinenArbeit<?> ma : this.maschinenArbeiten )
		{
			// The per-pass effort is looked up with this parameter set and the total pass count,
			// while the product uses only the own pass count; works lacking either value are
			// skipped.
			if (ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this,ma.getAnzahlArbeitsgaengeGesamt())==null) continue;
			if (ma.getAnzahlArbeitsgaengeEigen()==null) continue;
			if (result == null)
			{
				result=ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this,ma.getAnzahlArbeitsgaengeGesamt())*ma.getAnzahlArbeitsgaengeEigen();
			}
			else
			{
				result+=ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this,ma.getAnzahlArbeitsgaengeGesamt())*ma.getAnzahlArbeitsgaengeEigen();
			}
		}
		return result;
	}

	@Override
	public void setArbeitsAufwandBySchlagGroesse( ArrayList<KzTaggedDoubleValue> v ) { return; }

	@Override
	public boolean isArbeitsZeitInMaschArbeitMinuten() {
		return false;
	}
	
	public String getProdukt()
	{
		// Returns the name of the selected production type within the current tree class, or null
		// when the product code, the class entry or a matching production type is missing.
		if (this.produktKz == null) return null;
		ScheitHolzBaumKlasseParam shbkp = this.getCurBaumKlasseParams();
		if (shbkp == null) return null;
		for (ScheitHolzProdArtParam shpap : shbkp.getProdArten())
		{
			if (shpap.getProdArtKz() == this.produktKz.intValue()) return shpap.getProdArt();
		}
		return null;
	}
	
	@Override
	public void changeMwstCompute()
	{
		// Each price is converted with its own tax rate: the sale price with the sales rate, both
		// investment costs with the investment rate, and the heating-oil price with
		// heizOelDifferenzMwst. The superclass then converts its own values.
		this.scheitHolzPreis=changeMwstCompute(this.scheitHolzPreis,this.verkaufMwst,2);
		this.vkInvest1KostenjeM2=changeMwstCompute(this.vkInvest1KostenjeM2,this.vkInvestMwst,2);
		this.vkInvest2Kosten=changeMwstCompute(this.vkInvest2Kosten,this.vkInvestMwst,2);
		this.heizOelPreis=changeMwstCompute(this.heizOelPreis,this.heizOelDifferenzMwst,2);
		super.changeMwstCompute();
	}
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
	{
		// The superclass updates its values first; then the three prices are reloaded from their
		// per-period tables for the new period, with the current value passed to
		// getValueForBetrZeitr. The current tree class and produktKz must both be set and found,
		// because both are dereferenced.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		this.scheitHolzPreis=getValueForBetrZeitr(
				this.getBaumKlasseParamForCurBaumKlasse().getProdArtForProdArtKz( this.produktKz.intValue() ).getPreisProBetrZeitraum(), 
				neuBetrZeitraumKz, 
				this.scheitHolzPreis);
		this.ausgangsMaterialPreis=getValueForBetrZeitr(
				this.getBaumKlasseParamForCurBaumKlasse().getPreisAusgangsMaterialProBetrZeitraum(), 
				neuBetrZeitraumKz, 
				this.ausgangsMaterialPreis);
		this.heizOelPreis = getValueForBetrZeitr(
				this.heizOelPreisProBetrZeitraum,
				neuBetrZeitraumKz, 
				this.heizOelPreis);
		
	}
}
