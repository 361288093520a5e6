/*
 * Computes the key figures of a clover-grass silage procedure from its sub-procedures. Most
 * getters pass a property name to the inherited getDurchschnittUeberSubverfahren. The two local
 * variants of that helper find a matching getter by reflection on each sub-procedure, or on its
 * param bean when the name starts with "param.". They weight each value with
 * getMultverfahrenFaktor and divide the sum by getMultverfahrenDivisor. A subclass supplies the
 * cover-crop calculator through getCurDeckfruchtRechner, whose figures are read by reflection or
 * directly. Ratios, silo volume, the remaining variable costs and the investment cost chain are
 * derived from those figures and from the param bean's InvestitionsPosten list.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKleegrasSilageParamIn;
import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Subclasses fix T to their concrete param bean and must implement
 * getFrischMasseFeldErtragKleegras and getCurDeckfruchtRechner, on which the silo volume and every
 * cover-crop figure depend.
 */
public abstract  class AbstractKleegrasSilageBerech<T extends AbstractKleegrasSilageParamIn<T>> extends GpsGruenlandBerech<T> implements IDeckBeitragAltInvestBerech   {

   
    protected static final long serialVersionUID = 1L;



    /**
     * The param field read throughout this class is inherited, not declared here.
     */
    public AbstractKleegrasSilageBerech(T param) {
        super(param);
    }


    @Override
    public String getFuttermittelBezeichnungLoehr ()  {
        return "Kleegrassilage";
    }


    @Override
    public String getVerfahrensVerantwortliche() {
        return "Erika Musterfrau, Max Mustermann, Hans Beispiel, Klara Probe";
    }


    
    /**
     * The divisor and the per-index factors below are the weights the local averaging methods
     * apply: each sub-procedure value is multiplied by its factor, and the summed result is
     * divided by this divisor.
     */
    @Override
    public Double getMultverfahrenDivisor ()  {
        return param.getMultverfahrenDivisor();
    }

    @Override
    public Double getMultverfahrenFaktor (int subverfahrenidx)  {
        return param.getMultverfahrenFaktor(subverfahrenidx);
    }


    @Override
    public Double getDeckungsBeitragPlusNichtMarktfaehig ()  {
        return getDurchschnittUeberSubverfahren ("DeckungsBeitragPlusNichtMarktfaehig", 1);
    }
    @Override
    public Double getDeckungsBeitrag ()  {
        return getDurchschnittUeberSubverfahren ("DeckungsBeitrag", 1);
    }

    @Override
    public Double getSumVarEinnahmen ()  {
        return getDurchschnittUeberSubverfahren ("SumVarEinnahmen", 1);
    }    
    @Override
    public Double getSumVarKosten ()  {
        return getDurchschnittUeberSubverfahren ("SumVarKosten", 1);
    }    
    @Override
    public Double getTrockenMasseFeldErtrag ()  {
        return getDurchschnittUeberSubverfahren ("TrockenMasseFeldErtrag", 1);
    }    
    @Override
    public Double getFrischMasseFeldErtrag ()  {
        return getDurchschnittUeberSubverfahren ("FrischMasseFeldErtrag", 1);
    }
    @Override
    public Double getTrockenMasseSilageErtrag() {
        return getDurchschnittUeberSubverfahren ("TrockenMasseSilageErtrag", 1);
    }
    @Override
    public Double getFrischMasseSilageErtrag ()  {
        return getDurchschnittUeberSubverfahren ("FrischMasseSilageErtrag", 1);
    }
    @Override
    public Double getEnergieSilageErtrag()  {
        return getDurchschnittUeberSubverfahren ("EnergieSilageErtrag", 1);
    }    
    /**
     * RohProteinProHa and UmlaufKapital pass 0 as the second argument, while most neighbouring
     * getters pass 1.
     */
    @Override
    public Double getRohProteinProHa()  {
        return getDurchschnittUeberSubverfahren ("RohProteinProHa", 0);
    }    
    @Override
    public Double getUmlaufKapital()  {
        return getDurchschnittUeberSubverfahren ("UmlaufKapital", 0);
    }
  
    /**
     * Multiplies the construction cost per m³ by the stored volume from getVolumenEinlager and
     * rounds to whole units. Either input missing gives null. Example: 20 × 50.0 = 1000.
     */
    public Double getVkInvestSilo ()  {
        if (param.getVkLagerBauKostenJeM3() == null)
            return null;
        if (this.getVolumenEinlager() == null)
            return null;
        return MathHelper.round(param.getVkLagerBauKostenJeM3() * this.getVolumenEinlager(), 0);
    } 
    
    /**
     * solte von den abgeleiteten klassen üerschrieben werden
     * (bei standard kleegras als summe der subverfahren bei sommerzwischenfrucht wichtig!)
     * @return frisch masse feld ertrag kleegras
     */
    public abstract Double getFrischMasseFeldErtragKleegras();

    /**
     * Divides the subclass's clover-grass fresh-mass yield by the target silo density and rounds
     * to one decimal. Example: 300 / 6.0 = 50.0. A missing density or yield gives null.
     */
    @Override
    public Double getVolumenEinlager()  {
        if (param.getSiloDichtZiel() == null)
            return null;
        if (this.getFrischMasseFeldErtragKleegras() == null)
            return null;
        return MathHelper.round(this.getFrischMasseFeldErtragKleegras() / param.getSiloDichtZiel(), 1);
    }

     
    @Override
    public Double getDuengerKostenGesamt()  {
        return getDurchschnittUeberSubverfahren ("DuengerKostenGesamt", 1);
    }
    
    
    @Override
    public Double getGuellerestWert ()  {
        return getDurchschnittUeberSubverfahren ("GuellerestWert", 1);
    }    
    @Override
    public Double getGaerrestWert ()  {
        return getDurchschnittUeberSubverfahren ("GaerrestWert", 1);
    }
    @Override
    public Double getVariableMaschinenKostenGesamt ()  {
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKostenGesamt", 1);        
    }
    
    @Override
    public Double getVariableMaschinenKostenWennAlleFremdWaerenGesamt ()  {
       Double d =   getDurchschnittUeberSubverfahren ("VariableMaschinenKostenWennAlleFremdWaerenGesamt", 1);
       if (d == null)
           d =   getDurchschnittUeberSubverfahren ("VariableMaschinenKostenWennAlleFremdWaerenGesamt", 1);        
       return d;
    }
    
    
    @Override
    public Double getVariableMaschinenKosten ()  {
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKosten", 1);        
    }    
    @Override
    public Double getWeiterKennzahlFestFaktor ()  {
        return getDurchschnittUeberSubverfahren ("WeiterKennzahlFestFaktor", 1);        
    }
    @Override
    public Double getWeiterKennzahlFestFaktorTM()  {
        return getDurchschnittUeberSubverfahren ("WeiterKennzahlFestFaktorTM", 1);        
    }
    
    
    @Override
    public Double getArbeitLohnkostenTempFremd ()  {
        return getDurchschnittUeberSubverfahren ("ArbeitLohnkostenTempFremd", 1);
    }
    
    
    
