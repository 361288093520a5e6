/*
 * Abstract generic parameter bean for a subclass type T. It holds per-period lists of
 * KzTaggedDoubleValue or KzTaggedStringValue entries, the single *Used values currently in force,
 * four FerkerzSauenFutter objects and several FutterKomponente lists. changeBetrZeitrCompute
 * refreshes the *Used values from the per-period lists and from the current performance-level
 * defaults. changeMwstCompute rewrites stored prices with their Mwst rates, and both methods also
 * call the superclass version. copyToConstants and copyToVariables split copying into another T
 * into two groups and clone list entries and feed objects, so the target holds its own objects.
 * The ...ForCurBetrZeitraum getters read the inherited betrZeitraumKz.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;
import de.ixtero.lfl.idb.api.types.complex.FerkerzSauenFutter;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

/**
 * T names the concrete subclass itself, which lets the two copy methods write protected fields of
 * a target of that type directly, without casts. The superclass gets FerkerzLeistungsabhDefaults
 * as its second type argument.
 */
public abstract class FerkerzParamIn<T extends FerkerzParamIn<T,L>,L extends FerkerzLeistungsabhDefaults>
extends SchweineHaltungParamIn<T, FerkerzLeistungsabhDefaults> {

	 protected static final long serialVersionUID = 1L;

	/**
	 * These four *Used values have no per-period list in this class. changeBetrZeitrCompute
	 * overwrites them on every period change with values read from the performance-level defaults
	 * for the new period, so a value set through a setter lasts only until the next change.
	 */
	protected Double wuerfeProSauProJahrUsed;       	
    protected Double ferkelProWurfUsed;             	
    protected Double verlusteSaugferkelUsed;        	
    protected Double verlusteAufzuchtUsed;          	
    
    /**
     * Each per-period list holds entries tagged with a period code (getKz). The lookup getters
     * return the value of the first entry whose code matches, so a later duplicate code is never
     * seen. The initial capacity of 5 only sizes the backing array and does not limit the number
     * of entries.
     */
    protected ArrayList<KzTaggedDoubleValue> spanferkelAnteilProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double spanferkelAnteilProzUsed;                                   			
	/**
	 * The default is copied with the constants, while spanferkelAnteilProzUsed is copied with the
	 * variables and refreshed from the list above on a period change.
	 */
	protected Double spanferkelAnteilProzDefault; 
    protected Double ferkelVerkGewUsed;                         						// Aufteilung in _ProBetrZeitraum und _Used analog anderen ProBetrZeitraum-Feldern
    protected ArrayList<KzTaggedDoubleValue> ferkelVerkGewProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    /**
     * Replaced in changeBetrZeitrCompute from the performance-level defaults, not from a list of
     * this class.
     */
    protected Double bestandsErgProzUsed;                      			
    /**
     * Avg, Min and Max are only stored and passed on by copyToConstants. This class neither
     * derives them from one another nor checks their order.
     */
    protected Double bestErgRateAvg;
    protected Double bestErgRateMin;
    protected Double bestErgRateMax;
    /**
     * Its Mwst conversion in changeMwstCompute uses spanferkelMwst and is the only call in this
     * class that passes 1 as the third argument; all other conversions pass 2.
     */
    protected Double spanferkelPreisUsed;
    protected Double spanferkelMwst;
    
    protected ArrayList<KzTaggedDoubleValue> altsauSchlachtgewichtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double altsauSchlachtgewichtUsed;
    protected ArrayList<KzTaggedDoubleValue> altsauPreisProKgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double altsauPreisProKgUsed;
    protected ArrayList<KzTaggedDoubleValue> altsauVermarktungskostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
    /**
     * Despite lacking the Used suffix, this is the value in force for the current period;
     * changeBetrZeitrCompute replaces it from altsauVermarktungskostenProBetrZeitraum.
     */
    protected Double altsauVermarktungskosten;              
    protected Double altsauMWStUsed;               
    /**
     * Like the first four *Used values, refreshed from the performance-level defaults on each
     * period change.
     */
    protected Double altsauSauenverluste;			   

    /**
     * This String list has no single-value counterpart. It is read only through the lookup getters
     * and is not touched by changeBetrZeitrCompute.
     */
    protected ArrayList<KzTaggedStringValue> altsauMarktPreisDatProBetrZeitraum  = new ArrayList<KzTaggedStringValue>(5);
    protected ArrayList<KzTaggedDoubleValue> jungsauMarktPreisProBetrZeitraum  = new ArrayList<KzTaggedDoubleValue>(5);
    /**
     * A single value copied with the constants; it is not derived from any per-period list.
     */
    protected String jungsauMarktPreisDat;
    protected Double jungsauMarktPreisUsed;             // € pro Stk 
    protected Double jungsauMarktPreisMwst;             
    protected ArrayList<KzTaggedDoubleValue> jungsauKostenBisDeckdatProBetrZeitraum  = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double jungsauKostenBisDeckdat;           // zusätzliche Kosten für Sauenbereitstellung in € pro Stk 
    protected Double jungsauKostenBisDeckdatMwst;
    /**
     * An Integer, so it may be null; copied as a variable and read only through its getter in this
     * class.
     */
    protected Integer saufutMischungUsed;

    /**
     * Feed mode codes: the SAUENFUTTER_* values 4, 5 and 6 and the AUFZUCHTFUTTER_* values 1, 2,
     * 3, 7 and 8 do not overlap, so one code identifies its group. Each *_STR constant is the
     * decimal text of the int constant of the same name.
     */
    public final static int SAUENFUTTER_ALLEINFUTTER                	= 4;
    public final static int SAUENFUTTER_MISCHUNG    	    	    	= 5;
    public final static int SAUENFUTTER_MISCHUNG_ERGAENZER    	    	= 6;
    public final static    String SAUENFUTTER_ALLEINFUTTER_STR             	= "4";
    public final static    String SAUENFUTTER_MISCHUNG_STR            	    = "5";
    public final static    String SAUENFUTTER_MISCHUNG_ERGAENZER_STR        = "6";
    /**
     * Declared among the sow feed strings, but its value matches the int
     * AUFZUCHTFUTTER_MISCHUNG_EINPHASIG_MIT_ERGAENZER.
     */
    public final static    String AUFZUCHTFUTTER_MISCHUNG_EINPHASIG_MIT_ERGAENZER_STR 	 = "8";
    
    protected Double saufutSaeugeTage;              // Anzahl Tage lt. Deckdatum/Absetzdatum Sauen
    /**
     * copyToVariables, changeMwstCompute and changeBetrZeitrCompute call methods on all four
     * objects without a null check. All four must therefore be set before any of these runs, or a
     * NullPointerException follows.
     */
    protected FerkerzSauenFutter saufutNiedertragend;
    protected FerkerzSauenFutter saufutHochtragend;
    protected FerkerzSauenFutter saufutSaeugend; 
    protected FerkerzSauenFutter saufutLeer; 

    /**
     * saugferkfutPreisUsed is refreshed from saugferkfutPreisProBetrZeitraum as the last step of
     * changeBetrZeitrCompute and converted with saugferkfutMwst in changeMwstCompute.
     */
    protected Double saugferkfutMenge;
    protected Double saugferkfutPreisUsed;
    protected ArrayList<KzTaggedDoubleValue> saugferkfutPreisProBetrZeitraum  = new ArrayList<KzTaggedDoubleValue>(5);
    protected Double saugferkfutMwst;
    /**
     * Copied with the constants through a null-safe clone, so a null source gives a null target.
     */
    protected FutterKomponente saugFerkelFutter;
    
    /**
     * getAufzuchtfutterMischungPhase1AnteilUsed compares this Integer with the AUFZUCHTFUTTER_*
     * int codes. That unboxes it, so it must not be null when that getter runs.
     */
    protected Integer ferfutMischungUsed; 
    
    public final static int AUFZUCHTFUTTER_ALLEINFUTTER_EINPHASIG       = 1;	
    public final static int AUFZUCHTFUTTER_MISCHUNG_EINPHASIG        	= 2;
    public final static int AUFZUCHTFUTTER_MISCHUNG_ZWEIPHASIG        	= 3;
    public final static int AUFZUCHTFUTTER_ALLEINFUTTER_ZWEIPHASIG     	= 7;
    public final static int AUFZUCHTFUTTER_MISCHUNG_EINPHASIG_MIT_ERGAENZER = 8;
    public final static    String AUFZUCHTFUTTER_ALLEINFUTTER_EINPHASIG_STR       = "1";	
    public final static    String AUFZUCHTFUTTER_ALLEINFUTTER_ZWEIPHASIG_STR      = "7";
    public final static    String AUFZUCHTFUTTER_MISCHUNG_EINPHASIG_STR           = "2";
    public final static    String AUFZUCHTFUTTER_MISCHUNG_ZWEIPHASIG_STR          = "3";
    
    /**
     * Both single-phase components are copied with the constants by null-safe clones and are not
     * touched by the Mwst or period updates.
     */
    protected FutterKomponente ferfutAlleinFutterPhase1;
    protected FutterKomponente ferfutAlleinFutterPhase2;
    protected Double ferfutAbsetzGewUsed;
    protected Double ferfutFutVerwUsed;
    protected Double ferfutFutPreisUsed;
    /**
     * All three costs are converted with the inherited futterMwst in changeMwstCompute and written
     * back in place.
     */
    protected Double aufzuchtfutterAlleinfutterEinphasigKosten;
    protected Double aufzuchtfutterAlleinfutterZweiphasigKosten_1;
    protected Double aufzuchtfutterAlleinfutterZweiphasigKosten_2;
    /**
     * Copied with the variables by cloning each element, and converted for Mwst and period changes
     * as a list.
     */
    protected ArrayList<FutterKomponente> ferfutMischung = new ArrayList<FutterKomponente>( 12 );
    /**
     * Despite the Default suffix, this list is copied with the variables, not the constants.
     */
    protected ArrayList<FutterKomponente> mischungEinPhasigMitErgaenzerDefault = new ArrayList<FutterKomponente>( 12 );
    protected ArrayList<FutterKomponente> mischungPhase1ZweiPhasigDefault = new ArrayList<FutterKomponente>( 12 );
    protected ArrayList<FutterKomponente> mischungPhase2ZweiPhasigDefault = new ArrayList<FutterKomponente>( 12 );
    protected Double mischungPhase2ZweiPhasigAnteilDefault;         // Anteil Phase 2
    /**
     * The two *Used phase lists are searched by component code in
     * getFerfutMischungFutKomponenteFromPhase1 and ...Phase2.
     */
    protected ArrayList<FutterKomponente> ferfutMischungPhase1Used = new ArrayList<FutterKomponente>( 12 );
    protected ArrayList<FutterKomponente> ferfutMischungPhase2Used = new ArrayList<FutterKomponente>( 12 );
    protected Double aufzuchtfutterMischungPhase2AnteilUsed ;     // nur Phase 2 eingegeben
    
        /**
         * Converted with futterMwst in changeMwstCompute.
         */
        protected Double ferfutSchrotMischKostenUsed;
    /**
     * Replaced from the performance-level defaults on a period change, and converted with
     * kbKostenMwst on a Mwst change.
     */
    protected Double kbKostenUsed;                  
    protected Double kbKostenMwst;

    /**
     * Copies this class's constant group into ziel after the superclass has copied its part. Every
     * instance field declared in this class is copied by exactly one of copyToConstants and
     * copyToVariables, so a new field has to be added to one of them. Double and String fields are
     * assigned directly, since both types are immutable. Lists are rebuilt from clones, and the
     * three single FutterKomponente fields are cloned or set to null to match the source.
     */
    @Override
    public void copyToConstants(  T ziel ) {
        super.copyToConstants( ziel );
        
        // The four thgUmrech* values and the two thgCh4* values belong here; thgCo2JeJungsau is
        // copied by copyToVariables instead.
        ziel.thgUmrechSchweinNH3GuelleWaermeStallSau = thgUmrechSchweinNH3GuelleWaermeStallSau;
        ziel.thgUmrechSchweinNH3GuelleWaermeStallFerkel = thgUmrechSchweinNH3GuelleWaermeStallFerkel;
        ziel.thgUmrechSchweinNH3StrohWaermeStallSau = thgUmrechSchweinNH3StrohWaermeStallSau;
        ziel.thgUmrechSchweinNH3StrohWaermeStallFerkel = thgUmrechSchweinNH3StrohWaermeStallFerkel;
        
        ziel.thgCh4JeMjAufzuchtferkel = thgCh4JeMjAufzuchtferkel;
        ziel.thgCh4JeMjZuchtsau = thgCh4JeMjZuchtsau;
        
        // Clone arraylist
        ziel.altsauVermarktungskostenProBetrZeitraum.clear();
        // Clearing the target first keeps repeated copies from piling up duplicate period entries.
        // Cloning each entry gives the target its own entry objects rather than the source's.
        for (KzTaggedDoubleValue o: this.altsauVermarktungskostenProBetrZeitraum) {
            ziel.altsauVermarktungskostenProBetrZeitraum.add( o.clone() );
        }

        ziel.altsauPreisProKgProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.altsauPreisProKgProBetrZeitraum) {
            ziel.altsauPreisProKgProBetrZeitraum.add( o.clone() );
        }

        ziel.altsauSchlachtgewichtProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.altsauSchlachtgewichtProBetrZeitraum) {
            ziel.altsauSchlachtgewichtProBetrZeitraum.add( o.clone() );
        }

        ziel.jungsauKostenBisDeckdatProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.jungsauKostenBisDeckdatProBetrZeitraum) {
            ziel.jungsauKostenBisDeckdatProBetrZeitraum.add( o.clone() );
        }

        ziel.jungsauMarktPreisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.jungsauMarktPreisProBetrZeitraum) {
            ziel.jungsauMarktPreisProBetrZeitraum.add( o.clone() );
        }
        
        // The same clear-then-clone pattern, here with KzTaggedStringValue entries.
        ziel.altsauMarktPreisDatProBetrZeitraum.clear();
        for (KzTaggedStringValue o: this.altsauMarktPreisDatProBetrZeitraum) {
            ziel.altsauMarktPreisDatProBetrZeitraum.add( o.clone() );
        }

        ziel.ferkelVerkGewProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.ferkelVerkGewProBetrZeitraum) {
            ziel.ferkelVerkGewProBetrZeitraum.add( o.clone() );
        }

        ziel.spanferkelAnteilProzProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.spanferkelAnteilProzProBetrZeitraum) {
            ziel.spanferkelAnteilProzProBetrZeitraum.add( o.clone() );
        }

        ziel.saugferkfutPreisProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o: this.saugferkfutPreisProBetrZeitraum) {
            ziel.saugferkfutPreisProBetrZeitraum.add( o.clone() );
        }
        
        // Plain assignments suffice for these Double and String fields, because neither type can
        // be changed after creation.
        ziel.jungsauMarktPreisDat = jungsauMarktPreisDat;
        ziel.spanferkelAnteilProzDefault = spanferkelAnteilProzDefault;
        ziel.bestErgRateAvg = bestErgRateAvg;
        ziel.bestErgRateMin = bestErgRateMin;
        ziel.bestErgRateMax = bestErgRateMax;
        ziel.spanferkelMwst = spanferkelMwst;
        ziel.jungsauMarktPreisMwst = jungsauMarktPreisMwst;
        ziel.jungsauKostenBisDeckdatMwst = jungsauKostenBisDeckdatMwst;
        ziel.kbKostenMwst = kbKostenMwst;
        ziel.saugferkfutMwst = saugferkfutMwst; 
        ziel.mischungPhase2ZweiPhasigAnteilDefault = mischungPhase2ZweiPhasigAnteilDefault;

        // A null source sets the target to null instead of leaving whatever ziel held; otherwise
        // the target gets its own clone.
        if (saugFerkelFutter == null) {
            ziel.saugFerkelFutter = null;
        }
        else {
            ziel.saugFerkelFutter = saugFerkelFutter.clone();
        }
        if (ferfutAlleinFutterPhase1 == null) {
            ziel.ferfutAlleinFutterPhase1 = null;
        }
        else {
            ziel.ferfutAlleinFutterPhase1 = ferfutAlleinFutterPhase1.clone();
        }
        if (ferfutAlleinFutterPhase2 == null) {
            ziel.ferfutAlleinFutterPhase2 = null;
        }
        else {
            ziel.ferfutAlleinFutterPhase2 = ferfutAlleinFutterPhase2.clone();
        }

    }


    /**
     * Copies the variable group into ziel, superclass part first. The four sow feed objects and
     * every FutterKomponente list are cloned. The *Used numbers and the remaining scalars are
     * assigned directly. Source and target lists stay separate objects, so later edits on one side
     * do not add or remove entries on the other.
     */
    @Override
    public void copyToVariables(  T ziel ) {
        super.copyToVariables( ziel );

        // There is no null check here: if any of the four sow feed objects in the source is null,
        // calling clone throws a NullPointerException.
        ziel.saufutNiedertragend = saufutNiedertragend.clone();
        ziel.saufutHochtragend = saufutHochtragend.clone();
        ziel.saufutSaeugend = saufutSaeugend.clone();
        ziel.saufutLeer = saufutLeer.clone();
        // Unlike the other thg fields, which copyToConstants handles, thgCo2JeJungsau is copied
        // with this group.
        ziel.thgCo2JeJungsau = thgCo2JeJungsau;
 
        // The target list is cleared and refilled with clones; iterating this.ferfutMischung
        // throws if the list was set to null.
        ziel.ferfutMischung.clear();
        for (FutterKomponente o: this.ferfutMischung) {
            ziel.ferfutMischung.add( o.clone() );
        }

       // Clone arraylist
        ziel.mischungEinPhasigMitErgaenzerDefault.clear();
        for (FutterKomponente o: this.mischungEinPhasigMitErgaenzerDefault) {
            ziel.mischungEinPhasigMitErgaenzerDefault.add( o.clone() );
        }

        ziel.ferfutMischungPhase1Used.clear();
        for (FutterKomponente o: this.ferfutMischungPhase1Used) {
            ziel.ferfutMischungPhase1Used.add( o.clone() );
        }

        
        ziel.ferfutMischungPhase2Used.clear();
        for (FutterKomponente o: this.ferfutMischungPhase2Used) {
            ziel.ferfutMischungPhase2Used.add( o.clone() );
        }
        ziel.aufzuchtfutterMischungPhase2AnteilUsed = aufzuchtfutterMischungPhase2AnteilUsed;  	// nur Phase 2 eingegeben
        
        ziel.mischungPhase1ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.mischungPhase1ZweiPhasigDefault) {
            ziel.mischungPhase1ZweiPhasigDefault.add( o.clone() );
        }

        ziel.mischungPhase2ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.mischungPhase2ZweiPhasigDefault) {
            ziel.mischungPhase2ZweiPhasigDefault.add( o.clone() );
        }
        
        // Double values are immutable, so sharing the reference is as good as a copy.
        ziel.wuerfeProSauProJahrUsed = wuerfeProSauProJahrUsed;
        ziel.ferkelProWurfUsed = ferkelProWurfUsed;
        ziel.verlusteSaugferkelUsed = verlusteSaugferkelUsed;
        ziel.verlusteAufzuchtUsed = verlusteAufzuchtUsed;
        ziel.spanferkelAnteilProzUsed = spanferkelAnteilProzUsed;
        ziel.ferkelVerkGewUsed = ferkelVerkGewUsed;
        ziel.bestandsErgProzUsed = bestandsErgProzUsed;
        ziel.spanferkelPreisUsed = spanferkelPreisUsed;
        ziel.altsauSchlachtgewichtUsed = altsauSchlachtgewichtUsed;
        ziel.altsauPreisProKgUsed = altsauPreisProKgUsed;
        ziel.altsauVermarktungskosten = altsauVermarktungskosten;
        ziel.altsauMWStUsed = altsauMWStUsed;
        ziel.altsauSauenverluste = altsauSauenverluste;
        ziel.jungsauMarktPreisUsed = jungsauMarktPreisUsed;
        ziel.jungsauKostenBisDeckdat = jungsauKostenBisDeckdat;
        ziel.saufutMischungUsed = saufutMischungUsed;
        ziel.saufutSaeugeTage = saufutSaeugeTage;
        ziel.saugferkfutMenge = saugferkfutMenge; 
        ziel.saugferkfutPreisUsed = saugferkfutPreisUsed;
        ziel.ferfutMischungUsed = ferfutMischungUsed;
        ziel.ferfutAbsetzGewUsed = ferfutAbsetzGewUsed;
        ziel.ferfutFutVerwUsed = ferfutFutVerwUsed;
        ziel.ferfutFutPreisUsed = ferfutFutPreisUsed;
        ziel.ferfutSchrotMischKostenUsed = ferfutSchrotMischKostenUsed;
        ziel.kbKostenUsed = kbKostenUsed;
        ziel.aufzuchtfutterAlleinfutterEinphasigKosten = aufzuchtfutterAlleinfutterEinphasigKosten;      
        ziel.aufzuchtfutterAlleinfutterZweiphasigKosten_1 = aufzuchtfutterAlleinfutterZweiphasigKosten_1 ;
        ziel.aufzuchtfutterAlleinfutterZweiphasigKosten_2 = aufzuchtfutterAlleinfutterZweiphasigKosten_2 ;
    }



    /**
     * These three costs are rescaled in place by changeMwstCompute with futterMwst, so a getter
     * called after a Mwst change returns the converted amount.
     */
    public Double getAufzuchtfutterAlleinfutterEinphasigKosten() {
        return aufzuchtfutterAlleinfutterEinphasigKosten;
    }

    public void setAufzuchtfutterAlleinfutterEinphasigKosten(Double aufzuchtfutterAlleinfutterEinphasigKosten) {
        this.aufzuchtfutterAlleinfutterEinphasigKosten = aufzuchtfutterAlleinfutterEinphasigKosten;
    }

    public Double getAufzuchtfutterAlleinfutterZweiphasigKosten_1() {
        return aufzuchtfutterAlleinfutterZweiphasigKosten_1;
    }

    public void setAufzuchtfutterAlleinfutterZweiphasigKosten_1(Double aufzuchtfutterAlleinfutterZweiphasigKosten_1) {
        this.aufzuchtfutterAlleinfutterZweiphasigKosten_1 = aufzuchtfutterAlleinfutterZweiphasigKosten_1;
    }

    public Double getAufzuchtfutterAlleinfutterZweiphasigKosten_2() {
        return aufzuchtfutterAlleinfutterZweiphasigKosten_2;
    }

    public void setAufzuchtfutterAlleinfutterZweiphasigKosten_2(Double aufzuchtfutterAlleinfutterZweiphasigKosten_2) {
        this.aufzuchtfutterAlleinfutterZweiphasigKosten_2 = aufzuchtfutterAlleinfutterZweiphasigKosten_2;
    }

    /**
     * Returns the stored object itself, not a copy. Changes through it, such as the price update
     * in changeMwstCompute, act on this bean's state.
     */
    public FerkerzSauenFutter getSaufutNiedertragend() {
        return saufutNiedertragend;
    }

    public FerkerzSauenFutter getSaufutHochtragend() {
        return saufutHochtragend;
    }

    public FerkerzSauenFutter getSaufutSaeugend() {
        return saufutSaeugend;
    }

    public FerkerzSauenFutter getSaufutLeer() {
        return saufutLeer;
    }
    
    /**
     * Stores the given object itself. Setting null here makes copyToVariables, changeMwstCompute
     * and changeBetrZeitrCompute throw, as each calls methods on all four sow feed objects.
     */
    public void setSaufutNiedertragend(FerkerzSauenFutter saufutNiedertragend) {
        this.saufutNiedertragend = saufutNiedertragend;
    }

    public void setSaufutHochtragend(FerkerzSauenFutter saufutHochtragend) {
        this.saufutHochtragend = saufutHochtragend;
    }

    public void setSaufutSaeugend(FerkerzSauenFutter saufutSaeugend) {
        this.saufutSaeugend = saufutSaeugend;
    }
    public void setSaufutLeer(FerkerzSauenFutter saufutLeer) {
        this.saufutLeer = saufutLeer;
    }
    
	/**
	 * Plain accessors. The values behind the first four are overwritten unconditionally by
	 * changeBetrZeitrCompute from the performance-level defaults.
	 */
	public Double getWuerfeProSauProJahrUsed() {
		return wuerfeProSauProJahrUsed;
	}
	public Double getFerkelProWurfUsed() {
		return ferkelProWurfUsed;
	}
	public Double getVerlusteSaugferkelUsed() {
		return verlusteSaugferkelUsed;
	}
	public Double getVerlusteAufzuchtUsed() {
		return verlusteAufzuchtUsed;
	}

	public Double getSpanferkelAnteilProzUsed() {
		return spanferkelAnteilProzUsed;
	}
	
	public Double getFerkelVerkGewUsed() {
		return ferkelVerkGewUsed;
	}
	/**
	 * Also overwritten from the performance-level defaults on every period change.
	 */
	public Double getBestandsErgProzUsed() {
		return bestandsErgProzUsed;
	}
	/**
	 * Only stored and copied; no method in this class uses these three values.
	 */
	public Double getBestErgRateAvg() {
		return bestErgRateAvg;
	}
	public Double getBestErgRateMin() {
		return bestErgRateMin;
	}
	public Double getBestErgRateMax() {
		return bestErgRateMax;
	}

	public Double getSpanferkelPreisUsed() {
		return spanferkelPreisUsed;
	}
	public Double getAltsauSchlachtgewichtUsed() {
		return altsauSchlachtgewichtUsed;
	}
	public Double getAltsauPreisProKgUsed() {
		return altsauPreisProKgUsed;
	}
	public Double getAltsauVermarktungskosten() {
		return altsauVermarktungskosten;
	}
	public Double getAltsauMWStUsed() {
		return altsauMWStUsed;
	}
	public Double getAltsauSauenverluste() {
		return altsauSauenverluste;
	}
	public Double getJungsauMarktPreisUsed() {
		return jungsauMarktPreisUsed;
	}
	public Double getJungsauKostenBisDeckdat() {
		return jungsauKostenBisDeckdat;
	}
	/**
	 * May return null, because the field is an Integer that nothing in this class initialises.
	 */
	public Integer getSaufutMischungUsed() {
		return saufutMischungUsed;
	}
	public Double getSaufutSaeugeTage() {
		return saufutSaeugeTage;
	}
	public Double getSaugferkfutMenge() {
		return saugferkfutMenge;
	}
	public Double getSaugferkfutPreisUsed() {
		return saugferkfutPreisUsed;
	}
	/**
	 * May return null; getAufzuchtfutterMischungPhase1AnteilUsed depends on this value being set.
	 */
	public Integer getFerfutMischungUsed() {
		return ferfutMischungUsed;
	}
	public Double getFerfutAbsetzGewUsed() {
		return ferfutAbsetzGewUsed;
	}
	public Double getFerfutFutVerwUsed() {
		return ferfutFutVerwUsed;
	}
	public Double getFerfutFutPreisUsed() {
		return ferfutFutPreisUsed;
	}
	/**
	 * Returns the live list. Adding to or removing from it changes this bean directly, and
	 * copyToVariables clones whatever entries it holds.
	 */
	public ArrayList<FutterKomponente> getFerfutMischung() {
		return ferfutMischung;
	}
	public ArrayList<FutterKomponente> getMischungPhase1ZweiPhasigDefault() {
		return mischungPhase1ZweiPhasigDefault;
	}
	public ArrayList<FutterKomponente> getMischungPhase2ZweiPhasigDefault() {
		return mischungPhase2ZweiPhasigDefault;
	}
	public Double getFerfutSchrotMischKostenUsed() {
		return ferfutSchrotMischKostenUsed;
	}
	public Double getKbKostenUsed() {
		return kbKostenUsed;
	}



	/**
	 * Each setter only stores the value, with no null or range check. For the four performance
	 * figures, the stored value lasts until the next changeBetrZeitrCompute replaces it.
	 */
	public void setWuerfeProSauProJahrUsed(Double wuerfeProSauProJahrUsed) {
		this.wuerfeProSauProJahrUsed = wuerfeProSauProJahrUsed;
	}
	public void setFerkelProWurfUsed(Double ferkelProWurfUsed) {
		this.ferkelProWurfUsed = ferkelProWurfUsed;
	}
	public void setVerlusteSaugferkelUsed(Double verlusteSaugferkelUsed) {
		this.verlusteSaugferkelUsed = verlusteSaugferkelUsed;
	}
	public void setVerlusteAufzuchtUsed(Double verlusteAufzuchtUsed) {
		this.verlusteAufzuchtUsed = verlusteAufzuchtUsed;
	}
	/**
	 * changeBetrZeitrCompute passes this value to getValueForBetrZeitr together with
	 * spanferkelAnteilProzProBetrZeitraum and stores what that returns.
	 */
	public void setSpanferkelAnteilProzUsed(Double spanferkelAnteilProzUsed) {
		this.spanferkelAnteilProzUsed = spanferkelAnteilProzUsed;
	}
	public void setFerkelVerkGewUsed(Double ferkelVerkGewUsed) {
		this.ferkelVerkGewUsed = ferkelVerkGewUsed;
	}
	public void setBestandsErgProzUsed(Double bestandsErgProzUsed) {
		this.bestandsErgProzUsed = bestandsErgProzUsed;
	}

	/**
	 * These three setters only store values; no check keeps Min, Avg and Max in order.
	 */
	public void setBestErgRateAvg(Double bestErgRateAvg) {
		this.bestErgRateAvg = bestErgRateAvg;
	}
	public void setBestErgRateMin(Double bestErgRateMin) {
		this.bestErgRateMin = bestErgRateMin;
	}
	public void setBestErgRateMax(Double bestErgRateMax) {
		this.bestErgRateMax = bestErgRateMax;
	}
	public void setSpanferkelPreisUsed(Double spanferkelPreisUsed) {
		this.spanferkelPreisUsed = spanferkelPreisUsed;
	}
	
	/**
	 * Like the other altsau *Used values, this is passed to getValueForBetrZeitr with its list on
	 * a period change, and the result replaces it.
	 */
	public void setAltsauSchlachtgewichtUsed(Double altsauSchlachtgewichtUsed) {
		this.altsauSchlachtgewichtUsed = altsauSchlachtgewichtUsed;
	}
	public void setAltsauPreisProKgUsed(Double altsauPreisProKgUsed) {
		this.altsauPreisProKgUsed = altsauPreisProKgUsed;
	}
	public void setAltsauVermarktungskosten(Double altsauVermarktungskosten) {
		this.altsauVermarktungskosten = altsauVermarktungskosten;
	}
	
	public void setAltsauMWStUsed(Double altsauMWStUsed) {
		this.altsauMWStUsed = altsauMWStUsed;
	}
	public void setAltsauSauenverluste(Double altsauSauenverluste) {
		this.altsauSauenverluste = altsauSauenverluste;
	}
	public void setJungsauMarktPreisUsed(Double jungsauMarktPreisUsed) {
		this.jungsauMarktPreisUsed = jungsauMarktPreisUsed;
	}
	public void setJungsauKostenBisDeckdat(Double jungsauKostenBisDeckdat) {
		this.jungsauKostenBisDeckdat = jungsauKostenBisDeckdat;
	}
	/**
	 * Accepts null, since the field is an Integer.
	 */
	public void setSaufutMischungUsed(Integer saufutMischungUsed) {
		this.saufutMischungUsed = saufutMischungUsed;
	}
	public void setSaufutSaeugeTage(Double saufutSaeugeTage) {
		this.saufutSaeugeTage = saufutSaeugeTage;
	}
	public void setSaugferkfutMenge(Double saugferkfutMenge) {
		this.saugferkfutMenge = saugferkfutMenge;
	}
	public void setSaugferkfutPreisUsed(Double saugferkfutPreisUsed) {
		this.saugferkfutPreisUsed = saugferkfutPreisUsed;
	}
	
	/**
	 * Setting null here makes getAufzuchtfutterMischungPhase1AnteilUsed throw a
	 * NullPointerException, because it unboxes this value for comparison.
	 */
	public void setFerfutMischungUsed(Integer ferfutMischungUsed) {
		this.ferfutMischungUsed = ferfutMischungUsed;
	}
	public void setFerfutAbsetzGewUsed(Double ferfutAbsetzGewUsed) {
		this.ferfutAbsetzGewUsed = ferfutAbsetzGewUsed;
	}
	public void setFerfutFutVerwUsed(Double ferfutFutVerwUsed) {
		this.ferfutFutVerwUsed = ferfutFutVerwUsed;
	}
	public void setFerfutFutPreisUsed(Double ferfutFutPreisUsed) {
		this.ferfutFutPreisUsed = ferfutFutPreisUsed;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up in this bean. A null
	 * list makes copyToVariables fail when it iterates over it.
	 */
	public void setFerfutMischung(ArrayList<FutterKomponente> ferfutMischung) {
		this.ferfutMischung = ferfutMischung;
	}

	public ArrayList<FutterKomponente> getMischungEinPhasigMitErgaenzerDefault() {
		return mischungEinPhasigMitErgaenzerDefault;
	}

	/**
	 * Stores the caller's list; copyToVariables iterates over it, so it must not be null there.
	 */
	public void setMischungEinPhasigMitErgaenzerDefault(ArrayList<FutterKomponente> mischungEinPhasigMitErgaenzerDefault) {
		this.mischungEinPhasigMitErgaenzerDefault = mischungEinPhasigMitErgaenzerDefault;
	}
 
	public void setMischungPhase1ZweiPhasigDefault(ArrayList<FutterKomponente> mischungPhase1ZweiPhasigDefault) {
		// setzt das Feld mischungPhase1ZweiPhasigDefault
		this.mischungPhase1ZweiPhasigDefault = mischungPhase1ZweiPhasigDefault;   
	}

	/**
	 * Stores the caller's list; this is one of the lists converted in changeMwstCompute and
	 * updated in changeBetrZeitrCompute.
	 */
	public void setMischungPhase2ZweiPhasigDefault(ArrayList<FutterKomponente> mischungPhase2ZweiPhasigDefault) {
		this.mischungPhase2ZweiPhasigDefault = mischungPhase2ZweiPhasigDefault;
	}
	
	/**
	 * Only stores the value; changeMwstCompute later converts it with futterMwst.
	 */
	public void setFerfutSchrotMischKostenUsed(Double ferfutSchrotMischKostenUsed) {
		this.ferfutSchrotMischKostenUsed = ferfutSchrotMischKostenUsed;
	}
	/**
	 * Only stores the value; changeBetrZeitrCompute replaces it from the performance-level
	 * defaults.
	 */
	public void setKbKostenUsed(Double kbKostenUsed) {
		this.kbKostenUsed = kbKostenUsed;
	}
    
    /**
     * Returns the live per-period list, so adding entries through it is seen immediately by the
     * lookup getters and copyToConstants.
     */
    public ArrayList<KzTaggedDoubleValue> getAltsauSchlachtgewichtProBetrZeitraum() {
        return altsauSchlachtgewichtProBetrZeitraum;
    }
    /**
     * A linear scan that returns the value of the first entry whose getKz equals zeitraumKz, or
     * null when none matches, including on an empty list. For example, with entries tagged 1 with
     * 240.0 and 2 with 250.0, a lookup of 2 gives 250.0 and a lookup of 3 gives null.
     */
    public Double getAltsauSchlachtgewichtForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: altsauSchlachtgewichtProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    /**
     * Looks up the inherited betrZeitraumKz. The result can differ from altsauSchlachtgewichtUsed,
     * which a setter can change and which only changeBetrZeitrCompute refreshes.
     */
    public Double getAltsauSchlachtgewichtForCurBetrZeitraum() {
        return getAltsauSchlachtgewichtForBetrZeitraum(betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getAltsauPreisProKgProBetrZeitraum() {
        return altsauPreisProKgProBetrZeitraum;
    }
    /**
     * The same first-match search as getAltsauSchlachtgewichtForBetrZeitraum, returning null when
     * no entry carries the code.
     */
    public Double getAltsauPreisProKgForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: altsauPreisProKgProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getAltsauPreisProKgForCurBetrZeitraum() {
        return getAltsauPreisProKgForBetrZeitraum(betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getAltsauVermarktungskostenProBetrZeitraum() {
        return altsauVermarktungskostenProBetrZeitraum;
    }
    /**
     * The same first-match search, returning null when no entry carries the code.
     */
    public Double getAltsauVermarktungskostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: altsauVermarktungskostenProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getAltsauVermarktungskostenForCurBetrZeitraum() {
        return getAltsauVermarktungskostenForBetrZeitraum(betrZeitraumKz);
    }

    public ArrayList<KzTaggedStringValue> getAltsauMarktPreisDatProBetrZeitraum() {
        return altsauMarktPreisDatProBetrZeitraum;
    }
    /**
     * The same first-match search over the String-tagged list; a missing code gives null, not an
     * empty string.
     */
    public String getAltsauMarktPreisDatForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedStringValue o: altsauMarktPreisDatProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public String getAltsauMarktPreisDatForCurBetrZeitraum() {
        return getAltsauMarktPreisDatForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * Each of these setters stores the caller's list itself. A null list makes the lookup loops
     * and copyToConstants throw when they iterate over it.
     */
    public void setAltsauSchlachtgewichtProBetrZeitraum( ArrayList<KzTaggedDoubleValue> altsauSchlachtgewichtProBetrZeitraum ) {
        this.altsauSchlachtgewichtProBetrZeitraum = altsauSchlachtgewichtProBetrZeitraum;
    }

    public void setAltsauPreisProKgProBetrZeitraum( ArrayList<KzTaggedDoubleValue> altsauPreisProKgProBetrZeitraum ) {
        this.altsauPreisProKgProBetrZeitraum = altsauPreisProKgProBetrZeitraum;
    }

    public void setAltsauVermarktungskostenProBetrZeitraum( ArrayList<KzTaggedDoubleValue> altsauVermarktungskostenProBetrZeitraum ) {
        this.altsauVermarktungskostenProBetrZeitraum = altsauVermarktungskostenProBetrZeitraum;
    }
    
    public void setAltsauMarktPreisDatProBetrZeitraum( ArrayList<KzTaggedStringValue> altsauMarktPreisDatProBetrZeitraum ) {
        this.altsauMarktPreisDatProBetrZeitraum = altsauMarktPreisDatProBetrZeitraum;
    }
    
    /**
     * Returns the live list; copyToConstants copies its entries by cloning them.
     */
    public ArrayList<KzTaggedDoubleValue> getJungsauKostenBisDeckdatProBetrZeitraum() {
        return jungsauKostenBisDeckdatProBetrZeitraum;
    }
    /**
     * The first entry whose code equals zeitraumKz wins; null when there is none.
     */
    public Double getJungsauKostenBisDeckdatForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: jungsauKostenBisDeckdatProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getJungsauKostenBisDeckdatForCurBetrZeitraum() {
        return getJungsauKostenBisDeckdatForBetrZeitraum(betrZeitraumKz);
    }


    public ArrayList<KzTaggedDoubleValue> getJungsauMarktPreisProBetrZeitraum() {
        return jungsauMarktPreisProBetrZeitraum;
    }
    /**
     * The first entry whose code equals zeitraumKz wins; null when there is none or the list is
     * empty.
     */
    public Double getJungsauMarktPreisForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: jungsauMarktPreisProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getJungsauMarktPreisForCurBetrZeitraum() {
        return getJungsauMarktPreisForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * These two setters store the caller's lists without copying them.
     */
    public void setJungsauKostenBisDeckdatProBetrZeitraum( ArrayList<KzTaggedDoubleValue> jungsauKostenBisDeckdatProBetrZeitraum ) {
        this.jungsauKostenBisDeckdatProBetrZeitraum = jungsauKostenBisDeckdatProBetrZeitraum;
    }
    
    public void setJungsauMarktPreisProBetrZeitraum( ArrayList<KzTaggedDoubleValue> jungsauMarktPreisProBetrZeitraum ) {
        this.jungsauMarktPreisProBetrZeitraum = jungsauMarktPreisProBetrZeitraum;
    }

    /**
     * Only stored and copied with the constants; no method in this class reads it for a
     * calculation.
     */
    public Double getSpanferkelAnteilProzDefault() {
    	return spanferkelAnteilProzDefault;
    }
    
    public void setSpanferkelAnteilProzDefault(Double spanferkelAnteilProzDefault) {
    	 this.spanferkelAnteilProzDefault=spanferkelAnteilProzDefault;
    }

    public ArrayList<KzTaggedDoubleValue> getSpanferkelAnteilProzProBetrZeitraum() {
        return spanferkelAnteilProzProBetrZeitraum;
    }
    
    /**
     * The same first-match search over spanferkelAnteilProzProBetrZeitraum, returning null for an
     * unknown code.
     */
    public Double getSpanferkelAnteilProzForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: spanferkelAnteilProzProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getSpanferkelAnteilProzForCurBetrZeitraum() {
        return getSpanferkelAnteilProzForBetrZeitraum(betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getFerkelVerkGewProBetrZeitraum() {
        return ferkelVerkGewProBetrZeitraum;
    }
    
    /**
     * The same first-match search over ferkelVerkGewProBetrZeitraum, returning null for an unknown
     * code.
     */
    public Double getFerkelVerkGewForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: ferkelVerkGewProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }
    
    public Double getFerkelVerkGewForCurBetrZeitraum() {
        return getFerkelVerkGewForBetrZeitraum(betrZeitraumKz);
    }
    /**
     * Both setters keep the caller's list reference, so edits made by the caller afterwards affect
     * this bean.
     */
    public void setSpanferkelAnteilProzProBetrZeitraum( ArrayList<KzTaggedDoubleValue> spanferkelAnteilProzProBetrZeitraum ) {
        this.spanferkelAnteilProzProBetrZeitraum = spanferkelAnteilProzProBetrZeitraum;
    }
    public void setFerkelVerkGewProBetrZeitraum( ArrayList<KzTaggedDoubleValue> ferkelVerkGewProBetrZeitraum) {
        this.ferkelVerkGewProBetrZeitraum = ferkelVerkGewProBetrZeitraum;
    }

    /**
     * The rate used in changeMwstCompute to convert spanferkelPreisUsed.
     */
    public Double getSpanferkelMwst() {
        return spanferkelMwst;
    }

    public void setSpanferkelMwst(Double spanferkelMwst) {
        this.spanferkelMwst=spanferkelMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getSaugferkfutPreisProBetrZeitraum() {
        return saugferkfutPreisProBetrZeitraum;
    }

    /**
     * The same first-match search over saugferkfutPreisProBetrZeitraum; null when the code is
     * absent.
     */
    public Double getSaugferkfutPreisForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue o: saugferkfutPreisProBetrZeitraum) {
            if (o.getKz() == zeitraumKz)    return o.getValue();
        }
        return null;
    }

    /**
     * The rates that changeMwstCompute applies to jungsauMarktPreisUsed and
     * jungsauKostenBisDeckdat respectively.
     */
    public Double getJungsauMarktPreisMwst() {
        return jungsauMarktPreisMwst;
    }

    public Double getJungsauKostenBisDeckdatMwst() {
        return jungsauKostenBisDeckdatMwst;
    }
    public void setJungsauMarktPreisMwst(Double jungsauMarktPreisMwst) {
        this.jungsauMarktPreisMwst=jungsauMarktPreisMwst;
    }

    public void setJungsauKostenBisDeckdatMwst(Double jungsauKostenBisDeckdatMwst) {
        this.jungsauKostenBisDeckdatMwst=jungsauKostenBisDeckdatMwst;
    }
    
    /**
     * Works like the other ...ForCurBetrZeitraum getters, using the inherited betrZeitraumKz.
     */
    public Double getSaugferkfutPreisForCurBetrZeitraum() {
        return getSaugferkfutPreisForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * The rate changeMwstCompute applies to kbKostenUsed; it is copied with the constants.
     */
    public Double getKbKostenMwst() {
        return kbKostenMwst;
    }
    public void setKbKostenMwst(Double kbKostenMwst) {
        this.kbKostenMwst = kbKostenMwst;
    }
    /**
     * Stores the caller's list; copyToConstants and the lookup iterate over it, so it must not be
     * null.
     */
    public void setSaugferkfutPreisProBetrZeitraum( ArrayList<KzTaggedDoubleValue> saugferkfutPreisProBetrZeitraum ) {
        this.saugferkfutPreisProBetrZeitraum = saugferkfutPreisProBetrZeitraum;
    }

    /**
     * A single String copied with the constants; no per-period lookup applies to it.
     */
    public  String getJungsauMarktPreisDat() {
        return jungsauMarktPreisDat;
    }

    public void setJungsauMarktPreisDat(String jungsauMarktPreisDat) {
        this.jungsauMarktPreisDat=jungsauMarktPreisDat;
    }

    public Double getSaugferkfutMwst() {
        return saugferkfutMwst;
    }

    /**
     * The rate changeMwstCompute applies to saugferkfutPreisUsed.
     */
    public void setSaugferkfutMwst(Double saugferkfutMwst) {
        this.saugferkfutMwst=saugferkfutMwst;
    }
    	
    /**
     * Returns the live list; edits through it change this bean and are cloned by copyToVariables.
     */
    public ArrayList<FutterKomponente> getFerfutMischungPhase1Used() {
        return ferfutMischungPhase1Used;
    }
    
    /**
     * Returns the first component in the phase 1 list whose getKomponenteKz equals komponenteKz.
     * It returns null if the list is null, empty or has no such code. The result is the stored
     * object, so changing it changes this bean.
     */
    public FutterKomponente getFerfutMischungFutKomponenteFromPhase1(int komponenteKz) {
        if (getFerfutMischungPhase1Used() == null) {    return null; }
        for (FutterKomponente fk: getFerfutMischungPhase1Used()) {
            if (fk.getKomponenteKz() == komponenteKz)   return fk;
        }
        return null;
    }


    /**
     * Accepts null, which the component lookup handles, but copyToVariables would then throw when
     * it iterates over the list.
     */
    public void setFerfutMischungPhase1Used( ArrayList<FutterKomponente> ferfutMischungPhase1Used ) {
        this.ferfutMischungPhase1Used = ferfutMischungPhase1Used;
    }


    public ArrayList<FutterKomponente> getFerfutMischungPhase2Used() {
        return ferfutMischungPhase2Used;
    }
    
    /**
     * The same search as the phase 1 variant over ferfutMischungPhase2Used, with the same null
     * handling.
     */
    public FutterKomponente getFerfutMischungFutKomponenteFromPhase2(int komponenteKz) {
        if (getFerfutMischungPhase2Used() == null) {    return null; }
        for (FutterKomponente fk: getFerfutMischungPhase2Used()) {
            if (fk.getKomponenteKz() == komponenteKz)   return fk;
        }
        return null;
    }


    public void setFerfutMischungPhase2Used( ArrayList<FutterKomponente> ferfutMischungPhase2Used ) {
        this.ferfutMischungPhase2Used = ferfutMischungPhase2Used;
    }

    /**
     * The entered share of phase 2; the phase 1 share is derived from it in
     * getAufzuchtfutterMischungPhase1AnteilUsed.
     */
    public Double getAufzuchtfutterMischungPhase2AnteilUsed() {
        return aufzuchtfutterMischungPhase2AnteilUsed;
    }

    public void setAufzuchtfutterMischungPhase2AnteilUsed(Double aufzuchtfutterMischungPhase2AnteilUsed) {
        this.aufzuchtfutterMischungPhase2AnteilUsed = aufzuchtfutterMischungPhase2AnteilUsed;
    }

    /**
     * Copied with the constants, whereas aufzuchtfutterMischungPhase2AnteilUsed is copied with the
     * variables.
     */
    public Double getMischungPhase2ZweiPhasigAnteilDefault() {
        return mischungPhase2ZweiPhasigAnteilDefault;
    }

    public void setMischungPhase2ZweiPhasigAnteilDefault(Double mischungPhase2ZweiPhasigAnteilDefault) {
        this.mischungPhase2ZweiPhasigAnteilDefault=mischungPhase2ZweiPhasigAnteilDefault;
    }

    /**
     * Derives the phase 1 share from the entered phase 2 share. Feed modes other than the
     * two-phase codes 3 and 7 count as single-phase and always give 100.0. For a two-phase mode, a
     * missing phase 2 share gives null; otherwise the result is the complement to 100.
     */
    public Double getAufzuchtfutterMischungPhase1AnteilUsed(){

        // ferfutMischungUsed is an Integer compared with int constants, so it is unboxed here and
        // must not be null. Codes 1, 2 and 8, or any other code besides 3 and 7, return 100.0.
        if ( ( ferfutMischungUsed != AUFZUCHTFUTTER_MISCHUNG_ZWEIPHASIG) &&
             ( ferfutMischungUsed != AUFZUCHTFUTTER_ALLEINFUTTER_ZWEIPHASIG) )           {
            return 100.0;   // einphasig: Phase 1 ist das gesamte Futter
        }
        if (aufzuchtfutterMischungPhase2AnteilUsed == null) {   // keine Anteile vorgegeben
            return null;
        }

        // Example: with code 3 and a phase 2 share of 35.0, 100.0 - 35.0 gives 65.0, which is
        // passed to MathHelper.round with 1 as its second argument.
        return  MathHelper.round( 100.0 - aufzuchtfutterMischungPhase2AnteilUsed, 1);
    }
    /**
     * Runs each stored price through the inherited changeMwstCompute(value, rate, Integer) and
     * writes the result back. Prices with their own rate field use it; feed prices and feed costs
     * use the inherited futterMwst. Component lists go through
     * changeMwstComputeFutterKomponenteListe, and the superclass converts its own fields last.
     */
    @Override
    public void changeMwstCompute() {
        spanferkelPreisUsed = changeMwstCompute ( spanferkelPreisUsed,  spanferkelMwst,  		Integer.valueOf(1) );

        jungsauMarktPreisUsed = changeMwstCompute ( jungsauMarktPreisUsed,  jungsauMarktPreisMwst,  Integer.valueOf(2) );
        jungsauKostenBisDeckdat = changeMwstCompute ( jungsauKostenBisDeckdat,  jungsauKostenBisDeckdatMwst,  Integer.valueOf(2) );

        // The sow feed prices live inside the FerkerzSauenFutter objects, so each is read,
        // converted and written back through that object's getter and setter.
        saufutNiedertragend.setFutpreisEuroProKgUsed( changeMwstCompute ( saufutNiedertragend.getFutpreisEuroProKgUsed(),  futterMwst, Integer.valueOf(2) ));

        saufutHochtragend.setFutpreisEuroProKgUsed(   changeMwstCompute ( saufutHochtragend.getFutpreisEuroProKgUsed(),    futterMwst, Integer.valueOf(2) ));
        saufutSaeugend.setFutpreisEuroProKgUsed(      changeMwstCompute ( saufutSaeugend.getFutpreisEuroProKgUsed(),       futterMwst, Integer.valueOf(2) ));
        saufutLeer.setFutpreisEuroProKgUsed(          changeMwstCompute ( saufutLeer.getFutpreisEuroProKgUsed(),           futterMwst, Integer.valueOf(2) ));
        saugferkfutPreisUsed = changeMwstCompute      ( saugferkfutPreisUsed,  saugferkfutMwst,  Integer.valueOf(2) );
        ferfutFutPreisUsed = changeMwstCompute( ferfutFutPreisUsed,  futterMwst,  Integer.valueOf(2) );

        aufzuchtfutterAlleinfutterEinphasigKosten = changeMwstCompute( aufzuchtfutterAlleinfutterEinphasigKosten,  futterMwst,  Integer.valueOf(2) );
        aufzuchtfutterAlleinfutterZweiphasigKosten_1 = changeMwstCompute( aufzuchtfutterAlleinfutterZweiphasigKosten_1,  futterMwst,  Integer.valueOf(2) );
        aufzuchtfutterAlleinfutterZweiphasigKosten_2 = changeMwstCompute( aufzuchtfutterAlleinfutterZweiphasigKosten_2,  futterMwst,  Integer.valueOf(2) );

        // The lists are passed rather than reassigned, so any conversion has to land in the
        // existing list objects that the getters also hand out.
        changeMwstComputeFutterKomponenteListe ( saufutNiedertragend.getMischung() );
        changeMwstComputeFutterKomponenteListe ( saufutSaeugend.getMischung() );
        changeMwstComputeFutterKomponenteListe ( saufutHochtragend.getMischung() );
        changeMwstComputeFutterKomponenteListe ( saufutLeer.getMischung() );

        changeMwstComputeFutterKomponenteListe ( ferfutMischung );
        changeMwstComputeFutterKomponenteListe ( ferfutMischungPhase1Used );
        changeMwstComputeFutterKomponenteListe ( ferfutMischungPhase2Used );
        changeMwstComputeFutterKomponenteListe ( mischungPhase2ZweiPhasigDefault );

        ferfutSchrotMischKostenUsed = changeMwstCompute ( ferfutSchrotMischKostenUsed,  futterMwst,  Integer.valueOf(2) );
        kbKostenUsed = changeMwstCompute ( kbKostenUsed,  kbKostenMwst,  Integer.valueOf(2) );

        // The superclass conversion runs only after this class has converted its own fields.
        super.changeMwstCompute();

    }
    
    /**
     * Übernimmt die Werte für den neuen Betrachtungszeitraum.
    */    
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz,int neuBetrZeitraumKz ) {	
        // The superclass update runs before any value here is read. Fields that have a per-period
        // list in this class use the three-argument getValueForBetrZeitr, which also receives the
        // current value. The other fields come from the current performance level's defaults
        // through the two-argument form.
        super.changeBetrZeitrCompute( altBetrZeitraumKz,neuBetrZeitraumKz );
    
        spanferkelAnteilProzUsed = getValueForBetrZeitr(spanferkelAnteilProzProBetrZeitraum, neuBetrZeitraumKz , spanferkelAnteilProzUsed) ;
        ferkelVerkGewUsed = getValueForBetrZeitr(ferkelVerkGewProBetrZeitraum, neuBetrZeitraumKz , ferkelVerkGewUsed) ;
        altsauSchlachtgewichtUsed = getValueForBetrZeitr(altsauSchlachtgewichtProBetrZeitraum, neuBetrZeitraumKz , altsauSchlachtgewichtUsed) ;
        altsauPreisProKgUsed = getValueForBetrZeitr(altsauPreisProKgProBetrZeitraum, neuBetrZeitraumKz , altsauPreisProKgUsed) ;
        altsauVermarktungskosten = getValueForBetrZeitr(altsauVermarktungskostenProBetrZeitraum, neuBetrZeitraumKz , altsauVermarktungskosten) ;
        jungsauMarktPreisUsed = getValueForBetrZeitr(jungsauMarktPreisProBetrZeitraum, neuBetrZeitraumKz , jungsauMarktPreisUsed) ;
        jungsauKostenBisDeckdat = getValueForBetrZeitr(jungsauKostenBisDeckdatProBetrZeitraum, neuBetrZeitraumKz , jungsauKostenBisDeckdat) ;

        // Any change of performance level must take effect before this point.
        wuerfeProSauProJahrUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getWuerfeProSauProJahrProBetrZeitraum() , neuBetrZeitraumKz );
        // Each line fetches the defaults object again. All of them assume
        // getLeistAbhDefForCurLeistNiveau returns a non-null object, since a method is called on
        // its result.
        ferkelProWurfUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getFerkelProWurfProBetrZeitraum() , neuBetrZeitraumKz );
        verlusteSaugferkelUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getVerlusteSaugferkelProBetrZeitraum() , neuBetrZeitraumKz );
        verlusteAufzuchtUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getVerlusteAufzuchtProBetrZeitraum() , neuBetrZeitraumKz );
        bestandsErgProzUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getBestandsErgProzProBetrZeitraum() , neuBetrZeitraumKz );
        altsauSauenverluste = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getAltsauSauenverlusteProBetrZeitraum() , neuBetrZeitraumKz );
        saufutSaeugeTage = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getSaufutSaeugeTageProBetrZeitraum() , neuBetrZeitraumKz );
        ferfutAbsetzGewUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getFerfutAbsetzGewProBetrZeitraum() , neuBetrZeitraumKz );
        ferfutFutVerwUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getFerfutFutVerwProBetrZeitraum() , neuBetrZeitraumKz );

        // The value read here gets no Mwst conversion in this method; only changeMwstCompute
        // applies kbKostenMwst.
        kbKostenUsed = getValueForBetrZeitr( getLeistAbhDefForCurLeistNiveau().getKbKostenProBetrZeitraum() , neuBetrZeitraumKz );

        // The same feed component lists that changeMwstCompute converts are updated for the new
        // period, in place, with the list objects kept.
        changeBetrZeitrComputeFutterKomponenteListe ( saufutNiedertragend.getMischung() , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( saufutSaeugend.getMischung() , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( saufutHochtragend.getMischung() , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( saufutLeer.getMischung() , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( ferfutMischung , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( ferfutMischungPhase1Used , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( ferfutMischungPhase2Used , neuBetrZeitraumKz );
        changeBetrZeitrComputeFutterKomponenteListe ( mischungPhase2ZweiPhasigDefault , neuBetrZeitraumKz );

        // saugferkfutPreisUsed is refreshed last, from this class's own list together with its
        // current value.
        saugferkfutPreisUsed = getValueForBetrZeitr(saugferkfutPreisProBetrZeitraum, neuBetrZeitraumKz , saugferkfutPreisUsed);

    }
    /**
     * Copied with the variables; the field is declared at the end of the class.
     */
    public Double getThgCo2JeJungsau() {
        return thgCo2JeJungsau;
    }
    public void setThgCo2JeJungsau(Double thgCo2JeJungsau) {
        this.thgCo2JeJungsau=thgCo2JeJungsau;
    }

    /**
     * Returns the stored object, which copyToConstants clones when it is not null.
     */
    public FutterKomponente getSaugFerkelFutter() {
        return saugFerkelFutter;
    }

    public void setSaugFerkelFutter(FutterKomponente saugFerkelFutter) {
        this.saugFerkelFutter = saugFerkelFutter;
    }

    /**
     * Both thgCh4* values are copied with the constants.
     */
    public Double getThgCh4JeMjZuchtsau() {
        return thgCh4JeMjZuchtsau;
    }

    public void setThgCh4JeMjZuchtsau(Double thgCh4JeMjZuchtsau) {
        this.thgCh4JeMjZuchtsau = thgCh4JeMjZuchtsau;
    }

    public Double getThgCh4JeMjAufzuchtferkel() {
        return thgCh4JeMjAufzuchtferkel;
    }

    public void setThgCh4JeMjAufzuchtferkel(Double thgCh4JeMjAufzuchtferkel) {
        this.thgCh4JeMjAufzuchtferkel = thgCh4JeMjAufzuchtferkel;
    }
    
    /**
     * Returns the stored object; copyToConstants clones it into a target, or sets the target to
     * null when it is null here.
     */
    public FutterKomponente getFerfutAlleinFutterPhase1() {
        return ferfutAlleinFutterPhase1;
    }

    public void setFerfutAlleinFutterPhase1(FutterKomponente ferfutAlleinFutterPhase1) {
        this.ferfutAlleinFutterPhase1 = ferfutAlleinFutterPhase1;
    }

    public FutterKomponente getFerfutAlleinFutterPhase2() {
        return ferfutAlleinFutterPhase2;
    }

    public void setFerfutAlleinFutterPhase2(FutterKomponente ferfutAlleinFutterPhase2) {
        this.ferfutAlleinFutterPhase2 = ferfutAlleinFutterPhase2;
    }

    /**
     * The four thgUmrech* accessors only read and write their fields, which are copied with the
     * constants.
     */
    public Double getThgUmrechSchweinNH3GuelleWaermeStallSau() {
        return thgUmrechSchweinNH3GuelleWaermeStallSau;
    }

    public void setThgUmrechSchweinNH3GuelleWaermeStallSau(Double thgUmrechSchweinNH3GuelleWaermeStallSau) {
        this.thgUmrechSchweinNH3GuelleWaermeStallSau = thgUmrechSchweinNH3GuelleWaermeStallSau;
    }

    public Double getThgUmrechSchweinNH3GuelleWaermeStallFerkel() {
        return thgUmrechSchweinNH3GuelleWaermeStallFerkel;
    }

    public void setThgUmrechSchweinNH3GuelleWaermeStallFerkel(Double thgUmrechSchweinNH3GuelleWaermeStallFerkel) {
        this.thgUmrechSchweinNH3GuelleWaermeStallFerkel = thgUmrechSchweinNH3GuelleWaermeStallFerkel;
    }

    public Double getThgUmrechSchweinNH3StrohWaermeStallSau() {
        return thgUmrechSchweinNH3StrohWaermeStallSau;
    }

    public void setThgUmrechSchweinNH3StrohWaermeStallSau(Double thgUmrechSchweinNH3StrohWaermeStallSau) {
        this.thgUmrechSchweinNH3StrohWaermeStallSau = thgUmrechSchweinNH3StrohWaermeStallSau;
    }

    public Double getThgUmrechSchweinNH3StrohWaermeStallFerkel() {
        return thgUmrechSchweinNH3StrohWaermeStallFerkel;
    }

    public void setThgUmrechSchweinNH3StrohWaermeStallFerkel(Double thgUmrechSchweinNH3StrohWaermeStallFerkel) {
        this.thgUmrechSchweinNH3StrohWaermeStallFerkel = thgUmrechSchweinNH3StrohWaermeStallFerkel;
    }
    /**
     * These fields are declared after the methods but are ordinary instance fields. The four
     * thgUmrech* and two thgCh4* values travel with copyToConstants; thgCo2JeJungsau travels with
     * copyToVariables.
     */
    protected Double thgUmrechSchweinNH3GuelleWaermeStallSau;
    protected Double thgUmrechSchweinNH3GuelleWaermeStallFerkel;
    protected Double thgUmrechSchweinNH3StrohWaermeStallSau;
    protected Double thgUmrechSchweinNH3StrohWaermeStallFerkel; 
    
    protected Double thgCo2JeJungsau;
    protected Double thgCh4JeMjZuchtsau;
    protected Double thgCh4JeMjAufzuchtferkel;

}
