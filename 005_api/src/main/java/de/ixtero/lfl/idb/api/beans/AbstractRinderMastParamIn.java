/*
 * Abstract, self-typed parameter bean: it holds weights, percentages, Mwst rates, per-period and
 * per-date value lists, feed component lists and a RinderAufzuchtKosten object, and copies them
 * onto another instance of the same concrete type T. copyToConstants and copyToVariables split
 * this state into two groups; each runs the parent's copy first, deep-copies list entries through
 * clone and assigns scalar fields directly. On a change of business period, changeBetrZeitrCompute
 * refreshes the feed lists and then re-picks the current scalar values from the lists keyed by
 * period code. changeMwstCompute reruns the Mwst-related recomputation over the six feed lists
 * before the parent's own. The lookup helpers scan a list from the start and return null when no
 * entry matches.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IVkGrobfutterParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.RinderAufzuchtKosten;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Model Object / VO.
 *
 */

public abstract class AbstractRinderMastParamIn<T extends AbstractRinderMastParamIn<T>> extends TierHaltungParamIn<T> implements IVkGrobfutterParamIn
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds VERMARKTUNG_LEBEND or VERMARKTUNG_GESCHL and is null until set.
     * getVermarktungsArtText, getAusschlachtungProzFormatted and getMastendGewicht unbox it
     * without a null check, so it must be set before any of them is called.
     */
    protected Integer vermarktungsArt; // lebend oder geschlachtet
    public static final int VERMARKTUNG_LEBEND = 1;
    public static final int VERMARKTUNG_GESCHL = 2;
    /**
     * String forms of the same two codes as the int constants above.
     */
    public static final String VERMARKTUNG_LEBEND_STR = "1";
    public static final String VERMARKTUNG_GESCHL_STR = "2";

    /**
     * Returned through the IVkGrobfutterParamIn override getVkGrundFutterZugekauft. The Vk
     * variants of the Mwst and period helpers process it, and copyToVariables deep-copies it. The
     * capacity of 5 is only an initial size, not a limit.
     */
    protected ArrayList<FutterKomponente> vkGrundFutterZugekauft=new ArrayList<>(5);

    /**
     * One entry per period code. changeBetrZeitrCompute copies the entry for the new period into
     * einstallGewicht. The list travels with copyToConstants.
     */
    protected ArrayList<KzTaggedDoubleValue> einstallGewichtJeBetrZeitr = new ArrayList<>();
    /**
     * Chooses which price list feeds nachbestueckungPreisJeKg on a period change. It is also one
     * of the three inputs that isAufzuchtWocheAktiv needs to be non-null.
     */
    protected Double einstallGewicht;
    /**
     * Refreshed from fresserGewichteAvgProBetrZeitraum on a period change. The refresh uses the
     * three-argument lookup, which also receives this field's current value.
     */
    protected Double mastanfangGewicht;

    /**
     * Source list for verrechnGewicht when the period changes.
     */
    protected ArrayList<KzTaggedDoubleValue> schlachtGewJeBetrZeitr = new ArrayList<>();
    /**
     * After a period change this holds the schlachtGewJeBetrZeitr entry. When vermarktungsArt is
     * VERMARKTUNG_LEBEND, the entry is divided by ausschlachtungProz/100. getMastendGewicht
     * derives its result from this value.
     */
    protected Double verrechnGewicht;

    /**
     * The two daily-gain inputs are copied as constants. taeglZunahmeUsed is copied as a variable
     * and is set only through its setter here.
     */
    protected Double taeglZunahmeMitWeide;
    protected Double taeglZunahmeOhneWeide;
    protected Double taeglZunahmeUsed;

    /**
     * Percentages are stored on a 0 to 100 scale and divided by 100.0 where used.
     * getMastendGewicht divides by 1 minus nuechterungProz/100, so nuechterungProz must stay below
     * 100 for a finite result.
     */
    protected Double nuechterungProz;
    /**
     * Divided into verrechnGewicht both in getMastendGewicht for VERMARKTUNG_GESCHL and in the
     * VERMARKTUNG_LEBEND conversion in changeBetrZeitrCompute, so it must be non-null and non-zero
     * there.
     */
    protected Double ausschlachtungProz;
    protected Double verlusteProz;
    protected Double verlustGewicht;

    /**
     * Per-day costs that copyToConstants carries, not copyToVariables.
     */
    protected Double tierarztKostenJeAufzuchttag;
    protected Double kostWasserEnergieJeAufzuchttag;
    protected Double kostVarMaschinenJeAufzuchttag;

    /**
     * Period-keyed price lists. changeBetrZeitrCompute picks exactly one of these three by
     * einstallGewicht to fill nachbestueckungPreisJeKg.
     */
    protected ArrayList<KzTaggedDoubleValue> kaelberPreiseJeBetrZeitr=new ArrayList<>();
    protected ArrayList<KzTaggedDoubleValue> fresserPreiseJeBetrZeitr=new ArrayList<>();
    protected ArrayList<KzTaggedDoubleValue> absetzerPreiseJeBetrZeitr=new ArrayList<>();
    /**
     * Date-keyed lists are searched with Date.equals, which compares exact millisecond timestamps,
     * so a lookup date must match an entry's date exactly.
     */
    protected ArrayList<DateTaggedDoubleValue> absetzerPreise=new ArrayList<>(12);
    protected ArrayList<DateTaggedDoubleValue> fresserPreise=new ArrayList<>(12);
    protected ArrayList<DateTaggedDoubleValue> fresserGewichte=new ArrayList<>(12);
    /**
     * Period-keyed averages that become mastanfangGewicht on a period change; they are also
     * searched directly by getFresserGewichteAvgForBetrZeitraum.
     */
    protected ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum=new ArrayList<>(4);

    /**
     * Overwritten on each period change from the kaelber, absetzer or fresser list, depending on
     * einstallGewicht.
     */
    protected Double nachbestueckungPreisJeKg;
    protected ArrayList<DateTaggedDoubleValue> kaelberPreiseJeMonat=new ArrayList<>();

    /**
     * Source list for verkaufsPreisJeKg when the period changes.
     */
    protected ArrayList<KzTaggedDoubleValue> schlachtPreiseJeBetrZeitr=new ArrayList<>();
    protected ArrayList<DateTaggedDoubleValue> schlachtPreiseJeDate=new ArrayList<>(12);
    /**
     * Holds the schlachtPreiseJeBetrZeitr entry for the current period. For VERMARKTUNG_LEBEND it
     * is scaled by ausschlachtungProz/100 in changeBetrZeitrCompute.
     */
    protected Double verkaufsPreisJeKg;

    /**
     * Its entry for the new period is written into vermarktungVorkosten on every period change.
     */
    protected ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum=new ArrayList<>(5); // Vermarktungs Vorkosten
    protected Double vermarktungQualitaetszuschlag;
    protected Double vermarktungVorkosten;
    protected Double vermarktungMwst;

    /**
     * Holds KAELBER_EIGENPROD or KAELBER_ZUKAUF. getKaelberZukaufsArtText treats every non-null
     * value other than KAELBER_EIGENPROD as zugekauft.
     */
    protected Integer kaelberZukaufsArt;
    public static final int KAELBER_EIGENPROD = 1;
    public static final int KAELBER_ZUKAUF = 2;
    public static final String KAELBER_EIGENPROD_STR = "1";
    public static final String KAELBER_ZUKAUF_STR = "2";

    /**
     * nachbestueckungMwst1, Mwst2, Mwst and SonstKostMwst travel with copyToConstants. Nebenkosten
     * and VermarktTransport travel with copyToVariables.
     */
    protected Double nachbestueckungMwst1;
    protected Double nachbestueckungMwst2;
    protected Double nachbestueckungMwst;
    protected Double nachbestueckungSonstKostMwst;
    protected Double nachbestueckungNebenkosten;
    protected Double nachbestueckungVermarktTransport;

    /**
     * Starts as a fresh object, and copyToVariables replaces the target's reference with a clone.
     * changeMwstCompute and changeBetrZeitrCompute dereference it without a null check, unlike the
     * counting helpers, so it must stay non-null for those calls.
     */
    protected RinderAufzuchtKosten aufzuchtKosten=new RinderAufzuchtKosten();
    protected Double energieBedarfAvgTag;

    /**
     * Feed component lists. Each is copied through clone in copyToVariables and processed in both
     * the Mwst and the period recomputation.
     */
    protected ArrayList<FutterKomponente> futKompEigen=new ArrayList<>(6);
    protected ArrayList<FutterKomponente> futKompZukauf=new ArrayList<>(6);
    protected ArrayList<FutterKomponente> vkGrundFutter=new ArrayList<>(5);

    /**
     * Copies the period-keyed and date-keyed lists, the Mwst rates, the daily gains and the
     * per-day costs onto ziel. Each list of ziel is cleared and refilled with clones, so ziel
     * keeps its own list objects but gets independent entries. ziel must not be this object:
     * clearing first would empty the source list before it is read.
     */
    @Override
    public void copyToConstants(T ziel)
    {
        // Runs first so the parent's constants are on ziel before this class adds its own.
        super.copyToConstants(ziel);
        // The clear prevents duplicates when ziel already holds entries from an earlier copy.
        ziel.schlachtPreiseJeDate.clear();
        for(DateTaggedDoubleValue d:schlachtPreiseJeDate)
            ziel.schlachtPreiseJeDate.add(d.clone());

        ziel.absetzerPreise.clear();
        for(DateTaggedDoubleValue d:absetzerPreise)
            ziel.absetzerPreise.add(d.clone());

        ziel.fresserGewichte.clear();
        for(DateTaggedDoubleValue d:fresserGewichte)
            ziel.fresserGewichte.add(d.clone());

        ziel.fresserGewichteAvgProBetrZeitraum.clear();
        for(KzTaggedDoubleValue d:fresserGewichteAvgProBetrZeitraum)
            ziel.fresserGewichteAvgProBetrZeitraum.add(d.clone());

        ziel.fresserPreise.clear();
        for(DateTaggedDoubleValue d:fresserPreise)
            ziel.fresserPreise.add(d.clone());


        ziel.einstallGewichtJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:einstallGewichtJeBetrZeitr)
            ziel.einstallGewichtJeBetrZeitr.add(o.clone());

        ziel.schlachtGewJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:schlachtGewJeBetrZeitr)
            ziel.schlachtGewJeBetrZeitr.add(o.clone());

        ziel.kaelberPreiseJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:kaelberPreiseJeBetrZeitr)
            ziel.kaelberPreiseJeBetrZeitr.add(o.clone());

        ziel.absetzerPreiseJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:absetzerPreiseJeBetrZeitr)
            ziel.absetzerPreiseJeBetrZeitr.add(o.clone());

        ziel.fresserPreiseJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:fresserPreiseJeBetrZeitr)
            ziel.fresserPreiseJeBetrZeitr.add(o.clone());

        ziel.schlachtPreiseJeBetrZeitr.clear();
        for(KzTaggedDoubleValue o:schlachtPreiseJeBetrZeitr)
            ziel.schlachtPreiseJeBetrZeitr.add(o.clone());

        ziel.vermarktungVorkostenProBetrZeitraum.clear();
        for(KzTaggedDoubleValue o:vermarktungVorkostenProBetrZeitraum)
            ziel.vermarktungVorkostenProBetrZeitraum.add(o.clone());

        // Double values are immutable, so assigning the same instance to both objects needs no
        // clone.
        ziel.vermarktungMwst=vermarktungMwst;
        ziel.nachbestueckungMwst=nachbestueckungMwst;
        ziel.nachbestueckungMwst1=nachbestueckungMwst1;
        ziel.nachbestueckungMwst2=nachbestueckungMwst2;
        ziel.nachbestueckungSonstKostMwst=nachbestueckungSonstKostMwst;
        ziel.taeglZunahmeMitWeide=taeglZunahmeMitWeide;
        ziel.taeglZunahmeOhneWeide=taeglZunahmeOhneWeide;

        ziel.tierarztKostenJeAufzuchttag=tierarztKostenJeAufzuchttag;
        ziel.kostVarMaschinenJeAufzuchttag=kostVarMaschinenJeAufzuchttag;
        ziel.kostWasserEnergieJeAufzuchttag=kostWasserEnergieJeAufzuchttag;

        ziel.kaelberPreiseJeMonat.clear();
        for(DateTaggedDoubleValue o:kaelberPreiseJeMonat)
            ziel.kaelberPreiseJeMonat.add(o.clone());
    }

    /**
     * Copies the per-scenario values: the weights, percentages and prices that
     * changeBetrZeitrCompute re-derives, the four feed lists, the aufzuchtKosten object and
     * kaelberZukaufsArt. Lists are cleared and refilled with clones in the same way as in
     * copyToConstants, with the same requirement that ziel differs from this object.
     */
    @Override
    public void copyToVariables(T ziel)
    {
        super.copyToVariables(ziel);
        ziel.vermarktungsArt=vermarktungsArt;
        ziel.einstallGewicht=einstallGewicht;
        ziel.mastanfangGewicht=mastanfangGewicht;
        ziel.verrechnGewicht=verrechnGewicht;
        ziel.taeglZunahmeUsed=taeglZunahmeUsed;
        ziel.nuechterungProz=nuechterungProz;
        ziel.ausschlachtungProz=ausschlachtungProz;
        ziel.verlusteProz=verlusteProz;
        ziel.verlustGewicht=verlustGewicht;
        ziel.nachbestueckungPreisJeKg=nachbestueckungPreisJeKg;
        ziel.verkaufsPreisJeKg=verkaufsPreisJeKg;

        ziel.vermarktungVorkosten=vermarktungVorkosten;
        ziel.vermarktungQualitaetszuschlag=vermarktungQualitaetszuschlag;
        ziel.nachbestueckungNebenkosten=nachbestueckungNebenkosten;
        ziel.nachbestueckungVermarktTransport=nachbestueckungVermarktTransport;

        // Unlike the lists, ziel receives a new object here rather than refilled contents;
        // aufzuchtKosten must be non-null for the clone call.
        ziel.aufzuchtKosten=aufzuchtKosten.clone();
        ziel.energieBedarfAvgTag=energieBedarfAvgTag;

        ziel.futKompEigen.clear();
        for(FutterKomponente fk:futKompEigen)
        {
            ziel.futKompEigen.add(fk.clone());
        }

        ziel.futKompZukauf.clear();
        for(FutterKomponente fk:futKompZukauf)
        {
            ziel.futKompZukauf.add(fk.clone());
        }

        ziel.vkGrundFutter.clear();
        for(FutterKomponente o:vkGrundFutter)
            ziel.vkGrundFutter.add(o.clone());

        ziel.vkGrundFutterZugekauft.clear();
        for(FutterKomponente d:vkGrundFutterZugekauft)
            ziel.vkGrundFutterZugekauft.add(d.clone());

        ziel.kaelberZukaufsArt=kaelberZukaufsArt;
    }

    public Integer getVermarktungsArt()
    {
        return vermarktungsArt;
    }

    public Double getEinstallGewicht()
    {
        return einstallGewicht;
    }

    public Double getMastanfangGewicht()
    {
        return mastanfangGewicht;
    }

    public Double getVerrechnGewicht()
    {
        return verrechnGewicht;
    }

    public Double getTaeglZunahmeUsed()
    {
        return taeglZunahmeUsed;
    }

    public Double getNuechterungProz()
    {
        return nuechterungProz;
    }

    public Double getAusschlachtungProz()
    {
        return ausschlachtungProz;
    }

    public Double getVerlusteProz()
    {
        return verlusteProz;
    }

    public Double getVerlustGewicht()
    {
        return verlustGewicht;
    }

    public void setVermarktungsArt(Integer vermarktungsArt)
    {
        this.vermarktungsArt = vermarktungsArt;
    }

    public void setEinstallGewicht(Double einstallGewicht)
    {
        this.einstallGewicht = einstallGewicht;
    }

    public void setMastanfangGewicht(Double mastanfangGewicht)
    {
        this.mastanfangGewicht = mastanfangGewicht;
    }

    public void setVerrechnGewicht(Double verrechnGewicht)
    {
        this.verrechnGewicht = verrechnGewicht;
    }

    public void setTaeglZunahmeUsed(Double taeglZunahmeUsed)
    {
        this.taeglZunahmeUsed = taeglZunahmeUsed;
    }

    public void setNuechterungProz(Double nuechterungProz)
    {
        this.nuechterungProz = nuechterungProz;
    }

    public void setAusschlachtungProz(Double ausschlachtungProz)
    {
        this.ausschlachtungProz = ausschlachtungProz;
    }

    public void setVerlusteProz(Double verlusteProz)
    {
        this.verlusteProz = verlusteProz;
    }

    public void setVerlustGewicht(Double verlustGewicht)
    {
        this.verlustGewicht = verlustGewicht;
    }

    //Liefert Vermarktungsarten: lebend, geschlachtet
    private ArrayList<KzTaggedStringValue> vermarktungsArten=null;
    /**
     * Builds the two-entry code and label list on first call and caches it in vermarktungsArten,
     * so every later call returns the same list instance. Entries are code 1 with label Lebend and
     * code 2 with label Geschlachtet.
     */
    public List<KzTaggedStringValue> getVermarktungsArten()
    {
        if(vermarktungsArten==null)
        {
            vermarktungsArten=new ArrayList<>(2);
            vermarktungsArten.add(new KzTaggedStringValue(Integer.valueOf(VERMARKTUNG_LEBEND),"Lebend"));
            vermarktungsArten.add(new KzTaggedStringValue(Integer.valueOf(VERMARKTUNG_GESCHL),"Geschlachtet"));
        }
        return vermarktungsArten;
    }

    /**
     * Returns the label whose code equals vermarktungsArt; for example, 2 yields Geschlachtet. A
     * code not in the list yields null, and a null vermarktungsArt fails on unboxing.
     */
    public String getVermarktungsArtText()
    {
        List<KzTaggedStringValue> liste = getVermarktungsArten();
        for(KzTaggedStringValue o:liste)
        {
            // Compares intValue rather than the Integer objects, so equal codes match even when
            // they are different Integer instances.
            if(o.getKz().intValue() == vermarktungsArt.intValue()) return o.getValue();
        }
        return null;
    }

    /**
     * Returns the live list, so a caller's edits change this object directly.
     */
    public ArrayList<KzTaggedDoubleValue> getKaelberPreiseJeBetrZeitr()
    {
        return kaelberPreiseJeBetrZeitr;
    }

    public ArrayList<KzTaggedDoubleValue> getFresserPreiseJeBetrZeitr()
    {
        return fresserPreiseJeBetrZeitr;
    }

    public ArrayList<KzTaggedDoubleValue> getAbsetzerPreiseJeBetrZeitr()
    {
        return absetzerPreiseJeBetrZeitr;
    }

    /**
     * Stores the given list itself without copying, so the caller and this object share it from
     * then on.
     */
    public void setKaelberPreiseJeBetrZeitr(ArrayList<KzTaggedDoubleValue> kaelberPreiseJeBetrZeitr)
    {
        this.kaelberPreiseJeBetrZeitr = kaelberPreiseJeBetrZeitr;
    }

    public void setFresserPreiseJeBetrZeitr(ArrayList<KzTaggedDoubleValue> fresserPreiseJeBetrZeitr)
    {
        this.fresserPreiseJeBetrZeitr = fresserPreiseJeBetrZeitr;
    }

    public void setAbsetzerPreiseJeBetrZeitr(ArrayList<KzTaggedDoubleValue> absetzerPreiseJeBetrZeitr)
    {
        this.absetzerPreiseJeBetrZeitr = absetzerPreiseJeBetrZeitr;
    }

    /**
     * Delegates to the inherited getValueForBetrZeitr with the given period code; the same pattern
     * serves every ForBetrZeitr getter below.
     */
    public Double getKaelberPreiseForBetrZeitr(final int betrZeitrKz)
    {
        return getValueForBetrZeitr(kaelberPreiseJeBetrZeitr, betrZeitrKz);
    }

    /**
     * Delegates to the inherited getValueForCurBetrZeitr on the same list; the other
     * ForCurBetrZeitr getters follow this pattern.
     */
    public Double getKaelberPreiseForCurBetrZeitr()
    {
        return getValueForCurBetrZeitr(kaelberPreiseJeBetrZeitr);
    }

    public Double getFresserPreiseForBetrZeitr(final int betrZeitrKz)
    {
        return getValueForBetrZeitr(fresserPreiseJeBetrZeitr, betrZeitrKz);
    }

    public Double getFresserPreiseForCurBetrZeitr()
    {
        return getValueForCurBetrZeitr(fresserPreiseJeBetrZeitr);
    }

    public Double getAbsetzerPreiseForBetrZeitr(final int betrZeitrKz)
    {
        return getValueForBetrZeitr(absetzerPreiseJeBetrZeitr, betrZeitrKz);
    }

    public Double getAbsetzerPreiseForCurBetrZeitr()
    {
        return getValueForCurBetrZeitr(absetzerPreiseJeBetrZeitr);
    }

    public Double getNachbestueckungPreisJeKg()
    {
        return nachbestueckungPreisJeKg;
    }

    public void setNachbestueckungPreisJeKg(Double nachbestueckungPreisJeKg)
    {
        this.nachbestueckungPreisJeKg = nachbestueckungPreisJeKg;
    }

    public ArrayList<KzTaggedDoubleValue> getSchlachtPreiseJeBetrZeitr()
    {
        return schlachtPreiseJeBetrZeitr;
    }

    public Double getSchlachtPreiseForBetrZeitr(final int betrZeitr)
    {
        return getValueForBetrZeitr(schlachtPreiseJeBetrZeitr, betrZeitr);
    }

    public Double getSchlachtPreiseForCurBetrZeitr()
    {
        return getValueForCurBetrZeitr(schlachtPreiseJeBetrZeitr);
    }

    public Double getVerkaufsPreisJeKg()
    {
        return verkaufsPreisJeKg;
    }

    public void setSchlachtPreiseJeBetrZeitr(ArrayList<KzTaggedDoubleValue> schlachtPreiseJeBetrZeitr)
    {
        this.schlachtPreiseJeBetrZeitr = schlachtPreiseJeBetrZeitr;
    }

    public void setVerkaufsPreisJeKg(Double verkaufsPreisJeKg)
    {
        this.verkaufsPreisJeKg = verkaufsPreisJeKg;
    }

    public ArrayList<KzTaggedDoubleValue> getVermarktungVorkostenProBetrZeitraum()
    {
        return vermarktungVorkostenProBetrZeitraum;
    }


    public Double getVermarktungVorkostenForBetrZeitraum(final int betrZeitr)
    {
        return getValueForBetrZeitr(vermarktungVorkostenProBetrZeitraum, betrZeitr);
    }

    public Double getVermarktungVorkostenForCurBetrZeitraum()
    {
        return getValueForCurBetrZeitr(vermarktungVorkostenProBetrZeitraum);
    }

    public Double getVermarktungVorkosten()
    {
        return vermarktungVorkosten;
    }

    public Double getVermarktungMwst()
    {
        return vermarktungMwst;
    }

    public Double getVermarktungQualitaetszuschlag()
    {
        return vermarktungQualitaetszuschlag;
    }

    public void setVermarktungQualitaetszuschlag(Double vermarktungQualitaetszuschlag)
    {
        this.vermarktungQualitaetszuschlag = vermarktungQualitaetszuschlag;
    }

    public void setVermarktungVorkostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum)
    {
        this.vermarktungVorkostenProBetrZeitraum = vermarktungVorkostenProBetrZeitraum;
    }

    public void setVermarktungVorkosten(Double vermarktungVorkosten)
    {
        this.vermarktungVorkosten = vermarktungVorkosten;
    }

    public void setVermarktungMwst(Double vermarktungMwst)
    {
        this.vermarktungMwst = vermarktungMwst;
    }

    public Double getNachbestueckungMwst()
    {
        return nachbestueckungMwst;
    }

    public Double getNachbestueckungNebenkosten()
    {
        return nachbestueckungNebenkosten;
    }

    public Double getNachbestueckungVermarktTransport()
    {
        return nachbestueckungVermarktTransport;
    }

    public void setNachbestueckungMwst(Double nachbestueckungMwst)
    {
        this.nachbestueckungMwst = nachbestueckungMwst;
    }

    public void setNachbestueckungNebenkosten(Double nachbestueckungNebenkosten)
    {
        this.nachbestueckungNebenkosten = nachbestueckungNebenkosten;
    }

    public void setNachbestueckungVermarktTransport(Double nachbestueckungVermarktTransport)
    {
        this.nachbestueckungVermarktTransport = nachbestueckungVermarktTransport;
    }

    public Double getNachbestueckungSonstKostMwst()
    {
        return nachbestueckungSonstKostMwst;
    }

    public void setNachbestueckungSonstKostMwst(Double nachbestueckungSonstKostMwst)
    {
        this.nachbestueckungSonstKostMwst = nachbestueckungSonstKostMwst;
    }

    public RinderAufzuchtKosten getAufzuchtKosten()
    {
        return aufzuchtKosten;
    }

    public void setAufzuchtKosten(RinderAufzuchtKosten aufzuchtKosten)
    {
        this.aufzuchtKosten = aufzuchtKosten;
    }

    /**
     * Returns 0 when either aufzuchtKosten or its Zukaufsfutter list is null, otherwise the list
     * size.
     */
    public int getAnzahlAufzuchtZukaufsfutter()
    {
        if(aufzuchtKosten == null) return 0;
        if(aufzuchtKosten.getZukaufsfutter() == null) return 0;
        return aufzuchtKosten.getZukaufsfutter().size();
    }

    /**
     * Uses the same null handling as getAnzahlAufzuchtZukaufsfutter, applied to the
     * Eigenprodfutter list.
     */
    public int getAnzahlAufzuchtEigenprodfutter()
    {
        if(aufzuchtKosten == null) return 0;
        if(aufzuchtKosten.getEigenprodfutter() == null) return 0;
        return aufzuchtKosten.getEigenprodfutter().size();
    }

    /**
     * Returns false when aufzuchtKosten or either weight is null. Otherwise
     * RinderAufzuchtKosten.isWocheAktiv decides, using einstallGewicht and mastanfangGewicht.
     */
    public boolean isAufzuchtWocheAktiv(final int wochenNr)
    {
        if(aufzuchtKosten == null) return false;
        if(einstallGewicht == null) return false;
        if(mastanfangGewicht == null) return false;
        return aufzuchtKosten.isWocheAktiv(wochenNr, einstallGewicht, mastanfangGewicht);
    }

    public Double getEnergieBedarfAvgTag()
    {
        return energieBedarfAvgTag;
    }

    public ArrayList<FutterKomponente> getFutKompEigen()
    {
        return futKompEigen;
    }

    /**
     * Linear search that returns the first entry whose component code equals komponenteKz. It
     * returns null for a null list or no match, so duplicate codes hide later entries.
     */
    public FutterKomponente getFutKompEigenForKomponente(int komponenteKz)
    {
        if(futKompEigen == null) return null;
        for(FutterKomponente fk:futKompEigen)
        {
           if(fk.getKomponenteKz() == komponenteKz) return fk;
        }
        return null;
    }

    /**
     * Uses the same first-match search as getFutKompEigenForKomponente, over futKompZukauf.
     */
    public FutterKomponente getFutKompZukaufForKomponente(int komponenteKz)
    {
        if(futKompZukauf == null) return null;
        for(FutterKomponente fk:futKompZukauf)
        {
            if(fk.getKomponenteKz() == komponenteKz) return fk;
        }
        return null;
    }

    public ArrayList<FutterKomponente> getFutKompZukauf()
    {
        return futKompZukauf;
    }

    public void setEnergieBedarfAvgTag(Double energieBedarfAvgTag)
    {
        this.energieBedarfAvgTag = energieBedarfAvgTag;
    }

    public void setFutKompEigen(ArrayList<FutterKomponente> futKompEigen)
    {
        this.futKompEigen = futKompEigen;
    }

    public void setFutKompZukauf(ArrayList<FutterKomponente> futKompZukauf)
    {
        this.futKompZukauf = futKompZukauf;
    }

    /**
     * Implements IVkGrobfutterParamIn by exposing the live vkGrundFutter list.
     */
    @Override
    public ArrayList<FutterKomponente> getVkGrundFutter()
    {
        return vkGrundFutter;
    }

    public void setVkGrundFutter(ArrayList<FutterKomponente> vkGrundFutter)
    {
        this.vkGrundFutter = vkGrundFutter;
    }

    public ArrayList<DateTaggedDoubleValue> getKaelberPreiseJeMonat()
    {
        return kaelberPreiseJeMonat;
    }

    public void setKaelberPreiseJeMonat(ArrayList<DateTaggedDoubleValue> kaelberPreiseJeMonat)
    {
        this.kaelberPreiseJeMonat = kaelberPreiseJeMonat;
    }

    public ArrayList<KzTaggedDoubleValue> getEinstallGewichtJeBetrZeitr()
    {
        return einstallGewichtJeBetrZeitr;
    }

    public ArrayList<KzTaggedDoubleValue> getSchlachtGewJeBetrZeitr()
    {
        return schlachtGewJeBetrZeitr;
    }

    public void setEinstallGewichtJeBetrZeitr(ArrayList<KzTaggedDoubleValue> einstallGewichtJeBetrZeitr)
    {
        this.einstallGewichtJeBetrZeitr = einstallGewichtJeBetrZeitr;
    }

    public void setSchlachtGewJeBetrZeitr(ArrayList<KzTaggedDoubleValue> schlachtGewJeBetrZeitr)
    {
        this.schlachtGewJeBetrZeitr = schlachtGewJeBetrZeitr;
    }

    public Double getEinstallGewichtForBetrZeitraum(final int betrZeitr)
    {
        return getValueForBetrZeitr(einstallGewichtJeBetrZeitr, betrZeitr);
    }
    public Double getEinstallGewichtForCurBetrZeitraum()
    {
        return getValueForCurBetrZeitr(einstallGewichtJeBetrZeitr);
    }

    public Double getSchlachtGewForBetrZeitraum(final int betrZeitr)
    {
        return getValueForBetrZeitr(schlachtGewJeBetrZeitr, betrZeitr);
    }

    public Double getSchlachtGewForCurBetrZeitraum()
    {
        return getValueForCurBetrZeitr(schlachtGewJeBetrZeitr);
    }

    public Double getNachbestueckungMwst1()
    {
        return nachbestueckungMwst1;
    }
    public Double getNachbestueckungMwst2()
    {
        return nachbestueckungMwst2;
    }

    /**
     * String concatenation turns a null rate into the text "null" and 7.0 into "7.0"; the Mwst2
     * variant below behaves the same way.
     */
    public String getNachbestueckungMwst1Str()
    {
        return nachbestueckungMwst1 +"";
    }
    public String getNachbestueckungMwst2Str()
    {
        return nachbestueckungMwst2+"";
    }

    public void setNachbestueckungMwst1(Double nachbestueckungMwst1)
    {
        this.nachbestueckungMwst1 = nachbestueckungMwst1;
    }

    public void setNachbestueckungMwst2(Double nachbestueckungMwst2)
    {
        this.nachbestueckungMwst2 = nachbestueckungMwst2;
    }

    public Double getTaeglZunahmeMitWeide()
    {
        return taeglZunahmeMitWeide;
    }

    public Double getTaeglZunahmeOhneWeide()
    {
        return taeglZunahmeOhneWeide;
    }

    public void setTaeglZunahmeMitWeide(Double taeglZunahmeMitWeide)
    {
        this.taeglZunahmeMitWeide = taeglZunahmeMitWeide;
    }

    public void setTaeglZunahmeOhneWeide(Double taeglZunahmeOhneWeide)
    {
        this.taeglZunahmeOhneWeide = taeglZunahmeOhneWeide;
    }

    public ArrayList<DateTaggedDoubleValue> getFresserPreise()
    {
        return fresserPreise;
    }

    public void setFresserPreise(ArrayList<DateTaggedDoubleValue> fresserPreise)
    {
        this.fresserPreise = fresserPreise;
    }

    /**
     * Returns the value of the first entry whose date equals date exactly, or null when none does.
     * An entry with a null date would fail on the equals call.
     */
    public Double getFresserPreiseForDate(Date date)
    {
        for(DateTaggedDoubleValue o:fresserPreise)
            if(o.getDate().equals(date)) return o.getValue();
        return null;
    }

    public ArrayList<DateTaggedDoubleValue> getFresserGewichte()
    {
        return fresserGewichte;
    }

    public ArrayList<KzTaggedDoubleValue> getFresserGewichteAvgProBetrZeitraum()
    {
        return fresserGewichteAvgProBetrZeitraum;
    }

    public void setFresserGewichte(ArrayList<DateTaggedDoubleValue> fresserGewichte)
    {
        this.fresserGewichte = fresserGewichte;
    }

    public void setFresserGewichteAvgProBetrZeitraum(ArrayList<KzTaggedDoubleValue> fresserGewichteAvgProBetrZeitraum)
    {
        this.fresserGewichteAvgProBetrZeitraum = fresserGewichteAvgProBetrZeitraum;
    }

    /**
     * Returns the value of the first entry whose code equals zeitraumKz, or null when none
     * matches.
     */
    public Double getFresserGewichteAvgForBetrZeitraum(final int zeitraumKz)
    {
        for(KzTaggedDoubleValue o:fresserGewichteAvgProBetrZeitraum)
            if(o.getKz().intValue() == zeitraumKz) return o.getValue();
        return null;
    }

    /**
     * Looks up the average for the inherited current period code betrZeitraumKz.
     */
    public Double getFresserGewichteAvgForCurBetrZeitraum()
    {
        return getFresserGewichteAvgForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * Uses the same exact-date, first-match search as getFresserPreiseForDate, over
     * fresserGewichte.
     */
    public Double getFresserGewichteForDate(Date date)
    {
        for(DateTaggedDoubleValue o:fresserGewichte)
            if(o.getDate().equals(date)) return o.getValue();
        return null;
    }

    public ArrayList<DateTaggedDoubleValue> getAbsetzerPreise()
    {
        return absetzerPreise;
    }

    public void setAbsetzerPreise(ArrayList<DateTaggedDoubleValue> absetzerPreise)
    {
        this.absetzerPreise = absetzerPreise;
    }

    public ArrayList<DateTaggedDoubleValue> getSchlachtPreiseJeDate()
    {
        return schlachtPreiseJeDate;
    }

    public void setSchlachtPreiseJeDate(ArrayList<DateTaggedDoubleValue> schlachtPreiseJeDate)
    {
        this.schlachtPreiseJeDate = schlachtPreiseJeDate;
    }

    public Double getKastrationsKosten()
    {
        return 0.0d; // immer 0.0
    }

    /**
     * Returns "-" for VERMARKTUNG_LEBEND; otherwise concatenates the percentage, so 55.0 gives
     * "55.0" and a null value gives "null". vermarktungsArt must be non-null.
     */
    public String getAusschlachtungProzFormatted()
    {
        return (getVermarktungsArt().intValue() == VERMARKTUNG_LEBEND) ? "-" : getAusschlachtungProz() + "";
    }

    public Integer getKaelberZukaufsArt()
    {
        return kaelberZukaufsArt;
    }

    public void setKaelberZukaufsArt(Integer kaelberZukaufsArt)
    {
        this.kaelberZukaufsArt = kaelberZukaufsArt;
    }

    /**
     * Returns null for a null value and Tiere eigenerzeugt for KAELBER_EIGENPROD; any other code,
     * not only KAELBER_ZUKAUF, yields Tiere zugekauft.
     */
    public String getKaelberZukaufsArtText()
    {
        if(kaelberZukaufsArt == null) return null;
        if(kaelberZukaufsArt.intValue() == KAELBER_EIGENPROD)
            return "Tiere eigenerzeugt";
        // KAELBER_ZUKAUF:
        return "Tiere zugekauft";
    }

    /**
     * Derives a weight from verrechnGewicht by dividing out the percentage losses, then rounds it
     * with MathHelper.round to 0 places. For example, with GESCHL, 330 kg, ausschlachtungProz 55
     * and nuechterungProz 4, the value before rounding is 330/0.55/0.96 = 625.0.
     */
    public Double getMastendGewicht()
    {
        // A null input yields null instead of an exception; vermarktungsArt, however, is unboxed
        // below without a check.
        if(getVerrechnGewicht() == null) return null;
        if(getNuechterungProz() == null) return null;

        // Only VERMARKTUNG_GESCHL divides out ausschlachtungProz. LEBEND and any other code use
        // just nuechterungProz; for example, 600/0.96 = 625.0.
        if(getVermarktungsArt().intValue() == VERMARKTUNG_GESCHL)
        {
            if(getAusschlachtungProz() == null) return null;
            return MathHelper.round(getVerrechnGewicht()/(getAusschlachtungProz()/100.0)/(1.0-getNuechterungProz()/100.0),0);
        }
        else return MathHelper.round(getVerrechnGewicht()/(1.0-getNuechterungProz()/100.0),0);
    }

    @Override
    public ArrayList<FutterKomponente> getVkGrundFutterZugekauft()
    {
        return vkGrundFutterZugekauft;
    }

    public void setVkGrundFutterZugekauft(ArrayList<FutterKomponente> vkGrundFutterZugekauft)
    {
        this.vkGrundFutterZugekauft = vkGrundFutterZugekauft;
    }

    /**
     * Runs the inherited list helper on the two aufzuchtKosten lists and the two own feed lists,
     * and the Vk helper on the two Vk lists. Only after that does it call the parent's
     * recomputation.
     */
    @Override
    public void changeMwstCompute() // Recompute Mwst related values
    {
        changeMwstComputeFutterKomponenteListe(getAufzuchtKosten().getEigenprodfutter());
        changeMwstComputeFutterKomponenteListe(getAufzuchtKosten().getZukaufsfutter());
        changeMwstComputeFutterKomponenteListe(futKompEigen);
        changeMwstComputeFutterKomponenteListe(futKompZukauf);
        changeMwstComputeFutterKomponenteListeVk(vkGrundFutter);
        changeMwstComputeFutterKomponenteListeVk(vkGrundFutterZugekauft);
        super.changeMwstCompute();
    }

    /**
     * Re-derives period-dependent values when the period code changes from altBetrZeitraumKz to
     * neuBetrZeitraumKz. Only the new code is used here; the old one is passed on to the parent.
     * The steps run in order: parent first, then the feed lists, then the scalar values.
     */
    @Override
    public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz)
    {
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        // Each feed list is recomputed for the new period with the same helper split as in
        // changeMwstCompute.
        changeBetrZeitrComputeFutterKomponenteListe(getAufzuchtKosten().getEigenprodfutter(), neuBetrZeitraumKz);
        changeBetrZeitrComputeFutterKomponenteListe(getAufzuchtKosten().getZukaufsfutter(), neuBetrZeitraumKz);
        changeBetrZeitrComputeFutterKomponenteListe(futKompEigen, neuBetrZeitraumKz);
        changeBetrZeitrComputeFutterKomponenteListe(futKompZukauf, neuBetrZeitraumKz);
        changeBetrZeitrComputeFutterKomponenteListeVk(vkGrundFutter, neuBetrZeitraumKz);
        changeBetrZeitrComputeFutterKomponenteListeVk(vkGrundFutterZugekauft, neuBetrZeitraumKz);

        // These three lookups pass the current field value as a third argument, unlike the
        // two-argument lookups for einstallGewicht, nachbestueckungPreisJeKg and
        // vermarktungVorkosten further down.
        verrechnGewicht=getValueForBetrZeitr(schlachtGewJeBetrZeitr, neuBetrZeitraumKz, verrechnGewicht);
        verkaufsPreisJeKg=getValueForBetrZeitr(schlachtPreiseJeBetrZeitr, neuBetrZeitraumKz, verkaufsPreisJeKg);
        mastanfangGewicht=getValueForBetrZeitr(fresserGewichteAvgProBetrZeitraum, neuBetrZeitraumKz, mastanfangGewicht);
        // The conversion runs only when the sale type is set and equals VERMARKTUNG_LEBEND.
        if(vermarktungsArt!=null && vermarktungsArt.intValue()==VERMARKTUNG_LEBEND) // "Lebend"
        {   // Schlachtgewicht und Preis/kg auf Lebendvermarktung umrechnen
            // For example, 330 kg at ausschlachtungProz 55 gives 330/0.55 = 600.0 before rounding
            // to 1 place. ausschlachtungProz and verrechnGewicht must be non-null here.
            verrechnGewicht=MathHelper.round(verrechnGewicht/(ausschlachtungProz/100.0),1);
            // getMastendGewicht cancels out algebraically, so the result equals the price times
            // ausschlachtungProz/100; for example, 4.00 at 55 gives 2.20. It still must be
            // non-null and non-zero, so nuechterungProz must be set. It is evaluated after the
            // line above and therefore reads the converted verrechnGewicht.
            verkaufsPreisJeKg=MathHelper.round(verkaufsPreisJeKg/getMastendGewicht()*(getMastendGewicht()*getAusschlachtungProz()/100.0),2);
        }

        // The weight must be non-null for the comparisons below. Below 150.0 the kaelber list is
        // used, above 250.0 the absetzer list, and from 150.0 to 250.0 inclusive the fresser list;
        // for example, 250 selects fresser and 251 selects absetzer.
        einstallGewicht=getValueForBetrZeitr(einstallGewichtJeBetrZeitr, neuBetrZeitraumKz);
        // Nachbestückungspreis/kg je nach Einstallgewicht: Kälber, Absetzer oder Fresser
        if(einstallGewicht<150.0)
            nachbestueckungPreisJeKg=getValueForBetrZeitr(kaelberPreiseJeBetrZeitr, neuBetrZeitraumKz);
        else if(einstallGewicht>250.0)
            nachbestueckungPreisJeKg=getValueForBetrZeitr(absetzerPreiseJeBetrZeitr, neuBetrZeitraumKz);
        else
            nachbestueckungPreisJeKg=getValueForBetrZeitr(fresserPreiseJeBetrZeitr, neuBetrZeitraumKz);
        // The last step of the period refresh, taken from vermarktungVorkostenProBetrZeitraum.
        vermarktungVorkosten=getValueForBetrZeitr(vermarktungVorkostenProBetrZeitraum, neuBetrZeitraumKz);
    }

    /**
     * These per-day cost accessors are plain field access; the values reach copies only through
     * copyToConstants.
     */
    public Double getTierarztKostenJeAufzuchttag()
    {
        return tierarztKostenJeAufzuchttag;
    }

    public void setTierarztKostenJeAufzuchttag(Double tierarztKostenJeAufzuchttag)
    {
        this.tierarztKostenJeAufzuchttag = tierarztKostenJeAufzuchttag;
    }

    public Double getKostWasserEnergieJeAufzuchttag()
    {
        return kostWasserEnergieJeAufzuchttag;
    }

    public void setKostWasserEnergieJeAufzuchttag(Double kostWasserEnergieJeAufzuchttag)
    {
        this.kostWasserEnergieJeAufzuchttag = kostWasserEnergieJeAufzuchttag;
    }

    public Double getKostVarMaschinenJeAufzuchttag()
    {
        return kostVarMaschinenJeAufzuchttag;
    }

    public void setKostVarMaschinenJeAufzuchttag(Double kostVarMaschinenJeAufzuchttag)
    {
        this.kostVarMaschinenJeAufzuchttag = kostVarMaschinenJeAufzuchttag;
    }
}
