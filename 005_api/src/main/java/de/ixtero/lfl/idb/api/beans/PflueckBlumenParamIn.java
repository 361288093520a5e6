/*
 * Holds the inputs for one flower self-pick plantation calculation: per-crop area entries,
 * fertiliser, plant-protection, straw, parking, hail and cost figures, machine works and labour
 * hours, and the VAT rate for each price group. Total area is the sum over the BlumenBelegung list
 * plus the parking area. Most labour figures are derived on demand from these sums rather than
 * stored, and most derived getters return null once a required input is null. clone builds a fresh
 * instance and fills it through the inherited copyTo; copying is split into copyToConstants for
 * rates and settings and copyToVariables for entered values and both lists. changeMwstCompute
 * rewrites the price fields in place against their paired rates before handing over to the base
 * class.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.BlumenBelegung;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

import java.util.ArrayList;

/**
 * Passes itself as the base class's type argument, so the copy and clone methods take and return
 * this class directly.
 */
public class PflueckBlumenParamIn extends DeckBeitragAltInvestParamIn<PflueckBlumenParamIn> implements IHatMaschinenArbeiten
{
    protected static final long serialVersionUID = 1L;

    /**
     * Every new instance, including each one made by clone, starts with procedure definition id
     * 204 set here.
     */
    public PflueckBlumenParamIn()
    {
	setVerfahrensDefById(204);
    }
    
    @Override
    public int getStrukturVersionId()
    {
	return 1;
    }
    
    
    /**
     * Per-crop area entries: the area getters sum their fields, setBlumenBelegung replaces the
     * list by reference, and copyToVariables rebuilds it element by element.
     */
    protected ArrayList<BlumenBelegung> blumenBelegung = new ArrayList<BlumenBelegung>(10);
    /**
     * Parking area, added to the summed crop area in getAnlagenFlaecheGesamt; while it is null,
     * the total area and every figure scaled by it are null.
     */
    protected Integer flaecheParkplatz;
    protected Double verkaufMwst;
    protected Double saatgutMwSt;
    
    /**
     * Expected to hold one of the DUENGKOST codes below; this class only stores and copies it and
     * never checks the value.
     */
    protected Integer duengerBerechOderDirekt;
    public static final int DUENGKOST_BERECH = 1;
    public static final int DUENGKOST_DIREKT = 2;
    /**
     * String forms of the same two codes, 1 and 2.
     */
    public static final String DUENGKOST_BERECH_STR = "1";
    public static final String DUENGKOST_DIREKT_STR = "2";    
    
    /**
     * Converted by changeMwstCompute with duengerMineralMwst, the same rate as the three nutrient
     * prices.
     */
    protected Double duengerKostenDirekt;
    
    // Verbrauch bzw. Bedarf, wird nur bei den Variablen kopiert, nicht im Konstantenbereich
    protected Double duengerBedarfNUsed;
    protected Double duengerBedarfP2O5Used;
    protected Double duengerBedarfK2OUsed;    
    
    protected Double duengerPreisN;
    protected Double duengerPreisP2O5;
    protected Double duengerPreisK2O;
    protected Integer duengerFlaeche;
    protected Double duengerMineralMwst;
    protected Double pflanzSchutzHerbizide;
    protected Double pflanzSchutzInsektizide;
    protected Double pflanzschutzMwSt;
    
    /**
     * Machine works read by getArbeitsAufwandGesamtByMasch; changeMwstCompute writes their cost
     * values back into the entries themselves.
     */
    protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<MaschinenArbeit<?>>(15);
    
    /**
     * Copied with the constants, together with eigmaschMwst and eigmaschQuelle, not with the
     * variables.
     */
    protected Double gesamtFlaechArbeitenStandardSchwelle;
    protected Double eigmaschMwst;
    protected String eigmaschQuelle;
    
    /**
     * Care hours per 100 area units: getPflegeArbeitenJeWeiterKennzahl multiplies this value by
     * the total area divided by 100.
     */
    protected Double pflegeArbeiten;
    
    // TempFremd
    protected Double pflegeArbeitenTempFremd;
    protected Double sonstArbeitenTempFremd;
    
    // Staendig
    protected Double sonstArbeitenStaendig; 
    
    // Aufwand Maschinenarbeit (temporär, unständig)
    protected Double arbeitsAufwandMaschTempFremd;    
    
