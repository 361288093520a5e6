/*
 * Carries cost and labour figures for cleaning, upkeep, laundry care and replacement, and
 * Schoenheitsreparaturen, under the code held in aufenthaltsDauerKz. It is a plain bean without an
 * explicit constructor, so the code starts at 0 and every figure starts at null until it is set.
 * clone gives an independent copy of all eight fields.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class AufenthaltsDauerAbhaengig implements Serializable {
    protected static final long serialVersionUID = 1L;
    /**
     * A primitive int, so unlike the Double figures it is never null; an unset code reads as 0 and
     * cannot be told apart from a real code 0.
     */
    protected int aufenthaltsDauerKz;
    /**
     * Boxed so that a missing figure stays null instead of becoming 0.0; a caller that unboxes one
     * of these values must check for null first.
     */
    protected Double kostenSauberUnterhaltEnd;
    protected Double kostenSauberSchoenheit;
    protected Double kostenSauberWaeschePflege;
    protected Double kostenSauberWaescheErsatz;
    protected Double arbeitUnterhaltEnd;
    protected Double arbeitWaeschePflege;
    protected Double arbeitSchoenheitsreparaturen;


    public AufenthaltsDauerAbhaengig clone() {
        // Builds the copy through the implicit no-argument constructor and then overwrites all
        // eight fields; Double is immutable, so sharing the references does not couple the two
        // objects.
        AufenthaltsDauerAbhaengig clone = new AufenthaltsDauerAbhaengig();

        clone.aufenthaltsDauerKz = this.aufenthaltsDauerKz;
        clone.kostenSauberUnterhaltEnd = this.kostenSauberUnterhaltEnd;
        clone.kostenSauberSchoenheit = this.kostenSauberSchoenheit;
        clone.kostenSauberWaeschePflege = this.kostenSauberWaeschePflege;
        clone.kostenSauberWaescheErsatz = this.kostenSauberWaescheErsatz;
        clone.arbeitUnterhaltEnd = this.arbeitUnterhaltEnd;
        clone.arbeitWaeschePflege = this.arbeitWaeschePflege;
        clone.arbeitSchoenheitsreparaturen = this.arbeitSchoenheitsreparaturen;

        return clone;
    }

    public int getAufenthaltsDauerKz() {
        return this.aufenthaltsDauerKz;
    }

    public Double getKostenSauberUnterhaltEnd() {
        return this.kostenSauberUnterhaltEnd;
    }

    public Double getKostenSauberSchoenheit() {
        return this.kostenSauberSchoenheit;
    }

    public Double getKostenSauberWaeschePflege() {
        return this.kostenSauberWaeschePflege;
    }

    public Double getKostenSauberWaescheErsatz() {
        return this.kostenSauberWaescheErsatz;
    }

    public Double getArbeitUnterhaltEnd() {
        return this.arbeitUnterhaltEnd;
    }

    public Double getArbeitWaeschePflege() {
        return this.arbeitWaeschePflege;
    }

    public void setAufenthaltsDauerKz(int aufenthaltsDauerKz) {
        // Changing the code leaves the figures untouched, so an object that is given a new code
        // carries its old figures over.
        this.aufenthaltsDauerKz = aufenthaltsDauerKz;
    }

    public void setKostenSauberUnterhaltEnd(Double kostenSauberUnterhaltEnd) {
        this.kostenSauberUnterhaltEnd = kostenSauberUnterhaltEnd;
    }

    public void setKostenSauberSchoenheit(Double kostenSauberSchoenheit) {
        this.kostenSauberSchoenheit = kostenSauberSchoenheit;
    }

    public void setKostenSauberWaeschePflege(Double kostenSauberWaeschePflege) {
        this.kostenSauberWaeschePflege = kostenSauberWaeschePflege;
    }

    public void setKostenSauberWaescheErsatz(Double kostenSauberWaescheErsatz) {
        this.kostenSauberWaescheErsatz = kostenSauberWaescheErsatz;
    }

    public void setArbeitUnterhaltEnd(Double arbeitUnterhaltEnd) {
        this.arbeitUnterhaltEnd = arbeitUnterhaltEnd;
    }

    public void setArbeitWaeschePflege(Double arbeitWaeschePflege) {
        this.arbeitWaeschePflege = arbeitWaeschePflege;
    }

    public Double getArbeitSchoenheitsreparaturen() {
        return this.arbeitSchoenheitsreparaturen;
    }

    public void setArbeitSchoenheitsreparaturen(Double arbeitSchoenheitsreparaturen) {
        this.arbeitSchoenheitsreparaturen = arbeitSchoenheitsreparaturen;
    }

}
