/*
 * Models one distribution channel for cost calculation: display names, texts, a general surcharge
 * percentage, several cost amounts and three collections. The collections are the variable cost
 * kinds that apply, a set of full-cost kinds and a list of Arbeitsgang work steps. The constructor
 * seeds five of the seven VariableKostenArt constants. Callers add more kinds and test them with
 * isRelevantForKostenArt, either by constant or by ordinal id. getGesamtAkhBedarf sums the
 * work-step values and applies the surcharge. clone and copyTo copy every scalar field into
 * another instance and refill its collections element by element.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Vertriebsweg implements Serializable
{

    protected static final long serialVersionUID = 6070780040233984682L;
    protected String bezeichnung;
    protected String langText;
    protected String varmaschkostText;
    protected Double zuschlagAllgemein;
    protected Double variableMaschinenkosten;
    protected Double gegenstandskosten;
    protected Double sonstigevariablekosten;
    protected Double betriebsstoffkosten;
    /**
     * A List, so adding a kind that is already present stores it twice; contains still just
     * reports true.
     */
    protected List<VariableKostenArt> variableKostenArten = new ArrayList<>(10);
    protected List<Arbeitsgang> arbeitsGaenge = new ArrayList<>(20);
    /**
     * A HashSet, so adding the same kind twice keeps one entry, and iteration order is
     * unspecified.
     */
    public Set<VollkostenArt> vollkostenArten = new HashSet<>(20);

    protected boolean aktiv;
    protected String vertriebswegTabBezeichnung;        //Bezeichnung des Vertriebsweges wie er in der Tabelle angezeigt wird
    protected DirektVermarktungParamIn.VertriebsWege vertriebswegUniqueId;        //Wert um den Vertriebsweg zu identifizieren

    public String getVertriebswegTabBezeichnung()
    {
        return this.vertriebswegTabBezeichnung;
    }

    /**
     * If bezeichnung is still null, it is set to the same text. Whichever of the two names is set
     * first initialises the other; once both are non-null, they change independently.
     */
    public void setVertriebswegTabBezeichnung(String vertriebswegeTabBezeichnung)
    {
        this.vertriebswegTabBezeichnung = vertriebswegeTabBezeichnung;
        if (this.bezeichnung == null)
        {
            this.bezeichnung = vertriebswegeTabBezeichnung;
        }
    }

    public DirektVermarktungParamIn.VertriebsWege getVertriebswegUniqueId()
    {
        return this.vertriebswegUniqueId;
    }

    public void setVertriebswegUniqueId(DirektVermarktungParamIn.VertriebsWege vertriebstUniqueId)
    {
        this.vertriebswegUniqueId = vertriebstUniqueId;
    }

    /**
     * Going through the no-arg constructor gives the copy its own collection objects. The five
     * default cost kinds it adds are discarded by the clear calls in copyTo.
     */
    @Override
    public Vertriebsweg clone()
    {
        Vertriebsweg neu = new Vertriebsweg();
        this.copyTo(neu);
        return neu;
    }

    /**
     * Writes this instance's values into ziel. The elements themselves, such as Arbeitsgang
     * objects, are shared between both instances, not duplicated.
     */
    public void copyTo(Vertriebsweg ziel)
    {
        ziel.aktiv = this.aktiv;
        ziel.zuschlagAllgemein = this.zuschlagAllgemein;
        ziel.bezeichnung = this.bezeichnung;
        ziel.vertriebswegTabBezeichnung = this.vertriebswegTabBezeichnung;
        ziel.vertriebswegUniqueId = this.vertriebswegUniqueId;
        ziel.variableMaschinenkosten = this.variableMaschinenkosten;
        ziel.gegenstandskosten = this.gegenstandskosten;
        ziel.sonstigevariablekosten = this.sonstigevariablekosten;
        ziel.varmaschkostText = this.varmaschkostText;
        ziel.langText = this.langText;
        ziel.betriebsstoffkosten = this.betriebsstoffkosten;

        // Clearing before refilling keeps ziel's own list object. It also stops ziel's constructor
        // defaults from being doubled, for example VARMASCHKOSTEN appearing twice.
        ziel.variableKostenArten.clear();
        for (VariableKostenArt art : this.variableKostenArten)
        {
            ziel.getVariableKostenArten().add(art);
        }

        ziel.vollkostenArten.clear();
        for (VollkostenArt ele : this.vollkostenArten)
        {
            ziel.vollkostenArten.add(ele);
        }

        ziel.arbeitsGaenge.clear();
        for (Arbeitsgang ele : this.arbeitsGaenge)
        {
            ziel.arbeitsGaenge.add(ele);
        }
    }

    public Set<VollkostenArt> getVollkostenArten()
    {
        return this.vollkostenArten;
    }

    /**
     * Replaces the set reference, so the caller's set becomes this instance's state. With null,
     * later copyTo and addToVollkostenArten calls throw NullPointerException.
     */
    public void setVollkostenArten(Set<VollkostenArt> vollkostenArten)
    {
        this.vollkostenArten = vollkostenArten;
    }

    /**
     * WARENEINSTANDSKOSTEN and SCHLACHTKOSTEN are not among the defaults. They count as relevant
     * only after being added explicitly.
     */
    public Vertriebsweg()
    {
        //Standard-Kostenarten jedes Vertriebsweges
        addToVariableKostenArten(VariableKostenArt.VARMASCHKOSTEN, VariableKostenArt.LOHNKOSTEN,
                VariableKostenArt.SONSTIGEKOSTEN, VariableKostenArt.BETRIEBSSTOFFKOSTEN,
                VariableKostenArt.GEBRAUCHSKOSTEN);
    }

    public Double getVariableMaschinenkosten()
    {
        return this.variableMaschinenkosten;
    }

    public void setVariableMaschinenkosten(Double variableMaschinenkosten)
    {
        this.variableMaschinenkosten = variableMaschinenkosten;
    }

    /**
     * Sums the values of all work steps, then adds zuschlagAllgemein percent. Example: steps of
     * 2.0 and 3.0 with a surcharge of 10 give 5.0 * 1.1 = 5.5. An empty list gives 0. A null
     * zuschlagAllgemein makes the unboxing in the final expression throw NullPointerException.
     */
    public Double getGesamtAkhBedarf()
    {
        Double erg = 0d;
        for (Arbeitsgang ele : this.arbeitsGaenge)
        {
            erg += ele.getValue();
        }

        return erg * (1 + this.zuschlagAllgemein / 100);
    }

    public boolean isAktiv()
    {
        return this.aktiv;
    }

    public void setAktiv(boolean aktiv)
    {
        this.aktiv = aktiv;
    }

    public String getBezeichnung()
    {
        return this.bezeichnung;
    }

    /**
     * Mirrors setVertriebswegTabBezeichnung: the table name is filled in only while it is still
     * null.
     */
    public void setBezeichnung(String bezeichnung)
    {
        this.bezeichnung = bezeichnung;
        if (this.vertriebswegTabBezeichnung == null)
        {
            this.vertriebswegTabBezeichnung = bezeichnung;
        }
    }

    public Double getZuschlagAllgemein()
    {
        return this.zuschlagAllgemein;
    }

    public void setZuschlagAllgemein(Double zuschlagAllgemein)
    {
        this.zuschlagAllgemein = zuschlagAllgemein;
    }

    public String getVarmaschkostText()
    {
        return this.varmaschkostText;
    }

    public void setVarmaschkostText(String varmaschkostText)
    {
        this.varmaschkostText = varmaschkostText;
    }

    public String getLangText()
    {
        return this.langText;
    }

    public void setLangText(String langText)
    {
        this.langText = langText;
    }

    public Double getGegenstandskosten()
    {
        return this.gegenstandskosten;
    }

    public void setGegenstandskosten(Double gegenstandskosten)
    {
        this.gegenstandskosten = gegenstandskosten;
    }

    public Double getSonstigevariablekosten()
    {
        return this.sonstigevariablekosten;
    }

    public void setSonstigevariablekosten(Double sonstigevariablekosten)
    {
        this.sonstigevariablekosten = sonstigevariablekosten;
    }

    /**
     * Each argument goes into the set, so repeated kinds are stored once; calling with no
     * arguments changes nothing.
     */
    public void addToVollkostenArten(VollkostenArt... verkaufsraum)
    {
        for (VollkostenArt vollkostenArt : verkaufsraum)
        {
            this.vollkostenArten.add(vollkostenArt);
        }
    }

    public List<Arbeitsgang> getArbeitsGaenge()
    {
        return this.arbeitsGaenge;
    }

    /**
     * Takes over the caller's list reference instead of copying it; later additions through either
     * reference affect both.
     */
    public void setArbeitsGaenge(List<Arbeitsgang> arbeitsgaenge)
    {
        this.arbeitsGaenge = arbeitsgaenge;
    }

    /**
     * Appends in argument order; the same Arbeitsgang added twice is counted twice by
     * getGesamtAkhBedarf.
     */
    public void addToArbeitsGaenge(Arbeitsgang... arbeitsgaenge)
    {
        for (Arbeitsgang arbeitsgang : arbeitsgaenge)
        {
            this.arbeitsGaenge.add(arbeitsgang);
        }
    }

    public List<VariableKostenArt> getVariableKostenArten()
    {
        return this.variableKostenArten;
    }

    public void setVariableKostenArten(List<VariableKostenArt> variableKostenArten)
    {
        this.variableKostenArten = variableKostenArten;
    }

    public void addToVariableKostenArten(VariableKostenArt... arten)
    {
        for (VariableKostenArt variableKostenArt : arten)
        {
            this.variableKostenArten.add(variableKostenArt);
        }
    }

    /**
     * Translates the id by ordinal. Example: 2 maps to BETRIEBSSTOFFKOSTEN, a default, so the
     * result is true on a fresh instance. 0 maps to WARENEINSTANDSKOSTEN, so it is false until
     * that kind is added. An id outside 0 to 6 yields null, and the result is false unless null
     * was added to the list.
     */
    public boolean isRelevantForKostenArt(int kostenArtId)
    {
        return this.variableKostenArten.contains(this.getKostenArtForKostenArtId(kostenArtId));
    }

    public boolean isRelevantForKostenArt(VariableKostenArt kostenArt)
    {
        return this.variableKostenArten.contains(kostenArt);
    }

    /**
     * Scans values() in declaration order, which equals ordinal order, and returns the first
     * match. Negative ids and ids of 7 or more return null.
     */
    protected VariableKostenArt getKostenArtForKostenArtId(int kostenArtId)
    {
        for (VariableKostenArt ele : VariableKostenArt.values())
        {
            if (ele.ordinal()==kostenArtId)
            {
                return ele;
            }
        }
        return null;
    }

    public Double getBetriebsstoffkosten()
    {
        return this.betriebsstoffkosten;
    }

    public void setBetriebsstoffkosten(Double betriebsstoffkosten)
    {
        this.betriebsstoffkosten = betriebsstoffkosten;
    }

}
