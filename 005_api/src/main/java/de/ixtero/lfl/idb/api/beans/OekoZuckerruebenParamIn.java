/*
 * Holds the input parameters of an organic sugar-beet procedure and derives sugar-beet prices and
 * cost figures from them. Most inputs come in two lists: one keyed by year (DateTaggedDoubleValue)
 * and one keyed by a period code (KzTaggedDoubleValue). Alongside these lists are "Used" scalars
 * that hold the values currently chosen for the selected period. Lookup methods scan a list for a
 * year or period code and can convert the value between net and gross, driven by the inherited
 * display and start-value VAT codes. Combining methods build the price per tonne from the market
 * price, the polarisation surcharge, other surcharges, levies, the organic surcharge and the
 * freight share. changeBetrZeitrCompute refills the Used values whenever the period changes, and
 * changeMwstCompute converts them whenever the VAT basis changes.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The superclass is parameterised with this class itself, which is why the copy hooks below take
 * an OekoZuckerruebenParamIn target directly.
 */
public class OekoZuckerruebenParamIn extends MultiGetreideParamIn<OekoZuckerruebenParamIn> implements IZuckerruebenParamIn{

	protected static final long serialVersionUID = 1L;
	
	/**
	 * Reports layout version 1 for this parameter structure.
	 */
	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
	/**
	 * Sets the procedure definition id in the constructor, so every new instance, clones included,
	 * starts with it before any values are copied in.
	 */
	public OekoZuckerruebenParamIn(){
		// Verfahren Oeko-Zuckerrueben
		setVerfahrensDefById(110);
	}	
	
	/**
	 * Input-Parameter
	 * pro Jahr fuer Produktstatistik
	*/
	protected ArrayList<DateTaggedDoubleValue> oekoZuschlagProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Input-Parameter
	 * Wenn leer wird fuer Jahre von Betrachtungszeitraum oekoZuschlagUsed verwendet
	*/
	protected ArrayList<KzTaggedDoubleValue> oekoZuschlagProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
/**
 * Input-Parameter
*/
	protected Double oekoZuschlagUsed;
	/**
	 * Input-Parameter
	 * pro Jahr fuer Produktstatistik
	*/
	protected ArrayList<DateTaggedDoubleValue> preisPolarisationProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Input-Parameter
	 * pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> preisPolarisationProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Input-Parameter
	 * pro Jahr fuer Produktstatistik
	*/
	protected ArrayList<DateTaggedDoubleValue> preisBeitrUmlagenProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Input-Parameter
	 * pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Input-Parameter 
	*/
	
	protected Double preisPolarisationUsed;
	/**
	 * Input-Parameter durch defaults berechnet
	*/
	
	protected Double preisGrundpreisUsed;
	/**
	 * Input-Parameter durch defaults berechnet
	*/
	
	protected Double preisSonstZuAbschlaegeUsed;
	/**
	 * Input-Parameter durch defaults berechnet
	*/
	
	protected Double preisPolBonusUsed;
	/**
	 * Input-Parameter durch Formel und Inputs berechnet
	*/
	
	protected Double preisFrachtkostenUsed;
	/**
	 * Input-Parameter durch Formel und Inputs berechnet
	*/
	
	protected Double preisBeitraegeUmlagenUsed;
	/**
	 * Input-Parameter, Entfernung zum Zuckerfabrik-Standort
	*/
	
	protected Double transpEntfernung;
	/**
	 * Input-Parameter, pro Jahr
	*/
	protected ArrayList<DateTaggedDoubleValue> transpKostenBasisProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Input-Parameter, pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Input-Parameter, pro Jahr
	*/
	protected ArrayList<DateTaggedDoubleValue> transpKostenProKmProJahr = new ArrayList<DateTaggedDoubleValue>(8);
	/**
	 * Input-Parameter, pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Input-Parameter
	*/
	
	protected Double transpMwst;
	
    /**
	 * abhaengig von Saatgutsorte...
	*/
    
	protected Integer saatgutAblageWeite;
	
