/*
 * Holds the input parameters for procedure 141, organic sugar beet, on top of the inherited
 * GetreideParamIn state. Most inputs come in pairs: a list of KzTaggedDoubleValue entries tagged
 * by period code (Kz), and a scalar "Used" field with the value in effect now. Lookups scan a list
 * for the first entry whose Kz equals the requested period. changeBetrZeitrCompute copies the
 * values of a newly chosen period into the Used fields and the inherited seed setters, choosing
 * lists by saatgutBeizmittel and saatgutAblageWeite. Copying is split into period lists plus
 * transpMwst (copyToConstants) and user choices plus Used values (copyToVariables); transport cost
 * lookups can convert between net and gross.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Verfahren 141 - OekoZuckerRuebe
 */
public class OekoZuckerruebeParamIn extends GetreideParamIn<OekoZuckerruebeParamIn>  implements IZuckerruebenParamIn {
    

    protected static final long serialVersionUID = 1L;
    
    @Override
    public int getStrukturVersionId() {
        // 1: initiale Version
        return 1;
    }
    
    /**
     * Ties every instance to procedure 141 through setVerfahrensDefById; clone builds its copy
     * through this constructor, so the copy gets the same procedure id before any field is copied.
     */
    public OekoZuckerruebeParamIn() {
        //Verfahrens-Id!!
        setVerfahrensDefById(141);

    }

    @Override
    public OekoZuckerruebeParamIn clone() {
      

        // Starts from a fresh instance so the procedure id and the empty lists exist, then lets
        // the inherited copyTo fill the state from this object; the covariant return type saves
        // callers a cast.
        OekoZuckerruebeParamIn neu = new OekoZuckerruebeParamIn();
        copyTo(neu);
        return neu;
    }
    
    @Override
    public void copyToConstants(OekoZuckerruebeParamIn ziel) {
        // Inherited constants go first, then the lists declared here; each list in the target is
        // emptied and refilled from this object's entries.
        super.copyToConstants(ziel);
        
        // Clearing first matters: copying into an already filled target would otherwise append a
        // second set of entries, and because lookups return the first match, the target would keep
        // answering with its old values.
        ziel.erfuellungsBonusProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.erfuellungsBonusProBetrZeitraum ) {
            // Each entry is cloned so that editing a value in the copy does not change this
            // object's list; the target list must already exist, since clear() is called on it.
            ziel.erfuellungsBonusProBetrZeitraum.add(o.clone());
        }
        
