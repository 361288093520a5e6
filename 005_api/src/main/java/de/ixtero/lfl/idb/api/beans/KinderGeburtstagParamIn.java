/*
 * Holds the inputs of one costing procedure: yearly participant and event counts, prices, cost
 * amounts with their VAT rates, and lists of food items, food combinations and work areas. Copying
 * is split in two. copyToConstants carries the VAT rates. copyToVariables carries amounts, counts
 * and element clones of the three lists, and clone fills a fresh instance through the inherited
 * copyTo. Derived getters total the work areas' minute fields and turn them into hours, overriding
 * the inherited hour getters. changeMwstCompute switches most stored amounts between net and gross
 * with their rates, while food item costs are converted only when read through
 * getKostenNahrungConsiderMwst. For optimization the event count is exposed as a Double, and
 * setting it rescales the participant counts from start values that must be set first.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.Arbeitsbereich;
import de.ixtero.lfl.idb.api.types.complex.Nahrung;
import de.ixtero.lfl.idb.api.types.complex.NahrungsKombo;

import java.util.ArrayList;

/** Kinder-Geburtstag */
public class KinderGeburtstagParamIn extends DeckBeitragAltInvestParamIn<KinderGeburtstagParamIn>
{

    protected static final long serialVersionUID = 1L;

    /**
     * Counts and prices are variable inputs: copyToVariables copies them, and changeMwstCompute
     * converts both prices with preisMwst.
     */
    protected Integer anzahlTeilnehmerJeJahr;
    protected Integer anzahlTeilnehmerZusJeJahr;
    protected Integer anzahlVeranstaltungenJeJahr;
    protected Double preisVeranstaltung;
    protected Double preisZusTn;

    /**
     * Single VAT rate for preisVeranstaltung and preisZusTn; it is copied by copyToConstants with
     * the other rate fields, not by copyToVariables.
     */
    protected Double preisMwst;

    /**
     * Id of the selected entry in nahrungsKombos, matched by getCurNahrungsKombo against each
     * entry's getNahrungsKomboId; null means no selection.
     */
    protected Integer nahrungsKombCur;

    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    /** allg. Konstruktor: Korrekte Initialisierung des Verfahrens */
    public KinderGeburtstagParamIn()
    {
        // clone creates its copy through this constructor, so the copy has definition 203 set
        // before copyTo runs.
        setVerfahrensDefById(203);
    }

    /**
     * Lists created here belong to this bean, and copyToVariables refills a target's own lists
     * rather than handing over these. The setters store the passed list itself, so caller and bean
     * then share it. copyToVariables calls clear on the target's lists, so those must not be null.
     */
    protected ArrayList<Nahrung> nahrungen = new ArrayList<Nahrung>(10);
    protected ArrayList<NahrungsKombo> nahrungsKombos = new ArrayList<NahrungsKombo>(10);

    /* **** Nahrung: ****] */
    protected Double nahrungsKombPreis;

    /**
     * An extra food item kept outside the lists; its price is converted with nahrungMwst by
     * changeMwstCompute.
     */
    protected String nahrungSonstName;
    protected Double nahrungSonstPreis;

    protected Double nahrungSuessPreis;
    /**
     * VAT rate in percent for all food: getKostenNahrungConsiderMwst divides it by 100, and
     * changeMwstCompute applies it to the three food price fields.
     */
    protected Double nahrungMwst;

    /* **** Energie: ****] */

    protected Double energieWasserKosten;
    /**
     * Each Mwst field pairs with the amount field just before it and is the rate changeMwstCompute
     * uses for that amount.
     */
    protected Double energieWasserKostenMwst;
    protected Double verbrauchsMaterialKosten;
    protected Double verbrauchsMaterialKostenMwst;

    /* **** Arbeitszeitansätze: ****] */

    protected ArrayList<Arbeitsbereich> arbeitsbereiche = new ArrayList<Arbeitsbereich>(10);

    /* **** Sonstige Kosten: ****] */

    protected Double sonstKostManagement;
    /**
     * Both amounts are converted with the inherited sonstKostMwst, as this class keeps no rate of
     * its own for them.
     */
    protected Double sonstKostGeschenk;