	/**
	 * Integer codes for the two seed spacing options, compared against saatgutAblageWeite. The
	 * String constants below carry the same codes as text.
	 */
	public static final int SAATGUT_ABLWEIT_18 = 18;
	public static final int SAATGUT_ABLWEIT_22 = 22;
	public static final String SAATGUT_ABLWEIT_18_STR = "18";
	public static final String SAATGUT_ABLWEIT_22_STR = "22";
	/**
	 * Input-Parameter pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);
	/**
	 * Input-Parameter pro Betrachtungszeitraum
	*/
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);
    /**
	 * abhaengig von Saatgutsorte...	
	*/

	protected Integer saatgutBeizmittel;
	
	/**
	 * Integer codes for the two seed dressing options, compared against saatgutBeizmittel when
	 * changeBetrZeitrCompute picks the dressing cost list.
	 */
	public static final int SAATGUT_BEIZ_PONCHOBETA = 1;
	public static final int SAATGUT_BEIZ_FORCEMAGNA = 2;
	
	/**
	 * Text forms of the dressing codes, with the same values as the int constants above.
	 */
	public static final String SAATGUT_BEIZ_PONCHOBETA_STR = "1";
	public static final String SAATGUT_BEIZ_FORCEMAGNA_STR = "2";
	/**
	 * Input-Parameter 
	*/
	
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Input-Parameter 
	*/
	
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Builds a fresh instance through the constructor, so the procedure id is set first, and then
	 * copies this object's state into it.
	 */
	@Override
	public OekoZuckerruebenParamIn clone(){
		OekoZuckerruebenParamIn neu = new OekoZuckerruebenParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToConstants(OekoZuckerruebenParamIn ziel) {
		// Lets the superclass copy its own constants before the lists declared here are copied.
		super.copyToConstants(ziel);
		// Each target list is cleared before filling so that entries the target held before do not
		// stay behind. Each element is cloned, so later edits to either object do not reach the
		// other's entries.
		ziel.oekoZuschlagProJahr.clear();
		for (DateTaggedDoubleValue o : oekoZuschlagProJahr){
			ziel.oekoZuschlagProJahr.add(o.clone());
		}
		ziel.oekoZuschlagProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : oekoZuschlagProBetrZeitraum){
			ziel.oekoZuschlagProBetrZeitraum.add(o.clone());
		}
		ziel.preisPolarisationProJahr.clear();
		for (DateTaggedDoubleValue o : preisPolarisationProJahr){
			ziel.preisPolarisationProJahr.add(o.clone());
		}
		ziel.preisPolarisationProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : preisPolarisationProBetrZeitraum){
			ziel.preisPolarisationProBetrZeitraum.add(o.clone());
		}
		ziel.preisBeitrUmlagenProJahr.clear();
		for (DateTaggedDoubleValue o : preisBeitrUmlagenProJahr){
			ziel.preisBeitrUmlagenProJahr.add(o.clone());
		}
		ziel.preisBeitrUmlagenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : preisBeitrUmlagenProBetrZeitraum){
			ziel.preisBeitrUmlagenProBetrZeitraum.add(o.clone());
		}	
		ziel.transpKostenBasisProJahr.clear();
		for (DateTaggedDoubleValue o : transpKostenBasisProJahr){
			ziel.transpKostenBasisProJahr.add(o.clone());
		}
		ziel.transpKostenBasisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : transpKostenBasisProBetrZeitraum){
			ziel.transpKostenBasisProBetrZeitraum.add(o.clone());
		}
		ziel.transpKostenProKmProJahr.clear();
		for (DateTaggedDoubleValue o : transpKostenProKmProJahr){
			ziel.transpKostenProKmProJahr.add(o.clone());
		}
		ziel.transpKostenProKmProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : transpKostenProKmProBetrZeitraum){
			ziel.transpKostenProKmProBetrZeitraum.add(o.clone());
		}	
		ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutBeizKostPonchoBetaProBetrZeitraum){
			ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.add(o.clone());
		}
		ziel.saatgutBeizKostForceMagnaProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutBeizKostForceMagnaProBetrZeitraum){
			ziel.saatgutBeizKostForceMagnaProBetrZeitraum.add(o.clone());
		}	
		ziel.saatgutMenge18ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutMenge18ProBetrZeitraum){
			ziel.saatgutMenge18ProBetrZeitraum.add(o.clone());
		}	
		ziel.saatgutMenge22ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutMenge22ProBetrZeitraum){
			ziel.saatgutMenge22ProBetrZeitraum.add(o.clone());
		}
		// transpMwst counts as a constant and travels with the lists, while the Used scalars and
		// the seed choices are copied in copyToVariables.
		ziel.transpMwst = this.transpMwst;
		
	}					

	
	@Override
	public void copyToVariables(OekoZuckerruebenParamIn ziel) {
		// Copies the per-user choices and the derived Used values as plain references. The list
		// contents are left to copyToConstants.
		super.copyToVariables(ziel);
		ziel.oekoZuschlagUsed = this.oekoZuschlagUsed;
		ziel.transpEntfernung = this.transpEntfernung;		
		ziel.preisPolarisationUsed = this.preisPolarisationUsed;
		ziel.preisGrundpreisUsed = this.preisGrundpreisUsed;
		ziel.preisSonstZuAbschlaegeUsed = this.preisSonstZuAbschlaegeUsed;
		ziel.preisPolBonusUsed = this.preisPolBonusUsed;
		ziel.preisFrachtkostenUsed = this.preisFrachtkostenUsed;
		ziel.preisBeitraegeUmlagenUsed = this.preisBeitraegeUmlagenUsed;
		ziel.saatgutAblageWeite = this.saatgutAblageWeite;
		ziel.saatgutBeizmittel = this.saatgutBeizmittel;
		ziel.preisPolarisationUsed = this.preisPolarisationUsed; 
		
	}


	



	/**
	 * abhaengig von Saatgutsorte...
	*/
	public Integer getSaatgutAblageWeite() {
		return saatgutAblageWeite;
	}
	/**
	 * abhaengig von Saatgutsorte...
	*/
	public Integer getSaatgutBeizmittel() {
		return saatgutBeizmittel;
	}
	
	/**
	 * Stores the spacing code. changeBetrZeitrCompute compares it with SAATGUT_ABLWEIT_18, so any
	 * other value selects the 22 quantities.
	 */
	public void setSaatgutAblageWeite(Integer saatgutAblageWeite) {
		this.saatgutAblageWeite = saatgutAblageWeite;
	}
	public void setSaatgutBeizmittel(Integer saatgutBeizmittel) {
		this.saatgutBeizmittel = saatgutBeizmittel;
	}
	
	/**
	 * pro Jahr
	*/
	public ArrayList<DateTaggedDoubleValue> getPreisBeitrUmlagenProJahr() {
		return preisBeitrUmlagenProJahr;
	}
	
	/**
	 * pro Jahr
	*/
	public Double getPreisBeitrUmlagenForJahr(int jahr){
		// Linear scan in which the first entry with a matching year wins, so later duplicates are
		// ignored. When no entry matches, the result is null.
		for (DateTaggedDoubleValue o : preisBeitrUmlagenProJahr){
			if (o.getJahr()==jahr){
				return o.getValue();
			}
		}
		return null;
	}
	
	/**
	 * pro Jahr
	*/
	public void setPreisBeitrUmlagenProJahr(
			ArrayList<DateTaggedDoubleValue> preisBeitrUmlagenProJahr) {
		// Stores the caller's list itself, so any later change the caller makes to that list is
		// visible here.
		this.preisBeitrUmlagenProJahr = preisBeitrUmlagenProJahr;
	}

	/**
	 * Zeitraum
	*/
	public void setPreisBeitrUmlagenProBetrZeitraum(
		ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum) {
		// The list is kept by reference, as with the other list setters.
		this.preisBeitrUmlagenProBetrZeitraum = preisBeitrUmlagenProBetrZeitraum;
	}


	public Double getPreisPolarisationUsed() {
		return preisPolarisationUsed;
	}

	public void setPreisPolarisationUsed(Double preisPolarisationUsed) {
		this.preisPolarisationUsed = preisPolarisationUsed;
	}
	
	/**
	 * Kombiniere aus Grundpreis...
	 */
	public Double getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige(){
		// Returns null when no period is selected or no plant defaults exist, because every
		// component below is looked up for the current period.
		if (betrZeitraumKz==null) return null;
		
		if (getPflanzeDefaults()==null){
			return null;
		}
		
		// Both the market price and the other surcharges come from the plant defaults, already
		// converted to the VAT basis chosen for display.
		Double grundPreis = getPflanzeDefaults().getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(betrZeitraumKz,mwstAnzeigeKz,mwstAnzeigeKzStartWerte,verkaufMwst);
		
	    Double sonstZuschl = getPflanzeDefaults().getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige(betrZeitraumKz,mwstAnzeigeKz,mwstAnzeigeKzStartWerte,verkaufMwst);
				
	
		if (grundPreis==null){
			return null;
		}
		// Every mandatory component must be present. A single missing one makes the whole price
		// null rather than a partial sum.
		if (getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige()==null){
			return null;
		}
		if (sonstZuschl==null){
			return null;
		}
		if (getOekoZuschlagForCurBetrZeitraumConsiderMwstAnzeige()==null){
			return null;
		}
		if (getPreisBeitrUmlagenForCurBetrZeitraum()==null){
			return null;
		}
		
	
		
		// Adds the components, with signs as stored. Levies are kept as negative numbers, which is
		// why the Positiv getters below negate them.
		Double preis = grundPreis+getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige()+sonstZuschl+getPreisBeitrUmlagenForCurBetrZeitraum()+getOekoZuschlagForCurBetrZeitraumConsiderMwstAnzeige();
		
		// The freight share is optional here, so a missing transport input leaves the price
		// without freight instead of nulling it.
		if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige()!=null){
			preis = preis + getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
		}

		
		// Example: base 40.00, polarisation 10.20, other -1.50, levies -0.40, organic 15.00 and
		// freight -5.00 give 58.30 per tonne.
		return MathHelper.round(preis,2);
	}
	

	/**
	 * Preis pro Dezitonne
	 */
	public Double getDefaultPreisForCurrentBetrZeitraumDeziTonnenConsiderMwstAnzeige(){
		// Divides the per-tonne price by ten for decitonnes, so 58.30 becomes 5.83. The per-tonne
		// price is computed twice, once for the null check and once for the division.
		if (getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige()==null) return null;
		return MathHelper.round(getDefaultPreisForCurrentBetrZeitraumTonnenConsiderMwstAnzeige().doubleValue()/10.0d,2);
	}
	
	/**
	 * Kombiniere aus Grundpreis...
	 */
	public Double getDefaultPreisForJahrTonnenConsiderMwstAnzeige(int jahr){
		// This year variant still returns null when no period is selected, even though the year is
		// passed in.
		if (betrZeitraumKz==null) return null;
		if (getPflanzeDefaults()==null){
			return null;
		}
		
		// The year-based market price and other surcharges also come from the plant defaults,
		// converted to the display VAT basis.
		Double grundPreis = getPflanzeDefaults().getMarktPreisForJahrConsiderMwstAnzeige(jahr, mwstAnzeigeKz, mwstAnzeigeKzStartWerte, verkaufMwst);
	    Double sonstZuschl = getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(jahr,mwstAnzeigeKz,mwstAnzeigeKzStartWerte,verkaufMwst);
	
		if (grundPreis==null){
			return null;
		}
		if (getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)==null){
			return null;
		}
		if (sonstZuschl==null){
			return null;
		}
		if (getOekoZuschlagForJahrConsiderMwstAnzeige(jahr)==null){
			return null;
		}
	
		
		// Unlike the period variant, levies are not mandatory here: they are added only when a
		// value exists for the year.
		Double preis = grundPreis+getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)+sonstZuschl+getOekoZuschlagForJahrConsiderMwstAnzeige(jahr);
		
		if (getPreisBeitrUmlagenForJahr(jahr)!=null){
			preis = preis+getPreisBeitrUmlagenForJahr(jahr);
		}
		// The freight share is added only when all yearly transport inputs and the distance
		// produce a value.
		if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr)!=null){
			preis = preis+getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
		}
		
		return MathHelper.round(preis,2);
	}
	
	
	public Double getTranspEntfernung() {
		return transpEntfernung;
	}

	public void setTranspEntfernung(Double transpEntfernung) {
		this.transpEntfernung = transpEntfernung;
	}

	public Double getTranspMwst() {
		return transpMwst;
	}

	public void setTranspMwst(Double transpMwst) {
		this.transpMwst = transpMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostPonchoBetaProBetrZeitraum() {
		return saatgutBeizKostPonchoBetaProBetrZeitraum;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostForceMagnaProBetrZeitraum() {
		return saatgutBeizKostForceMagnaProBetrZeitraum;
	}
	
	public void setSaatgutBeizKostPonchoBetaProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum) {
		this.saatgutBeizKostPonchoBetaProBetrZeitraum = saatgutBeizKostPonchoBetaProBetrZeitraum;
	}
	public void setSaatgutBeizKostForceMagnaProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum) {
		this.saatgutBeizKostForceMagnaProBetrZeitraum = saatgutBeizKostForceMagnaProBetrZeitraum;
	}
	public Double getSaatgutBeizKostForceMagnaForCurBetrZeitraum(){
		// Current-period shortcut. It reads the inherited betrZeitraumKz field, which must hold a
		// period code.
		return getSaatgutBeizKostForceMagnaForBetrZeitraum(betrZeitraumKz);
	}
	
	@Override
	public Double getSaatgutBeizKostForceMagnaForBetrZeitraum(int zeitraumKz){
		// First match by period code wins, and null is returned when no code matches. The other
		// per-period lookups below work the same way.
		for (KzTaggedDoubleValue o : saatgutBeizKostForceMagnaProBetrZeitraum){
			if (o.getKz()==zeitraumKz){
				return o.getValue();
			}
		}
		return null;
	}
	
	
	public Double getSaatgutBeizKostPonchoBetaForCurBetrZeitraum(){
		return getSaatgutBeizKostPonchoBetaForBetrZeitraum(betrZeitraumKz);
	}
	
	@Override
	public Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : saatgutBeizKostPonchoBetaProBetrZeitraum){
			if (o.getKz()==zeitraumKz){
				return o.getValue();
			}
		}
		return null;
	}
	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge18ProBetrZeitraum() {
		return saatgutMenge18ProBetrZeitraum;
	}
	
	/**
	 * Seed quantity for the 18 spacing option in the current period. changeBetrZeitrCompute reads
	 * it when the spacing code is 18.
	 */
	public Double getSaatgutMenge18ForCurBetrZeitraum(){
		return getSaatgutMenge18ForBetrZeitraum(betrZeitraumKz);
	}
	
	@Override
	public Double getSaatgutMenge18ForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : saatgutMenge18ProBetrZeitraum){
			if (o.getKz()==zeitraumKz){
				return o.getValue();
			}
		}
		return null;
	}
	
	
	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge22ProBetrZeitraum() {
		return saatgutMenge22ProBetrZeitraum;
	}
	
	/**
	 * Seed quantity for the other spacing option in the current period. changeBetrZeitrCompute
	 * reads it for any spacing code other than 18.
	 */
	public Double getSaatgutMenge22ForCurBetrZeitraum(){
		return getSaatgutMenge22ForBetrZeitraum(betrZeitraumKz);
	}
	
	@Override
	public Double getSaatgutMenge22ForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : saatgutMenge22ProBetrZeitraum){
			if (o.getKz()==zeitraumKz){
				return o.getValue();
			}
		}
		return null;
	}

	public void setSaatgutMenge18ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum) {
		this.saatgutMenge18ProBetrZeitraum = saatgutMenge18ProBetrZeitraum;
	}

	public void setSaatgutMenge22ProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum) {
		this.saatgutMenge22ProBetrZeitraum = saatgutMenge22ProBetrZeitraum;
	}	
	

	/**
	 * Input pro Jahr
	*/
	public ArrayList<DateTaggedDoubleValue> getPreisPolarisationProJahr() {
		return preisPolarisationProJahr;
	}
	/**
	 * Input pro Betrachtungszeitraum
	*/
	public ArrayList<KzTaggedDoubleValue> getPreisPolarisationProBetrZeitraum() {
		return preisPolarisationProBetrZeitraum;
	}
	public Double getPreisGrundpreisUsed() {
		return preisGrundpreisUsed;
	}
	public Double getPreisSonstZuAbschlaegeUsed() {
		return preisSonstZuAbschlaegeUsed;
	}
	public Double getPreisPolBonusUsed() {
		return preisPolBonusUsed;
	}
	public Double getPreisFrachtkostenUsed() {
		return preisFrachtkostenUsed;
	}
	public Double getPreisBeitraegeUmlagenUsed() {
		return preisBeitraegeUmlagenUsed;
	}
	/**
	 * Input pro Betrachtungszeitraum
	*/
	public ArrayList<KzTaggedDoubleValue> getTranspKostenBasisProBetrZeitraum() {
		return transpKostenBasisProBetrZeitraum;
	}
	/**
	 * Input pro Betrachtungszeitraum
	*/
	public ArrayList<KzTaggedDoubleValue> getTranspKostenProKmProBetrZeitraum() {
		return transpKostenProKmProBetrZeitraum;
	}
	public void setPreisPolarisationProJahr(
			ArrayList<DateTaggedDoubleValue> preisPolarisationProJahr) {
		this.preisPolarisationProJahr = preisPolarisationProJahr;
	}
	public void setPreisPolarisationProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> preisPolarisationProBetrZeitraum) {
		this.preisPolarisationProBetrZeitraum = preisPolarisationProBetrZeitraum;
	}
	public void setPreisGrundpreisUsed(Double preisGrundpreisUsed) {
		this.preisGrundpreisUsed = preisGrundpreisUsed;
	}
	public void setPreisSonstZuAbschlaegeUsed(Double preisSonstZuAbschlaegeUsed) {
		this.preisSonstZuAbschlaegeUsed = preisSonstZuAbschlaegeUsed;
	}
	public void setPreisPolBonusUsed(Double preisPolBonusUsed) {
		this.preisPolBonusUsed = preisPolBonusUsed;
	}
	public void setPreisFrachtkostenUsed(Double preisFrachtkostenUsed) {
		this.preisFrachtkostenUsed = preisFrachtkostenUsed;
	}
	public void setPreisBeitraegeUmlagenUsed(Double preisBeitraegeUmlagenUsed) {
		this.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
	}
	public void setTranspKostenBasisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum) {
		this.transpKostenBasisProBetrZeitraum = transpKostenBasisProBetrZeitraum;
	}
	public void setTranspKostenProKmProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum) {
		this.transpKostenProKmProBetrZeitraum = transpKostenProKmProBetrZeitraum;
	}
	/**
	 * Polarisation value for a year. It is the input that drives the polarisation surcharge
	 * formulas below.
	 */
	public Double getPreisPolarisationForJahr(int jahr){
		for (DateTaggedDoubleValue o : preisPolarisationProJahr){
			if (o.getJahr()==jahr) return o.getValue();
		}
		return null;
	}
	public Double getPreisPolarisationForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : preisPolarisationProBetrZeitraum){
			if (o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	public Double getPreisPolarisationForCurBetrZeitraum(){
		return getPreisPolarisationForBetrZeitraum(betrZeitraumKz);
	}
	
	
	
	public Double getTranspKostenBasisForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : transpKostenBasisProBetrZeitraum){
			if (o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTranspKostenBasisForCurBetrZeitraum(){
		return getTranspKostenBasisForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige(){		
		return getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(betrZeitraumKz);
	}
	
	public Double getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz){		
		// The scan stops at the first matching code. When nothing matches, the method returns null
		// before any VAT step.
		Double retValue = null;
		for (KzTaggedDoubleValue d : transpKostenBasisProBetrZeitraum){
			if (d.getKz().intValue()==zeitraumKz){
				retValue = d.getValue();
				break;
			}
		}
		if (retValue==null) return null;

		// Converts from the basis the values were entered in to the displayed basis using the
		// transport VAT rate. With a rate of 19, a gross 11.90 becomes 11.90/1.19 = 10.00 net.
		if (getMwstAnzeigeKz()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_BRUTTO){
			return MathHelper.round(retValue/(1.0d+(getTranspMwst()/100)),2);
		} else if (getMwstAnzeigeKz()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_NETTO){
			return MathHelper.round(retValue*(1.0d+(getTranspMwst()/100)),2);
		}
		// When the display and start-value codes agree, or any other pair of codes is set, the
		// stored value is returned unrounded.
		return retValue;	
	}	
	
	public Double getTranspKostenProKmForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : transpKostenProKmProBetrZeitraum){
			if (o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTranspKostenProKmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz){
		Double retValue = null;
		for (KzTaggedDoubleValue d : transpKostenProKmProBetrZeitraum){
			if (d.getKz().intValue()==zeitraumKz){
				retValue = d.getValue();
				break;
			}
		}
		if (retValue==null) return null;

		
		// Same conversion as for the base cost, applied to the per-distance rate, also with the
		// transport VAT rate.
		if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_BRUTTO){
			return MathHelper.round(retValue/(1.0d+(getTranspMwst()/100)),2);
		} else if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte().intValue()==MWST_ANZEIGE_NETTO){
			return MathHelper.round(retValue*(1.0d+(getTranspMwst()/100)),2);
		}
		
		return retValue;
	}
	
	
	public Double getTranspKostenProKmForCurBetrZeitraum(){
		return getTranspKostenProKmForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige(){
		return getTranspKostenProKmForBetrZeitraumConsiderMwstAnzeige(betrZeitraumKz);
	}


	/**
	 * pro Betrachtungszeitraum
	*/
	public ArrayList<KzTaggedDoubleValue> getPreisBeitrUmlagenProBetrZeitraum() {
		return preisBeitrUmlagenProBetrZeitraum;
	}
	
	/**
	 * pro Betrachtungszeitraum
	*/
	public Double getPreisBeitrUmlagenForBetrZeitraum(int zeitraumKz){
		for (KzTaggedDoubleValue o : preisBeitrUmlagenProBetrZeitraum){
			if (o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getPreisBeitrUmlagenForCurBetrZeitraum() {
		return getPreisBeitrUmlagenForBetrZeitraum(betrZeitraumKz);
	}
	
	// Polarisationszuschlag: unter 19 linear ab 16, ab 19 gestaffelt
	public Double getPreisPolZuschlagForJahr(int jahr){
		// Returns null when either the market price or the polarisation value for the year is
		// missing.
		if (getPflanzeDefaults().getMarktPreisForJahr(jahr)==null) return null;
		if (getPreisPolarisationForJahr(jahr)==null) return null;
		
		// From 19 upward the surcharge is 27 percent of the market price plus 7 percent per point
		// above 19. Example: price 30, polarisation 20 gives 8.10 + 2.10 = 10.20.
		if (getPreisPolarisationForJahr(jahr)>=19){
			return MathHelper.round(getPflanzeDefaults().getMarktPreisForJahr(jahr)*3*0.09+(getPreisPolarisationForJahr(jahr)-19)*0.07*getPflanzeDefaults().getMarktPreisForJahr(jahr),2);
		} else {
			// Below 19 it is 9 percent of the price per point above 16, which meets the upper
			// branch at 19 (3 × 0.09). Example: price 30, polarisation 17.5 gives 4.05, and
			// polarisation 15 gives -2.70, a deduction.
			return MathHelper.round((getPreisPolarisationForJahr(jahr)-16)*0.09*getPflanzeDefaults().getMarktPreisForJahr(jahr),2);
		}
	}
	
	public Double getPreisPolZuschlagForJahrConsiderMwstAnzeige(int jahr){
		// Same formula, but applied to the market price after VAT conversion, so the surcharge
		// comes out on the display basis.
		Double preis = getPflanzeDefaults().getMarktPreisForJahrConsiderMwstAnzeige(jahr,getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),getVerkaufMwst());
		if (preis==null) return null;
		if (getPreisPolarisationForJahr(jahr)==null) return null;
		
		if (getPreisPolarisationForJahr(jahr)>=19){
			return MathHelper.round(preis*3*0.09+(getPreisPolarisationForJahr(jahr)-19)*0.07*preis,2);
		} else {
			return MathHelper.round((getPreisPolarisationForJahr(jahr)-16)*0.09*preis,2);
		}
	}
	
	public Double getPreisZuAbschlaegeGesamtForJahrConsiderMwstAnzeige(int jahr){
		// Total surcharges for a year: polarisation, other and organic. Any missing part returns
		// null.
		if (getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(jahr,getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),getVerkaufMwst())==null) return null;
		if (getOekoZuschlagForJahrConsiderMwstAnzeige(jahr)==null) return null;
		
		// The plant defaults are queried a second time with unboxed arguments. The rounded sum is
		// the value returned.
		return MathHelper.round(getPreisPolZuschlagForJahrConsiderMwstAnzeige(jahr)+getPflanzeDefaults().getZRpreisSonstZuAbForJahrConsiderMwstAnzeige(jahr,getMwstAnzeigeKz().intValue(),getMwstAnzeigeKzStartWerte().intValue(),getVerkaufMwst().doubleValue())+getOekoZuschlagForJahrConsiderMwstAnzeige(jahr),2);
	}
	
	public Double getPreisPolZuschlagForBetrZeitraum(int zeitraumKz){
		// Period variant of the polarisation surcharge, based on the average market price of the
		// period, without VAT conversion.
		if (getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz)==null) return null;
		if (getPreisPolarisationForBetrZeitraum(zeitraumKz)==null) return null;
		
		if (getPreisPolarisationForBetrZeitraum(zeitraumKz)>=19){
			return MathHelper.round(getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz)*3*0.09+(getPreisPolarisationForBetrZeitraum(zeitraumKz)-19)*0.07*getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz),2);
		} else {
			return MathHelper.round((getPreisPolarisationForBetrZeitraum(zeitraumKz)-16)*0.09*getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(zeitraumKz),2);
		}
	}
	
	public Double getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige(){
		return getPreisPolZuschlagForBetrZeitraumConsiderMwstAnzeige(getBetrZeitraumKz());
	}
	

	
	public Double getOekoZuschlagForCurBetrZeitraumConsiderMwstAnzeige(){
		return getOekoZuschlagForBetrZeitraumConsiderMwstAnzeige(getBetrZeitraumKz());
	}
	
	
	
	
	
	public Double getPreisPolZuschlagForCurBetrZeitraum(){
		return getPreisPolZuschlagForBetrZeitraum(getBetrZeitraumKz());
	}
	
	public Double getPreisPolZuschlagForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz){
		// Period variant on the display VAT basis. The thresholds and rates match those of the
		// yearly formula.
		Double preis = getPflanzeDefaults().getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(zeitraumKz,getMwstAnzeigeKz(),getMwstAnzeigeKzStartWerte(),getVerkaufMwst());
		if (preis==null) return null;
		if (getPreisPolarisationForBetrZeitraum(zeitraumKz)==null) return null;
		if (getPreisPolarisationForBetrZeitraum(zeitraumKz)>=19){
			return MathHelper.round(preis*3*0.09+(getPreisPolarisationForBetrZeitraum(zeitraumKz)-19)*0.07*preis,2);
		} else {
			return MathHelper.round((getPreisPolarisationForBetrZeitraum(zeitraumKz)-16)*0.09*preis,2);
		}
	}
	
	

	
	
	public Double getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige(){
		// Freight needs the base cost, the per-distance rate and the distance. Any missing one
		// gives null.
		if (getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		if (getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		if (getTranspEntfernung()==null) return null;
		
		// Freight is base plus rate times distance/100. Example: base -2.00, rate -1.50 and
		// distance 40 give -2.00 - 0.60 = -2.60. Costs are stored as negative values.
		return MathHelper.round(getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige() +getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige() * getTranspEntfernung()/100.0d,2);
	}
	
	public Double getFrachtKostenForJahrConsiderMwstAnzeige(int jahr){
		// Year variant built from the yearly transport lists with the same formula.
		if (getTranspKostenBasisForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getTranspKostenProKmForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getTranspEntfernung()==null) return null;
		
		return MathHelper.round(getTranspKostenBasisForJahrConsiderMwstAnzeige(jahr) +getTranspKostenProKmForJahrConsiderMwstAnzeige(jahr) * getTranspEntfernung()/100.0d,2);
	}
	
	// Jahreswert liegt negativ vor, wird sodann aber auch negativ interpretiert
	public Double getFrachtKostenZuschussForJahrConsiderMwstAnzeige(int jahr){
		// The subsidy offsets the negative freight up to a cap. Only the two transport lists are
		// checked here before freight is computed.
		if (getTranspKostenBasisForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getTranspKostenProKmForJahrConsiderMwstAnzeige(jahr)==null) return null;
		
		double maxZuschuss;
		// The cap is 20 on a net display. On a gross display it is raised by the transport VAT, so
		// a rate of 19 gives 23.80.
		if (getMwstAnzeigeKz().intValue()==MWST_ANZEIGE_BRUTTO){
			maxZuschuss = MathHelper.round(20.0d*(1.0d+(getTranspMwst()/100.0d)),2);
		} else {
			maxZuschuss = 20.0d;
		}
		// Negates the freight to get the subsidy. Freight -2.60 yields 2.60, while freight -25.00
		// exceeds the cap and yields 20.00.
		if (-getFrachtKostenForJahrConsiderMwstAnzeige(jahr)>maxZuschuss){
			return maxZuschuss;
		} else {
			return -getFrachtKostenForJahrConsiderMwstAnzeige(jahr);
		}
	}
	
	// Jahreswert liegt negativ vor, wird sodann aber auch negativ interpretiert
	public Double getFrachtKostenAnteilForJahrConsiderMwstAnzeige(int jahr){
		// The freight share is freight plus subsidy: -2.60 + 2.60 = 0.00, and -25.00 + 20.00 =
		// -5.00. Only freight above the cap remains as a cost.
		if (getFrachtKostenForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr)==null) return null;
		
		return MathHelper.round(getFrachtKostenForJahrConsiderMwstAnzeige(jahr)+getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr),2);
	}

	


	
	public Double getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige(){
		// The years that make up the current period come from the period domain table. A null or
		// empty result gives null.
		int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(null, betrZeitraumKz);
		if (jahre==null){
			return null;
		}
		if (jahre.length==0){
			return null;
		}
		
		// A period of one year uses that year's subsidy directly, without averaging.
		if (jahre.length==1){
			return getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahre[0]);
		} else {
			// For several years the subsidy is the mean of the yearly values. A single missing
			// year makes the whole result null. Example: 2.60 and 3.00 average to 2.80.
			double sum = 0.0d;
			for (int jahr : jahre){
				Double zuschuss = getFrachtKostenZuschussForJahrConsiderMwstAnzeige(jahr);
				if (zuschuss==null) return null;
				sum = sum+zuschuss;
			}
			return MathHelper.round(sum/(double)jahre.length,2);
		}
	}
	

	public Double getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige(){
		// Combines the period freight with the averaged yearly subsidy to get the period freight
		// share used in the default price.
		if (getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		if (getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		
		return MathHelper.round(getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige()+getFrachtKostenZuschussForCurBetrZeitraumConsiderMwstAnzeige(),2);
	}
	
	

	/**
	 * Input-Parameter, pro Jahr
	*/
	public ArrayList<DateTaggedDoubleValue> getTranspKostenBasisProJahr() {
		return transpKostenBasisProJahr;
	}
	/**
	 * Input-Parameter, pro Jahr
	*/
	public ArrayList<DateTaggedDoubleValue> getTranspKostenProKmProJahr() {
		return transpKostenProKmProJahr;
	}
	
	/**
	 * Input-Parameter, pro Jahr
	*/	
	public Double getTranspKostenProKmForJahr(int jahr){
		for (DateTaggedDoubleValue o : transpKostenProKmProJahr){
			if (o.getJahr()==jahr) return o.getValue();
		}
		return null;
	}
	
	public Double getTranspKostenProKmForJahrConsiderMwstAnzeige(int jahr){
		// A null or empty yearly list short-circuits to null before the scan.
		if (transpKostenProKmProJahr==null) return null;
		if (transpKostenProKmProJahr.size()==0) return null;
		
		Double retValue = null;
		for (DateTaggedDoubleValue d : transpKostenProKmProJahr){
			if (d.getJahr().intValue()==jahr){
				retValue = d.getValue();
				break;
			}
		}
		if (retValue==null) return null;

		// Same net/gross conversion as in the period variant. The branches appear in the opposite
		// order, but the result is the same.
		if (getMwstAnzeigeKz()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_NETTO){
			
			return MathHelper.round(retValue*(1.0d+(getTranspMwst()/100)),2);
		} else if (getMwstAnzeigeKz()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_BRUTTO){
			return MathHelper.round(retValue/(1.0d+(getTranspMwst()/100)),2);
		}
		return retValue;
		
	}
	
	
	/**
	 * Input-Parameter, pro Jahr
	*/
	public void setTranspKostenBasisProJahr(
			ArrayList<DateTaggedDoubleValue> transpKostenBasisProJahr) {
		this.transpKostenBasisProJahr = transpKostenBasisProJahr;
	}

	/**
	 * Input-Parameter, pro Jahr
	*/
	public void setTranspKostenProKmProJahr(
			ArrayList<DateTaggedDoubleValue> transpKostenProKmProJahr) {
		this.transpKostenProKmProJahr = transpKostenProKmProJahr;
	}
	
	/**
	 * Input-Parameter, pro Jahr
	*/
	public Double getTranspKostenBasisForJahr(int jahr){
		for (DateTaggedDoubleValue o : transpKostenBasisProJahr){
			if (o.getJahr()==jahr) return o.getValue();
		}
		return null;
	}
	
	
	public Double getTranspKostenBasisForJahrConsiderMwstAnzeige(int jahr){
		// Guards the yearly base-cost list in the same way before looking up the year.
		if (transpKostenBasisProJahr==null) return null;
		if (transpKostenBasisProJahr.size()==0) return null;
		
		Double retValue = null;
		for (DateTaggedDoubleValue d : transpKostenBasisProJahr){
			if (d.getJahr().intValue()==jahr){
				retValue = d.getValue();
				break;
			}
		}
		if (retValue==null) return null;

		if (getMwstAnzeigeKz()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_NETTO){
			return MathHelper.round(retValue*(1.0d+(getTranspMwst()/100)),2);

		} else if (getMwstAnzeigeKz()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_BRUTTO){
			
			return MathHelper.round(retValue/(1.0d+(getTranspMwst()/100)),2);

		} 

		return retValue;
		
	}

	public String getSaatgutAblageWeiteText() {
		
		// Spacing code 18 maps to the label "14 cm" and any other code to "18 cm". These match the
		// labels returned by getTextKleinerAblageWeite and getTextGroesserAblageWeite.
		if (saatgutAblageWeite==SAATGUT_ABLWEIT_18) return "14 cm"; else return "18 cm";
	}
	public String getBeizungText() {
		
		if (saatgutBeizmittel==SAATGUT_BEIZ_FORCEMAGNA) return "\u00d6ko-Ausstattung"; else return "\u00d6ko-Ausstattung";
		
	}
	
	@Override
	public boolean isOekoVerfahren() {
		// Marks this procedure as organic for code that asks the parameter object.
		return true;
	}

	/**
	 * Input; Pro Jahr für Produktstatistik
	*/
	public ArrayList<DateTaggedDoubleValue> getOekoZuschlagProJahr() {
		return oekoZuschlagProJahr;
	}

	/**
	 * Input; Pro Jahr für Produktstatistik
	*/
	public Double getOekoZuschlagForJahr(int jahr) {
		// Returns null for a missing list or year. The year is unboxed before comparing.
		if (oekoZuschlagProJahr==null) return null;
		for (DateTaggedDoubleValue dtdv : oekoZuschlagProJahr){
			if (dtdv.getJahr().intValue()==jahr){
				return dtdv.getValue();
			}
		}
		return null;
	}
	
	public Double getOekoZuschlagForJahrConsiderMwstAnzeige(int jahr){
		Double retValue = getOekoZuschlagForJahr(jahr);
		if (retValue==null){
			return null;
		}
		// The organic surcharge is part of the sale price, so it is converted with the sales VAT
		// rate rather than the transport rate.
		if (getMwstAnzeigeKz()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_NETTO){
			return MathHelper.round(retValue*(1.0d+(getVerkaufMwst()/100)),2);
			
		} else if (getMwstAnzeigeKz()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_BRUTTO){
			return MathHelper.round(retValue/(1.0d+(getVerkaufMwst()/100)),2);
		}
		
		return retValue;
	}
	
	

	/**
	 * Input; für Betrachtungszeitraum
	*/
	public ArrayList<KzTaggedDoubleValue> getOekoZuschlagProBetrZeitraum() {
		return oekoZuschlagProBetrZeitraum;
	}

	/**
	 * Input; für Betrachtungszeitraum verwendet, falls nicht bereits vorhanden
	*/
	public Double getOekoZuschlagUsed() {
		return oekoZuschlagUsed;
	}
	
	/**
	 * Input; Pro Jahr für Produktstatistik
	*/
	public void setOekoZuschlagProJahr(
			ArrayList<DateTaggedDoubleValue> oekoZuschlagProJahr) {
		this.oekoZuschlagProJahr = oekoZuschlagProJahr;
	}

	/**
	 * Input; für Betrachtungszeitraum
	*/
	public void setOekoZuschlagProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> oekoZuschlagProBetrZeitraum) {
		this.oekoZuschlagProBetrZeitraum = oekoZuschlagProBetrZeitraum;
	}

	/**
	 * Input; für Betrachtungszeitraum
	*/
	public Double getOekoZuschlagForBetrZeitraum(int zeitraumKz){
		// Organic surcharge lookup by period code. The first match wins.
		for (KzTaggedDoubleValue o : oekoZuschlagProBetrZeitraum){
			if (o.getKz()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getOekoZuschlagForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz){
		// Period variant of the organic surcharge, also converted with the sales VAT rate.
		Double retValue = getOekoZuschlagForBetrZeitraum(zeitraumKz);
		if (retValue==null){
			return null;
		}
		if (getMwstAnzeigeKz()==MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_NETTO){
			return MathHelper.round(retValue*(1.0d+(getVerkaufMwst()/100)),2);
			
		} else if (getMwstAnzeigeKz()==MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte()==MWST_ANZEIGE_BRUTTO){
			return MathHelper.round(retValue/(1.0d+(getVerkaufMwst()/100)),2);
		}
		return retValue;
		
	}
	
	public Double getOekoZuschlagForCurBetrZeitraum(){
		return getOekoZuschlagForBetrZeitraum(betrZeitraumKz);
	}
	public void setOekoZuschlagUsed(Double oekoZuschlagUsed) {
		this.oekoZuschlagUsed = oekoZuschlagUsed;
	}

	public String getTextKleinerAblageWeite() {		
		// Fixed label for the smaller spacing option.
		return "14";
	}

	public String getTextGroesserAblageWeite() {
		// Fixed label for the larger spacing option.
		return "18";
	}
	public Double getPreisBeitrUmlagenForJahrPositiv(int jahr) {
		// Levies are stored as negative numbers, and this returns them with the sign flipped for
		// display. For example, -0.40 becomes 0.40.
		if (getPreisBeitrUmlagenForJahr(jahr)==null) return null;
		return -getPreisBeitrUmlagenForJahr(jahr);
	}
	public Double getPreisBeitraegeUmlagenUsedPositiv() {
		// Display form of the chosen levies, with the sign flipped from the stored value.
		if (preisBeitraegeUmlagenUsed==null) return null;
		return -preisBeitraegeUmlagenUsed;
	}
	
	public void setPreisBeitraegeUmlagenUsedPositiv(Double wert) {
		// Reverses the display sign: entering 0.40 stores -0.40, and null clears the value.
		if (wert==null){
			preisBeitraegeUmlagenUsed = null;
		} else {
			preisBeitraegeUmlagenUsed = -wert;
		}
	}
	
	/**
	 * Sign-flipped base transport cost of the current period, for display.
	 */
	public Double getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
		if (getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		return -getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige();
	}

	/**
	 * Sign-flipped per-distance transport rate of the current period, for display.
	 */
	public Double getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
		if (getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		return -getTranspKostenProKmForCurBetrZeitraumConsiderMwstAnzeige();
	}

	/**
	 * Sign-flipped period freight, for display.
	 */
	public Double getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
		if (getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		return -getFrachtKostenForCurBetrZeitraumConsiderMwstAnzeige();
	}

	public Double getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeigePositiv() {
		// Returns the absolute value of the freight share, so both -5.00 and 5.00 display as 5.00.
		if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige()==null) return null;
		if (getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige()<0){
			return -getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
		} else {
			return getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige();
		}
		
	}
	
	public Double getPreisFrachtkostenUsedPositiv() {
		// Absolute value of the chosen freight figure, for display.
		if (preisFrachtkostenUsed==null) return null;
		if (preisFrachtkostenUsed<0){
			return -preisFrachtkostenUsed;
		} else {
			return preisFrachtkostenUsed;
		}
	}
	
	public void setPreisFrachtkostenUsedPositiv(Double wert) {
		// Positive input is stored negated, while zero and negative input are stored as given.
		// Together with the getter, this keeps the stored freight at zero or below for values
		// entered through this setter.
		if (wert==null){
			preisFrachtkostenUsed = null;
		} else if (wert>0){
			preisFrachtkostenUsed = -wert;
		} else {
			preisFrachtkostenUsed = wert;
		}
	}

	public Double getFrachtKostenAnteilForJahrConsiderMwstAnzeigePositiv(int jahr) {
		// Absolute value of the yearly freight share, for display.
		if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr)==null) return null;
		if (getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr)<0){
			return -getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
		} else {
			return getFrachtKostenAnteilForJahrConsiderMwstAnzeige(jahr);
		}
		
	}
	
	public Double getMaxBezuschussteTranspEntfernung() {
		// Fixed distance limit of 250.
		return 250.0d;
	}

	@Override
	public void changeMwstCompute() {
		// Converts each chosen price part to the new VAT basis. Price parts use the sales VAT
		// rate.
		preisGrundpreisUsed = changeMwstCompute(preisGrundpreisUsed,verkaufMwst,null);
	    preisSonstZuAbschlaegeUsed = changeMwstCompute(preisSonstZuAbschlaegeUsed,verkaufMwst,null);
		preisPolBonusUsed = changeMwstCompute(preisPolBonusUsed,verkaufMwst,null);
		// Freight is converted with the transport VAT rate, matching how its inputs are converted.
		preisFrachtkostenUsed = changeMwstCompute(preisFrachtkostenUsed,transpMwst,null);
		oekoZuschlagUsed = changeMwstCompute(oekoZuschlagUsed,verkaufMwst,null);
		// The superclass conversion runs after the values declared here have been converted.
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz,int neuBetrZeitraumKz){
		// The superclass handles its own period change first. The Cur lookups below read the
		// betrZeitraumKz field, so they follow whatever period that field holds after this call.
		super.changeBetrZeitrCompute(altBetrZeitraumKz,neuBetrZeitraumKz);
		
		
		
		// Refills every Used price part from the lists and defaults for the period, overwriting
		// any earlier manual choice.
		setPreisPolarisationUsed(getPreisPolarisationForCurBetrZeitraum());
		setPreisGrundpreisUsed(this.getPflanzeDefaults().getMarktPreisAvgForBetrZeitraumConsiderMwstAnzeige(neuBetrZeitraumKz,mwstAnzeigeKz,mwstAnzeigeKzStartWerte,verkaufMwst));
		setPreisSonstZuAbschlaegeUsed(this.getPflanzeDefaults().getZRpreisSonstZuAbForBetrZeitraumConsiderMwstAnzeige(neuBetrZeitraumKz,mwstAnzeigeKz,mwstAnzeigeKzStartWerte,verkaufMwst));
		// The polarisation bonus is taken from the formula on the display VAT basis.
		setPreisPolBonusUsed(getPreisPolZuschlagForCurBetrZeitraumConsiderMwstAnzeige());
		// The freight share includes the capped subsidy, averaged over the years of the period.
		setPreisFrachtkostenUsed(getFrachtKostenAnteilForCurBetrZeitraumConsiderMwstAnzeige());
		setPreisBeitraegeUmlagenUsed(getPreisBeitrUmlagenForCurBetrZeitraum());
		
		
		
		// The sale price is reset to the combined default price in decitonnes, which reads the
		// lists and defaults rather than the Used values just set.
		setPreisVerkaufWare(getDefaultPreisForCurrentBetrZeitraumDeziTonnenConsiderMwstAnzeige());
		// The organic surcharge for the new period is taken from the per-period list. The current
		// Used value is passed as the third argument.
		oekoZuschlagUsed = getValueForBetrZeitr(oekoZuschlagProBetrZeitraum, neuBetrZeitraumKz, oekoZuschlagUsed);
		
		
		// Comparing the Integer field with an int unboxes it, so a dressing code must be set
		// before a period change. Code 1 selects the PonchoBeta cost list and any other code the
		// ForceMagna list.
		if (getSaatgutBeizmittel()==SAATGUT_BEIZ_PONCHOBETA){
			setSaatgutBeizKost(getSaatgutBeizKostPonchoBetaForCurBetrZeitraum());
		} else {
			setSaatgutBeizKost(getSaatgutBeizKostForceMagnaForCurBetrZeitraum());
		}
		
		// The same unboxing applies to the spacing code. Code 18 takes the 18 quantities, and any
		// other code takes the 22 quantities.
		if (getSaatgutAblageWeite()==SAATGUT_ABLWEIT_18){
			setSaatgutMenge(getSaatgutMenge18ForCurBetrZeitraum());
		} else {
			setSaatgutMenge(getSaatgutMenge22ForCurBetrZeitraum());
		}
		
		
		// The purchase price for seed comes straight from the plant defaults for the new period
		// code.
		setSaatgutZukaufPreis(getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz));

		
	}

	

	
	
	
}
