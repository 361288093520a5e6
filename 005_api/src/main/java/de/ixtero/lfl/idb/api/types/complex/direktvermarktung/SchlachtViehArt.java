/*
 * Holds one description string that can be read and replaced; the protected constructor lets only
 * this package and subclasses create instances.
 */
package de.ixtero.lfl.idb.api.types.complex.direktvermarktung;

public class SchlachtViehArt
{
    protected String bezeichnung;

    protected SchlachtViehArt(String pBezeichnung)
    {
        this.bezeichnung = pBezeichnung;
    }

    public String getBezeichnung()
    {
        return this.bezeichnung;
    }

    public void setBezeichnung(String pBezeichnung)
    {
        this.bezeichnung = pBezeichnung;
    }

}
