/*
 * Adds carrot cooling costs to the shared field-vegetable parameters: one current cost, a list of
 * costs keyed by period code, and their VAT rate. The period list and VAT rate are copied with the
 * constants and the current cost with the variables. A period change re-reads the current cost
 * from the list, and a VAT change converts it.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class KarottenParamIn extends FeldgemueseParamIn<KarottenParamIn>
{
  protected static final long serialVersionUID = 1L;

  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }

  public KarottenParamIn()
  {
    super();
    setVerfahrensDef(Verfahren.KAROTTEN);
  }

  /**
   * Entries are matched by code in getKuehlKostenForBetrZeitraum, and the first entry with a
   * matching code wins.
   */
  protected ArrayList<KzTaggedDoubleValue> kuehlKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(7);
  protected Double kuehlKosten;
  protected Double kuehlKostenMwst;

  @Override
  public KarottenParamIn clone()
  {
    KarottenParamIn neu = new KarottenParamIn();
    this.copyTo(neu);
    return neu;
  }

  @Override
  public void copyToConstants(KarottenParamIn ziel)
  {
    super.copyToConstants(ziel);


    // Clearing the target's list and cloning each entry gives the target its own list, so later
    // edits on either side stay separate.
    ziel.kuehlKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue o : this.kuehlKostenProBetrZeitraum)
    {
      ziel.kuehlKostenProBetrZeitraum.add(o.clone());
    }
    ziel.kuehlKostenMwst = this.kuehlKostenMwst;
  }

  @Override
  public void copyToVariables(KarottenParamIn ziel)
  {
    super.copyToVariables(ziel);

    ziel.kuehlKosten = kuehlKosten;
  }

  public Double getKuehlKostenMwst()
  {
    return kuehlKostenMwst;
  }

  public void setKuehlKostenMwst(Double kuehlKostenMwst)
  {
    this.kuehlKostenMwst = kuehlKostenMwst;
  }

  public Double getKuehlKostenForBetrZeitraum(int zeitraumKz)
  {
    for (KzTaggedDoubleValue o : kuehlKostenProBetrZeitraum)
    {
      if (o.getKz().intValue() == zeitraumKz)
      {
        return o.getValue();
      }
    }
    // If no entry has the code, this returns null rather than zero.
    return null;
  }

  public Double getKuehlKostenForCurBetrZeitraum()
  {
    return getKuehlKostenForBetrZeitraum(betrZeitraumKz);
  }

  public ArrayList<KzTaggedDoubleValue> getKuehlKostenProBetrZeitraum()
  {
    return kuehlKostenProBetrZeitraum;
  }

  public Double getKuehlKosten()
  {
    return kuehlKosten;
  }

  public void setKuehlKosten(Double kuehlKosten)
  {
    this.kuehlKosten = kuehlKosten;
  }

  public void setKuehlKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> kuehlKostenProBetrZeitraum)
  {
    // Stores the given list itself, not a copy.
    this.kuehlKostenProBetrZeitraum = kuehlKostenProBetrZeitraum;
  }

  @Override
  public void changeMwstCompute()
  {
    this.kuehlKosten = changeMwstCompute(this.kuehlKosten, this.kuehlKostenMwst, 2);

    super.changeMwstCompute();
  }

  @Override
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  {
    super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

    // This runs after the inherited switch. The current cost is replaced by what
    // getValueForBetrZeitr returns for the new code from the per-period list, and the old cost is
    // passed along as the third argument.
    kuehlKosten = getValueForBetrZeitr(kuehlKostenProBetrZeitraum, neuBetrZeitraumKz, kuehlKosten);

  }

}
