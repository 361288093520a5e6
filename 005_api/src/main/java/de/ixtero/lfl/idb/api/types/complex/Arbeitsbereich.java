/*
 * Holds a named work area with its total working time and the percentage shares for casual and
 * permanent labour, and derives from them the remaining unpaid share and the hours that fall to
 * each share. Each derived getter returns null as soon as any input it needs is null, so an object
 * built with the no-argument constructor yields null everywhere until the setters have run.
 * Results pass through MathHelper.round with precision argument 1, and nothing is cached, so each
 * call recomputes from the current fields.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

/**
 * Berschreibt einen Arbeitsteilbereich, sowie dessen Aufwand.
 *
 */
public class Arbeitsbereich implements Serializable {
    protected static final long serialVersionUID = 1L;
    protected String arbeitsBereich;
    protected String hilfeText;
    protected Double arbeitsZeitGesamt;
    protected Double akProzAushilf;
    protected Double akProzFest;


    public Arbeitsbereich() {
    }

    public Arbeitsbereich(String arbeitsBereich, Double arbeitsZeitGesamt, Double akProzAushilf, Double akProzFest) {
        // Delegates to the full constructor and leaves the help text null.
        this(arbeitsBereich, null, arbeitsZeitGesamt, akProzAushilf, akProzFest);
    }

    public Arbeitsbereich(String arbeitsBereich, String hilfeText, Double arbeitsZeitGesamt, Double akProzAushilf,
            Double akProzFest) {
        super();
        this.arbeitsBereich = arbeitsBereich;
        this.hilfeText = hilfeText;
        this.arbeitsZeitGesamt = arbeitsZeitGesamt;
        this.akProzAushilf = akProzAushilf;
        this.akProzFest = akProzFest;
    }

    public Arbeitsbereich clone() {
        // Copies field by field instead of using Object.clone; String and Double are immutable, so
        // sharing the references keeps the copy and the original independent.
        Arbeitsbereich clone = new Arbeitsbereich();

        clone.arbeitsBereich = this.arbeitsBereich;
        clone.hilfeText = this.hilfeText;
        clone.arbeitsZeitGesamt = this.arbeitsZeitGesamt;
        clone.akProzAushilf = this.akProzAushilf;
        clone.akProzFest = this.akProzFest;

        return clone;
    }

    public String getArbeitsBereich() {
        return this.arbeitsBereich;
    }

    public Double getArbeitsZeitGesamt() {
        return this.arbeitsZeitGesamt;
    }

    public Double getAkProzAushilf() {
        return this.akProzAushilf;
    }

    public Double getAkProzFest() {
        return this.akProzFest;
    }

    public Double getAkProzNichtLohn() {
        if (this.getAkProzAushilf() == null) {
            return null;
        }
        if (this.getAkProzFest() == null) {
            return null;
        }
        // The unpaid share is whatever the two percentages leave of 100: 30 and 50 give 20, while
        // 60 and 50 give -10, since no bound is applied.
        return MathHelper.round(100 - (this.getAkProzAushilf().doubleValue() + this.getAkProzFest().doubleValue()), 1);
    }

    public Double getAkZeitAushilf() {
        if (this.akProzAushilf == null) {
            return null;
        }
        if (this.arbeitsZeitGesamt == null) {
            return null;
        }
        // With 200 hours in total and a 30 percent casual share this yields 200 × 0.3 = 60 before
        // rounding.
        return MathHelper.round(this.arbeitsZeitGesamt.doubleValue() * (this.akProzAushilf.doubleValue() / 100), 1);
    }

    public Double getAkZeitFest() {
        if (this.akProzFest == null) {
            return null;
        }
        if (this.arbeitsZeitGesamt == null) {
            return null;
        }
        return MathHelper.round(this.arbeitsZeitGesamt.doubleValue() * (this.akProzFest.doubleValue() / 100), 1);
    }


    public Double getAkZeitNichtLohn() {
        if (this.getAkProzNichtLohn() == null) {
            return null;
        }
        if (this.arbeitsZeitGesamt == null) {
            return null;
        }
        // Works from the already rounded unpaid share, so 200 hours with 30 and 50 percent give
        // 200 × 0.2 = 40; the result is null if either percentage or the total is null.
        return MathHelper.round(this.arbeitsZeitGesamt.doubleValue() * (this.getAkProzNichtLohn().doubleValue() / 100),
                1);
    }

    public void setArbeitsBereich(String arbeitsBereich) {
        this.arbeitsBereich = arbeitsBereich;
    }

    public void setArbeitsZeitGesamt(Double arbeitsZeitGesamt) {
        this.arbeitsZeitGesamt = arbeitsZeitGesamt;
    }

    public void setAkProzAushilf(Double akProzAushilf) {
        this.akProzAushilf = akProzAushilf;
    }

    public void setAkProzFest(Double akProzFest) {
        this.akProzFest = akProzFest;
    }

    public String getHilfeText() {
        return this.hilfeText;
    }

    public void setHilfeText(String hilfeText) {
        this.hilfeText = hilfeText;
    }


}