    @Override
    public Double getDuengerLeistNAnNachfolgendeFruechte()  {
        return getDurchschnittUeberSubverfahren ("DuengerLeistNAnNachfolgendeFruechte", 1);
    }
    
    
    @Override
    public Double getMarktLeistung ()  {
        return getDurchschnittUeberSubverfahren ("MarktLeistung", 1);
    }
    @Override
    public Double getEnergieErtrag ()  {
        return getDurchschnittUeberSubverfahren ("EnergieErtrag", 0);
    }    
    @Override
    public Double getHauptFruchtLeistung ()  {
        return getDurchschnittUeberSubverfahren ("HauptFruchtLeistung", 1);
    }
    @Override
    public Double getGaerrestWertOhneAusbring ()  {
        return getDurchschnittUeberSubverfahren ("GaerrestWertOhneAusbring", 1);
    }    
    @Override
    public Double getGuellerestWertOhneAusbring ()  {
        return getDurchschnittUeberSubverfahren ("GuellerestWertOhneAusbring", 1);
    }
 
    
    /**
     * The "param." prefix makes the reflective lookup target each sub-procedure's param bean
     * instead of the sub-procedure calculator, as the local averaging variants show.
     */
    public Double getSonstMarktFaehigGeld()  {
        return getDurchschnittUeberSubverfahren ("param.SonstMarktFaehigGeld", 1);
    }
    
   
    /**
     * When AnbauVerfahren is not 1, only the sub-procedures kept by
     * getDurchschnittUeberSubverfahrenKleegras are averaged. Otherwise every sub-procedure goes
     * through the inherited helper.
     */
    @Override
    public Double getArbeitsAufwandGesamt ()  {
        if (getParam().getAnbauVerfahren() != 1)
            return getDurchschnittUeberSubverfahrenKleegras ("param.ArbeitsAufwandGesamt", 1);
        return getDurchschnittUeberSubverfahren ("param.ArbeitsAufwandGesamt", 1);
    }
    
    /**
     * Multiplies the protein-only yield by 10, divides it by getDenErtrag and rounds to one
     * decimal. Example: 10 × 1500 / 100 = 150.0. Only a missing numerator is turned into null.
     */
    @Override
    public Double getEiweissOnlyKonzentration()  {
        
        if (getEiweissOnlyErtrag() == null)
            return null;
        
        return MathHelper.round(10d * getEiweissOnlyErtrag() / getDenErtrag(), 1);
    }

    /**
     * Same pattern as the protein concentration, but with a factor of 0.01. Example: 0.01 × 60000
     * / 100 = 6.0.
     */
    @Override
    public Double getEnergieOnlyKonzentration()  {
        
        if (getEnergieOnlyErtrag() == null)
            return null;
        
        return MathHelper.round(0.01d * getEnergieOnlyErtrag() / getDenErtrag(), 1);
    }

    /**
     * Divides 10 × methane yield by getDenErtrag and then by 1000, rounded to three decimals.
     * Example: 10 × 3000 / 100 / 1000 = 0.300.
     */
    @Override
    public Double getMethanOnlyKonzentration()  {
        return MathHelper.round(10d * getMethanOnlyErtrag() / getDenErtrag() / 1000d, 3);
    }
   
    
    @Override
    public Double getSaatgutKostenGesamt ()  {
        return getDurchschnittUeberSubverfahren ("SaatgutKostenGesamt", 1);
    }
    @Override
    public Double getPflanzschutzKosten()  {
        return getDurchschnittUeberSubverfahren ("PflanzschutzKosten", 1);
    }
    /**
     * Silo costs are averaged only over the parts that use a silo. If neither the clover grass nor
     * the cover crop uses one, the result is 0. If only the cover crop uses one, only
     * sub-procedures 1 to 4 are averaged. If only the clover grass uses one, the cover-crop ids
     * are skipped. Otherwise all sub-procedures are averaged.
     */
    @Override
    public Double getSiloKosten ()  {
        if (getKeinSiloVerwendet() && getKeinSiloVerwendetDeckfrucht())
            return 0d;

        if (getKeinSiloVerwendet())
            return getDurchschnittUeberSubverfahrenDeckfrucht ("SiloKosten", 1);

        if (getKeinSiloVerwendetDeckfrucht())
            return getDurchschnittUeberSubverfahrenKleegras("SiloKosten", 1);

        return getDurchschnittUeberSubverfahren ("SiloKosten", 1);
    }    
    /**
     * A zero average is reported as null, so callers treat "no hail insurance" as absent. A null
     * average is returned as null as well.
     */
    @Override
    public Double getHagelVersicherung ()  {
        Double d = getDurchschnittUeberSubverfahren ("HagelVersicherung", 1);
        if (d == null || d == 0d)
            return null;
        return d;
    }
    @Override
    public Double getVarkostenProEnergieeinheitMethan ()  {
        
        // Only VerwertungsForm 4 yields a value. The cost is per energy unit with two decimals and
        // no factor of 1000, matching the form-4 branch of getVarkostenProEnergieeinheit.
        if (param.getProdZielVerwertungsForm() != 4)
            return null;
        
        return MathHelper.round(getSumVarKosten()/getEnergieSilageErtrag(), 2);
    }
    
