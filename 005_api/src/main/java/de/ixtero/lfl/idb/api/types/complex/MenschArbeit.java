/*
 * Holds one named MenschArbeit entry: a name, an optional zeilenUeberschrift and help text, and AK
 * counts. The counts are a seasonal count plus a second part, given either as anzahlStaendigAk or
 * as the anzahlFestLohnAk and anzahlFestNichtLohnAk pair. getAnzahlAk folds whichever form is set
 * into one total and treats missing counts as zero. The name and help text setters escape HTML
 * except sup tags, and clone copies fields directly so stored text keeps its escaping unchanged.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

public class MenschArbeit implements Serializable {
    /**
     * Preset values for optionalId; the constructors set 0, which matches none of them.
     */
    public static final int OPTIONAL_ID_EIN_AUSLAGERN = 1;
    public static final int OPTIONAL_ID_WEIDE_ZAUN_TRAENKE = 2;
    public static final int OPTIONAL_ID_WEIDE_MANAGEMENT = 3;

    protected static final long serialVersionUID = 1L;
    protected int optionalId;
    /**
     * Plain int flag that is stored and copied unchanged; the three-argument constructor passes 0.
     */
    protected int preferBezeichnungEdit;
    protected String arbeitName;
    protected String zeilenUeberschrift;
    protected String helpText;
    protected Double anzahlSaisonAk;
    protected Double anzahlStaendigAk;      // Statt der getrennten festen AK-Arten
    protected Double anzahlFestLohnAk;
    protected Double anzahlFestNichtLohnAk;

    public MenschArbeit() {

    }

    /**
     * Fills the anzahlStaendigAk form and leaves both fest fields null; arbeitName is stored as
     * passed, without the escaping that setArbeitName applies.
     */
    public MenschArbeit(String arbeitName, Double anzahlSaisonAk, Double anzahlStaendigAk, int preferBezeichnungEdit) {
        this.arbeitName = arbeitName;
        this.anzahlSaisonAk = anzahlSaisonAk;
        this.anzahlStaendigAk = anzahlStaendigAk;
        this.preferBezeichnungEdit = preferBezeichnungEdit;

        this.optionalId = 0;
    }

    /**
     * Fills the split form instead and leaves anzahlStaendigAk null, so getAnzahlAk adds both fest
     * counts; the name is again stored unescaped.
     */
    public MenschArbeit(String arbeitName, Double anzahlSaisonAk, Double anzahlFestLohnAk, Double anzahlFestNichtLohnAk, int preferBezeichnungEdit) {
        this.arbeitName = arbeitName;
        this.anzahlSaisonAk = anzahlSaisonAk;
        this.anzahlFestLohnAk = anzahlFestLohnAk;
        this.anzahlFestNichtLohnAk = anzahlFestNichtLohnAk;
        this.preferBezeichnungEdit = preferBezeichnungEdit;

        this.optionalId = 0;
    }

    /**
     * Delegates to the four-argument constructor with preferBezeichnungEdit 0.
     */
    public MenschArbeit(String arbeitName, Double anzahlSaisonAk, Double anzahlStaendigAk) {
        this(arbeitName, anzahlSaisonAk, anzahlStaendigAk, 0);
    }

    public int getOptionalId() {
        return optionalId;
    }

    public void setOptionalId(int optionalId) {
        this.optionalId = optionalId;
    }

    @Override
    public MenschArbeit clone() {
        // Starts from the empty constructor and copies fields directly rather than through the
        // setters, because passing already escaped text through setArbeitName or setHelpText again
        // would turn &amp; into &amp;amp;.
        MenschArbeit neu = new MenschArbeit();

        neu.arbeitName = arbeitName;
        neu.zeilenUeberschrift = zeilenUeberschrift;
        neu.helpText = helpText;

        neu.anzahlSaisonAk = anzahlSaisonAk;
        neu.anzahlStaendigAk = anzahlStaendigAk;
        neu.preferBezeichnungEdit = preferBezeichnungEdit;

        neu.anzahlFestLohnAk = anzahlFestLohnAk;
        neu.anzahlFestNichtLohnAk = anzahlFestNichtLohnAk;

        neu.optionalId = optionalId;

        return neu;
    }

    public String getArbeitName() {
        return arbeitName;
    }

    public String getZeilenUeberschrift() {
        return zeilenUeberschrift;
    }

    public String getHelpText() {
        return helpText;
    }

    public Double getAnzahlSaisonAk() {
        return anzahlSaisonAk;
    }

    public Double getAnzahlStaendigAk() {
        return anzahlStaendigAk;
    }

    /**
     * Escapes HTML but lets sup tags through. The ampersand is replaced first so the entities made
     * by the later replacements are not escaped again. Example: "m<sup>2</sup> & <b>" is stored as
     * "m<sup>2</sup> &amp; &lt;b&gt;".
     */
    public void setArbeitName(String arbeitName) {
        // The null check keeps replace from being called on null, which would throw; null itself
        // is stored as is.
        if (arbeitName != null) {
            this.arbeitName = arbeitName
                    .replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                    .replace("&lt;sup&gt;", "<sup>")
                    .replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.arbeitName = arbeitName;
        }
    }

    /**
     * Unlike the name and help text, the heading is stored without any escaping.
     */
    public void setZeilenUeberschrift(String zeilenUeberschrift) {
        this.zeilenUeberschrift = zeilenUeberschrift;
    }

    public void setHelpText(String helpText) {
        // Same escaping as setArbeitName; for example "x<y" is stored as "x&lt;y".
        if (helpText != null) {
            this.helpText = helpText
                    .replace("&", "&amp;")
                    .replace("<", "&lt;")
                    .replace(">", "&gt;")
                    .replace("&lt;sup&gt;", "<sup>")
                    .replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.helpText = helpText;
        }
    }

    public void setAnzahlSaisonAk(Double anzahlSaisonAk) {
        this.anzahlSaisonAk = anzahlSaisonAk;
    }

    public void setAnzahlStaendigAk(Double anzahlStaendigAk) {
        this.anzahlStaendigAk = anzahlStaendigAk;
    }

    /**
     * Returns the seasonal count plus the other part, with null counts taken as 0. Example:
     * anzahlSaisonAk 1.5, anzahlStaendigAk 2.0 and anzahlFestLohnAk 3.0 give 3.5, because a
     * non-null anzahlStaendigAk causes both fest fields to be ignored. With anzahlStaendigAk and
     * anzahlSaisonAk null and the fest counts 1.25 and 0.5, the sum is 1.75.
     */
    public Double getAnzahlAk() {
        // Fehlende Angaben mit 0 berücksichtigen
        double anzahlSaison = 0.0;
        double anzahlFest = 0.0;
        double anzahlFestNichtLohn = 0.0;

        if (anzahlSaisonAk != null) {
            anzahlSaison = anzahlSaisonAk;
        }

        if (anzahlStaendigAk == null) {
            if (anzahlFestLohnAk != null) {
                anzahlFest = anzahlFestLohnAk;
            }
            if (anzahlFestNichtLohnAk != null) {
                anzahlFestNichtLohn = anzahlFestNichtLohnAk;
            }
        } else {
            // Ständige AK ersetzen die festen AK-Arten
            anzahlFest = anzahlStaendigAk;
        }

        // The sum goes to MathHelper.round with 2 as the second argument; the result depends only
        // on which fields are non-null, not on which constructor was used.
        return MathHelper.round(anzahlSaison + anzahlFest + anzahlFestNichtLohn, 2);
    }

    public int getPreferBezeichnungEdit() {
        return preferBezeichnungEdit;
    }

    public void setPreferBezeichnungEdit(int preferBezeichnungEdit) {
        this.preferBezeichnungEdit = preferBezeichnungEdit;
    }

    public Double getAnzahlFestLohnAk() {
        return anzahlFestLohnAk;
    }

    public Double getAnzahlFestNichtLohnAk() {
        return anzahlFestNichtLohnAk;
    }

    /**
     * Setting a fest count has no effect on getAnzahlAk while anzahlStaendigAk is non-null.
     */
    public void setAnzahlFestLohnAk(Double anzahlFestLohnAk) {
        this.anzahlFestLohnAk = anzahlFestLohnAk;
    }

    public void setAnzahlFestNichtLohnAk(Double anzahlFestNichtLohnAk) {
        this.anzahlFestNichtLohnAk = anzahlFestNichtLohnAk;
    }
}