        ziel.treuePraemieProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.treuePraemieProBetrZeitraum ) {
            ziel.treuePraemieProBetrZeitraum.add(o.clone());
        }
        
        ziel.sonstPraemieProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.sonstPraemieProBetrZeitraum ) {
            ziel.sonstPraemieProBetrZeitraum.add(o.clone());
        }
        
        ziel.ruebengrundpreis16ProzBZGProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.ruebengrundpreis16ProzBZGProBetrZeitraum ) {
            ziel.ruebengrundpreis16ProzBZGProBetrZeitraum.add(o.clone());
        }
        
        ziel.bereinigterZuckerGehaltProzProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.bereinigterZuckerGehaltProzProBetrZeitraum ) {
            ziel.bereinigterZuckerGehaltProzProBetrZeitraum.add(o.clone());
        }
        
        ziel.lieferungsZuschlagProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.lieferungsZuschlagProBetrZeitraum ) {
            ziel.lieferungsZuschlagProBetrZeitraum.add(o.clone());
        }
        
        ziel.oekoZuschlagProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.oekoZuschlagProBetrZeitraum ) {
            ziel.oekoZuschlagProBetrZeitraum.add(o.clone());
        }
        
        ziel.preisBeitrUmlagenProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.preisBeitrUmlagenProBetrZeitraum ) {
            ziel.preisBeitrUmlagenProBetrZeitraum.add(o.clone());
        }
        
        ziel.transpKostenBasisProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.transpKostenBasisProBetrZeitraum ) {
            ziel.transpKostenBasisProBetrZeitraum.add(o.clone());
        }
        
        ziel.transpKostenProKmProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.transpKostenProKmProBetrZeitraum ) {
            ziel.transpKostenProKmProBetrZeitraum.add(o.clone());
        }
        
        // The two seed treatment cost lists and the two seed amount lists below are copied in
        // full, because changeBetrZeitrCompute later picks one list of each pair depending on the
        // user's choices.
        ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.saatgutBeizKostPonchoBetaProBetrZeitraum ) {
            ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.add(o.clone());
        }
        
        ziel.saatgutBeizKostForceMagnaProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.saatgutBeizKostForceMagnaProBetrZeitraum ) {
            ziel.saatgutBeizKostForceMagnaProBetrZeitraum.add(o.clone());
        }
        
        ziel.saatgutMenge18ProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.saatgutMenge18ProBetrZeitraum ) {
            ziel.saatgutMenge18ProBetrZeitraum.add(o.clone());
        }
        
        ziel.saatgutMenge22ProBetrZeitraum.clear();
        for ( KzTaggedDoubleValue o : this.saatgutMenge22ProBetrZeitraum ) {
            ziel.saatgutMenge22ProBetrZeitraum.add(o.clone());
        }
        
        
        // Double is immutable, so passing the reference on is enough; transpMwst is treated as a
        // constant here, next to the period lists, not as a user choice.
        ziel.transpMwst = this.transpMwst;

    }

    @Override
    public void copyToVariables(OekoZuckerruebeParamIn ziel) {
        // Inherited variables go first; the fields copied below are Integer and Double values,
        // which are immutable, so plain assignment gives an independent copy without cloning.
        super.copyToVariables(ziel);

        ziel.oekoZuschlagUsed = this.oekoZuschlagUsed;
        
        ziel.transpEntfernung = this.transpEntfernung;
        ziel.preisFrachtkostenUsed = this.preisFrachtkostenUsed;
        
        ziel.preisBeitraegeUmlagenUsed = this.preisBeitraegeUmlagenUsed;
        
        // These two choices must travel with the copy: changeBetrZeitrCompute reads them to decide
        // which cost list feeds setSaatgutBeizKost and which amount list feeds setSaatgutMenge.
        ziel.saatgutAblageWeite = this.saatgutAblageWeite;
        ziel.saatgutBeizmittel = this.saatgutBeizmittel;
        
        ziel.ruebengrundpreis16ProzBZGUsed = this.ruebengrundpreis16ProzBZGUsed;
        ziel.auszahlungsPreisUsed = this.auszahlungsPreisUsed;
        ziel.verkaufVerlust = this.verkaufVerlust;
        ziel.bereinigterZuckerGehaltProzUsed = this.bereinigterZuckerGehaltProzUsed;
        ziel.lieferungsZuschlagUsed = this.lieferungsZuschlagUsed;
        ziel.erfuellungsBonusUsed = this.erfuellungsBonusUsed;
        ziel.treuePraemieUsed = this.treuePraemieUsed;
        ziel.sonstPraemieUsed = this.sonstPraemieUsed;
    }



    public Integer getSaatgutAblageWeite() {
        return saatgutAblageWeite;
    }



    public Integer getSaatgutBeizmittel() {
        return saatgutBeizmittel;
    }

    public void setSaatgutAblageWeite(Integer saatgutAblageWeite) {
        this.saatgutAblageWeite = saatgutAblageWeite;
    }

    public void setSaatgutBeizmittel(Integer saatgutBeizmittel) {
        this.saatgutBeizmittel = saatgutBeizmittel;
    }
    

    /**
     * Stores the caller's list itself rather than a copy, so later changes through the caller's
     * reference show up here; getPreisBeitrUmlagenForBetrZeitraum does not check for null, so a
     * null list makes it throw.
     */
    public void setPreisBeitrUmlagenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum) {
        this.preisBeitrUmlagenProBetrZeitraum = preisBeitrUmlagenProBetrZeitraum;
    }

    public Double getTranspEntfernung() {
        return transpEntfernung;
    }

    public void setTranspEntfernung(Double transpEntfernung) {
        this.transpEntfernung = transpEntfernung;
    }



    /**
     * A percentage, as the field comment says: a value of 19 means that 19 % is added when a net
     * transport cost is turned into a gross one.
     */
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

    public void setSaatgutBeizKostPonchoBetaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum) {
        this.saatgutBeizKostPonchoBetaProBetrZeitraum = saatgutBeizKostPonchoBetaProBetrZeitraum;
    }

    public void setSaatgutBeizKostForceMagnaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum) {
        this.saatgutBeizKostForceMagnaProBetrZeitraum = saatgutBeizKostForceMagnaProBetrZeitraum;
    }

    public Double getSaatgutBeizKostForceMagnaForCurBetrZeitraum() {
        // The current period is read from the inherited betrZeitraumKz field, so the result
        // follows whatever period the object is set to right now.
        return getSaatgutBeizKostForceMagnaForBetrZeitraum(this.betrZeitraumKz);
    }
    
    
    @Override
    public Double getSaatgutBeizKostForceMagnaForBetrZeitraum(int zeitraumKz) {
        // Linear scan in list order: the first entry whose Kz equals zeitraumKz wins, later
        // duplicates are ignored, and null comes back when no entry matches; an entry with a null
        // Kz would throw on intValue().
        for ( KzTaggedDoubleValue o: saatgutBeizKostForceMagnaProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;

    }
    
    public Double getSaatgutBeizKostPonchoBetaForCurBetrZeitraum() {
        return getSaatgutBeizKostPonchoBetaForBetrZeitraum(this.betrZeitraumKz);
    }
    
    
    @Override
    public Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(int zeitraumKz) {
        // Same first-match scan over the PonchoBeta cost list; null means no cost is defined for
        // that period, and the list itself must not be null.
        for ( KzTaggedDoubleValue o: saatgutBeizKostPonchoBetaProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;

    }
    
    
    
    public ArrayList<KzTaggedDoubleValue> getSaatgutMenge18ProBetrZeitraum() {
        return saatgutMenge18ProBetrZeitraum;
    }
    
    public Double getSaatgutMenge18ForCurBetrZeitraum() {
        return getSaatgutMenge18ForBetrZeitraum(this.betrZeitraumKz);
    }
    
    @Override
    public Double getSaatgutMenge18ForBetrZeitraum(int zeitraumKz) {
        // Returns the sown seed amount for the 18 spacing code; e.g. with entries (Kz 3 → 1.1) and
        // (Kz 3 → 1.4), asking for period 3 gives 1.1 because the scan stops at the first match.
        for ( KzTaggedDoubleValue o: saatgutMenge18ProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
        
    }
    
    public ArrayList<KzTaggedDoubleValue> getSaatgutMenge22ProBetrZeitraum() {
        return saatgutMenge22ProBetrZeitraum;
    }
       
    public Double getSaatgutMenge22ForCurBetrZeitraum() {
        return getSaatgutMenge22ForBetrZeitraum(this.betrZeitraumKz);
    }
    
    @Override
    public Double getSaatgutMenge22ForBetrZeitraum(int zeitraumKz) {
        // Same scan over the amount list for the 22 spacing code; changeBetrZeitrCompute uses it
        // for every spacing value other than SAATGUT_ABLWEIT_18.
        for ( KzTaggedDoubleValue o: saatgutMenge22ProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
        
    }
    
   

    /**
     * Stores the given list itself; the lookup methods for this list have no null check, so it
     * must not be set to null.
     */
    public void setSaatgutMenge18ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum) {
        this.saatgutMenge18ProBetrZeitraum = saatgutMenge18ProBetrZeitraum;
    }

    public void setSaatgutMenge22ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum) {
        this.saatgutMenge22ProBetrZeitraum = saatgutMenge22ProBetrZeitraum;
    }

    
    
    public Double getPreisFrachtkostenUsed() {
        return preisFrachtkostenUsed;
    }

    public Double getPreisBeitraegeUmlagenUsed() {
        return preisBeitraegeUmlagenUsed;
    }

    public void setPreisFrachtkostenUsed(Double preisFrachtkostenUsed) {
        this.preisFrachtkostenUsed = preisFrachtkostenUsed;
    }

    public void setPreisBeitraegeUmlagenUsed(Double preisBeitraegeUmlagenUsed) {
        this.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
    }

    /**
     * Liefert die Transport-Festkosten passend fuer die Anzeige (je nach MWST vs netto)
     */
    public Double getTranspKostenBasisForCurBetrZeitraumConsiderMwstAnzeige() {
        // Delegates with the current period; see the method below for how the stored value is
        // converted to the display mode.
        return getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(this.betrZeitraumKz);
    }
    
    /**
     * Finds the fixed transport cost of the period and converts it only when the display mode
     * (getMwstAnzeigeKz) differs from the mode the stored start values were entered in
     * (getMwstAnzeigeKzStartWerte); if the modes agree, the stored value is returned unchanged and
     * unrounded.
     */
    public Double getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz) {
        Double retValue = null;
        for ( KzTaggedDoubleValue d : transpKostenBasisProBetrZeitraum ) {
            if ( d.getKz().intValue() == zeitraumKz ) {
                retValue = d.getValue();
                break;
            }
        }
        // Stops before the arithmetic: without this check the unboxing of a null value in the
        // conversion below would throw a NullPointerException.
        if ( retValue == null ) {
            return null;
        }
        
        // Example with transpMwst 19: a net base of 10.00 shown as gross becomes 10.00 × 1.19 =
        // 11.90, and a gross base of 11.90 shown as net becomes 11.90 / 1.19 = 10.00, each rounded
        // to two places; transpMwst must be non-null whenever a conversion happens.
        if ( this.getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_NETTO ) {
            // brutto, basis ist Netto --> Aufschlagen
            retValue = retValue * (1.0d + ( this.getTranspMwst() / 100d));
            //auf 2 Nachkommastellen runden
            retValue =  MathHelper.round(retValue, 2);
        } else if ( this.getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_BRUTTO ) {
            // netto, basis ist brutto --> runterrechnen
            retValue = retValue / (1.0d + ( this.getTranspMwst() / 100d));
            //auf 2 Nachkommastellen runden
            retValue =  MathHelper.round(retValue, 2);
        }        
        // Any other pairing of the two modes, including equal modes, leaves the value exactly as
        // stored.
        return retValue;
    }
    
    /**
     * Same conversion as the fixed-cost method above, applied to the per-km rate; e.g. 0.12 net
     * per km at 19 % shown gross is 0.1428, which rounds to 0.14, so small rates lose precision to
     * the two-place rounding.
     */
    public Double getTranspKostenProKmForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz) {
        Double retValue = null;
        for ( KzTaggedDoubleValue d : transpKostenProKmProBetrZeitraum  ) {
            if ( d.getKz().intValue() == zeitraumKz ) {
                retValue = d.getValue();
                break;
            }
        }
        if ( retValue == null ) {
            return null;
        }
        
        // The rounding happens after conversion, so converting gross to net and back can differ
        // from the stored value by a cent: 0.14 / 1.19 = 0.1176 gives 0.12, and 0.12 × 1.19 =
        // 0.1428 gives 0.14.
        if ( this.getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_BRUTTO && this.getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_NETTO ) {
            // brutto, basis ist Netto --> Aufschlagen
            retValue = retValue * (1.0d + ( this.getTranspMwst() / 100d));
            //auf 2 Nachkommastellen runden
            retValue =  MathHelper.round(retValue, 2);
        } else if ( this.getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_NETTO && this.getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_BRUTTO ) {
            // netto, basis ist brutto --> runterrechnen
            retValue = retValue / (1.0d + ( this.getTranspMwst() / 100d));
            //auf 2 Nachkommastellen runden
            retValue =  MathHelper.round(retValue, 2);
        }        
        return retValue;
    }
    
    public ArrayList<KzTaggedDoubleValue> getPreisBeitrUmlagenProBetrZeitraum() {
        return preisBeitrUmlagenProBetrZeitraum;
    }
    
    /**
     * First-match scan over the contributions and levies list; unlike the sugar beet price lookups
     * further down, it does not guard against a null list.
     */
    public Double getPreisBeitrUmlagenForBetrZeitraum(int zeitraumKz) {
        for ( KzTaggedDoubleValue o: preisBeitrUmlagenProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;

    }
    
    public Double getPreisBeitrUmlagenForCurBetrZeitraum() {
        return getPreisBeitrUmlagenForBetrZeitraum(this.betrZeitraumKz);
    }
    
    
    
    /**
     * Only SAATGUT_ABLWEIT_18 takes the first branch; 22 and any other code fall to the else
     * branch, and a null saatgutAblageWeite throws on intValue() before either branch runs.
     */
    public String getSaatgutAblageWeiteText() {
        //Textliche Darstellung der Ablageweite
        if ( this.saatgutAblageWeite.intValue() == SAATGUT_ABLWEIT_18  ) {
            return "14 cm";
        } else {
            return "18 cm";
        }
    }
    
    
    
    /**
     * For any non-null code both branches yield the same label, so the text does not tell the two
     * treatment codes apart; a null saatgutBeizmittel still throws on intValue().
     */
    public String getBeizungText() {
        //Textliche Darstellung der Beizung
        if ( this.saatgutBeizmittel.intValue() == SAATGUT_BEIZ_FORCEMAGNA  ) {
            return "\u00d6ko-Ausstattung";
        } else {
        	return "\u00d6ko-Ausstattung";
        }
    }

    
    
    
    /**
     * Spacing codes whose values equal the spacing in cm, as the field comment states;
     * changeBetrZeitrCompute tests only for SAATGUT_ABLWEIT_18, so every other value selects the
     * 22 amount list.
     */
    public static final int SAATGUT_ABLWEIT_18 = 18;

    public static final int SAATGUT_ABLWEIT_22 = 22;

    /**
     * die Ablageweite in cm
     * siehe die Konstanten SAATGUT_ABLWEIT_18
     * und SAATGUT_ABLWEIT_22
     *  
     */
    protected Integer saatgutAblageWeite;


    /**
     * Treatment codes; changeBetrZeitrCompute tests only for SAATGUT_BEIZ_PONCHOBETA, so any other
     * value, not just SAATGUT_BEIZ_FORCEMAGNA, selects the ForceMagna cost list.
     */
    public static final int SAATGUT_BEIZ_PONCHOBETA = 1;

    public static final int SAATGUT_BEIZ_FORCEMAGNA = 2;
    
    /**
     * String forms of the int codes above, e.g. "18" equals String.valueOf(SAATGUT_ABLWEIT_18); if
     * a code changes, its string form has to change with it.
     */
    public static final String SAATGUT_ABLWEIT_18_STR = "18";

    public static final String SAATGUT_ABLWEIT_22_STR = "22";
    
    public static final String SAATGUT_BEIZ_PONCHOBETA_STR = "1";

    public static final String SAATGUT_BEIZ_FORCEMAGNA_STR = "2";

    /**
     * Welches Mittel wird verwendet?
     * siehe die Konstanten SAATGUT_BEIZ_PONCHOBETA
     * und SAATGUT_BEIZ_FORCEMAGNA
     */
    protected Integer saatgutBeizmittel;
    

    /**
     * zusaetzle Beizkosten pro Betrachtungszeitraum
     * fuer Poncho Beta
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * zusaetzle Beizkosten pro Betrachtungszeitraum
     * fuer Force Magna
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    
    
   
    /**
     * Saatgutmenge (ausgesaet) pro Betrachtungszeitraum
     * je nach Ablage weite --> unterschiedliche Mengen
     * 
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);
   
    /**
     * Saatgutmenge (ausgesaet) pro Betrachtungszeitraum
     * je nach Ablage weite --> unterschiedliche Mengen
     * 
     */
    protected ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);
    

    /**
     * Transportentfernung in km
     */
    protected Double transpEntfernung;
    
    /**
     * tatsaechlich verwendete Beitraege und Umlagen
     */
    protected Double preisBeitraegeUmlagenUsed;
    
    /**
     * tatsaechlich verwendete Frachtkosten
     */
    protected Double preisFrachtkostenUsed;

    /**
     * Wieviel Prozent MWST auf die Transportkosten
     */
    protected Double transpMwst;

    /**
     * zusaetzle Transportmenge-fixkosten pro Betrachtungszeitraum
     */
    protected ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * zusaetzle  Verkaufskosten-pro-km-Kosten pro Betrachtungszeitraum
     */
    protected ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * Oeko-Zuschlag pro Betrachtungszeitraum
     */
    protected ArrayList<KzTaggedDoubleValue> oekoZuschlagProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * der tatsaechliche Oeko-Zuschlag
     */
    protected Double oekoZuschlagUsed;
    
    
    
    /**
     * Ruebengrundpreis bei 16 % BZG pro Betrachtungszeitraum
     */
    protected ArrayList<KzTaggedDoubleValue> ruebengrundpreis16ProzBZGProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * Base beet price in effect for the current period; changeBetrZeitrCompute reloads it from
     * ruebengrundpreis16ProzBZGProBetrZeitraum, and copyToVariables copies it.
     */
    protected Double ruebengrundpreis16ProzBZGUsed;
    
  
    
    /**
     * Set only through its setter and copyToVariables; changeBetrZeitrCompute leaves it alone, so
     * it keeps its value when the period changes.
     */
    protected Double verkaufVerlust;
    
    /**
     * Like verkaufVerlust, no code here derives it from a list; a period change keeps the current
     * value.
     */
    protected Double auszahlungsPreisUsed;
    
    
    /**
     * Reloaded from bereinigterZuckerGehaltProzProBetrZeitraum on each period change and copied as
     * a variable.
     */
    protected Double bereinigterZuckerGehaltProzUsed;
    
    /**
     * Per-period sugar content values; this list and its lookup tolerate null, since
     * getBereinigterZuckerGehaltProzForBetrZeitraum checks for it.
     */
    protected ArrayList<KzTaggedDoubleValue> bereinigterZuckerGehaltProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);


    /**
     * Per-period delivery surcharges; source of lieferungsZuschlagUsed when the period changes.
     */
    protected ArrayList<KzTaggedDoubleValue> lieferungsZuschlagProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * Delivery surcharge in effect now; overwritten on each period change.
     */
    protected Double lieferungsZuschlagUsed;
    
    /**
     * Per-period contributions and levies; changeBetrZeitrCompute writes the matching value into
     * preisBeitraegeUmlagenUsed, whose sign the ...Positiv accessors flip.
     */
    protected ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    
   
    
    /**
     * Per-period fulfilment bonus; source of erfuellungsBonusUsed on a period change.
     */
    protected ArrayList<KzTaggedDoubleValue> erfuellungsBonusProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * Fulfilment bonus in effect now, copied with the variables.
     */
    protected Double erfuellungsBonusUsed;
    
    /**
     * Per-period loyalty bonus; source of treuePraemieUsed on a period change.
     */
    protected ArrayList<KzTaggedDoubleValue> treuePraemieProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * Loyalty bonus in effect now, copied with the variables.
     */
    protected Double treuePraemieUsed;
    
    /**
     * Per-period other bonuses; source of sonstPraemieUsed on a period change.
     */
    protected ArrayList<KzTaggedDoubleValue> sonstPraemieProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    
    /**
     * Other bonuses in effect now, copied with the variables.
     */
    protected Double sonstPraemieUsed;
    
    public ArrayList<KzTaggedDoubleValue> getRuebengrundpreis16ProzBZGProBetrZeitraum() {
        return ruebengrundpreis16ProzBZGProBetrZeitraum;
    }



    public void setRuebengrundpreis16ProzBZGProBetrZeitraum(ArrayList<KzTaggedDoubleValue> ruebengrundpreis16ProzBZGProBetrZeitraum) {
        this.ruebengrundpreis16ProzBZGProBetrZeitraum = ruebengrundpreis16ProzBZGProBetrZeitraum;
    }

    public Double getRuebengrundpreis16ProzBZGForBetrZeitraum(int betrZeitrKz) {
        // Unlike the seed and transport lookups, this one returns null for a null list instead of
        // throwing.
        if ( ruebengrundpreis16ProzBZGProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : ruebengrundpreis16ProzBZGProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
        
    }
    
    
    public Double getRuebengrundpreis16ProzBZGForCurBetrZeitraum() {
        return getRuebengrundpreis16ProzBZGForBetrZeitraum(this.betrZeitraumKz);
    }

    public Double getRuebengrundpreis16ProzBZGUsed() {
        return ruebengrundpreis16ProzBZGUsed;
    }
    
    


    public void setRuebengrundpreis16ProzBZGUsed(Double ruebengrundpreis16ProzBZGUsed) {
        this.ruebengrundpreis16ProzBZGUsed = ruebengrundpreis16ProzBZGUsed;
    }
    
    
    
    @Override
    public boolean isOekoVerfahren() {
        // Returns true with no condition, marking every instance of this class as an organic
        // procedure for code that checks the flag.
        return true;
    }

    public ArrayList<KzTaggedDoubleValue> getOekoZuschlagProBetrZeitraum() {
        return oekoZuschlagProBetrZeitraum;
    }

    public Double getOekoZuschlagUsed() {
        return oekoZuschlagUsed;
    }






    public void setOekoZuschlagProBetrZeitraum(ArrayList<KzTaggedDoubleValue> oekoZuschlagProBetrZeitraum) {
        this.oekoZuschlagProBetrZeitraum = oekoZuschlagProBetrZeitraum;
    }
    
    
    /**
     * First-match scan over the organic surcharge list; null when the period has no entry, and the
     * list must not be null.
     */
    public Double getOekoZuschlagForBetrZeitraum(int zeitraumKz) {
        for ( KzTaggedDoubleValue o: oekoZuschlagProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
    }
    
    public Double getOekoZuschlagForCurBetrZeitraum() {
        return getOekoZuschlagForBetrZeitraum(this.betrZeitraumKz);
    }





    public void setOekoZuschlagUsed(Double oekoZuschlagUsed) {
        this.oekoZuschlagUsed = oekoZuschlagUsed;
    }






    /**
     * Fixed labels that do not depend on saatgutAblageWeite or on the spacing constants.
     */
    public String getTextKleinerAblageWeite() {
        return "14";
    }






    public String getTextGroesserAblageWeite() {
        return "18";
    }


    
    
    /**
     * Beitraege und Umlagen mit umgekehrtem Vorzeichen.
     */
    public Double getPreisBeitraegeUmlagenUsedPositiv() {
        // Example: a stored value of -12.5 is returned as 12.5, and 8.0 as -8.0; null stays null
        // rather than failing on unboxing.
        if ( this.preisBeitraegeUmlagenUsed == null ) {
            return null;
        }
        return -this.preisBeitraegeUmlagenUsed;
    }
    
    /**
     * Setzt die Beitraege und Umlagen mit umgekehrtem Vorzeichen.
     */
    public void setPreisBeitraegeUmlagenUsedPositiv(Double preisBeitraegeUmlagenUsed) {
        // Inverse of the getter: passing 12.5 stores -12.5, so setting and then reading the
        // positive form gives back the same number; null clears the field.
        if ( preisBeitraegeUmlagenUsed == null ) {
            this.preisBeitraegeUmlagenUsed = null;
        } else {
            this.preisBeitraegeUmlagenUsed = -preisBeitraegeUmlagenUsed;
        }
    }


    
    
    /**
     * Wie weit (in km) wird überhaupt bezuschusst
     */
    public Double getMaxBezuschussteTranspEntfernung() {
        // Fixed limit of 250 km; nothing here compares it with transpEntfernung, so callers apply
        // the limit themselves.
        return 250d;
    }






    public Double getVerkaufVerlust() {
        return verkaufVerlust;
    }






    public void setVerkaufVerlust(Double verkaufVerlust) {
        this.verkaufVerlust = verkaufVerlust;
    }






    public Double getAuszahlungsPreisUsed() {
        return auszahlungsPreisUsed;
    }






    public void setAuszahlungsPreisUsed(Double auszahlungsPreisUsed) {
        this.auszahlungsPreisUsed = auszahlungsPreisUsed;
    }

    
  
    public ArrayList<KzTaggedDoubleValue> getBereinigterZuckerGehaltProzProBetrZeitraum() {
        return bereinigterZuckerGehaltProzProBetrZeitraum;
    }






    public void setBereinigterZuckerGehaltProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> bereinigterZuckerGehaltProzProBetrZeitraum) {
        this.bereinigterZuckerGehaltProzProBetrZeitraum = bereinigterZuckerGehaltProzProBetrZeitraum;
    }








    public Double getBereinigterZuckerGehaltProzForBetrZeitraum(int betrZeitrKz) {
        // Null-safe like the other sugar beet price lookups; the first entry with a matching Kz
        // wins.
        if ( bereinigterZuckerGehaltProzProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : bereinigterZuckerGehaltProzProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
    }


    public Double getBereinigterZuckerGehaltProzForCurBetrZeitraum() {
        return getBereinigterZuckerGehaltProzForBetrZeitraum(this.betrZeitraumKz);
    }






    public Double getBereinigterZuckerGehaltProzUsed() {
        return bereinigterZuckerGehaltProzUsed;
    }






    public void setBereinigterZuckerGehaltProzUsed(Double bereinigterZuckerGehaltProzUsed) {
        this.bereinigterZuckerGehaltProzUsed = bereinigterZuckerGehaltProzUsed;
    }





    public ArrayList<KzTaggedDoubleValue> getLieferungsZuschlagProBetrZeitraum() {
        return lieferungsZuschlagProBetrZeitraum;
    }






    public void setLieferungsZuschlagProBetrZeitraum(ArrayList<KzTaggedDoubleValue> lieferungsZuschlagProBetrZeitraum) {
        this.lieferungsZuschlagProBetrZeitraum = lieferungsZuschlagProBetrZeitraum;
    }






    public Double getLieferungsZuschlagForBetrZeitraum(int betrZeitrKz) {
        // The same null guard and first-match rule apply to the delivery surcharge list.
        if ( lieferungsZuschlagProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : lieferungsZuschlagProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
    }


    public Double getLieferungsZuschlagForCurBetrZeitraum() {
        return getLieferungsZuschlagForBetrZeitraum(this.betrZeitraumKz);
    }






    public Double getLieferungsZuschlagUsed() {
        return lieferungsZuschlagUsed;
    }






    public void setLieferungsZuschlagUsed(Double lieferungsZuschlagUsed) {
        this.lieferungsZuschlagUsed = lieferungsZuschlagUsed;
    }






    public ArrayList<KzTaggedDoubleValue> getErfuellungsBonusProBetrZeitraum() {
        return erfuellungsBonusProBetrZeitraum;
    }






    public void setErfuellungsBonusProBetrZeitraum(ArrayList<KzTaggedDoubleValue> erfuellungsBonusProBetrZeitraum) {
        this.erfuellungsBonusProBetrZeitraum = erfuellungsBonusProBetrZeitraum;
    }






    public Double getErfuellungsBonusForBetrZeitraum(int betrZeitrKz) {
        // Null guard and first match as in the lookups above, here over the fulfilment bonus list.
        if ( erfuellungsBonusProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : erfuellungsBonusProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
    }


    public Double getErfuellungsBonusForCurBetrZeitraum() {
        return getErfuellungsBonusForBetrZeitraum(this.betrZeitraumKz);
    }






    public Double getErfuellungsBonusUsed() {
        return erfuellungsBonusUsed;
    }






    public void setErfuellungsBonusUsed(Double erfuellungsBonusUsed) {
        this.erfuellungsBonusUsed = erfuellungsBonusUsed;
    }






    public ArrayList<KzTaggedDoubleValue> getTreuePraemieProBetrZeitraum() {
        return treuePraemieProBetrZeitraum;
    }






    public void setTreuePraemieProBetrZeitraum(ArrayList<KzTaggedDoubleValue> treuePraemieProBetrZeitraum) {
        this.treuePraemieProBetrZeitraum = treuePraemieProBetrZeitraum;
    }






    public Double getTreuePraemieForBetrZeitraum(int betrZeitrKz) {
        // Null guard and first match over the loyalty bonus list; null when the period has no
        // entry.
        if ( treuePraemieProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : treuePraemieProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
    }


    public Double getTreuePraemieForCurBetrZeitraum() {
        return getTreuePraemieForBetrZeitraum(this.betrZeitraumKz);
    }






    public Double getTreuePraemieUsed() {
        return treuePraemieUsed;
    }






    public void setTreuePraemieUsed(Double treuePraemieUsed) {
        this.treuePraemieUsed = treuePraemieUsed;
    }






    public ArrayList<KzTaggedDoubleValue> getSonstPraemieProBetrZeitraum() {
        return sonstPraemieProBetrZeitraum;
    }






    public void setSonstPraemieProBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstPraemieProBetrZeitraum) {
        this.sonstPraemieProBetrZeitraum = sonstPraemieProBetrZeitraum;
    }






    public Double getSonstPraemieForBetrZeitraum(int betrZeitrKz) {
        // Null guard and first match over the other-bonus list.
        if ( sonstPraemieProBetrZeitraum == null ) {
            return null;
        }
        
        //Liste der unveraenderl. Einzelposten durchlaufen
        for ( KzTaggedDoubleValue ktdv : sonstPraemieProBetrZeitraum ) {
            if ( ktdv.getKz().intValue() == betrZeitrKz) {
                return ktdv.getValue();
            }
        }
        
        return null;
    }


    public Double getSonstPraemieForCurBetrZeitraum() {
        return getSonstPraemieForBetrZeitraum(this.betrZeitraumKz);
    }






    public Double getSonstPraemieUsed() {
        return sonstPraemieUsed;
    }






    public void setSonstPraemieUsed(Double sonstPraemieUsed) {
        this.sonstPraemieUsed = sonstPraemieUsed;
    }






    public ArrayList<KzTaggedDoubleValue> getTranspKostenBasisProBetrZeitraum() {
        return transpKostenBasisProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getTranspKostenProKmProBetrZeitraum() {
        return transpKostenProKmProBetrZeitraum;
    }






    public void setTranspKostenBasisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum) {
        this.transpKostenBasisProBetrZeitraum = transpKostenBasisProBetrZeitraum;
    }






    public void setTranspKostenProKmProBetrZeitraum(
            ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum) {
        this.transpKostenProKmProBetrZeitraum = transpKostenProKmProBetrZeitraum;
    }
    
    

    /**
     * Liefert Transport-Festkosten für den Betrachtungszeitraum
     */
    public Double getTranspKostenBasisForBetrZeitraum(int zeitraumKz) {
        // Returns the raw stored value with no net/gross conversion; use
        // getTranspKostenBasisForBetrZeitraumConsiderMwstAnzeige for values meant for display.
        for ( KzTaggedDoubleValue o: transpKostenBasisProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
        
    }

    /**
     * Liefert Transport-Festkosten für den aktuellen Betrachtungszeitraum
     */
    public Double getTranspKostenBasisForCurBetrZeitraum() {
        return getTranspKostenBasisForBetrZeitraum(this.betrZeitraumKz);
    }
    
    
    /**
     * Liefert Transport-Kosten pro km für den Betrachtungszeitraum
     */
    public Double getTranspKostenProKmForBetrZeitraum(int zeitraumKz) {
        // Raw per-km rate as stored, with no conversion; the list must not be null.
        for ( KzTaggedDoubleValue o: transpKostenProKmProBetrZeitraum ) {
            if ( o.getKz().intValue() == zeitraumKz) {
                return o.getValue();
            }
        }
        return null;
        
    }

    /**
     * Liefert Transport-Kosten pro km für den aktuellen Betrachtungszeitraum
     */
    public Double getTranspKostenProKmForCurBetrZeitraum() {
        return getTranspKostenProKmForBetrZeitraum(this.betrZeitraumKz);
    }
    
    
    
    
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        // The inherited period switch runs first, so inherited state such as the seed setters'
        // targets is updated before the values of this class are applied on top.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
                
        // Each Used field is refreshed from its per-period list for the new period; its current
        // value is handed to getValueForBetrZeitr as the third argument.
        this.bereinigterZuckerGehaltProzUsed = getValueForBetrZeitr(this.bereinigterZuckerGehaltProzProBetrZeitraum, neuBetrZeitraumKz, this.bereinigterZuckerGehaltProzUsed);
        this.ruebengrundpreis16ProzBZGUsed = getValueForBetrZeitr(this.ruebengrundpreis16ProzBZGProBetrZeitraum, neuBetrZeitraumKz, this.ruebengrundpreis16ProzBZGUsed);
        this.lieferungsZuschlagUsed = getValueForBetrZeitr(this.lieferungsZuschlagProBetrZeitraum, neuBetrZeitraumKz, this.lieferungsZuschlagUsed);
        this.erfuellungsBonusUsed = getValueForBetrZeitr(this.erfuellungsBonusProBetrZeitraum, neuBetrZeitraumKz, this.erfuellungsBonusUsed);
        this.treuePraemieUsed = getValueForBetrZeitr(this.treuePraemieProBetrZeitraum, neuBetrZeitraumKz, this.treuePraemieUsed);
        this.sonstPraemieUsed = getValueForBetrZeitr(this.sonstPraemieProBetrZeitraum, neuBetrZeitraumKz, this.sonstPraemieUsed);
        this.preisBeitraegeUmlagenUsed = getValueForBetrZeitr(this.preisBeitrUmlagenProBetrZeitraum, neuBetrZeitraumKz, this.preisBeitraegeUmlagenUsed);        
                             
        
        /*
         * Beizkosten je nach Beizmittel, Saatgutmenge je nach Ablageweite;
         * der Zukaufpreis kommt aus den Pflanzen-Defaults.
         */
        
        if ( getSaatgutBeizmittel().intValue() == SAATGUT_BEIZ_PONCHOBETA ) {
            // These calls read this.betrZeitraumKz, not the neuBetrZeitraumKz parameter, so they
            // give the new period's values only if betrZeitraumKz already holds it at this point;
            // a null saatgutBeizmittel throws on intValue().
            this.setSaatgutBeizKost(getSaatgutBeizKostPonchoBetaForCurBetrZeitraum());
        } else {
            this.setSaatgutBeizKost(getSaatgutBeizKostForceMagnaForCurBetrZeitraum());            
        }
        
        // Only spacing 18 selects the 18 amount list; every other code uses the 22 list, and a
        // null saatgutAblageWeite throws.
        if ( getSaatgutAblageWeite().intValue() == SAATGUT_ABLWEIT_18 ) {
            this.setSaatgutMenge(getSaatgutMenge18ForCurBetrZeitraum());
        } else {
            this.setSaatgutMenge(getSaatgutMenge22ForCurBetrZeitraum());
        }
        // The purchase price comes from getPflanzeDefaults and, unlike the seed values above, uses
        // neuBetrZeitraumKz directly.
        this.setSaatgutZukaufPreis(  this.getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz) );
        
        
        // The organic surcharge is refreshed last, in the same way as the other Used fields.
        oekoZuschlagUsed = getValueForBetrZeitr(this.oekoZuschlagProBetrZeitraum, neuBetrZeitraumKz, this.oekoZuschlagUsed);  
    }
}