    @Override
    public Double getVariableMaschinenKostenSonstig()  {        
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKostenSonstig", 1);
    }
    @Override
    public Double getVariableMaschinenKostenNurTransport()  {
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKostenNurTransport", 1);        
    }
    @Override
    public Double getVariableMaschinenKostenNurErnte ()  {
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKostenNurErnte", 1);        
    }
    @Override
    public Double getTrockenMasseProzUsed ()  {
        
        // Dry-matter share of the silage in percent. Example: 120 × 100 / 400 = 30.0.
        return MathHelper.round(getTrockenMasseSilageErtrag() * 100 / getFrischMasseSilageErtrag(), 1);
    }
    
    
     /**
      * Takes the total variable costs and subtracts every listed cost category that is present;
      * the remainder counts as "other" costs. Null categories are simply skipped. A missing total
      * gives null.
      */
     @Override
    public Double getUebersichtSonstVarKosten()  {
        if (getSumVarKosten() == null)
            return null;
        
        double kosten  =0d;
        
        // With ProdZielErzeugung 2, silage additive and silo costs are not subtracted. A null
        // ProdZielErzeugung takes the else branch.
        if (param.getProdZielErzeugung() != null && 2 == param.getProdZielErzeugung() ) {
            
            if (this.getSaatgutKostenGesamt() != null)
                kosten += getSaatgutKostenGesamt();
            
            if (this.getDuengerKostenGesamt() != null)
                kosten += getDuengerKostenGesamt();
            
            if (this.getPflanzschutzKosten() != null)
                kosten += getPflanzschutzKosten();
            
            if (this.getVariableMaschinenKosten() != null)
                kosten += getVariableMaschinenKosten();
            
            if (this.getArbeitLohnkostenTempFremd() != null)
                kosten += getArbeitLohnkostenTempFremd();
            
            if (this.getHagelVersicherung() != null) 
                kosten += getHagelVersicherung();
        }
        else {
            if (this.getSaatgutKostenGesamt() != null) 
                kosten += getSaatgutKostenGesamt();

            if (this.getDuengerKostenGesamt() != null)
                kosten += getDuengerKostenGesamt();

            if (this.getPflanzschutzKosten() != null)
                kosten += getPflanzschutzKosten();

            // Silage additive costs count only when silage is actually produced.
            if (this.isSilageErzeugt() && param.getSiliermittelKosten() != null) 
                kosten += param.getSiliermittelKosten();

            
            // Silo costs count only when a store is needed and silage is produced, so they are not
            // subtracted where no silo is involved.
            if (this.isBrauchtLager() && this.isSilageErzeugt()   && this.getSiloKosten() != null)
                kosten += getSiloKosten();
            
            if (this.getVariableMaschinenKosten() != null)
                kosten += getVariableMaschinenKosten();
            
            if (this.getArbeitLohnkostenTempFremd() != null)
                kosten += getArbeitLohnkostenTempFremd();
            
            if (this.getHagelVersicherung() != null) 
                kosten += getHagelVersicherung();
        }
      
        // If the subtracted parts exceed the total, the result is 0 instead of a negative
        // remainder. Examples: total 1200 and parts 1000 give 200.0; parts of 1300 give 0.
        if (kosten > getSumVarKosten())
            return 0d;
        return MathHelper.round (getSumVarKosten() - kosten, 1);
    }
    
    
    /**
     * Returns null for a missing VerwertungsForm or energy yield.
     */
    @Override
    public Double getVarkostenProEnergieeinheit ()  {        
        if (param.getProdZielVerwertungsForm() == null)
            return null;
        
        if (getEnergieSilageErtrag() == null)
            return null;
          
        // Energy yields at or below 0.0001 give 0 instead of dividing by a value near zero.
        if (getEnergieSilageErtrag() <= 0.0001d)
            return 0d;

        
        // Form 4 gives cost per energy unit with two decimals. Every other form gives cost per
        // 1000 units with one decimal. Example with costs 1200 and energy 60000: 0.02 for form 4,
        // else 1200 × 1000 / 60000 = 20.0.
        if (param.getProdZielVerwertungsForm() == 4)
            return MathHelper.round(getSumVarKosten()/getEnergieSilageErtrag(), 2);
        return MathHelper.round(getSumVarKosten() * 1000 /getEnergieSilageErtrag(), 1);
    }
    

    /**
     * Variable costs per unit of crude protein with two decimals. Example: 1200 / 1500 = 0.80. A
     * protein yield at or below 0.0001 gives 0, and missing inputs give null.
     */
    @Override
    public Double getVarkostenProRohprotein ()  {  
        if (this.getSumVarKosten() == null)
            return null;
        
        if (getRohProteinProHa() == null)
            return null;
        
        if (getRohProteinProHa() <= 0.0001d)
            return 0d;
        
        return MathHelper.round(getSumVarKosten()/getRohProteinProHa(), 2);
    }
    

    @Override
    public Double getVarkostenProNettoErtrag ()  {
        return super.getVarkostenProNettoErtrag();
    }
    

    @Override
    public Double getVarkostenProNettoErtragTm ()  {
       
        return super.getVarkostenProNettoErtragTm();
    }


    /**
     * Index 0 is always visible. Index 5 is visible only when AnbauVerfahren is not 1, and index 7
     * only when it is 1. Index 6 depends solely on AnzahlHauptJahre being set. Indices 1 to 4 are
     * visible only with AnbauVerfahren 1 and a DeckFrucht code equal to the index. Example:
     * AnbauVerfahren 1 and DeckFrucht 3 show 0, 3, 7 and, with main years set, 6.
     */
    @Override
    public boolean isSubVerfahrenVisible(int subVerfahrenIdx) {
        
        if (subVerfahrenIdx == 0)
            return true;

        if (subVerfahrenIdx == 5) {
            if (param.getAnbauVerfahren() == 1)
                return false;
            return true;
        }
        if (subVerfahrenIdx == 7) {
            if (param.getAnbauVerfahren() != 1)
                return false;
            return true;
        }
        
        if (subVerfahrenIdx == 6) {
            if (param.getAnzahlHauptJahre() == null)
                return false;
            return true;
        }
        
        // Only indices other than 0, 5, 6 and 7 reach this point; indices 1 to 4 need
        // AnbauVerfahren 1 and a DeckFrucht code.
        if (param.getAnbauVerfahren() != 1)
            return false;
        
        if (getParam().getDeckFrucht() == null)
            return false;
                
          
        if (subVerfahrenIdx == 4 && getParam().getDeckFrucht() == 4)
            return true;
        
        if (subVerfahrenIdx == 3 && getParam().getDeckFrucht() == 3)
            return true;
        
        if (subVerfahrenIdx == 2 && getParam().getDeckFrucht() == 2)
            return true;
        
        if (subVerfahrenIdx == 1 && getParam().getDeckFrucht() == 1)
            return true;

        
        return false;
        
        
    }
    
    
    @Override
    public String getHauptFruchtLeistungBezeichnung() {
        return "Kleegrassilage-Verkauf";
    }
    
    /**
     * True only when ProdZielProdukt is set and not 1, AnbauVerfahren is 1 and DeckFrucht is 3 or
     * 4.
     */
    public boolean isErnteverfahrenWahlDfGrasVisible() {
        
        if (getParam().getProdZielProdukt() == null)
            return false;
        
        if (getParam().getProdZielProdukt() == 1)
            return false;
        
        if (getParam().getAnbauVerfahren() == null)
            return false;
        
        if (getParam().getAnbauVerfahren() != 1)
            return false;

        if (getParam().getDeckFrucht() == null)
            return false;
        
        if (getParam().getDeckFrucht() == 4)
            return true;

        if (getParam().getDeckFrucht() == 3)
            return true;
        
        return false;
    }
    
