/*
 * Adds storage costs to the inherited parameters: a table of cost values keyed by period code, a
 * current cost, and a rate used when the cost is recomputed. When the period changes, the current
 * cost is looked up again from the table for the new code. changeMwstCompute recalculates the cost
 * from lagerungMwst before the inherited values are updated.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class RoteRuebenParamIn extends FeldgemueseParamIn<RoteRuebenParamIn> {

	protected static final long serialVersionUID = 1L;
    @Override
    public int getStrukturVersionId() {
        return 1;
    }
  
    public RoteRuebenParamIn () {

    	setVerfahrensDefById (29);
    }

  protected ArrayList<KzTaggedDoubleValue> lagerungKostenProBetrZeitraum = new ArrayList<>(5);

  protected Double lagerungKosten;
  protected Double lagerungMwst;

  @Override
  public RoteRuebenParamIn clone() {

    RoteRuebenParamIn neu = new RoteRuebenParamIn();

    copyTo(neu);

    return neu;
  }

  @Override
  public void copyToConstants(RoteRuebenParamIn ziel)
  {
    super.copyToConstants(ziel);

    // The table counts as a constant and is copied entry by entry. The target's list is emptied
    // and refilled with clones rather than shared references. lagerungKosten counts as a variable
    // and is copied in copyToVariables.
    ziel.lagerungKostenProBetrZeitraum.clear();
    for(KzTaggedDoubleValue o: lagerungKostenProBetrZeitraum) {
      ziel.lagerungKostenProBetrZeitraum.add(o.clone());
    }

    ziel.lagerungMwst = lagerungMwst;
  }

  @Override
  public void copyToVariables(RoteRuebenParamIn ziel) {
    super.copyToVariables (ziel);

    ziel.lagerungKosten = lagerungKosten;
  }

  public Double getLagerungMwst() {
    return lagerungMwst;
  }

  public void setLagerungMwst(Double lagerungMwst) {
    this.lagerungMwst = lagerungMwst;
  }

  public Double getLagerungKosten() {
    return lagerungKosten;
  }

  public void setLagerungKosten(Double lagerungKosten) {
    this.lagerungKosten = lagerungKosten;
  }

  @Override
  public PflanzenBauErtragByRegion getErtragDefaultRegion() {
    return getErtragFuerRegion(2);
  }

  public ArrayList<KzTaggedDoubleValue> getLagerungKostenProBetrZeitraum() {
    return lagerungKostenProBetrZeitraum;
  }

  public Double getLagerungKostenForBetrZeitraum(int zeitraumKz) {
    // Searches the table linearly and returns the value of the first entry with a matching code,
    // so with duplicate codes the earlier entry wins. Returns null when nothing matches, for
    // example when the table is empty.
    for(KzTaggedDoubleValue o: lagerungKostenProBetrZeitraum) {
      if(o.getKz() == zeitraumKz) {
        return o.getValue();
      }
    }
    return null;
  }

  public Double getLagerungKostenForCurBetrZeitraum() {
    return getLagerungKostenForBetrZeitraum(betrZeitraumKz);
  }

  public void setLagerungKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> lagerungKostenProBetrZeitraum) {
    // Stores the given list itself, without copying it.
    this.lagerungKostenProBetrZeitraum = lagerungKostenProBetrZeitraum;
  }

  @Override
  public void changeMwstCompute() {
    // erst die eigenen Werte aktualisieren, danach die der Oberklasse

    lagerungKosten = changeMwstCompute(lagerungKosten, lagerungMwst, null);

    super.changeMwstCompute();
  }

  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  {
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

    // Runs after the inherited update and passes the current cost as the last argument of the
    // lookup for the new period.
    lagerungKosten = getValueForBetrZeitr(lagerungKostenProBetrZeitraum, neuBetrZeitraumKz, lagerungKosten);
  }
}