    protected Double strohPreis;
    protected Double strohMenge;
    protected Double strohMwst;
    
    /**
     * Same pattern as duengerBerechOderDirekt, using the PARKKOST codes; also only stored and
     * copied here.
     */
    protected Integer parkplatzBerechOderDirekt;
    public static final int PARKKOST_BERECH = 1;
    public static final int PARKKOST_DIREKT = 2;
    public static final String PARKKOST_BERECH_STR = "1";
    public static final String PARKKOST_DIREKT_STR = "2";
    
    protected Double parkplatzKostenDirekt;
    protected Double parkplatzHackPreis;
    protected Double parkplatzHackMenge;
    protected Double parkplatzMwst;
    protected Double hagelVersErtragAnteil;
    protected Double hagelMarktleistung;
    protected Double hagelBetrag;
    
    /**
     * Cost and lease inputs copied with the variables; vkPachtAnteil also feeds
     * getVkPachtAnsatzAnteil.
     */
    protected Double vkHypothetischFremdMehrKost;
    protected Double vkPacht;
    protected Double vkPachtAnteil;
    protected Double vkSonstFlaechKost;
    protected Double vkPachtAnsatz;	
    
    
    @Override
    public PflueckBlumenParamIn clone() 
    {
	// Starting from a fresh instance means the constructor has already set the procedure id before
	// the inherited copyTo transfers the fields.
	PflueckBlumenParamIn neu = new PflueckBlumenParamIn();
	copyTo(neu);
	return neu;
    }
    
    @Override
    public void copyToConstants(PflueckBlumenParamIn clone)
    {
	// The base class copies its own constants first; this class then adds only its VAT rates, the
	// own-machine source and the area threshold, while entered quantities and prices go through
	// copyToVariables.
	super.copyToConstants(clone);

	clone.verkaufMwst = this.verkaufMwst;
	clone.saatgutMwSt = this.saatgutMwSt;
	clone.parkplatzMwst = this.parkplatzMwst;
	clone.strohMwst = this.strohMwst;
	clone.duengerMineralMwst = this.duengerMineralMwst;
	clone.pflanzschutzMwSt = this.pflanzschutzMwSt;
	clone.eigmaschMwst = this.eigmaschMwst;

	clone.eigmaschQuelle = this.eigmaschQuelle;
	clone.gesamtFlaechArbeitenStandardSchwelle = this.gesamtFlaechArbeitenStandardSchwelle;
    }
    
    @Override
    public void copyToVariables(PflueckBlumenParamIn clone)
    {
	// The base class's variables are copied first, then this class's entered values; dieselPreis,
	// an inherited field, is also assigned here.
	super.copyToVariables(clone);
	
	clone.pflegeArbeitenTempFremd = this.pflegeArbeitenTempFremd;
	clone.arbeitsAufwandMaschTempFremd = this.arbeitsAufwandMaschTempFremd;
	// Pflückfläche Blumen berechnet

	clone.flaecheParkplatz = this.flaecheParkplatz;
	clone.duengerBerechOderDirekt = this.duengerBerechOderDirekt;
	clone.duengerKostenDirekt = this.duengerKostenDirekt;

        clone.duengerBedarfNUsed = this.duengerBedarfNUsed;
        clone.duengerBedarfP2O5Used = this.duengerBedarfP2O5Used;
        clone.duengerBedarfK2OUsed = this.duengerBedarfK2OUsed;	
	
	clone.duengerPreisN = this.duengerPreisN;
	clone.duengerPreisP2O5 = this.duengerPreisP2O5;
	clone.duengerPreisK2O = this.duengerPreisK2O;
	clone.duengerFlaeche = this.duengerFlaeche;
	clone.pflanzSchutzHerbizide = this.pflanzSchutzHerbizide;
	clone.pflanzSchutzInsektizide = this.pflanzSchutzInsektizide;
	clone.dieselPreis = this.dieselPreis;

	clone.pflegeArbeiten = this.pflegeArbeiten;
	clone.sonstArbeitenStaendig = this.sonstArbeitenStaendig;
	clone.sonstArbeitenTempFremd = this.sonstArbeitenTempFremd;

	// strohMwst and parkplatzMwst are not set here, because they travel with the constants.
	clone.strohPreis = this.strohPreis;
	clone.strohMenge = this.strohMenge;
	
	clone.parkplatzBerechOderDirekt = this.parkplatzBerechOderDirekt;
	clone.parkplatzKostenDirekt = this.parkplatzKostenDirekt;
	clone.parkplatzHackPreis = this.parkplatzHackPreis;
	clone.parkplatzHackMenge = this.parkplatzHackMenge;

	clone.hagelVersErtragAnteil = this.hagelVersErtragAnteil;
	clone.hagelMarktleistung = this.hagelMarktleistung;
	clone.hagelBetrag = this.hagelBetrag;
	clone.vkHypothetischFremdMehrKost = this.vkHypothetischFremdMehrKost;
	clone.vkPacht = this.vkPacht;
	clone.vkPachtAnteil = this.vkPachtAnteil;
	clone.vkSonstFlaechKost = this.vkSonstFlaechKost;
	clone.vkPachtAnsatz = this.vkPachtAnsatz;

	// Collections
	clone.blumenBelegung.clear();
	// The target lists are cleared first, so copying into an existing object replaces its entries
	// instead of appending duplicates; each element goes through its own clone method rather than
	// being shared by reference.
	for(BlumenBelegung o : this.blumenBelegung)
	    clone.blumenBelegung.add(o.clone());
	
	// Same clear-then-clone rule as the crop list, applied to the machine works.
	clone.maschinenArbeiten.clear();
	for(MaschinenArbeit<?> o : this.maschinenArbeiten)
	    clone.maschinenArbeiten.add(o.clone());
    }
    