    /**
     * Shares the preconditions of isErnteverfahrenWahlDfGrasVisible but answers the opposite for
     * any non-null DeckFrucht. When the preconditions hold, exactly one of the two selectors is
     * visible.
     */
    public boolean isErnteverfahrenWahlDfGetreideVisible() {
        
        if (getParam().getProdZielProdukt() == null)
            return false;
        
        if (getParam().getProdZielProdukt() == 1)
            return false;
        
        if (getParam().getAnbauVerfahren() == null)
            return false;
        
        if (getParam().getAnbauVerfahren() != 1)
            return false;

        if (getParam().getDeckFrucht() == null)
            return false;
        
        if (getParam().getDeckFrucht() == 4)
            return false;

        if (getParam().getDeckFrucht() == 3)
            return false;
        
        return true;
    }

    
    /**
     * May return null. Every caller in this class treats null as "no cover crop" and returns
     * false, 0 or null instead of failing.
     */
    protected abstract GanzPflanzenSilageBerech<?>  getCurDeckfruchtRechner();
    
    /**
     * Reads one Double figure from the current cover-crop calculator by reflection, using the same
     * naming rules as the averaging methods but without weighting or division. No calculator gives
     * null. The getter's result is cast to Double, so the matched getter must return a Double.
     */
    protected Double getPropertyForCurDeckfrucht(String property) {
        
        GanzPflanzenSilageBerech<?> deckrech = getCurDeckfruchtRechner();

        if (deckrech == null)
            return null;
        
        Double v;
        try {
            // "param.SiloDichtZiel" drops the six-character prefix and calls getSiloDichtZiel on
            // the calculator's param bean. A name without the prefix calls get+name on the
            // calculator itself. A null parameter-type list selects the no-argument getter.
            if (property.startsWith("param.")) {
                 Method getter =  deckrech.getParam().getClass().getMethod("get"+property.substring(6), null);
                 v = (Double)getter.invoke(deckrech.getParam());
            }
            else {
                 Method getter =  deckrech.getClass().getMethod("get"+property, null);
                 v = (Double)getter.invoke(deckrech);  
            }
            
        } catch (NoSuchMethodException e) {
            // A property with no matching getter counts as 0, not null. The other reflection
            // errors are logged and give null.
            v = 0d;
        } catch (SecurityException e) {
            LOGGER.error("SecurityException", e);
            return null;
        } catch (IllegalAccessException e) {
            LOGGER.error("IllegalAccessException", e);
            return null;
        } catch (IllegalArgumentException e) {
            LOGGER.error("IllegalArgumentException", e);
            return null;
        } catch (InvocationTargetException e) {
            LOGGER.error("InvocationTargetException", e);
            return null;
        }
        return v; 
    }
    
    /**
     * No cover-crop calculator means "a silo is used", which in getSiloKosten leaves only the
     * clover-grass flag to decide.
     */
    public boolean getKeinSiloVerwendetDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return false;
        
        return getCurDeckfruchtRechner().getKeinSiloVerwendet();
        
    }

    public boolean isBallenErnteVerfahrenDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return false;
        
        return getCurDeckfruchtRechner().isBallenErnteVerfahren();
        
    }

    /**
     * Divides the cover crop's stored volume by the procedure divisor, rounded to one decimal.
     * Example: 200 / 4 = 50.0. No calculator gives 0, not null.
     */
    public Double getVolumenEinlagerDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return 0d;
        
        return MathHelper.round(getCurDeckfruchtRechner().getVolumenEinlager() / getMultverfahrenDivisor() , 1);
    }
    
    public Double getBallenAnzahlDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return 0d;
        
        return MathHelper.round(getCurDeckfruchtRechner().getBallenAnzahl() / getMultverfahrenDivisor(), 1);
    }
    
    /**
     * Reads the density straight from the cover-crop param bean, which is cast to
     * GanzPflanzenSilageParamIn. No calculator gives 0.
     */
    public Double getSiloDichtZielDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return 0d;
        
        return ((GanzPflanzenSilageParamIn) getCurDeckfruchtRechner().getParam()).getSiloDichtZiel();
    }
    
    /**
     * Storage-area need times cost per m², divided by 3, rounded to one decimal. Example: 300 × 30
     * / 3 = 3000.0. No calculator gives 0, but missing inputs give null.
     */
    public Double getInvestKostenLagerflaecheDeckfrucht () {
        
        if (getCurDeckfruchtRechner() == null)
            return 0d;
        
        if (param.getInvestBedarfM2LagerflaecheDeckfrucht() == null)
            return null;
        
        if (param.getInvestKostenM2Lagerflaeche() == null)
            return null;
        
        return MathHelper.round (param.getInvestBedarfM2LagerflaecheDeckfrucht() * param.getInvestKostenM2Lagerflaeche() / 3d, 1);
    }

    /**
     * Same calculation as getVkInvestSilo, but on the cover crop's divided volume. With no
     * calculator the result is 0 before any input is checked.
     */
    public Double getVkInvestSiloDeckfrucht ()  {
        
        if (getCurDeckfruchtRechner() == null)
            return 0d;

        if (param.getVkLagerBauKostenJeM3() == null)
            return null;
        
        if (this.getVolumenEinlagerDeckfrucht() == null)
            return null;
        
        return MathHelper.round(param.getVkLagerBauKostenJeM3() * this.getVolumenEinlagerDeckfrucht(), 0);
    }

    
     public Double getSumVarKostenDeckfrucht () {
         return getPropertyForCurDeckfrucht ("SumVarKosten");
     }
    
     
     
     public Double getTrockenMasseFeldErtragDeckfrucht () {
         return getPropertyForCurDeckfrucht ("TrockenMasseFeldErtrag");
     }
     
     
     /**
      * Unlike getFrischMasseFeldErtragDeckfrucht, this divides by the procedure divisor and gives
      * 0 rather than null when there is no calculator.
      */
     public Double getFrischMasseFeldErtragDeckfruchtAvg() {
         
         if (getCurDeckfruchtRechner() == null)
             return 0d;
         
         return MathHelper.round(getCurDeckfruchtRechner().getFrischMasseFeldErtrag() / getMultverfahrenDivisor () , 1);
     }
     

     
     public Double getFrischMasseFeldErtragDeckfrucht () {
         return getPropertyForCurDeckfrucht ("FrischMasseFeldErtrag");
     }
     
     public Double getTrockenMasseSilageErtragDeckfrucht () {
         return getPropertyForCurDeckfrucht ("TrockenMasseSilageErtrag");
     }
     
     public Double getFrischMasseSilageErtragDeckfrucht () {
         return getPropertyForCurDeckfrucht ("FrischMasseSilageErtrag");
     }
         
     public Double getEnergieSilageErtragDeckfrucht ()  {
         return getPropertyForCurDeckfrucht ("EnergieSilageErtrag");
     }
     
     
     public Double getRohProteinProHaDeckfrucht ()  {
         return getPropertyForCurDeckfrucht ("RohProteinProHa");
     }
     
     
     public Double getMarktPreisDeckfrucht ()  {
         return getPropertyForCurDeckfrucht ("MarktPreis");
     }
     
     /**
      * A missing value gives 0. Otherwise the value is divided by the procedure divisor. The
      * reflective lookup runs twice, once for the null check and once for the result.
      */
     public Double getHauptFruchtLeistungDeckfrucht ()  {
         
         if (getPropertyForCurDeckfrucht ("HauptFruchtLeistung") == null)
                 return 0d;
         
        return MathHelper.round(getPropertyForCurDeckfrucht ("HauptFruchtLeistung") / getMultverfahrenDivisor(), 1);
     }
     
     
     public Double getDuengerKostenGesamtDeckfrucht ()  {
         return getPropertyForCurDeckfrucht ("DuengerKostenGesamt");
     }



    public Double getVariableMaschinenKostenDeckfrucht ()  {
        return getPropertyForCurDeckfrucht ("VariableMaschinenKosten");
    }


    /**
     * Cover-crop costs that are neither fertiliser nor machine costs. Example: 900 − 300 − 250 =
     * 350.0. Any missing part gives null.
     */
    public Double getVarKostenNichtDuengerOderMaschDeckfrucht ()  {
        if (this.getSumVarKostenDeckfrucht() == null)
            return null;
        if (this.getDuengerKostenGesamtDeckfrucht() == null)
            return null;

        if (this.getVariableMaschinenKostenDeckfrucht() == null)
            return null;

        return MathHelper.round(this.getSumVarKostenDeckfrucht() - this.getDuengerKostenGesamtDeckfrucht() - this.getVariableMaschinenKostenDeckfrucht(), 1);
    }

