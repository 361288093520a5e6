package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.LegehennenHaltformAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;

import java.util.ArrayList;

/**
 * Abstract, self-typed parameter bean for laying hens: T is the concrete subclass, so
 * copyToConstants can read and write the subclass's fields on the target without casts.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>>
        extends DeckBeitragAltInvestParamIn<T>
        implements ITierHaltungParamIn {

    /**
     * Per-marketing-norm list, three initial slots; the capacity is only a sizing hint and does
     * not limit the number of entries.
     */
    protected ArrayList<KzTaggedIntegerValue> verlusteProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

    /**
    * Anz. Hennen/ Gruppe
    */
    protected ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm = new ArrayList<KzTaggedIntegerValue>(5);

    /**
     * Boxed Integer, so null stands for "not set"; copyToConstants passes null through unchanged.
     */
    protected Integer hennenplaetzeStall;

    protected Integer alterHenneLegebeginn;

    /**
    * Pause zwischen 2 Legegängen [Tage]
    */
    protected ArrayList<KzTaggedIntegerValue> dauerServiceProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

    protected ArrayList<KzTaggedIntegerValue> eierAnzahlAPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);
    protected ArrayList<KzTaggedIntegerValue> eierAnzahlBPeriodeProVermNorm = new ArrayList<KzTaggedIntegerValue>(3);

    /**
     * Boxed Double like the other Mwst fields; null is copied as is, never replaced by zero.
     */
    protected Double eierPreiseMwst;

    /**
    * Eierpreis exkl. MwSt., je kg
    */
    protected ArrayList<KzTaggedDoubleValue> eiPreisBWareEuroJeKgProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    /**
     * Package-private, unlike its neighbours, so subclasses outside this package cannot reach it
     * directly; copyToConstants still copies it, because it runs in this class.
     */
    ArrayList<KzTaggedDoubleValue> preisAltHenneSuppenhuhnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(3);

    /**
    * MwSt in Paramset
    */
    protected Double altHenneMwst;

    protected ArrayList<KzTaggedDoubleValue> anteilAltHenneSuppenhuhnProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);
    protected ArrayList<KzTaggedDoubleValue> anteilAltHenneGeschlachtetProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    protected Double widueDuengerMwst;

    /**
    * Widue all. Anfall je hundert Ah bei Mobilstall  und andere stallformen
    */
    protected ArrayList<KzTaggedDoubleValue> widueAllgAnfallJeHundertAhUndJahrProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    /**
     * Scalar per-hen amounts are copied by value; no check is made on their range or sign.
     */
    protected Double widueKotAnfallJeHenne;
    protected Double widueMistAnfallJeHenne;
    protected Double widueMistEinstreuJeHenne;
    protected ArrayList<KzTaggedDoubleValue>widueFreilandAnteilProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    /**
     * Per-operating-period lists start with room for seven entries; the size is a hint, not a
     * limit.
     */
    protected ArrayList<KzTaggedDoubleValue> widueStallKotAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
    protected ArrayList<KzTaggedDoubleValue> widueStallMistAusbringKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);

    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseK2OProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
    protected ArrayList<KzTaggedDoubleValue> naehrstoffPreiseP2O5ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);

    protected Double widueAusbringMwst;
    protected Double widueStallKotEinstreuBedarf;

    protected ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected Double jungHenneMwst;
    protected Double jungHenneFrueherkennungMwst;

    /**
    * Kg FV je Stk./Tag
    */
    protected ArrayList<KzTaggedDoubleValue> futterverbrauchProduktionProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    protected ArrayList<KzTaggedDoubleValue> futterverbrauchVorlegephaseProVermNorm = new ArrayList<KzTaggedDoubleValue>(3);

    /**
     * Copied alongside the feed mixtures, so the target keeps a consistent pairing of method and
     * phase data.
     */
    protected Integer futVerfahren;

    protected Double futterMwst;

    /**
     * The names of the ready-made feed phases are copied as references; String is immutable, so
     * the target can share them.
     */
    protected String fertigfutterPhase1BezeichnungUsed;
    protected String fertigfutterPhase2BezeichnungUsed;
    protected String fertigfutterPhase3BezeichnungUsed;

    /**
     * Only phases 2 and 3 carry a share field here; phase 1 has none of its own.
     */
    protected Double futTrockFertigAnteil2Used;
    protected Double futTrockFertigAnteil3Used;
    protected Double futTrockFertigPreis1Used;
    protected Double futTrockFertigPreis2Used;
    protected Double futTrockFertigPreis3Used;

    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreisVorProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected ArrayList<KzTaggedDoubleValue> futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
     * The Used fields hold single chosen values, copied apart from their per-period lists; the
     * target gets both the list and the chosen value.
     */
    protected Double futTrockFertigVorlegefutterMobilstallPreisUsed;

    protected ArrayList<KzTaggedDoubleValue> futTrockFertigMobilstallPreis1ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    protected Double futTrockFertigMobilstallPreis1Used;

    protected ArrayList<KzTaggedDoubleValue> futTrockFertigPreis2ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /**
    * Kopiert Einzelwerte und Listen (Elemente geklont) in das Ziel.
    */
    @Override
    public void copyToConstants(T ziel)
    {
        // The superclass copy runs first, so any field that both levels assign ends up with the
        // value set here.
        super.copyToConstants(ziel);

        ziel.vermarktMwst=this.vermarktMwst;
        ziel.alterHenneLegebeginn=this.alterHenneLegebeginn;
        ziel.eierPreiseMwst=this.eierPreiseMwst;

        // Each list is cleared before refilling, so the target ends with exactly the source's
        // elements; without the clear, repeated copies would append duplicates.
        ziel.preisAltHenneSuppenhuhnProBetrZeitraum.clear();
        // Elements are cloned one by one, so later edits to a value in the target do not show up
        // in the source list, and the other way round.
        for (KzTaggedDoubleValue o : this.preisAltHenneSuppenhuhnProBetrZeitraum) ziel.preisAltHenneSuppenhuhnProBetrZeitraum.add(o.clone());

        ziel.altHenneMwst=this.altHenneMwst;
        ziel.widueDuengerMwst=this.widueDuengerMwst;
        ziel.widueKotAnfallJeHenne=this.widueKotAnfallJeHenne;
        ziel.widueMistAnfallJeHenne=this.widueMistAnfallJeHenne;
        ziel.widueMistEinstreuJeHenne=this.widueMistEinstreuJeHenne;

        ziel.naehrstoffPreiseNProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseNProBetrZeitraum) ziel.naehrstoffPreiseNProBetrZeitraum.add(o.clone());

        ziel.naehrstoffPreiseP2O5ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseP2O5ProBetrZeitraum) ziel.naehrstoffPreiseP2O5ProBetrZeitraum.add(o.clone());

        ziel.naehrstoffPreiseK2OProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o : this.naehrstoffPreiseK2OProBetrZeitraum) ziel.naehrstoffPreiseK2OProBetrZeitraum.add(o.clone());

        ziel.widueStallKotAusbringKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.widueStallKotAusbringKostenProBetrZeitraum) ziel.widueStallKotAusbringKostenProBetrZeitraum.add(o.clone());

        ziel.widueStallMistAusbringKostenProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.widueStallMistAusbringKostenProBetrZeitraum) ziel.widueStallMistAusbringKostenProBetrZeitraum.add(o.clone());

        ziel.widueAusbringMwst=this.widueAusbringMwst;
        ziel.jungHenneMwst=this.jungHenneMwst;
        ziel.jungHenneFrueherkennungMwst=this.jungHenneFrueherkennungMwst;

        ziel.akhZuschlagAllgemeinProVermNorm.clear();
        // Several of the lists copied from here on are declared in a superclass; this method still
        // copies them, so the superclass copy may not cover them.
        for (KzTaggedDoubleValue o:this.akhZuschlagAllgemeinProVermNorm) ziel.akhZuschlagAllgemeinProVermNorm.add(o.clone());

        ziel.sortKostenJeAeiProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sortKostenJeAeiProVermNorm) ziel.sortKostenJeAeiProVermNorm.add(o.clone());

        ziel.flaecheJeHenneProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.flaecheJeHenneProVermNorm) ziel.flaecheJeHenneProVermNorm.add(o.clone());

        ziel.sonstigeFestkostenJeHenneProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sonstigeFestkostenJeHenneProVermNorm) ziel.sonstigeFestkostenJeHenneProVermNorm.add(o.clone());

        ziel.sonstKostenProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.sonstKostenProVermNorm) ziel.sonstKostenProVermNorm.add(o.clone());

        ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm) ziel.akhBedarf100AhSortierenUndVerpackenJahrProVermNorm.add(o.clone());

        ziel.akhFremd100AhJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.akhFremd100AhJahrProVermNorm) ziel.akhFremd100AhJahrProVermNorm.add(o.clone());

        ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o : this.akhBedarf100AhBestandsbetreuungJahrProVermNorm) ziel.akhBedarf100AhBestandsbetreuungJahrProVermNorm.add(o.clone());

        ziel.eiPreisBWareEuroJeKgProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.eiPreisBWareEuroJeKgProVermNorm) ziel.eiPreisBWareEuroJeKgProVermNorm.add(o.clone());
        ziel.anteilAltHenneSuppenhuhnProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.anteilAltHenneSuppenhuhnProVermNorm) ziel.anteilAltHenneSuppenhuhnProVermNorm.add(o.clone());
        ziel.anteilAltHenneGeschlachtetProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.anteilAltHenneGeschlachtetProVermNorm) ziel.anteilAltHenneGeschlachtetProVermNorm.add(o.clone());

        ziel.widueAllgAnfallJeHundertAhUndJahrProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.widueAllgAnfallJeHundertAhUndJahrProVermNorm) ziel.widueAllgAnfallJeHundertAhUndJahrProVermNorm.add(o.clone());

        ziel.widueFreilandAnteilProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.widueFreilandAnteilProVermNorm) ziel.widueFreilandAnteilProVermNorm.add(o.clone());

        ziel.beschaefteleKostProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.beschaefteleKostProVermNorm) ziel.beschaefteleKostProVermNorm.add(o.clone());

        ziel.wasserVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.wasserVerbrauchProVermNorm) ziel.wasserVerbrauchProVermNorm.add(o.clone());
        ziel.stromVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.stromVerbrauchProVermNorm) ziel.stromVerbrauchProVermNorm.add(o.clone());
        ziel.heizenergieVerbrauchProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.heizenergieVerbrauchProVermNorm) ziel.heizenergieVerbrauchProVermNorm.add(o.clone());

        ziel.futTrockFertigPreisVorProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreisVorProBetrZeitraum) ziel.futTrockFertigPreisVorProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis1ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis1ProBetrZeitraum) ziel.futTrockFertigPreis1ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigMobilstallPreis1ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigMobilstallPreis1ProBetrZeitraum) ziel.futTrockFertigMobilstallPreis1ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum.clear();
        // Same clear-then-clone pattern, split over two lines.
        for (KzTaggedDoubleValue o:this.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum)
            ziel.futTrockFertigVorlegefutterMobilstallPreisProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis2ProBetrZeitraum.clear();
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis2ProBetrZeitraum) ziel.futTrockFertigPreis2ProBetrZeitraum.add(o.clone());
        ziel.futTrockFertigPreis3ProBetrZeitraum.clear();
        // futTrockFertigPreis3ProBetrZeitraum is not declared here, yet it is still copied like
        // the lists declared in this class.
        for (KzTaggedDoubleValue o:this.futTrockFertigPreis3ProBetrZeitraum) ziel.futTrockFertigPreis3ProBetrZeitraum.add(o.clone());

        // Konstanten

        ziel.trocMischungPhase2ZweiPhasigAnteilDefault=this.trocMischungPhase2ZweiPhasigAnteilDefault;
        // These scalar defaults for phase shares are copied before the mixture lists; the order
        // does not matter, because no step reads a value an earlier step wrote.
        ziel.trocMischungPhase3DreiPhasigAnteilDefault=this.trocMischungPhase3DreiPhasigAnteilDefault;
        ziel.trocMischungPhase2DreiPhasigAnteilDefault=this.trocMischungPhase2DreiPhasigAnteilDefault;

        ziel.futSchrotMischKostenTrockMisch=this.futSchrotMischKostenTrockMisch;

        ziel.trocMischungPhaseVorUsed.clear();
        // FutterKomponente entries are cloned as well, so each target owns its own feed components
        // and mixtures stay independent.
        for (FutterKomponente o: this.trocMischungPhaseVorUsed) ziel.trocMischungPhaseVorUsed.add(o.clone());

        ziel.trocMischungPhase1Used.clear();
        for (FutterKomponente o: this.trocMischungPhase1Used) ziel.trocMischungPhase1Used.add(o.clone());

        ziel.trocMischungPhase2Used.clear();
        for (FutterKomponente o: this.trocMischungPhase2Used) ziel.trocMischungPhase2Used.add(o.clone());

        ziel.trocMischungPhase3Used.clear();
        for (FutterKomponente o: this.trocMischungPhase3Used) ziel.trocMischungPhase3Used.add(o.clone());

        ziel.trocMischungVorlegePhaseDefault.clear();
        for (FutterKomponente o: this.trocMischungVorlegePhaseDefault) ziel.trocMischungVorlegePhaseDefault.add(o.clone());

        ziel.trocMischungPhase1EinPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1EinPhasigDefault) ziel.trocMischungPhase1EinPhasigDefault.add(o.clone());
        ziel.trocMischungPhase1EinPhasigAlternativ.clear();
        for (FutterKomponente o: this.trocMischungPhase1EinPhasigAlternativ) ziel.trocMischungPhase1EinPhasigAlternativ.add(o.clone());
        ziel.trocMischungPhase1ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1ZweiPhasigDefault) ziel.trocMischungPhase1ZweiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase2ZweiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase2ZweiPhasigDefault) ziel.trocMischungPhase2ZweiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase1DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase1DreiPhasigDefault)ziel.trocMischungPhase1DreiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase2DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase2DreiPhasigDefault) ziel.trocMischungPhase2DreiPhasigDefault.add(o.clone());
        ziel.trocMischungPhase3DreiPhasigDefault.clear();
        for (FutterKomponente o: this.trocMischungPhase3DreiPhasigDefault) ziel.trocMischungPhase3DreiPhasigDefault.add(o.clone());

        ziel.futVerfahren=this.futVerfahren;

        ziel.futTrockFertigAnteil2Used=this.futTrockFertigAnteil2Used;
        ziel.futTrockFertigAnteil3Used=this.futTrockFertigAnteil3Used;


        ziel.futTrockFertigPreis1Used=this.futTrockFertigPreis1Used;
        ziel.futTrockFertigPreis2Used=this.futTrockFertigPreis2Used;
        ziel.futTrockFertigPreis3Used=this.futTrockFertigPreis3Used;

        ziel.futTrockFertigMobilstallPreis1Used=this.futTrockFertigMobilstallPreis1Used;
        ziel.futTrockFertigVorlegefutterMobilstallPreisUsed=this.futTrockFertigVorlegefutterMobilstallPreisUsed;

        ziel.trocMischungPhase1BezeichnungUsed=this.trocMischungPhase1BezeichnungUsed;
        ziel.trocMischungPhase2BezeichnungUsed=this.trocMischungPhase2BezeichnungUsed;
        ziel.trocMischungPhase3BezeichnungUsed=this.trocMischungPhase3BezeichnungUsed;

        ziel.fertigfutterPhase1BezeichnungUsed=this.fertigfutterPhase1BezeichnungUsed;
        ziel.fertigfutterPhase2BezeichnungUsed=this.fertigfutterPhase2BezeichnungUsed;
        ziel.fertigfutterPhase3BezeichnungUsed=this.fertigfutterPhase3BezeichnungUsed;

        ziel.futSchrotMischKostenSelbstMin=this.futSchrotMischKostenSelbstMin;
        ziel.futSchrotMischKostenSelbstMax=this.futSchrotMischKostenSelbstMax;
        ziel.futSchrotMischKostenFremdMin=this.futSchrotMischKostenFremdMin;
        ziel.futSchrotMischKostenFremdMax=this.futSchrotMischKostenFremdMax;

        ziel.futterMwst=this.futterMwst;
        ziel.futSchrotMischMwst=this.futSchrotMischMwst;

        ziel.tierarztMwst=this.tierarztMwst;
        ziel.tskKostenMwst=this.tskKostenMwst;
        ziel.wassKostenMwst=this.wassKostenMwst;
        ziel.stromKostenGefluegelMwst=this.stromKostenGefluegelMwst;
        ziel.heizenergieKostenMwst=this.heizenergieKostenMwst;
        ziel.maschKostenMwst=this.maschKostenMwst;
        ziel.sonstKostenMwst=this.sonstKostenMwst;
        ziel.einstreuKostenMwst=this.einstreuKostenMwst;
        ziel.beschaefteleKostMwst=this.beschaefteleKostMwst;
        ziel.fahrtkostenMwst=this.fahrtkostenMwst;
        // A text field sits among the VAT fields; being a String, it is shared by reference.
        ziel.textSonstigeMaschine1=this.textSonstigeMaschine1;
        ziel.dienstleistMwst=this.dienstleistMwst;

        ziel.dienstleistProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.dienstleistProVermNorm) ziel.dienstleistProVermNorm.add(o.clone());

        ziel.verpackPapphoeckerPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackPapphoeckerPreisProVermNorm) ziel.verpackPapphoeckerPreisProVermNorm.add(o.clone());

        ziel.verpackKleinpackPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackKleinpackPreisProVermNorm) ziel.verpackKleinpackPreisProVermNorm.add(o.clone());

        ziel.verpackKartonsPreisProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.verpackKartonsPreisProVermNorm) ziel.verpackKartonsPreisProVermNorm.add(o.clone());

        ziel.vermarktungsKostenProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.vermarktungsKostenProVermNorm) ziel.vermarktungsKostenProVermNorm.add(o.clone());

        ziel.einstreuKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.einstreuKostenProBetrZeitraum) ziel.einstreuKostenProBetrZeitraum.add(o.clone());

        ziel.tskKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.tskKostenProBetrZeitraum) ziel.tskKostenProBetrZeitraum.add(o.clone());

        ziel.maschKostenProVermNorm.clear();
        for(KzTaggedDoubleValue o:this.maschKostenProVermNorm) ziel.maschKostenProVermNorm.add(o.clone());

        ziel.hennenplaetzeProVermNorm.clear();
        // hennenplaetzeProVermNorm holds KzTaggedIntegerValue and is copied with the integer loop
        // type; adding a list of another element type needs a matching loop.
        for(KzTaggedIntegerValue o:this.hennenplaetzeProVermNorm) ziel.hennenplaetzeProVermNorm.add(o.clone());

        ziel.wassKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.wassKostenProBetrZeitraum) ziel.wassKostenProBetrZeitraum.add(o.clone());

        ziel.stromKostenGefluegelProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.stromKostenGefluegelProBetrZeitraum) ziel.stromKostenGefluegelProBetrZeitraum.add(o.clone());

        ziel.heizenergieKostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.heizenergieKostenProBetrZeitraum) ziel.heizenergieKostenProBetrZeitraum.add(o.clone());

        ziel.tierarztKostProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.tierarztKostProBetrZeitraum) ziel.tierarztKostProBetrZeitraum.add(o.clone());

        ziel.preisJungHenne5000StueckProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.preisJungHenne5000StueckProBetrZeitraum) ziel.preisJungHenne5000StueckProBetrZeitraum.add(o.clone());

        ziel.preisJungHenne400StueckProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.preisJungHenne400StueckProBetrZeitraum) ziel.preisJungHenne400StueckProBetrZeitraum.add(o.clone());

        ziel.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) ziel.kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum.add(o.clone());

        ziel.kostenJungHenneBruderhahnProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.kostenJungHenneBruderhahnProBetrZeitraum) ziel.kostenJungHenneBruderhahnProBetrZeitraum.add(o.clone());

        // Single cost values are copied separately from their per-period lists, so both must be
        // kept up to date when fields are added.
        ziel.tierarztKost=this.tierarztKost;

        ziel.beschaefteleKost=this.beschaefteleKost;
        ziel.dienstleistUsed=this.dienstleistUsed;

        ziel.wassKostenUsed=this.wassKostenUsed;
        ziel.stromKostenGefluegelUsed=this.stromKostenGefluegelUsed;
        ziel.heizenergieKostenUsed=this.heizenergieKostenUsed;
        ziel.maschKostenUsed=this.maschKostenUsed;
        ziel.sonstKostenUsed=this.sonstKostenUsed;
        ziel.tskKostenUsed=this.tskKostenUsed;

        ziel.fahrtkostenFahrstrecke=this.fahrtkostenFahrstrecke;
        ziel.fahrtkostenFahrtenProJahr=this.fahrtkostenFahrtenProJahr;
        // hennenplaetzeStall is copied here, apart from its per-norm list above.
        ziel.hennenplaetzeStall=this.hennenplaetzeStall;

        ziel.fahrtkostenJeKm=this.fahrtkostenJeKm;

        ziel.einstreuKostenUsed=this.einstreuKostenUsed;
        ziel.einstreuMengeUsed=this.einstreuMengeUsed;

        ziel.austernschalenMengeUsed=this.austernschalenMengeUsed;

        ziel.verlusteProVermNorm.clear();
        // Integer-tagged lists (losses, service duration, egg counts) are cloned the same way as
        // the double-tagged ones.
        for (KzTaggedIntegerValue o:this.verlusteProVermNorm) ziel.verlusteProVermNorm.add(o.clone());

        ziel.futterverbrauchProduktionProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.futterverbrauchProduktionProVermNorm) ziel.futterverbrauchProduktionProVermNorm.add(o.clone());
        ziel.futterverbrauchVorlegephaseProVermNorm.clear();
        for (KzTaggedDoubleValue o:this.futterverbrauchVorlegephaseProVermNorm) ziel.futterverbrauchVorlegephaseProVermNorm.add(o.clone());

        ziel.dauerServiceProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.dauerServiceProVermNorm) ziel.dauerServiceProVermNorm.add(o.clone());

        // DataRecords

        ziel.werteJeHaltungsFormDefaults.clear();
        // LegehennenHaltformAbh records are deep-copied per element, like the other lists, so
        // target and source do not share any record.
        for(LegehennenHaltformAbh o:this.werteJeHaltungsFormDefaults) ziel.werteJeHaltungsFormDefaults.add(o.clone());

        // Flaechen

        ziel.vkPachtProBetrZeitraum.clear();
        // Land cost lists per operating period, copied with the same clear-then-clone rule.
        for(KzTaggedDoubleValue o:this.vkPachtProBetrZeitraum) ziel.vkPachtProBetrZeitraum.add(o.clone());

        ziel.vkSonstFlaechKostProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.vkSonstFlaechKostProBetrZeitraum) ziel.vkSonstFlaechKostProBetrZeitraum.add(o.clone());

        ziel.vkPachtAnsatzProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:this.vkPachtAnsatzProBetrZeitraum) ziel.vkPachtAnsatzProBetrZeitraum.add(o.clone());

        ziel.eierAnzahlAPeriodeProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.eierAnzahlAPeriodeProVermNorm) ziel.eierAnzahlAPeriodeProVermNorm.add(o.clone());

        ziel.eierAnzahlBPeriodeProVermNorm.clear();
        for (KzTaggedIntegerValue o:this.eierAnzahlBPeriodeProVermNorm) ziel.eierAnzahlBPeriodeProVermNorm.add(o.clone());

        ziel.widueStallKotEinstreuBedarf= this.widueStallKotEinstreuBedarf;

        // The last assignment; any field that is not listed in this method keeps its earlier value
        // in the target.
        ziel.sortKostenMwst=this.sortKostenMwst;
    }
}