    /**
     * Sums the plant area of all entries and skips null areas, so an empty list gives 0, not null;
     * only a null list yields null. Example: entries 3000, null and 1500 give 4500.
     */
    public Integer getAnlagenFlaecheBlumen()
    {
	if (blumenBelegung == null)
	    return null;
	int sum = 0;
	for(BlumenBelegung b : blumenBelegung)
	{
	    if (b.getAnlagenFlaeche() != null)
		sum += b.getAnlagenFlaeche();
	}
	return sum;
    }
    
    /**
     * Crop area plus parking area, null if either part is null. Example: 4500 + 500 = 5000.
     */
    public Integer getAnlagenFlaecheGesamt()
    {
	if (getAnlagenFlaecheBlumen() == null)
	    return null;
	if (flaecheParkplatz == null)
	    return null;
	return getAnlagenFlaecheBlumen() + flaecheParkplatz;
    }
    
    /**
     * Divides by 10000 and rounds to two decimals, turning square metres into hectares: a total of
     * 5000 gives 0.5.
     */
    public Double getAnlagenFlaecheGesamtHa()
    {
	if (getAnlagenFlaecheGesamt() == null)
	    return null;
	return MathHelper.round(getAnlagenFlaecheGesamt() / 10000d, 2);
    }
    
    /**
     * Same summing rule as getAnlagenFlaecheBlumen, but over getAnbauFlaeche of each entry; the
     * parking area is never added.
     */
    public Integer getAnbauFlaeche()
    {
	if (blumenBelegung == null)
	    return null;
	int sum = 0;
	for(BlumenBelegung b : blumenBelegung)
	{
	    if (b.getAnbauFlaeche() != null)
		sum += b.getAnbauFlaeche();
	}
	return sum;
    }
    
    /**
     * Turns the absolute temporary/external hours back into hours per 100 area units. Example: 150
     * hours on an area of 5000 give 150 / 50 = 3.0.
     */
    @Override
    public Double getArbeitsAufwandTempFremd()
    {
	if (getArbeitsAufwandTempFremdJeWeiterKennzahl() == null)
	    return null;
	if (getAnlagenFlaecheGesamt() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandTempFremdJeWeiterKennzahl() / (getAnlagenFlaecheGesamt() / 100d) , 2);
    }
    
    /**
     * Same scaling as getArbeitsAufwandTempFremd, applied to the total of machine, care and other
     * hours.
     */
    @Override
    public Double getArbeitsAufwandGesamt()
    {
	if (getArbeitsAufwandGesamtJeWeiterKennzahl() == null)
	    return null;
	if (getAnlagenFlaecheGesamt() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandGesamtJeWeiterKennzahl()  / (getAnlagenFlaecheGesamt() / 100d) , 2);
    }
    