    protected Double vkSonstTelInternet;
    protected Double vkSonstTelInternetMwst;
    protected Double vkSonstWerbung;
    protected Double vkSonstWerbungMwst;
    /**
     * vkSonstVersicherung and vkSonstMitglied have no rate field, so changeMwstCompute leaves them
     * unchanged when switching between net and gross.
     */
    protected Double vkSonstVersicherung;

    protected Double vkSonstMitglied;
    protected Double vkSonstFortbildung;
    protected Double vkSonstFortbildungMwst;
    protected Double vkSonstSpielzeug;
    protected Double vkSonstSpielzeugMwst;
    protected Double vkSonstStreichelzoo;
    protected Double vkSonstStreichelzooMwst;

    @Override
    public KinderGeburtstagParamIn clone()
    {
        // Built through the constructor rather than Object.clone, so the copy starts with its own
        // new lists before copyTo fills them.
        final KinderGeburtstagParamIn neu = new KinderGeburtstagParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(final KinderGeburtstagParamIn ziel)
    {
        super.copyToConstants(ziel);
        ziel.preisMwst = preisMwst;

        ziel.nahrungMwst = nahrungMwst;
        ziel.energieWasserKostenMwst = energieWasserKostenMwst;
        ziel.verbrauchsMaterialKostenMwst = verbrauchsMaterialKostenMwst;

        ziel.vkSonstTelInternetMwst = vkSonstTelInternetMwst;
        ziel.vkSonstWerbungMwst = vkSonstWerbungMwst;
        ziel.vkSonstFortbildungMwst = vkSonstFortbildungMwst;
        ziel.vkSonstSpielzeugMwst = vkSonstSpielzeugMwst;
        ziel.vkSonstStreichelzooMwst = vkSonstStreichelzooMwst;
    }

    @Override
    public void copyToVariables(final KinderGeburtstagParamIn ziel)
    {
        // Counts, prices, names and the selected combination id are immutable wrapper or String
        // values, so sharing them cannot tie copy and source together.
        super.copyToVariables(ziel);
        ziel.anzahlTeilnehmerJeJahr = anzahlTeilnehmerJeJahr;
        ziel.anzahlTeilnehmerZusJeJahr = anzahlTeilnehmerZusJeJahr;
        ziel.anzahlVeranstaltungenJeJahr = anzahlVeranstaltungenJeJahr;
        ziel.preisVeranstaltung = preisVeranstaltung;
        ziel.preisZusTn = preisZusTn;
        ziel.nahrungsKombCur = nahrungsKombCur;
        ziel.nahrungsKombPreis = nahrungsKombPreis;
        ziel.nahrungSonstName = nahrungSonstName;
        ziel.nahrungSonstPreis = nahrungSonstPreis;
        ziel.nahrungSuessPreis = nahrungSuessPreis;
        ziel.energieWasserKosten = energieWasserKosten;
        ziel.verbrauchsMaterialKosten = verbrauchsMaterialKosten;
        ziel.sonstKostManagement = sonstKostManagement;
        ziel.sonstKostGeschenk = sonstKostGeschenk;
        ziel.vkSonstTelInternet = vkSonstTelInternet;
        ziel.vkSonstWerbung = vkSonstWerbung;
        ziel.vkSonstVersicherung = vkSonstVersicherung;
        ziel.vkSonstMitglied = vkSonstMitglied;
        ziel.vkSonstFortbildung = vkSonstFortbildung;
        ziel.vkSonstSpielzeug = vkSonstSpielzeug;
        ziel.vkSonstStreichelzoo = vkSonstStreichelzoo;

        // Each target list is emptied and refilled with every element's clone(), not the element
        // itself, so no earlier content of the target survives.
        ziel.nahrungen.clear();
        for (final Nahrung o : nahrungen)
            ziel.nahrungen.add(o.clone());

        ziel.nahrungsKombos.clear();
        for (final NahrungsKombo o : nahrungsKombos)
            ziel.nahrungsKombos.add(o.clone());

        ziel.arbeitsbereiche.clear();
        for (final Arbeitsbereich o : arbeitsbereiche)
            ziel.arbeitsbereiche.add(o.clone());

    }

    public Integer getAnzahlTeilnehmerJeJahr()
    {
        return anzahlTeilnehmerJeJahr;
    }

    public Integer getAnzahlTeilnehmerZusJeJahr()
    {
        return anzahlTeilnehmerZusJeJahr;
    }

    public Integer getAnzahlVeranstaltungenJeJahr()
    {
        return anzahlVeranstaltungenJeJahr;
    }

    public Double getPreisVeranstaltung()
    {
        return preisVeranstaltung;
    }

    public Double getPreisZusTn()
    {
        return preisZusTn;
    }

    public Double getPreisMwst()
    {
        return preisMwst;
    }

    public Integer getNahrungsKombCur()
    {
        return nahrungsKombCur;
    }

    /**
     * Returns the live list; changes through it alter this bean directly.
     */
    public ArrayList<Nahrung> getNahrungen()
    {
        return nahrungen;
    }

    public ArrayList<NahrungsKombo> getNahrungsKombos()
    {
        return nahrungsKombos;
    }

    /**
     * Linear search for the first entry whose id equals nahrungsKombCur. It gives null when no id
     * is selected, the list is null, or nothing matches. Example: nahrungsKombCur 3 with entries
     * of ids 1 and 3 returns the second entry.
     */
    public NahrungsKombo getCurNahrungsKombo()
    {
        if (nahrungsKombCur == null)
            return null;
        if (nahrungsKombos == null)
            return null;
        for (final NahrungsKombo nk : nahrungsKombos)
            if (nk.getNahrungsKomboId() == nahrungsKombCur.intValue())
                return nk;
        return null;
    }

    public Double getPreisForCurNahrungsKombo()
    {
        // The search in getCurNahrungsKombo runs twice, once for this check and once for the
        // result.
        if (getCurNahrungsKombo() == null)
        {
            return null;
        }
        return getCurNahrungsKombo().getKosten();
    }

    public Double getNahrungsKombPreis()
    {
        return nahrungsKombPreis;
    }

    public String getNahrungSonstName()
    {
        return nahrungSonstName;
    }

    public Double getNahrungSonstPreis()
    {
        return nahrungSonstPreis;
    }

    public Double getNahrungSuessPreis()
    {
        return nahrungSuessPreis;
    }

    public Double getNahrungMwst()
    {
        return nahrungMwst;
    }

    public Double getEnergieWasserKosten()
    {
        return energieWasserKosten;
    }

    public Double getEnergieWasserKostenMwst()
    {
        return energieWasserKostenMwst;
    }

    public Double getVerbrauchsMaterialKosten()
    {
        return verbrauchsMaterialKosten;
    }

    public Double getVerbrauchsMaterialKostenMwst()
    {
        return verbrauchsMaterialKostenMwst;
    }

    public ArrayList<Arbeitsbereich> getArbeitsbereiche()
    {
        return arbeitsbereiche;
    }

    public Double getSonstKostManagement()
    {
        return sonstKostManagement;
    }

    public Double getSonstKostGeschenk()
    {
        return sonstKostGeschenk;
    }

    public Double getVkSonstTelInternet()
    {
        return vkSonstTelInternet;
    }

    public Double getVkSonstTelInternetMwst()
    {
        return vkSonstTelInternetMwst;
    }

    public Double getVkSonstWerbung()
    {
        return vkSonstWerbung;
    }

    public Double getVkSonstWerbungMwst()
    {
        return vkSonstWerbungMwst;
    }

    public Double getVkSonstVersicherung()
    {
        return vkSonstVersicherung;
    }

    public Double getVkSonstMitglied()
    {
        return vkSonstMitglied;
    }

    public Double getVkSonstFortbildung()
    {
        return vkSonstFortbildung;
    }

    public Double getVkSonstFortbildungMwst()
    {
        return vkSonstFortbildungMwst;
    }

    public Double getVkSonstSpielzeug()
    {
        return vkSonstSpielzeug;
    }

    public Double getVkSonstSpielzeugMwst()
    {
        return vkSonstSpielzeugMwst;
    }

    public Double getVkSonstStreichelzoo()
    {
        return vkSonstStreichelzoo;
    }

    public Double getVkSonstStreichelzooMwst()
    {
        return vkSonstStreichelzooMwst;
    }

    public void setAnzahlTeilnehmerJeJahr(final Integer anzahlTeilnehmerJeJahr)
    {
        this.anzahlTeilnehmerJeJahr = anzahlTeilnehmerJeJahr;
    }

    public void setAnzahlTeilnehmerZusJeJahr(final Integer anzahlTeilnehmerZusJeJahr)
    {
        this.anzahlTeilnehmerZusJeJahr = anzahlTeilnehmerZusJeJahr;
    }

    public void setAnzahlVeranstaltungenJeJahr(final Integer anzahlVeranstaltungenJeJahr)
    {
        this.anzahlVeranstaltungenJeJahr = anzahlVeranstaltungenJeJahr;
    }

    public void setPreisVeranstaltung(final Double preisVeranstaltung)
    {
        this.preisVeranstaltung = preisVeranstaltung;
    }

    public void setPreisZusTn(final Double preisZusTn)
    {
        this.preisZusTn = preisZusTn;
    }

    public void setPreisMwst(final Double preisMwst)
    {
        this.preisMwst = preisMwst;
    }

    public void setNahrungsKombCur(final Integer nahrungsKombCur)
    {
        this.nahrungsKombCur = nahrungsKombCur;
    }

    /**
     * Stores the reference; a null list makes copyToVariables and getKostenNahrungConsiderMwst
     * throw NullPointerException.
     */
    public void setNahrungen(final ArrayList<Nahrung> nahrungen)
    {
        this.nahrungen = nahrungen;
    }

    /**
     * Stores the reference; with a null list getCurNahrungsKombo returns null.
     */
    public void setNahrungsKombos(final ArrayList<NahrungsKombo> nahrungsKombos)
    {
        this.nahrungsKombos = nahrungsKombos;
    }

    public void setNahrungsKombPreis(final Double nahrungsKombPreis)
    {
        this.nahrungsKombPreis = nahrungsKombPreis;
    }

    public void setNahrungSonstName(final String nahrungSonstName)
    {
        this.nahrungSonstName = nahrungSonstName;
    }

    public void setNahrungSonstPreis(final Double nahrungSonstPreis)
    {
        this.nahrungSonstPreis = nahrungSonstPreis;
    }

    public void setNahrungSuessPreis(final Double nahrungSuessPreis)
    {
        this.nahrungSuessPreis = nahrungSuessPreis;
    }

    public void setNahrungMwst(final Double nahrungMwst)
    {
        this.nahrungMwst = nahrungMwst;
    }

    public void setEnergieWasserKosten(final Double energieWasserKosten)
    {
        this.energieWasserKosten = energieWasserKosten;
    }

    public void setEnergieWasserKostenMwst(final Double energieWasserKostenMwst)
    {
        this.energieWasserKostenMwst = energieWasserKostenMwst;
    }

    public void setVerbrauchsMaterialKosten(final Double verbrauchsMaterialKosten)
    {
        this.verbrauchsMaterialKosten = verbrauchsMaterialKosten;
    }

    public void setVerbrauchsMaterialKostenMwst(final Double verbrauchsMaterialKostenMwst)
    {
        this.verbrauchsMaterialKostenMwst = verbrauchsMaterialKostenMwst;
    }

    /**
     * Stores the reference; the minute sums treat a null list like an empty one and return null.
     */
    public void setArbeitsbereiche(final ArrayList<Arbeitsbereich> arbeitsbereiche)
    {
        this.arbeitsbereiche = arbeitsbereiche;
    }

    public void setSonstKostManagement(final Double sonstKostManagement)
    {
        this.sonstKostManagement = sonstKostManagement;
    }

    public void setSonstKostGeschenk(final Double sonstKostGeschenk)
    {
        this.sonstKostGeschenk = sonstKostGeschenk;
    }

    public void setVkSonstTelInternet(final Double vkSonstTelInternet)
    {
        this.vkSonstTelInternet = vkSonstTelInternet;
    }

    public void setVkSonstTelInternetMwst(final Double vkSonstTelInternetMwst)
    {
        this.vkSonstTelInternetMwst = vkSonstTelInternetMwst;
    }

    public void setVkSonstWerbung(final Double vkSonstWerbung)
    {
        this.vkSonstWerbung = vkSonstWerbung;
    }

    public void setVkSonstWerbungMwst(final Double vkSonstWerbungMwst)
    {
        this.vkSonstWerbungMwst = vkSonstWerbungMwst;
    }

    public void setVkSonstVersicherung(final Double vkSonstVersicherung)
    {
        this.vkSonstVersicherung = vkSonstVersicherung;
    }

    public void setVkSonstMitglied(final Double vkSonstMitglied)
    {
        this.vkSonstMitglied = vkSonstMitglied;
    }

    public void setVkSonstFortbildung(final Double vkSonstFortbildung)
    {
        this.vkSonstFortbildung = vkSonstFortbildung;
    }

    public void setVkSonstFortbildungMwst(final Double vkSonstFortbildungMwst)
    {
        this.vkSonstFortbildungMwst = vkSonstFortbildungMwst;
    }

    public void setVkSonstSpielzeug(final Double vkSonstSpielzeug)
    {
        this.vkSonstSpielzeug = vkSonstSpielzeug;
    }

    public void setVkSonstSpielzeugMwst(final Double vkSonstSpielzeugMwst)
    {
        this.vkSonstSpielzeugMwst = vkSonstSpielzeugMwst;
    }

    public void setVkSonstStreichelzoo(final Double vkSonstStreichelzoo)
    {
        this.vkSonstStreichelzoo = vkSonstStreichelzoo;
    }

    public void setVkSonstStreichelzooMwst(final Double vkSonstStreichelzooMwst)
    {
        this.vkSonstStreichelzooMwst = vkSonstStreichelzooMwst;
    }

    /*
     * **********************************************************************************
     * Summen über alle Arbeitsbereiche, Zeit in Minuten
     **********************************************************************************/

    public Double getArbeitsAufwandTempFremdMin()
    {

        // Sums akZeitAushilf over all work areas in minutes, skipping entries without a value; a
        // null or empty list gives null. Example: entries of 30, null and 45 give 75.
        if (getArbeitsbereiche() == null)
            return null;
        if (getArbeitsbereiche().size() == 0)
            return null;
        // sum stays null until the first non-null value, so a list where no entry has a value
        // passes null to MathHelper.round instead of 0.
        Double sum = null;
        for (final Arbeitsbereich ab : getArbeitsbereiche())
        {
            if (ab.getAkZeitAushilf() != null)
                if (sum == null)
                    sum = ab.getAkZeitAushilf();
                else
                    sum += ab.getAkZeitAushilf();
        }
        return MathHelper.round(sum, 1);
    }

    public Double getArbeitsAufwandFestUndNichtLohnAkGesamt()
    {
        // Adds fixed hours and non-wage hours, each already derived from minutes and rounded; one
        // missing side suppresses the total. Example: 90 and 30 minutes give 1.5 + 0.5 = 2.0.
        if (getVkLohnFestAkh() == null)
            return null;
        if (getArbeitsAufwandNichtLohnAkGesamt() == null)
            return null;
        return MathHelper.round(getVkLohnFestAkh() + getArbeitsAufwandNichtLohnAkGesamt(), 1);
    }

    public Double getVkLohnFestAkhMin()
    {
        // Same null rules and skipping as getArbeitsAufwandTempFremdMin, applied to akZeitFest.
        if (getArbeitsbereiche() == null)
            return null;
        if (getArbeitsbereiche().size() == 0)
            return null;
        Double sum = null;
        for (final Arbeitsbereich ab : getArbeitsbereiche())
        {
            if (ab.getAkZeitFest() != null)
                if (sum == null)
                    sum = ab.getAkZeitFest();
                else
                    sum += ab.getAkZeitFest();
        }
        return MathHelper.round(sum, 1);
    }

    public Double getArbeitsAufwandNichtLohnAkGesamtMin()
    {
        // Same pattern, applied to akZeitNichtLohn.
        if (getArbeitsbereiche() == null)
            return null;
        if (getArbeitsbereiche().size() == 0)
            return null;
        Double sum = null;
        for (final Arbeitsbereich ab : getArbeitsbereiche())
        {
            if (ab.getAkZeitNichtLohn() != null)
                if (sum == null)
                    sum = ab.getAkZeitNichtLohn();
                else
                    sum += ab.getAkZeitNichtLohn();
        }
        return MathHelper.round(sum, 1);
    }

    public Double getArbeitsAufwandNichtLohnAkGesamt()
    {
        // The minute sum is recomputed for the division after the null check, so the list is
        // walked twice.
        if (getArbeitsAufwandNichtLohnAkGesamtMin() == null)
            return null;
        return MathHelper.round(getArbeitsAufwandNichtLohnAkGesamtMin() / 60d, 1);
    }

    public Double getArbeitsAufwandGesamtMin()
    {
        // Same pattern, applied to each work area's getArbeitsZeitGesamt.
        if (getArbeitsbereiche() == null)
            return null;
        if (getArbeitsbereiche().size() == 0)
            return null;
        Double sum = null;
        for (final Arbeitsbereich ab : getArbeitsbereiche())
        {
            if (ab.getArbeitsZeitGesamt() != null)
                if (sum == null)
                    sum = ab.getArbeitsZeitGesamt();
                else
                    sum += ab.getArbeitsZeitGesamt();
        }
        return MathHelper.round(sum, 1);
    }

    /*
     * ********************************************************************************
     * In Std., überschrieben:
     *******************************************************************************
     */
    @Override
    public Double getArbeitsAufwandTempFremd()
    {
        // Replaces the inherited hour value with one derived from arbeitsbereiche. Example: 75
        // minutes give 1.25 before MathHelper.round with 1.
        if (getArbeitsAufwandTempFremdMin() == null)
            return null;
        return MathHelper.round(getArbeitsAufwandTempFremdMin() / 60d, 1);
    }

    @Override
    public Double getVkLohnFestAkh()
    {
        // Fixed-labour hours derived from the work areas;
        // getArbeitsAufwandFestUndNichtLohnAkGesamt builds on this override.
        if (getVkLohnFestAkhMin() == null)
            return null;
        return MathHelper.round(getVkLohnFestAkhMin() / 60d, 1);
    }

    @Override
    public Double getArbeitsAufwandGesamt()
    {
        // Total hours are passed to MathHelper.round with 2, while the other hour getters pass 1.
        if (getArbeitsAufwandGesamtMin() == null)
            return null;
        return MathHelper.round(getArbeitsAufwandGesamtMin() / 60d, 2);
    }

    /**
     * Für das Nahrungs-Control. Rechnet die Kosten einer Nahrung zwischen Netto
     * und Brutto um, wenn sich die Mwst-Anzeige von der der Startwerte
     * unterscheidet.
     */
    public Double getKostenNahrungConsiderMwst(final int idx)
    {
        // get throws IndexOutOfBoundsException for an idx outside the list; n is null only if the
        // list holds a null entry.
        final Nahrung n = getNahrungen().get(idx);
        if (n == null)
            return null;
        final Double retValue = n.getKosten();

        // Converts only when the current display mode differs from the start values' mode. Both
        // mode getters must be non-null, and in the two converting branches nahrungMwst and the
        // item's cost must be non-null too. Example: 10.00 net at 7 percent reads as about 10.70
        // gross, and 10.70 gross reads as 10.00 net.
        if (getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_BRUTTO
                && getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_NETTO)
            return MathHelper.round(retValue.doubleValue() * (1d + getNahrungMwst() / 100d), 2);
        else
            if (getMwstAnzeigeKz().intValue() == MWST_ANZEIGE_NETTO
                    && getMwstAnzeigeKzStartWerte().intValue() == MWST_ANZEIGE_BRUTTO)
                return MathHelper.round(retValue.doubleValue() / (1d + getNahrungMwst() / 100d), 2);
        else return retValue;
    }

    @Override
    public String getVerfahrensNameMitTrenn()
    {
        return "Kinder- geburtstag";
    }

    public Double getAnzahlVeranstaltungenJeJahrForOpt()
    {
        // Double view of the yearly event count; null stays null.
        if (anzahlVeranstaltungenJeJahr == null)
            return null;
        return anzahlVeranstaltungenJeJahr.doubleValue();
    }

    /**
     * Default to 0 and must be set before setAnzahlVeranstaltungenJeJahrForOpt, which unboxes all
     * three and divides by anzahlVeranstaltungenJeJahrStart.
     */
    protected Integer anzahlTeilNehmerJeJahrStart = 0;
    protected Integer anzahlZusTeilNehmerJeJahrStart = 0;
    protected Integer anzahlVeranstaltungenJeJahrStart = 0;

    /** Werte am Anfang der optimierung */
    public Integer getAnzahlTeilNehmerJeJahrStart()
    {
        return anzahlTeilNehmerJeJahrStart;
    }

    /** Werte am Anfang der optimierung */
    public Integer getAnzahlZusTeilNehmerJeJahrStart()
    {
        return anzahlZusTeilNehmerJeJahrStart;
    }

    /** Werte am Anfang der optimierung */
    public Integer getAnzahlVeranstaltungenJeJahrStart()
    {
        return anzahlVeranstaltungenJeJahrStart;
    }

    /** Werte am Anfang der optimierung */
    public void setAnzahlTeilNehmerJeJahrStart(final Integer anzahlTeilNehmerJeJahrStart)
    {
        this.anzahlTeilNehmerJeJahrStart = anzahlTeilNehmerJeJahrStart;
    }

    /** Werte am Anfang der optimierung */
    public void setAnzahlZusTeilNehmerJeJahrStart(final Integer anzahlZusTeilNehmerJeJahrStart)
    {
        this.anzahlZusTeilNehmerJeJahrStart = anzahlZusTeilNehmerJeJahrStart;
    }

    /** Werte am Anfang der optimierung */
    public void setAnzahlVeranstaltungenJeJahrStart(final Integer anzahlVeranstaltungenJeJahrStart)
    {
        this.anzahlVeranstaltungenJeJahrStart = anzahlVeranstaltungenJeJahrStart;
    }

    public void setAnzahlVeranstaltungenJeJahrForOpt(final Double d)
    {
        // A null value clears only the event count; both participant counts keep their previous
        // values.
        if (d == null)
        {
            anzahlVeranstaltungenJeJahr = null;
            return;
        }
        /* Teilnehmerzahlen anteilig zu den Startwerten, ganzzahlig abgeschnitten: */
        setAnzahlTeilnehmerJeJahr((int) (anzahlTeilNehmerJeJahrStart * d / anzahlVeranstaltungenJeJahrStart));
        setAnzahlTeilnehmerZusJeJahr((int) (anzahlZusTeilNehmerJeJahrStart * d / anzahlVeranstaltungenJeJahrStart));
        setAnzahlVeranstaltungenJeJahr(d.intValue());
    }

    // **********************************************************************************
    // umrechnen zwischen netto und brutto-werten:

    @Override
    public void changeMwstCompute()
    {
        // Each amount goes through the inherited changeMwstCompute with its own rate and 2; food
        // items inside nahrungen and nahrungsKombos are not touched here.
        preisVeranstaltung = changeMwstCompute(preisVeranstaltung, preisMwst, 2);
        preisZusTn = changeMwstCompute(preisZusTn, preisMwst, 2);

        nahrungsKombPreis = changeMwstCompute(nahrungsKombPreis, nahrungMwst, 2);
        nahrungSonstPreis = changeMwstCompute(nahrungSonstPreis, nahrungMwst, 2);
        nahrungSuessPreis = changeMwstCompute(nahrungSuessPreis, nahrungMwst, 2);

        energieWasserKosten = changeMwstCompute(energieWasserKosten, energieWasserKostenMwst, 2);
        verbrauchsMaterialKosten = changeMwstCompute(verbrauchsMaterialKosten, verbrauchsMaterialKostenMwst, 2);

        sonstKostManagement = changeMwstCompute(sonstKostManagement, sonstKostMwst, 2);
        sonstKostGeschenk = changeMwstCompute(sonstKostGeschenk, sonstKostMwst, 2);

        vkSonstTelInternet = changeMwstCompute(vkSonstTelInternet, vkSonstTelInternetMwst, 2);
        vkSonstWerbung = changeMwstCompute(vkSonstWerbung, vkSonstWerbungMwst, 2);
        vkSonstFortbildung = changeMwstCompute(vkSonstFortbildung, vkSonstFortbildungMwst, 2);
        vkSonstSpielzeug = changeMwstCompute(vkSonstSpielzeug, vkSonstSpielzeugMwst, 2);
        vkSonstStreichelzoo = changeMwstCompute(vkSonstStreichelzoo, vkSonstStreichelzooMwst, 2);

        // The parent's amounts are converted after this class's own fields.
        super.changeMwstCompute();
    }

}
