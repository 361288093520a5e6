package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Basis fuer die Eingaben von Pflanzenbau-Berechnungen
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> implements IFlaechenKostenParams, IHatMaschinenArbeiten
{
    /** default-Daten der Pflanze */
    protected PflanzeBasisDaten pflanzeDefaults;

    /** Empfehlung der Fruchtfolge */
    protected Double fruchtFolgeRecommend;

    /** Ertraege je Region (RegionKz) */
    protected ArrayList<PflanzenBauErtragByRegion> ertragByRegion = new ArrayList<PflanzenBauErtragByRegion>(8);

    /* Vermarktung und Verkauf */

    /** Verkaufsprodukte */
    protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<VerkaufsProdukt>(5);

     /* 6. Verwertung */
    protected Integer leistNLieferBetrUsed;

    /* benutzerdefinierte Anzahl der Lieferbetriebe */
    protected Double leistNLieferBetrIndiv;

    /** in % 0-100*/
    protected Double vkPachtAnteil;

    /** Lieferrechte: KZ Zeitraum, value Lieferrechte je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /** Sonstige Lieferrechte-Kosten: KZ Zeitraum, value Sonstige Lieferrechte-Kosten je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /** Ansatz Lieferrechte: KZ Zeitraum, value Ansatz Lieferrechte je Zeitraum */
    protected ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

    /* 8. Energie */
    /* 1: MJ ME, 2: MJ NEL, 3: m3 CH4, 0: keine */
    protected Integer energieAnzKz;

    /** Energiekonzentration */
    protected Double energiekonzentration;
    /** Energiekonzentration in MJ ME */
    protected Double energiekonzentrationMjMe;
    /** Energiekonzentration in MJ NEL */
    protected Double energiekonzentrationMjNel;

    /** Methan-Ausbeute */
    protected Double energiekonzentrationM3CH4;


    /** Trockenmasseanteil in % */
    protected Double trockenMasseProzUsed;

    /** Rohprotein je kg Trockenmasse */
    protected Double rohProteinProKgTm;

    /* 10. weitere Nutzungen */
    /** Auswahlliste der Energie-Futtermittel */
    protected ArrayList<FutterKomponente> futMitEnergie = new ArrayList<FutterKomponente>(6);

    /** Kz des gewaehlten Energie-Futtermittels */
    protected Integer chosenEnergieFutMit;

    /** Auswahlliste der Eiweiss-Futtermittel */
    protected ArrayList<FutterKomponente> futMitEiweiss = new ArrayList<FutterKomponente>(6);

    /** Kz des gewaehlten Eiweiss-Futtermittels */
    protected Integer chosenEiweissFutMit;

    /** Daten eines sonstigen Energie-Futtermittels */
    protected Double rohProteinProKgTmEnergieFutMit;
    protected Double energieProKgTmEnergieFutMit;      	
    protected Double trockenMasseProzEnergieFutMit;    	
    protected Double preisJeDtFmEnergieFutMit;         	
    protected String nameSonstEnergieFutMit;       


    /** Daten eines sonstigen Eiweiss-Futtermittels */
    protected Double rohProteinProKgTmEiweissFutMit;
    protected Double energieProKgTmEiweissFutMit;      	
    protected Double trockenMasseProzEiweissFutMit;    	
    protected Double preisJeDtFmEiweissFutMit;         	
    protected String nameSonstEiweissFutMit;   	      

    /**
     * Looks up the Lieferrechte-Ansatz value whose Kz equals zeitraumKz. Returns null when the
     * list is null, when no entry matches, or when the matching entry holds null. The first match
     * wins, so a duplicate Kz further down the list is never read.
     */
    public Double getVkLieferrechteAnsatzForBetrZeitraum(int zeitraumKz)
    {
        if(vkLieferrechteAnsatzProBetrZeitraum == null)
            return null;

        for(KzTaggedDoubleValue o : vkLieferrechteAnsatzProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkLieferrechteAnsatzForCurBetrZeitraum()
    {
        // betrZeitraumKz comes from the superclass. Whatever period is current there decides which
        // entry is returned.
        return getVkLieferrechteAnsatzForBetrZeitraum(betrZeitraumKz);
    }

    /**
     * This is the same first-match lookup as for the Ansatz, applied to the other Lieferrechte
     * costs. It returns null for a null list or when no entry has this Kz.
     */
    public Double getVkSonstLieferrechtKostForBetrZeitraum(int zeitraumKz)
    {
        if(vkSonstLieferrechtKostProBetrZeitraum == null)
            return null;

        for(KzTaggedDoubleValue o : vkSonstLieferrechtKostProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkSonstLieferrechtKostForCurBetrZeitraum()
    {
        return getVkSonstLieferrechtKostForBetrZeitraum(betrZeitraumKz);
    }

    /** Lieferrechte fuer den Zeitraum, null wenn nicht vorhanden. */
    public Double getVkLieferrechteForBetrZeitraum(int zeitraumKz)
    {
        if(vkLieferrechteProBetrZeitraum == null)
            return null;

        // This uses a linear scan. The lists are small, created with capacity 5, and the first
        // entry with a matching Kz is returned.
        for(KzTaggedDoubleValue o : vkLieferrechteProBetrZeitraum)
        {
            if(o.getKz() == zeitraumKz)
                return o.getValue();
        }
        return null;
    }

    public Double getVkLieferrechteForCurBetrZeitraum()
    {
        return getVkLieferrechteForBetrZeitraum(betrZeitraumKz);
    }

    public Double getVkPachtAnteil()
    {
        return vkPachtAnteil;
    }

    /**
     * This is the complement of the Pacht share, rounded to one decimal place. For example, a
     * vkPachtAnteil of 37.25 gives 100 - 37.25 = 62.75, which rounds to about 62.8. The result
     * depends on the input being on the 0-100 scale noted on the field, and it is null when no
     * share is set.
     */
    public Double getVkPachtAnsatzAnteil()
    {
        if(vkPachtAnteil == null)
            return null;
        return MathHelper.round((100d - vkPachtAnteil), 1);
    }

    public void setVkPachtAnteil(Double vkPachtAnteil)
    {
        this.vkPachtAnteil = vkPachtAnteil;
    }

    /**
     * A region counts as empty when it has no entry at all, or when every Ertrag value in its
     * entry is null. A region whose Ertraege list is empty is therefore also empty. Only the first
     * entry with a matching RegionKz is examined.
     */
    public boolean isRegionErtragEmpty(int regionkz)
    {
        PflanzenBauErtragByRegion found = null;
        for(PflanzenBauErtragByRegion ert : ertragByRegion)
        {
            if(regionkz == ert.getRegionKz())
            {
                found = ert;
                break;
            }
        }
        if(found == null)
            return true;
        // yes found, check values:
        boolean hasData = false;
        // A single non-null value is enough to count as data, and zero counts as data here.
        for(DateTaggedDoubleValue dtdv : found.getErtraege())
        {
            if(dtdv.getValue() != null)
            {
                hasData = true;
                break;
            }
        }
        return !hasData;
    }

    /**
     * This always reports true, so machine costs are always treated as depending on the Ertrag for
     * Pflanzenbau.
     */
    public boolean isExistsErtragsabhaengigeMaschinenKosten()
    {
        return true;
    }
    
    
    /**
     * For Pflanzenbau the harvested Ertrag is simply the Ertrag.
     */
    @Override
    public Double getBergungsErtrag()
    {
        return getErtrag();
    }

    // ========= calculation helper ======
    
    /** Feuchtefaktor, hier immer 1 */
    public Double getFeuchtFaktor()
    {
        return 1.0;
    }

    
    public Double getFruchtFolgeRecommend()
    {
        return fruchtFolgeRecommend;
    }

    public void setFruchtFolgeRecommend(Double fruchtFolgeRecommend)
    {
        this.fruchtFolgeRecommend = fruchtFolgeRecommend;
    }

    public Integer getLeistNLieferBetrUsed()
    {
        return leistNLieferBetrUsed;
    }

    public Double getLeistNLieferBetrIndiv()
    {
        return leistNLieferBetrIndiv;
    }

    public void setLeistNLieferBetrUsed(Integer leistNLieferBetrUsed)
    {
        this.leistNLieferBetrUsed = leistNLieferBetrUsed;
    }

    public void setLeistNLieferBetrIndiv(Double leistNLieferBetrIndiv)
    {
        this.leistNLieferBetrIndiv = leistNLieferBetrIndiv;
    }

    /** setzt die Locale auch fuer Pflanzen-Defaults und Verkaufsprodukte */
    @Override
    public void setLocale(Locale locale)
    {
        // The superclass is called first. The locale is then passed down to the defaults and to
        // every Verkaufsprodukt, so that their texts match the locale of the parameter object.
        // verkaufsProdukte must not be null here, because this loop does not check it.
        super.setLocale(locale);

        if(pflanzeDefaults != null)
            pflanzeDefaults.setLocale(locale);
        
        for(VerkaufsProdukt vp : verkaufsProdukte)
            vp.setLocale(locale);
    }

    public Double getTrockenMasseProzUsed()
    {
        return trockenMasseProzUsed;
    }

    public void setTrockenMasseProzUsed(Double trockenMasseProzUsed)
    {
        this.trockenMasseProzUsed = trockenMasseProzUsed;
    }            

    public Integer getEnergieAnzKz()
    {
        return energieAnzKz;
    }


    public String getEnergieAnz()
    {
        // "---" is shown when no energy display is chosen. The Kennzahl variant below returns null
        // instead, so callers that need the display text should use this method.
        if(getEnergieAnzKz() == null)
            return "---";
        
        return getEnergieEinheitForKennzahl(energieAnzKz);
    }

    /**
     * Maps a Kennzahl to its display unit: 1 gives MJ ME, 2 gives MJ NEL, 3 gives m3 CH4 and 0
     * gives "Keine". Any other number gives null.
     */
    public String getEnergieEinheitForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;
        
        for(KzTaggedStringValue ktsv : getEnergieEinheiten())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    /**
     * This table and the ones below are static and filled lazily on first access, so every
     * instance shares the same arrays. A caller who changes an element changes it for all
     * instances.
     */
    protected static KzTaggedStringValue[] energieEinheitenVarKostJe = null;

    public KzTaggedStringValue[] getEnergieEinheitenVarKostJe()
    {
        // The tables are filled without synchronization, so several threads may each build an
        // array on first access. The contents are identical, so the last one written stays in use.
        if(energieEinheitenVarKostJe == null)
        {
            energieEinheitenVarKostJe = new KzTaggedStringValue[4];
            energieEinheitenVarKostJe[0] = new KzTaggedStringValue(1, "ct/10 MJ ME");
            energieEinheitenVarKostJe[1] = new KzTaggedStringValue(2, "ct/10 MJ NEL");
            // This text contains HTML markup, so it is meant for output as HTML. Kz 3 uses Euro
            // per cubic metre rather than the cent per 10 MJ used for the other energy units.
            energieEinheitenVarKostJe[2] = new KzTaggedStringValue(3, "\u20AC/m<sup>3</sup> CH<sub>4</sub>");
            energieEinheitenVarKostJe[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheitenVarKostJe;
    }

    protected static KzTaggedStringValue[] energieEinheiten = null;

    public KzTaggedStringValue[] getEnergieEinheiten()
    {
        if(energieEinheiten == null)
        {
            energieEinheiten = new KzTaggedStringValue[4];
            energieEinheiten[0] = new KzTaggedStringValue(1, "MJ ME");
            energieEinheiten[1] = new KzTaggedStringValue(2, "MJ NEL");
            energieEinheiten[2] = new KzTaggedStringValue(3, "m<sup>3</sup> CH<sub>4</sub>");
            energieEinheiten[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheiten;
    }

    protected static KzTaggedStringValue[] energieErtragsNamen = null;

    public KzTaggedStringValue[] getEnergieErtragsNamen()
    {
        if(energieErtragsNamen == null)
        {
            // Kennzahlen 1 and 2 share the label "Energieertrag". Only methane, Kz 3, gets its own
            // name.
            energieErtragsNamen = new KzTaggedStringValue[4];
            energieErtragsNamen[0] = new KzTaggedStringValue(1, "Energieertrag");
            energieErtragsNamen[1] = new KzTaggedStringValue(2, "Energieertrag");
            energieErtragsNamen[2] = new KzTaggedStringValue(3, "Methanertrag");
            energieErtragsNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieErtragsNamen;
    }

    /**
     * "---" is returned for an unset Kennzahl, in the same way as in getEnergieAnz.
     */
    public String getEnergieErtragsName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieErtragsNameForKennzahl(energieAnzKz);
    }



    public String getEnergieErtragsNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieErtragsNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    protected static KzTaggedStringValue[] energieGehaltNamen = null;

    public KzTaggedStringValue[] getEnergieGehaltNamen()
    {
        if(energieGehaltNamen == null)
        {
            energieGehaltNamen = new KzTaggedStringValue[4];
            energieGehaltNamen[0] = new KzTaggedStringValue(1, "Energiegehalt");
            energieGehaltNamen[1] = new KzTaggedStringValue(2, "Energiegehalt");
            energieGehaltNamen[2] = new KzTaggedStringValue(3, "Methanausbeute");
            energieGehaltNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieGehaltNamen;
    }

    /**
     * The content label follows the chosen Kennzahl: Energiegehalt for MJ and Methanausbeute for
     * CH4.
     */
    public String getEnergieGehaltName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieGehaltNameForKennzahl(energieAnzKz);
    }



    public String getEnergieGehaltNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieGehaltNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }

    protected static KzTaggedStringValue[] energieEinheitNamen = null;

    public KzTaggedStringValue[] getEnergieEinheitNamen()
    {
        if(energieEinheitNamen == null)
        {
            energieEinheitNamen = new KzTaggedStringValue[4];
            energieEinheitNamen[0] = new KzTaggedStringValue(1, "Energieeinheit");
            energieEinheitNamen[1] = new KzTaggedStringValue(2, "Energieeinheit");
            // The subscript n marks the methane volume as normalized. The label is HTML as well.
            energieEinheitNamen[2] = new KzTaggedStringValue(3, "m<sup>3</sup><sub>n</sub> Methanertrag");
            energieEinheitNamen[3] = new KzTaggedStringValue(0, "Keine");
        }
        return energieEinheitNamen;
    }

    public String getEnergieEinheitName()
    {
        if(getEnergieAnzKz() == null)
            return "---";

        return getEnergieEinheitNameForKennzahl(energieAnzKz);
    }



    public String getEnergieEinheitNameForKennzahl(Integer energieAnzKz)
    {
        if(energieAnzKz == null)
            return null;

        for(KzTaggedStringValue ktsv : getEnergieEinheitNamen())
        {
            if(ktsv.getKz().intValue() == energieAnzKz.intValue())
                return ktsv.getValue();                    
        }
        return null;
    }



    public void setEnergieAnzKz(Integer energieAnzKz)
    {
        this.energieAnzKz = energieAnzKz;
    }

    /** 0 wenn keine Energie-Anzeige gesetzt */
    public Double getEnergiekonzentrationCurrent()
    {
        if(getEnergieAnzKz() == null)
            return 0.d;
        
        if(getEnergieAnzKz() == 1)
            return energiekonzentrationMjMe;
        else if(getEnergieAnzKz() == 2)
            return energiekonzentrationMjNel;
        else if(getEnergieAnzKz() == 3)
            return energiekonzentrationM3CH4;
        else
            return 0.d;
    }

    public Double getEnergiekonzentration()
    {
        return energiekonzentration;
    }


    public Double getEnergiekonzentrationMjMe()
    {
        return energiekonzentrationMjMe;
    }

    public Double getEnergiekonzentrationMjNel()
    {
        return energiekonzentrationMjNel;
    }


    public void setEnergiekonzentration(Double energiekonzentration)
    {
        this.energiekonzentration = energiekonzentration;
    }

    public void setEnergiekonzentrationMjMe(Double energiekonzentrationMjMe)
    {
        this.energiekonzentrationMjMe = energiekonzentrationMjMe;
    }

    public void setEnergiekonzentrationMjNel(Double energiekonzentrationMjNel)
    {
        this.energiekonzentrationMjNel = energiekonzentrationMjNel;
    }



    public Double getRohProteinProKgTm()
    {
        return rohProteinProKgTm;
    }


    public ArrayList<FutterKomponente> getFutMitEnergie()
    {
        return futMitEnergie;
    }    

    
    /**
     * This returns null whenever chosenEnergieFutMit is null, even if futMitKz is given
     * explicitly, so a lookup by Kz only works once a feed has been chosen. futMitKz itself must
     * not be null when a choice exists, because intValue() would throw.
     */
    public FutterKomponente getFutMitEnergieForKz(Integer futMitKz)
    {
        if(futMitEnergie == null)
            return null;
        
        if(chosenEnergieFutMit == null)
            return null;
        
        for(FutterKomponente fut : futMitEnergie)
        {
            if(fut.getKomponenteKz() == futMitKz.intValue())
                return fut;
        }
        return null;
    }

    /**
     * results the current chosen fut.
     * @return null if not in the list.
     */
    public FutterKomponente getFutMitEnergieCurrent()
    {
        // This returns null when nothing is chosen or when the chosen Kz is not in the selection
        // list.
        return getFutMitEnergieForKz(chosenEnergieFutMit);
    }




    public Integer getChosenEnergieFutMit()
    {
        return chosenEnergieFutMit;
    }


    public ArrayList<FutterKomponente> getFutMitEiweiss()
    {
        return futMitEiweiss;
    }    

    /**
     * This follows the same rule as the energy feed: there is no result while no Eiweiss feed is
     * chosen, and futMitKz must not be null.
     */
    public FutterKomponente getFutMitEiweissForKz(Integer futMitKz)
    {
        if(futMitEiweiss == null)
            return null;
        
        if(chosenEiweissFutMit == null)
            return null;
        
        for(FutterKomponente fut : futMitEiweiss)
        {
            if(fut.getKomponenteKz() == futMitKz.intValue())
                return fut;
        }
        return null;
    }

    /**
     * results the current chosen fut.
     * @return null if not in the list.
     */
    public FutterKomponente getFutMitEiweissCurrent()
    {
        // This returns null when nothing is chosen or when the chosen Kz is not in the list.
        return getFutMitEiweissForKz(chosenEiweissFutMit);
    }

    public Integer getChosenEiweissFutMit()
    {
        return chosenEiweissFutMit;
    }


    public Double getRohProteinProKgTmEnergieFutMit()
    {
        return rohProteinProKgTmEnergieFutMit;
    }

    public Double getEnergieProKgTmEnergieFutMit()
    {
        return energieProKgTmEnergieFutMit;
    }

    public Double getTrockenMasseProzEnergieFutMit()
    {
        return trockenMasseProzEnergieFutMit;
    }

    public Double getPreisJeDtFmEnergieFutMit()
    {
        return preisJeDtFmEnergieFutMit;
    }

    public String getNameSonstEnergieFutMit()
    {
        return nameSonstEnergieFutMit;
    }


    public Double getRohProteinProKgTmEiweissFutMit()
    {
        return rohProteinProKgTmEiweissFutMit;
    }


    public Double getEnergieProKgTmEiweissFutMit()
    {
        return energieProKgTmEiweissFutMit;
    }

    
    public Double getTrockenMasseProzEiweissFutMit()
    {
        return trockenMasseProzEiweissFutMit;
    }

    public Double getPreisJeDtFmEiweissFutMit()
    {
        return preisJeDtFmEiweissFutMit;
    }

    public String getNameSonstEiweissFutMit()
    {
        return nameSonstEiweissFutMit;
    }

    public void setRohProteinProKgTm(Double rohProteinProKgTm)
    {
        this.rohProteinProKgTm = rohProteinProKgTm;
    }

    /**
     * The list is stored as passed, and it may be null. The Kz lookups allow for that, but other
     * code that iterates the list may not.
     */
    public void setFutMitEnergie(ArrayList<FutterKomponente> futMitEnergie)
    {
        this.futMitEnergie = futMitEnergie;
    }

    public void setChosenEnergieFutMit(Integer chosenEnergieFutMit)
    {
        this.chosenEnergieFutMit = chosenEnergieFutMit;
    }

    public void setFutMitEiweiss(ArrayList<FutterKomponente> futMitEiweiss)
    {
        this.futMitEiweiss = futMitEiweiss;
    }

    public void setChosenEiweissFutMit(Integer chosenEiweissFutMit)
    {
        this.chosenEiweissFutMit = chosenEiweissFutMit;
    }

    public void setRohProteinProKgTmEnergieFutMit(Double rohProteinProKgTmEnergieFutMit)
    {
        this.rohProteinProKgTmEnergieFutMit = rohProteinProKgTmEnergieFutMit;
    }

    public void setEnergieProKgTmEnergieFutMit(Double energieProKgTmEnergieFutMit)
    {
        this.energieProKgTmEnergieFutMit = energieProKgTmEnergieFutMit;
    }

    public void setTrockenMasseProzEnergieFutMit(Double trockenMasseProzEnergieFutMit)
    {
        this.trockenMasseProzEnergieFutMit = trockenMasseProzEnergieFutMit;
    }

    public void setPreisJeDtFmEnergieFutMit(Double preisJeDtFmEnergieFutMit)
    {
        this.preisJeDtFmEnergieFutMit = preisJeDtFmEnergieFutMit;
    }

    /**
     * The user's name for the other energy feed is stored with &, < and > escaped as HTML
     * entities. & must be replaced first, otherwise the entities produced by the later
     * replacements would be escaped a second time. The getter therefore returns the escaped form,
     * and setting that value again escapes it once more. null is stored unchanged.
     */
    public void setNameSonstEnergieFutMit(String nameSonstEnergieFutMit)
    {
    	if(nameSonstEnergieFutMit != null)
			this.nameSonstEnergieFutMit = nameSonstEnergieFutMit.replace("&", "&amp;")
			.replace("<", "&lt;")
			.replace(">", "&gt;");
    	else
    		this.nameSonstEnergieFutMit = nameSonstEnergieFutMit;
    }

    public void setRohProteinProKgTmEiweissFutMit(Double rohProteinProKgTmEiweissFutMit)
    {
        this.rohProteinProKgTmEiweissFutMit = rohProteinProKgTmEiweissFutMit;
    }

    public void setEnergieProKgTmEiweissFutMit(Double energieProKgTmEiweissFutMit)
    {
        this.energieProKgTmEiweissFutMit = energieProKgTmEiweissFutMit;
    }

    public void setTrockenMasseProzEiweissFutMit(Double trockenMasseProzEiweissFutMit)
    {
        this.trockenMasseProzEiweissFutMit = trockenMasseProzEiweissFutMit;
    }

    public void setPreisJeDtFmEiweissFutMit(Double preisJeDtFmEiweissFutMit)
    {
        this.preisJeDtFmEiweissFutMit = preisJeDtFmEiweissFutMit;
    }

    /**
     * This escapes the name in the same way as the energy feed, and in the same order, with &
     * first. The stored and returned values are already HTML-escaped.
     */
    public void setNameSonstEiweissFutMit(String nameSonstEiweissFutMit)
    {
    	if(nameSonstEiweissFutMit != null)
			this.nameSonstEiweissFutMit = nameSonstEiweissFutMit.replace("&", "&amp;")
			.replace("<", "&lt;")
			.replace(">", "&gt;");
    	else
    		this.nameSonstEiweissFutMit = nameSonstEiweissFutMit;
    }
}