    /**
     * Adds machine hours, care hours scaled to the whole area, and other hours, rounded to two
     * decimals. Any null part makes the sum null, so an empty machine list alone blanks it.
     * Example: 4.0 + 100.0 + 6.0 = 110.0.
     */
    public Double getArbeitsAufwandGesamtJeWeiterKennzahl()
    {
	if (getArbeitsAufwandGesamtByMasch() == null)
	    return null;
	if (getPflegeArbeitenJeWeiterKennzahl() == null)
	    return null;
	if (getSonstArbeiten() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandGesamtByMasch() + getPflegeArbeitenJeWeiterKennzahl() + getSonstArbeiten() , 2);
    }
    
    /**
     * Scales the per-100 care value up to the whole area: 2.0 on an area of 5000 gives 2.0 × 50 =
     * 100.0, rounded to one decimal.
     */
    public Double getPflegeArbeitenJeWeiterKennzahl()
    {
	if (getPflegeArbeiten() == null)
	    return null;
	if (getAnlagenFlaecheGesamt() == null)
	    return null;
	return MathHelper.round(
		getPflegeArbeiten() * (getAnlagenFlaecheGesamt() / 100d) , 1);
    }
    
    /**
     * Permanent care hours are the scaled care hours minus the entered temporary/external part.
     * Example: 100.0 − 30.0 = 70.0.
     */
    public Double getPflegeArbeitenStaendig()
    {
	if (getPflegeArbeitenJeWeiterKennzahl() == null)
	    return null;
	if (getPflegeArbeitenTempFremd() == null)
	    return null;
	return MathHelper.round(
		getPflegeArbeitenJeWeiterKennzahl() - getPflegeArbeitenTempFremd() , 1);
    }
    
    /**
     * Unlike getSonstArbeiten, both parts must be present here; a single null makes the sum null.
     */
    public Double getArbeitenMenschGesamtTempFremd()
    {
	if (getPflegeArbeitenTempFremd() == null)
	    return null;
	if (getSonstArbeitenTempFremd() == null)
	    return null;
	return MathHelper.round(
		getPflegeArbeitenTempFremd() + getSonstArbeitenTempFremd() , 1);
    }
    
    /**
     * Uses getSonstArbeiten, which tolerates one missing part, so this is null only when the care
     * value is missing or both other-work parts are missing.
     */
    public Double getArbeitenMenschGesamtGesamt()
    {
	if (getPflegeArbeitenJeWeiterKennzahl() == null)
	    return null;
	if (getSonstArbeiten() == null)
	    return null;
	return MathHelper.round(
		getPflegeArbeitenJeWeiterKennzahl() + getSonstArbeiten() , 1);
    }
    
    /**
     * Identisch mit getArbeitsAufwandGesamtByMasch
     * 
     */
    public Double getArbeitsAufwandMaschStunden()
    {
	return getArbeitsAufwandGesamtByMasch();
    }
    
    /**
     * Aufwand über alle Maschinenarbeiten (Arbeitszeit mal eigene Arbeitsgänge)
     * 
     */
    public Double getArbeitsAufwandGesamtByMasch()
    {
	if (maschinenArbeiten == null)
	    return null;
	
	if (maschinenArbeiten.size() == 0)
	    return null;	
	
	Double result = null;
	for(MaschinenArbeit<?> ma : maschinenArbeiten)
	{
	    if (ma.getArbeitszeit() == null)
		continue;
	    if (ma.getAnzahlArbeitsgaengeEigen() == null)
		continue;
	    
	    // Starting from null instead of 0.0 keeps the accumulator null when no entry qualifies; it
	    // is then passed as it is to MathHelper.round.
	    if (result == null)
		result = ma.getArbeitszeit() * ma.getAnzahlArbeitsgaengeEigen();
	    else
		result += (ma.getArbeitszeit() * ma.getAnzahlArbeitsgaengeEigen());
	}
	return MathHelper.round(result, 2);	
    }
    
    /**
     * ständige variante 
     */
    public Double getArbeitsAufwandMaschStaendig()
    {
	// With no temporary/external machine hours entered, all machine hours count as permanent and
	// the two-decimal total is returned as it is. Otherwise the entered part is subtracted and the
	// result rounded to one decimal: 4.0 − 1.5 = 2.5.
	if (getArbeitsAufwandMaschTempFremd() == null)
	    return getArbeitsAufwandGesamtByMasch();
	if (getArbeitsAufwandMaschStunden() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandMaschStunden()
		- getArbeitsAufwandMaschTempFremd()
	, 1);
    }

    
    /**
     * Permanent care hours plus the entered permanent other hours; null if either is null.
     */
    public Double getWeitereArbeitenStaendigAkh()
    {
	if (getPflegeArbeitenStaendig() == null)
	    return null;
	if (getSonstArbeitenStaendig() == null)
	    return null;
	return MathHelper.round(
		getPflegeArbeitenStaendig() +
		getSonstArbeitenStaendig()
	, 1);
    }
    