// ----------------------------- gwl invest ... ----------------------------------------    
    
    
    
    
    
    
    
    
    
    @Override
    public  Double getSumInvestTotal () {

        // Sums KostenTotal over the visible investment posts, rounded to whole units. A null or
        // empty list gives null, and so does any visible post with a null amount, even after other
        // posts were added. Example: posts with ids 1 (5000) and 2 (3000), AnbauVerfahren not 1:
        // id 2 is hidden, so the sum is 5000.
        if (this.param.getInvestPosts() == null)
            return null;

        if (this.param.getInvestPosts().size() == 0)
            return null;


        double d =0d;

        for (InvestitionsPosten ip :  param.getInvestPosts()) {

            // Posts without an id are always counted; only posts with an id go through
            // isInvestPostenForIdSichtbar.
            if (ip.getId() != null) {
                if (!isInvestPostenForIdSichtbar(ip.getId()))
                    continue;
            }


            if (ip.getKostenTotal() == null)
                return null;

            d += ip.getKostenTotal();
        }

        return MathHelper.round(d,0);

    }

    @Override
    public  Double getSumInvestFuerVerfahren( ) {

        // Same rules as getSumInvestTotal, applied to KostenFuerVerfahren. This total feeds
        // getVkUnterhaltVersicherung.
        if (this.param.getInvestPosts() == null)
            return null;

        if (this.param.getInvestPosts().size() == 0)
            return null;


        double d =0d;

        for (InvestitionsPosten ip :  param.getInvestPosts()) {

            if (ip.getId() != null) {
                if (!isInvestPostenForIdSichtbar(ip.getId()))
                    continue;
            }

            if (ip.getKostenFuerVerfahren() == null)
                return null;

            d += ip.getKostenFuerVerfahren();
        }

        return MathHelper.round(d,0);
    }


    @Override
    public  Double getSumEigenInvestFuerVerfahren( ) {

        // Sums the own-capital share, which getVkZinsansatz turns into imputed interest.
        if (this.param.getInvestPosts() == null)
            return null;

        if (this.param.getInvestPosts().size() == 0)
            return null;


        double d =0d;

        for (InvestitionsPosten ip :  param.getInvestPosts()) {

            if (ip.getId() != null) {
                if (!isInvestPostenForIdSichtbar(ip.getId()))
                    continue;
            }


            if (ip.getKostenEigenFuerVerfahren() == null)
                return null;

            d += ip.getKostenEigenFuerVerfahren();
        }

        return MathHelper.round(d,0);
    }


    @Override
    public  Double getSumFremdInvestFuerVerfahren( ) {

        // Sums the borrowed share, which getVkZinsaufwand turns into interest expense.
        if (this.param.getInvestPosts() == null)
            return null;

        if (this.param.getInvestPosts().size() == 0)
            return null;



        double d =0d;

        for (InvestitionsPosten ip :  param.getInvestPosts()) {


            if (ip.getId() != null) {
                if (!isInvestPostenForIdSichtbar(ip.getId()))
                    continue;
            }

            if (ip.getKostenFremdFuerVerfahren() == null)
                return null;

            d += ip.getKostenFremdFuerVerfahren();
        }

        return MathHelper.round(d,0);
    }


    @Override
    public  Double getSumInvestBetriebUndJahr( ) {

        // Same loop as the other sums, but rounded to one decimal instead of whole units. Its
        // result is the first term of getVkInvestKost.
        if (this.param.getInvestPosts() == null)
            return null;

        if (this.param.getInvestPosts().size() == 0)
            return null;


        double d =0d;

        for (InvestitionsPosten ip :  param.getInvestPosts()) {

            if (ip.getId() != null) {
                if (!isInvestPostenForIdSichtbar(ip.getId()))
                    continue;
            }


            if (ip.getKostenBetriebUndJahr() == null)
                return null;

            d += ip.getKostenBetriebUndJahr();
        }

        return MathHelper.round(d,1);
    }
    
    
    
    
    
    
    /**
     * Applies the running-cost percentage to the procedure investment, with two decimals. Example:
     * 10000 × 2 / 100 = 200.00.
     */
    @Override
    public Double getVkUnterhaltVersicherung ()  {

        if (this.getSumInvestFuerVerfahren() == null)
                return null;


        if (param.getVkInvestLfdKostenProz() == null)
            return null;

        return MathHelper.round(this.getSumInvestFuerVerfahren() * (param.getVkInvestLfdKostenProz()/100d), 2);
    }



     /**
      * The interest rate is applied to half of the borrowed investment. Example: 8000 / 2 × 4 /
      * 100 = 160.00.
      */
     @Override
     public Double getVkZinsaufwand ()  {
        if (this.getSumFremdInvestFuerVerfahren() == null)
            return null;

        if (param.getVkInvestZinsaufwand() == null)
            return null;

        return MathHelper.round((this.getSumFremdInvestFuerVerfahren()/2)  * (param.getVkInvestZinsaufwand()/100d), 2);
    }



    /**
     * Annual investment cost is the yearly share plus upkeep plus interest. Example: 500.0 +
     * 200.00 + 160.00 = 860.0. Any missing part gives null.
     */
    @Override
    public Double getVkInvestKost ()  {
        if (this.getSumInvestBetriebUndJahr() == null)
            return null;
          
        if (this.getVkUnterhaltVersicherung() == null)
            return null;
           
        if (this.getVkZinsaufwand() == null)
            return null;
        
        return MathHelper.round(this.getSumInvestBetriebUndJahr() + this.getVkUnterhaltVersicherung() + this.getVkZinsaufwand(), 1);
    }
      
    
    /**
     * Imputed interest on own capital, also on half of the amount. Example: 6000 / 2 × 3 / 100 =
     * 90.00.
     */
    @Override
    public Double getVkZinsansatz ()  {
        if (this.getSumEigenInvestFuerVerfahren() == null)
            return null;
          
        if (param.getVkInvestZinsansatz() == null)
            return null;
          
        return MathHelper.round((this.getSumEigenInvestFuerVerfahren()/2)  * (param.getVkInvestZinsansatz()/100d), 2);
    }

    
     /**
      * When the investment unit already is the unit under consideration, the annual cost is
      * returned without conversion or extra rounding. Otherwise it is multiplied by the conversion
      * factor and rounded to two decimals; a missing factor gives null.
      */
     @Override
     public Double getVkInvestKostJeBetrEinheit ()  {
         
         if (this.isVkInvestitionsEinheitBetrachtungsEinh())
            return this.getVkInvestKost();
        if (this.getVkInvestKost() == null)
            return null;
        
         if (this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
             return null;
         
         return MathHelper.round (this.getVkInvestKost() * this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
     }

     /**
      * Same conversion rule as getVkInvestKostJeBetrEinheit, applied to the imputed interest.
      */
     @Override
     public Double getVkZinsansatzJeBetrEinheit ()  {
         if (this.isVkInvestitionsEinheitBetrachtungsEinh())
            return this.getVkZinsansatz();
         if (this.getVkZinsansatz() == null)
            return null;
        
         if (this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null)
             return null;
         
         return MathHelper.round (this.getVkZinsansatz() * this.getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
     }
     
    /**
     * The per-post texts and per-unit sums of the three invest slots are not filled here: they
     * return null.
     */
    @Override
    public String getVkUnterhaltText1() {
        return null;
    }
    
    @Override
    public String getVkUnterhaltText2() {
        return null;
    }
    
    
     
     @Override
     public Double getVkInvest1SumJeInvestEinh() {
         return null;
     }    
    
      @Override
     public Double getVkInvest2SumJeInvestEinh() {
         return null;
     }       
    
     @Override
     public Double getVkInvest3SumJeInvestEinh() {
         return null;
     }  
      

    @Override
    public boolean isShowMwstForErloese() {
        return true;
    }
    
    
    @Override
    public String getVkInvestPostHeader() {
         return "Lager";
     }
     
    @Override
     public String getVkInvestPostText() {
         return "";
     }
     
    
    @Override
    public String getVkInvestitionsEinheitBetrachtungsEinh() {
         return "";
     }    
     
    
    @Override
    public String getVkInvestitionsEinheitBetrachtungsEinhXslFo() {
         return "";
     }    
 
    
    @Override
    public boolean isInvestionenAuchFuerAndereVerfahren() {
         return false;
     }  

    
    @Override
    public String getGesamtInvestitionHeaderText() {
          return "Investition";
     } 
     
    @Override     
     public String getGesamtInvestitionHeaderHelpText() {
        return "";
     }
     
    @Override
     public String getInvestitionsEinheitText () {
         return "ha";
     }
     
     
     
    /**
     * Only the post with id 2 can be hidden, and it is shown only when AnbauVerfahren is 1. The
     * investment sums and the row style both depend on this rule.
     */
    @Override
    public boolean isInvestPostenForIdSichtbar(int id)  {
        if (id != 2)
            return true;

        if (param.getAnbauVerfahren() == 1) 
         return true;  

        return false;

        } 
    
    
    /**
     * Builds an inline style that hides the table row of a hidden investment post. A null list
     * gives null. Rows past the end of the list, or posts without an id, get "" and stay visible.
     */
    @Override
     public String getInvestPostenDisplayStyleFragmentForZeile (int zeile)  {
         if (this.param.getInvestPosts() == null)
             return null;

        if (zeile >= this.param.getInvestPosts().size())
            return "";

        if (this.param.getInvestPosts().get(zeile).getId() == null)
            return "";

         if (this.isInvestPostenForIdSichtbar(this.param.getInvestPosts().get(zeile).getId()))
             return "";

         return " style=\"display: none;\" ";
     }

      @Override
      public String getTextInstandhaltung()  {

          super.getVkKostenInvestitionenJeBetrEinhUndJahr();
          return "Instandhaltung:";
      }

    @Override
    public String getTextDesVerfahrensFragment() {
        return "";
    }
     
    /**
     * The suffix is empty here. A subclass can extend the label by overriding
     * getTextDesVerfahrensFragment.
     */
    @Override
    public String getTextKapitalUndInstandhaltung()  {

        return "Summe Kosten Lagerraum"+this.getTextDesVerfahrensFragment();
  
    }
    
    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasis()  {
    	return null;
    }
        
    
    
    @Override
    public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit()  {
    	return null;
    }
    
    
    @Override
    public String getVkInvestEinhToBetrZeileHeader()  {
    	return null;
    }
        
      
    /**
     * The annual figures per unit under consideration come straight from the per-unit conversions
     * above.
     */
    @Override
    public   Double getVkKostenInvestitionenJeBetrEinhUndJahr()  {
    	return this.getVkInvestKostJeBetrEinheit();
    }
    
    @Override
    public   Double getVkZinsansatzJeBetrEinhUndJahr()  {
    	
    	return this.getVkZinsansatzJeBetrEinheit();
    }
    
    
    
    /**
     * Crude protein per kg of dry matter. Example: 10 × 1500 / 120 = 125.0.
     */
    @Override
    public Double getRohProteinProKgTm()  {
        return MathHelper.round(10* getRohProteinProHa() / getTrockenMasseSilageErtrag(),1);
    }
    

    
    /**
     * Energy per unit of dry matter with two decimals. Example: 0.01 × 60000 / 120 = 5.00.
     */
    @Override
    public Double getEnergiekonzentration()  {
        return MathHelper.round(0.01d * getEnergieSilageErtrag() / this.getTrockenMasseSilageErtrag(), 2); 
    }
    
    
    
     /**
      * Same as getRohProteinProKgTm, but divided by the fresh-mass silage yield. Example: 10 ×
      * 1500 / 400 = 37.5.
      */
     @Override
    public Double   getRohProteinProKgFm() {
          return MathHelper.round(10* getRohProteinProHa() / getFrischMasseSilageErtrag(),1);
     }
    
    
      /**
       * Fresh-mass counterpart of getEnergiekonzentration. Example: 0.01 × 60000 / 400 = 1.50.
       */
      @Override
    public Double   getEnergiekonzentrationFm()  {
           return MathHelper.round(0.01d * getEnergieSilageErtrag() / this.getFrischMasseSilageErtrag(), 2); 
     }
    
    
    
    /**
     * Protein is shown only when energy figures are displayed and VerwertungsForm is set and not
     * 4, the form that also switches the cost-per-energy calculation.
     */
    public  boolean isShowEiweiss()  {
        
        if (getEnergieSachenAnzeigen() == false)
            return false;
        
        if (param.getProdZielVerwertungsForm() == null)
            return false;
        
        if (param.getProdZielVerwertungsForm() == 4)
            return false;
        
        return true;
    }
      
     
    @Override     
    public Double getVkAkhNichtEntlohnt ()  {
         
        // No permanent work hours gives null.
        if (this.getWeitereArbeitenStaendigAkh() == null)
            return null;
         
        // Without fixed paid hours, all work hours except temporary external work count as unpaid.
        if (param.getVkLohnFestAkh() == null)
            return this.getArbeitsAufwandGesamtOhneTempFremd();
         
        // Permanent hours minus fixed paid hours, with two decimals. Example: 250 − 180 = 70.00.
        return MathHelper.round (this.getWeitereArbeitenStaendigAkh() - param.getVkLohnFestAkh() , 2);
    }
    
    
    
    /**
     * Weighted average over the fixed indices 1 to 4, which isSubVerfahrenVisible ties to the
     * DeckFrucht codes. getSiloKosten uses it when only the cover crop has a silo. The name rules
     * match getPropertyForCurDeckfrucht. nkst is the number of decimals; null returns the
     * unrounded quotient.
     */
    public Double getDurchschnittUeberSubverfahrenDeckfrucht (String property, Integer nkst)  {
    
        Double d = null;
        Double v = null;
      
        for (int i=1;i<=4;i++) {
               
            // One missing sub-procedure at any index makes the whole average null.
            if (this.getSubVerfahren(i) == null)
                return null;
            
            try {
                if (property.startsWith("param.")) {
                     Method getter =  getSubVerfahren(i).getParam().getClass().getMethod("get"+property.substring(6), null);
                     v = (Double)getter.invoke(getSubVerfahren(i).getParam());
                }
                else {
                     Method getter =  getSubVerfahren(i).getClass().getMethod("get"+property, null);
                     v = (Double)getter.invoke(getSubVerfahren(i));    
                } 
               
                
            } catch (NoSuchMethodException e) {
                v = 0d;
            } catch (SecurityException e) {
                LOGGER.error("SecurityException", e);
                return null;
            } catch (IllegalAccessException e) {
                LOGGER.error("IllegalAccessException", e);
                return null;
            } catch (IllegalArgumentException e) {
                LOGGER.error("IllegalArgumentException", e);
                return null;
            } catch (InvocationTargetException e) {
                LOGGER.error("InvocationTargetException", e);
                return null;
            }
            
           
            // Null values are skipped, but the divisor is not reduced, so they act like 0 in the
            // average. Example: values 80 and 120 at indices 1 and 2, nulls elsewhere, factors 1
            // and divisor 2 give 100.0.
            if (v != null) {
                
                if (d == null)
                    d = v * this.getMultverfahrenFaktor(i);
                else
                    d = d + v * this.getMultverfahrenFaktor(i);
            }
        }
      
        if (d == null)
                return null;
        // A missing divisor gives null even when values were collected.
        if (this.getMultverfahrenDivisor() == null)
                return null;
         
        if (nkst == null)
            return d / this.getMultverfahrenDivisor();
        
        return MathHelper.round (d/this.getMultverfahrenDivisor(), nkst);
    }
    
    
     /**
      * Same weighting as the cover-crop variant, but it iterates over getSubVerfahrenIds and skips
      * every sub-procedure whose param VerfahrensId is one of the five listed ids. getSiloKosten
      * and getArbeitsAufwandGesamt use it to exclude those procedures.
      */
     public Double getDurchschnittUeberSubverfahrenKleegras(String property, Integer nkst)  {
        Double d = null;
        Double v = null;
        for (int subVerfahrenId : this.getSubVerfahrenIds()) {
                
            if (this.getSubVerfahren(subVerfahrenId) == null)
                return null;
            
            // The skip is decided by the sub-procedure's VerfahrensId, not by its position, so the
            // order of getSubVerfahrenIds does not matter.
            if (this.getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 123) 
                 continue;
            
            
            if (this.getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 175) 
                 continue;
             
            if (this.getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 122) 
                 continue;
            
            if (this.getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 121) 
                 continue;
            
            if (this.getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 120) 
                 continue;

            
            
            try {
                if (property.startsWith("param.")) {
                     Method getter =  getSubVerfahren(subVerfahrenId).getParam().getClass().getMethod("get"+property.substring(6), null);
                     v = (Double)getter.invoke(getSubVerfahren(subVerfahrenId).getParam());
                }
                else {
                     Method getter =  getSubVerfahren(subVerfahrenId).getClass().getMethod("get"+property, null);
                     v = (Double)getter.invoke(getSubVerfahren(subVerfahrenId));    
                } 
                
            } catch (NoSuchMethodException e) {
                v = 0d;
            } catch (SecurityException e) {
            LOGGER.error("SecurityException", e);
                return null;
            } catch (IllegalAccessException e) {
            	 LOGGER.error("IllegalAccessException", e);
                return null;
            } catch (IllegalArgumentException e) {
            	 LOGGER.error("IllegalArgumentException", e);
                return null;
            } catch (InvocationTargetException e) {
            	 LOGGER.error("InvocationTargetException", e);
                return null;
            }
 
        // This check is still inside the loop: each non-null value adds value × factor for its own
        // id.
        if (v != null) {
         
                if (d == null)
                    d = v * this.getMultverfahrenFaktor(subVerfahrenId);
                else
                    d = d + v * this.getMultverfahrenFaktor(subVerfahrenId);
            }
        }
        if (d == null)
            return null;
        if (this.getMultverfahrenDivisor() == null)
            return null;
        if (nkst == null)
            return d / this.getMultverfahrenDivisor();
    
        return MathHelper.round (d/this.getMultverfahrenDivisor(), nkst);
    }
    
    /**
     * The remaining getters each average one same-named property with second argument 1; the
     * fertiliser block covers need, surcharge, price and cost for N, P2O5 and K2O.
     */
    @Override
    public Double getVerlusteLagerProz ()  {
            return getDurchschnittUeberSubverfahren ("VerlusteLagerProz", 1);
    }
    @Override
    public Double getEnergiekonzentrationMjMe()  {
        return getDurchschnittUeberSubverfahren ("EnergiekonzentrationMjMe", 1);
    }
    @Override
    public Double getEnergiekonzentrationMjNel()  {
        return getDurchschnittUeberSubverfahren ("EnergiekonzentrationMjNel", 1);
    }
      
    @Override
     public Double getDuengerBedarfNUsed()  {
        return getDurchschnittUeberSubverfahren ("DuengerBedarfNUsed", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfN()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfN", 1);
    }
    @Override
    public Double getDuengerZuschlagN()  {
        return getDurchschnittUeberSubverfahren ("DuengerZuschlagN", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfNMitZuschlag()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfNMitZuschlag", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfNMitZuschlagMax0()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfNMitZuschlagMax0", 1);
    }
    @Override
    public Double getDuengerPreisN()  {
        return getDurchschnittUeberSubverfahren ("DuengerPreisN", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtKostenN()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtKostenN", 1);
    }
    @Override
    public Double getDuengerBedarfP2O5Used()  {
        return getDurchschnittUeberSubverfahren ("DuengerBedarfP2O5Used", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfP2O5", 1);
    }
    @Override
    public Double getDuengerZuschlagP()  {
        return getDurchschnittUeberSubverfahren ("DuengerZuschlagP", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlag()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfP2O5MitZuschlag", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0", 1);
    }
    @Override
    public Double getDuengerPreisP2O5()  {
        return getDurchschnittUeberSubverfahren ("DuengerPreisP2O5", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtKostenP2O5()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtKostenP2O5", 1);
    }
    @Override
    public Double getDuengerBedarfK2OUsed()  {
        return getDurchschnittUeberSubverfahren ("DuengerBedarfK2OUsed", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2O()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfK2O", 1);
    }
    @Override
    public Double getDuengerZuschlagK()  {
        return getDurchschnittUeberSubverfahren ("DuengerZuschlagK", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlag()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfK2OMitZuschlag", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0", 1);
    }
    @Override
    public Double getDuengerPreisK2O()  {
        return getDurchschnittUeberSubverfahren ("DuengerPreisK2O", 1);
    }
    @Override
    public Double getDuengerNachEntzugGesamtKostenK2O()  {
        return getDurchschnittUeberSubverfahren ("DuengerNachEntzugGesamtKostenK2O", 1);
    }
    @Override
    public Double getArbeitsAufwandTempFremd()  {
        return getDurchschnittUeberSubverfahren ("ArbeitsAufwandTempFremd", 1);
    }
    @Override
    public Double getArbeitsStundenlohnTempFremd()  {
        return getDurchschnittUeberSubverfahren ("ArbeitsStundenlohnTempFremd", 1);
    }
    @Override
    public Double getVariableMaschinenKostenEigen()  {
        return getDurchschnittUeberSubverfahren ("VariableMaschinenKostenEigen", 1);
    }
    @Override
    public Double getArbeitsAufwandGesamtByMasch()  {
        return getDurchschnittUeberSubverfahren ("ArbeitsAufwandGesamtByMasch", 1);
    }
   
    
    

    @Override
    public int getUmstellungsplanerSektion() {
        return 1;
    }

   @Override
   public Double getUmstellGrobfutterMjNelFuerBetrieb() {
       
       // VerwertungsForm 3 and 4 give 0, so no roughage energy is counted for the farm.
       if ((param.getProdZielVerwertungsForm() != 4) && (param.getProdZielVerwertungsForm() != 3))   {
            // merk keeps the caller's display code so it can be restored after the forced setting.
            Integer merk = this.getParam().getEnergieAnzKz();
       
       
           // The NEL-based energy figure is averaged with EnergieAnzKz temporarily set to 2 on the
           // shared param bean.
           this.getParam().setEnergieAnzKz(2);
           Double d = this.getDurchschnittUeberSubverfahren ("EnergieSilageErtragNel", 1);
           // Putting the old code back keeps later getters on the same param bean from seeing the
           // forced value.
           this.getParam().setEnergieAnzKz(merk);
           return d;
       }
                      
       return 0d;
   }
   
   @Override
   public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        
      if ((param.getProdZielVerwertungsForm() != 4) && (param.getProdZielVerwertungsForm() != 3)) {
            Integer merk = this.getParam().getEnergieAnzKz();
            // Same save, set and restore sequence as the NEL variant, here with code 1 for the
            // ME-based figure.
            this.getParam().setEnergieAnzKz(1);
            Double d = this.getDurchschnittUeberSubverfahren ("EnergieSilageErtragMe", 1);
            this.getParam().setEnergieAnzKz(merk);
            return d;
       }
      
   
       return 0d;
   }

    @Override
    public Double getArbeitsAufwandGesamtOhneTempFremd() {
        return this.getDurchschnittUeberSubverfahren ("ArbeitsAufwandGesamtOhneTempFremd", 1);
    }


    /**
     * The default target density falls linearly with the dry-matter percentage, rounded to two
     * decimals. Example: 35 % gives 9.6377 − 0.1079 × 35 = 5.8612, rounded to 5.86.
     */
    @Override
    protected Double getDefaultSiloDichtZiel()  {
        return MathHelper.round(9.6377 - 0.1079 * param.getTrockenMasseSilageProzUsed(),2);
    }


    
    
}