    /**
     * Permanent machine hours plus permanent non-machine hours, e.g. 2.5 + 73.0 = 75.5; it takes
     * on the null rules of both parts.
     */
    public Double getArbeitsAufwandStaendigJeWeiterKennzahl()
    {
	if (getArbeitsAufwandMaschStaendig() == null)
	    return null;
	if (getWeitereArbeitenStaendigAkh() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandMaschStaendig() +
		getWeitereArbeitenStaendigAkh()
	, 1);
    }
    
    /**
     * Entered temporary/external machine hours plus both temporary/external human parts;
     * getArbeitsAufwandTempFremd divides this absolute value by the area.
     */
    public Double getArbeitsAufwandTempFremdJeWeiterKennzahl()
    {
	if (getArbeitsAufwandMaschTempFremd() == null)
	    return null;
	if (getArbeitenMenschGesamtTempFremd() == null)
	    return null;
	return MathHelper.round(
		getArbeitsAufwandMaschTempFremd() +
		getArbeitenMenschGesamtTempFremd()
	, 1);
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public ArrayList<BlumenBelegung> getBlumenBelegung()
    {
        return blumenBelegung;
    }

    public Integer getFlaecheParkplatz()
    {
        return flaecheParkplatz;
    }

    public Double getVerkaufMwst()
    {
        return verkaufMwst;
    }

    public Double getSaatgutMwSt()
    {
        return saatgutMwSt;
    }

    public Integer getDuengerBerechOderDirekt()
    {
        return duengerBerechOderDirekt;
    }

    public Double getDuengerKostenDirekt()
    {
        return duengerKostenDirekt;
    }

    public Double getDuengerBedarfNUsed()
    {
        return duengerBedarfNUsed;
    }

    public Double getDuengerBedarfP2O5Used()
    {
        return duengerBedarfP2O5Used;
    }

    public Double getDuengerBedarfK2OUsed()
    {
        return duengerBedarfK2OUsed;
    }

    public Double getDuengerPreisN()
    {
        return duengerPreisN;
    }

    public Double getDuengerPreisP2O5()
    {
        return duengerPreisP2O5;
    }

    public Double getDuengerPreisK2O()
    {
        return duengerPreisK2O;
    }

    public Integer getDuengerFlaeche()
    {
        return duengerFlaeche;
    }

    public Double getDuengerMineralMwst()
    {
        return duengerMineralMwst;
    }

    public Double getPflanzSchutzHerbizide()
    {
        return pflanzSchutzHerbizide;
    }

    public Double getPflanzSchutzInsektizide()
    {
        return pflanzSchutzInsektizide;
    }

    public Double getPflanzschutzMwSt()
    {
        return pflanzschutzMwSt;
    }

    public ArrayList<MaschinenArbeit<?>> getMaschinenArbeiten()
    {
        return maschinenArbeiten;
    }

    public String getEigmaschQuelle()
    {
        return eigmaschQuelle;
    }

    public Double getPflegeArbeiten()
    {
        return pflegeArbeiten;
    }

    public Double getStrohPreis()
    {
        return strohPreis;
    }

    public Double getStrohMenge()
    {
        return strohMenge;
    }

    public Double getStrohMwst()
    {
        return strohMwst;
    }

    @Override
    public Double getEigmaschMwst()
    {
        return eigmaschMwst;
    }

    public void setEigmaschMwst(Double eigmaschMwst)
    {
        this.eigmaschMwst = eigmaschMwst;
    }

    public Integer getParkplatzBerechOderDirekt()
    {
        return parkplatzBerechOderDirekt;
    }

    public Double getParkplatzKostenDirekt()
    {
        return parkplatzKostenDirekt;
    }

    public Double getParkplatzHackPreis()
    {
        return parkplatzHackPreis;
    }

    public Double getParkplatzHackMenge()
    {
        return parkplatzHackMenge;
    }

    public Double getParkplatzMwst()
    {
        return parkplatzMwst;
    }

    public Double getHagelVersErtragAnteil()
    {
        return hagelVersErtragAnteil;
    }

    public Double getHagelMarktleistung()
    {
        return hagelMarktleistung;
    }

    public Double getHagelBetrag()
    {
        return hagelBetrag;
    }

    public Double getVkHypothetischFremdMehrKost()
    {
        return vkHypothetischFremdMehrKost;
    }

    public Double getVkPacht()
    {
        return vkPacht;
    }

    public Double getVkPachtAnteil()
    {
        return vkPachtAnteil;
    }

    public Double getVkSonstFlaechKost()
    {
        return vkSonstFlaechKost;
    }

    public Double getVkPachtAnsatz()
    {
        return vkPachtAnsatz;
    }

    /**
     * Stores the given list by reference, without copying; a null list makes both area sums return
     * null.
     */
    public void setBlumenBelegung(ArrayList<BlumenBelegung> blumenBelegung)
    {
        this.blumenBelegung = blumenBelegung;
    }

    public void setFlaecheParkplatz(Integer flaecheParkplatz)
    {
        this.flaecheParkplatz = flaecheParkplatz;
    }

    public void setVerkaufMwst(Double verkaufMwst)
    {
        this.verkaufMwst = verkaufMwst;
    }

    public void setSaatgutMwSt(Double saatgutMwSt)
    {
        this.saatgutMwSt = saatgutMwSt;
    }

    public void setDuengerBerechOderDirekt(Integer duengerBerechOderDirekt)
    {
        this.duengerBerechOderDirekt = duengerBerechOderDirekt;
    }

    public void setDuengerKostenDirekt(Double duengerKostenDirekt)
    {
        this.duengerKostenDirekt = duengerKostenDirekt;
    }

    public void setDuengerBedarfNUsed(Double duengerBedarfNUsed)
    {
        this.duengerBedarfNUsed = duengerBedarfNUsed;
    }

    public void setDuengerBedarfP2O5Used(Double duengerBedarfP2O5Used)
    {
        this.duengerBedarfP2O5Used = duengerBedarfP2O5Used;
    }

    public void setDuengerBedarfK2OUsed(Double duengerBedarfK2OUsed)
    {
        this.duengerBedarfK2OUsed = duengerBedarfK2OUsed;
    }

    public void setDuengerPreisN(Double duengerPreisN)
    {
        this.duengerPreisN = duengerPreisN;
    }

    public void setDuengerPreisP2O5(Double duengerPreisP2O5)
    {
        this.duengerPreisP2O5 = duengerPreisP2O5;
    }

    public void setDuengerPreisK2O(Double duengerPreisK2O)
    {
        this.duengerPreisK2O = duengerPreisK2O;
    }

    public void setDuengerFlaeche(Integer duengerFlaeche)
    {
        this.duengerFlaeche = duengerFlaeche;
    }

    public void setDuengerMineralMwst(Double duengerMineralMwst)
    {
        this.duengerMineralMwst = duengerMineralMwst;
    }

    public void setPflanzSchutzHerbizide(Double pflanzSchutzHerbizide)
    {
        this.pflanzSchutzHerbizide = pflanzSchutzHerbizide;
    }

    public void setPflanzSchutzInsektizide(Double pflanzSchutzInsektizide)
    {
        this.pflanzSchutzInsektizide = pflanzSchutzInsektizide;
    }

    public void setPflanzschutzMwSt(Double pflanzschutzMwSt)
    {
        this.pflanzschutzMwSt = pflanzschutzMwSt;
    }

    public void setMaschinenArbeiten(ArrayList<MaschinenArbeit<?>> maschinenArbeiten)
    {
        this.maschinenArbeiten = maschinenArbeiten;
    }

    public void setEigmaschQuelle(String eigmaschQuelle)
    {
        this.eigmaschQuelle = eigmaschQuelle;
    }

    public void setPflegeArbeiten(Double pflegeArbeiten)
    {
        this.pflegeArbeiten = pflegeArbeiten;
    }

    public void setStrohPreis(Double strohPreis)
    {
        this.strohPreis = strohPreis;
    }

    public void setStrohMenge(Double strohMenge)
    {
        this.strohMenge = strohMenge;
    }

    public void setStrohMwst(Double strohMwst)
    {
        this.strohMwst = strohMwst;
    }

    public void setParkplatzBerechOderDirekt(Integer parkplatzBerechOderDirekt)
    {
        this.parkplatzBerechOderDirekt = parkplatzBerechOderDirekt;
    }

    public void setParkplatzKostenDirekt(Double parkplatzKostenDirekt)
    {
        this.parkplatzKostenDirekt = parkplatzKostenDirekt;
    }

    public void setParkplatzHackPreis(Double parkplatzHackPreis)
    {
        this.parkplatzHackPreis = parkplatzHackPreis;
    }

    public void setParkplatzHackMenge(Double parkplatzHackMenge)
    {
        this.parkplatzHackMenge = parkplatzHackMenge;
    }

    public void setParkplatzMwst(Double parkplatzMwst)
    {
        this.parkplatzMwst = parkplatzMwst;
    }

    public void setHagelVersErtragAnteil(Double hagelVersErtragAnteil)
    {
        this.hagelVersErtragAnteil = hagelVersErtragAnteil;
    }

    public void setHagelMarktleistung(Double hagelMarktleistung)
    {
        this.hagelMarktleistung = hagelMarktleistung;
    }

    public void setHagelBetrag(Double hagelBetrag)
    {
        this.hagelBetrag = hagelBetrag;
    }

    public void setVkHypothetischFremdMehrKost(Double vkHypothetischFremdMehrKost)
    {
        this.vkHypothetischFremdMehrKost = vkHypothetischFremdMehrKost;
    }

    public void setVkPacht(Double vkPacht)
    {
        this.vkPacht = vkPacht;
    }

    public void setVkPachtAnteil(Double vkPachtAnteil)
    {
        this.vkPachtAnteil = vkPachtAnteil;
    }

    public void setVkSonstFlaechKost(Double vkSonstFlaechKost)
    {
        this.vkSonstFlaechKost = vkSonstFlaechKost;
    }

    public void setVkPachtAnsatz(Double vkPachtAnsatz)
    {
        this.vkPachtAnsatz = vkPachtAnsatz;
    }
    
    // Pauschale eigene Maschinenkosten, abhängig vom Dieselpreis
    public Double getMaschKostenEigenPausch()
    {
	// Linear in the diesel price. Example: 1.5 gives 7.97 + 12.87 = 20.84, rounded to 20.8.
	if (this.getDieselPreis() == null)
	    return null;
	
	return MathHelper.round(7.97 + (this.getDieselPreis() * 8.58), 1);
    }

    public Double getArbeitsAufwandMaschTempFremd()
    {
	return arbeitsAufwandMaschTempFremd;
    }

    public void setArbeitsAufwandMaschTempFremd(Double arbeitsAufwandMaschTempFremd)
    {
	this.arbeitsAufwandMaschTempFremd = arbeitsAufwandMaschTempFremd;
    }

    public Double getPflegeArbeitenTempFremd()
    {
	return pflegeArbeitenTempFremd;
    }

    public void setPflegeArbeitenTempFremd(Double pflegeArbeitenTempFremd)
    {
	this.pflegeArbeitenTempFremd = pflegeArbeitenTempFremd;
    }

    public Double getSonstArbeitenTempFremd()
    {
	return sonstArbeitenTempFremd;
    }
    
    public Double getSonstArbeitenStaendig()
    {
	return sonstArbeitenStaendig;
    }
    
    public Double getSonstArbeiten()
    {
	// One null part returns the other part unrounded, and both null return null. When both are
	// set, their sum is rounded to one decimal, e.g. 3.0 + 2.0 = 5.0.
	if (sonstArbeitenStaendig == null)
	    return sonstArbeitenTempFremd;
	if (sonstArbeitenTempFremd == null)
	    return sonstArbeitenStaendig;		
	return MathHelper.round(sonstArbeitenTempFremd + sonstArbeitenStaendig, 1);
    }

    public void setSonstArbeitenTempFremd(Double sonstArbeitenTempFremd)
    {
	this.sonstArbeitenTempFremd = sonstArbeitenTempFremd;
    }
    
    public void setSonstArbeitenStaendig(Double sonstArbeitenStaendig)
    {
	this.sonstArbeitenStaendig = sonstArbeitenStaendig;
    }
    
    public Double getVkPachtAnsatzAnteil()
    {
	// Complement of the lease share to 100: a share of 30 gives 70.0.
	if (this.getVkPachtAnteil() == null)
	    return null;
	return MathHelper.round(100d -  getVkPachtAnteil(), 1);
    }
    
    @Override
    public String getVerfahrensNameMitTrenn()
    {
	return "Blumen-selbst-pflück-anlage";
    }



    public Double getGesamtFlaechArbeitenStandardSchwelle()
    {
        return gesamtFlaechArbeitenStandardSchwelle;
    }

    public void setGesamtFlaechArbeitenStandardSchwelle(Double gesamtFlaechArbeitenStandardSchwelle)
    {
        this.gesamtFlaechArbeitenStandardSchwelle = gesamtFlaechArbeitenStandardSchwelle;
    }
    
    @Override
    public void changeMwstCompute()
    {
	// Each price goes through the inherited three-argument changeMwstCompute with the rate of its
	// own group: seed and sale prices per crop entry, fertiliser, protection, diesel, machine,
	// straw and parking prices.
	for(BlumenBelegung b : this.blumenBelegung)
	{
	    b.setSaatPreis(changeMwstCompute(b.getSaatPreis(), this.saatgutMwSt, null));
	    b.setPreis(changeMwstCompute(b.getPreis(), this.verkaufMwst, null));
	}
	
	this.duengerKostenDirekt = changeMwstCompute(this.duengerKostenDirekt, this.duengerMineralMwst, null);
	this.duengerPreisN = changeMwstCompute(this.duengerPreisN, this.duengerMineralMwst, null);
	this.duengerPreisP2O5 = changeMwstCompute(this.duengerPreisP2O5, this.duengerMineralMwst, null);
	this.duengerPreisK2O =  changeMwstCompute(this.duengerPreisK2O, this.duengerMineralMwst, null);

	this.pflanzSchutzHerbizide =  changeMwstCompute(this.pflanzSchutzHerbizide, this.pflanzschutzMwSt, null);
	this.pflanzSchutzInsektizide =  changeMwstCompute(this.pflanzSchutzInsektizide, this.pflanzschutzMwSt, null);

	// Diesel and both machine cost values pass 2 as the third argument where the other groups pass
	// null; this method hands the value on as it is.
	this.dieselPreis =  changeMwstCompute(this.dieselPreis, this.eigmaschMwst, Integer.valueOf(2));
	
	for(MaschinenArbeit<?> ma : this.maschinenArbeiten)
	{
	    ma.setKostenEigen(changeMwstCompute(ma.getKostenEigen(), this.eigmaschMwst, Integer.valueOf(2)));
	    // External machine costs use each work's own rate from getMwstFremd, not eigmaschMwst.
	    ma.setKostenFremd(changeMwstCompute(ma.getKostenFremd(), ma.getMwstFremd(), Integer.valueOf(2)));
	}
	
	// strohMenge and parkplatzHackMenge are quantities and are left unchanged.
	this.strohPreis = changeMwstCompute(this.strohPreis, this.strohMwst, null);
	
	this.parkplatzKostenDirekt = changeMwstCompute(this.parkplatzKostenDirekt, this.parkplatzMwst, null);
	this.parkplatzHackPreis = changeMwstCompute(this.parkplatzHackPreis, this.parkplatzMwst, null);

	// The base class converts its own fields last, after all fields of this class have been
	// rewritten.
	super.changeMwstCompute();
    }

    @Override
    public Integer getSchlaggroesse()
    {
	// Fixed value 2; no field affects it.
	return 2;
    }

    @Override
    public Double getErtragForMaschinenArbeitKz(int maschinenArbeitKz)
    {
	// Returns 100 whatever key is passed.
	return 100d;
    }
    
    @Override
    public Double getStrohErtrag()
    {
	// Fixed zero, while the yield getters below return a fixed 100.
	return 0d;
    }

    @Override
    public Double getBergungsErtrag()
    {
	return 100d;
    }

    @Override
    public Double getFrischMasseAnwelkgutErtrag()
    {
	return 100d;
    }

    @Override
    public Double getFrischmasseCobsErtragVorLager()
    {
	return 100d;
    }

    @Override
    public Double getFrischMasseFeldErtrag()
    {
	return 100d;
    }
    
    @Override
    public boolean isArbeitsZeitInMaschArbeitMinuten()
    {
	// Both flags are fixed: machine working times are not read as minutes, and no machine work is
	// flagged as using a km unit.
	return false;
    }
    
    @Override
    public boolean isExistsMaschinenArbeitenMitEinheitKm()
    {
	return false;
    }
}
