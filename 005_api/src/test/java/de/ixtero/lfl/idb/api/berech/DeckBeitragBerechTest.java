/*
 * Checks the contribution-margin calculators on small, fixed inputs. The winterWeizen and milchkuh
 * helpers build a fresh parameter bean for each call, which is passed to a new calculator, so no
 * test sees another test's changes. The first two tests check revenue, variable costs and margin
 * for wheat and dairy cows. The rest cover switching between gross and net prices, cloning a
 * calculator, searching for the value of one property that gives a target value of another,
 * recalculating a heifer's feed and energy after weight changes, and the cost of a pig feed
 * mixture.
 */
package de.ixtero.lfl.idb.api.berech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.beans.KalbinParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.WinterWeizenParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhHaltungKaelberFutter;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeckBeitragBerechTest
{
  /** Winter wheat, shown net: 80 dt at 20 EUR/dt, 100 EUR other costs, N by removal, 2 h seasonal labour. */
  private static WinterWeizenParamIn winterWeizen()
  {
    WinterWeizenParamIn p = new WinterWeizenParamIn();
    // Mode 2 is the net display: in the VAT test, changeMwst(2) brings back net prices and the
    // text "(ohne MwSt.)".
    p.setMwstAnzeigeKz(2);
    p.setMwstAnzeigeKzStartWerte(2);
    p.setErtrag(80.0);
    p.setPreisVerkaufWare(20.0);
    p.setVerkaufVerlustAnteil(0.0);
    // This 7 % is the rate changeMwst(1) applies to the sale price: 20 * 1.07 = 21.4.
    p.setVerkaufMwst(7.0);
    p.setLeistNLieferBetrUsed(1);
    p.setStrohBergungMitOhne(2);
    p.setSonstKost(100.0);
    p.setDuengerBerechArt(1);
    p.setDuengerBedarfNUsed(2.0);
    p.setDuengerPreisN(1.0);
    p.getMenschArbeiten().add(new MenschArbeit("Ernte", 2.0, 3.0));
    p.setArbeitsStundenlohnTempFremd(15.0);
    return p;
  }

  /** Dairy cow, shown net: 8000 kg milk at 40 ct/kg, one week of calf feeding, plain cost items. */
  private static MilchkuhHaltungParamIn milchkuh()
  {
    // The parameter bean has no setter for the temporary outside labour hours, so the fixture sets the field.
    MilchkuhHaltungParamIn p = new MilchkuhHaltungParamIn() {
      private static final long serialVersionUID = 1L;
      { arbeitsAufwandTempFremd = 10.0; }
    };
    p.setMwstAnzeigeKz(2);
    p.setMwstAnzeigeKzStartWerte(2);
    p.setMilchPreisErmittlungsAnsatz(1);
    p.setMilchPreisCustom(40.0);
    p.setMilchPreisMwst(7.0);
    p.setMilchLeistung(8000.0);
    p.setAltKuhAbgangsquote(30.0);
    p.setJungKuhPreis(2000.0);
    p.setAltkuhVerluste(0.0);
    p.setAbsetzAlter(1);
    // This calf-feeding entry is where the 42 kg of whole milk come from that the milk revenue
    // test subtracts.
    p.setKalbFutUsed(new ArrayList<>(List.of(new MilchkuhHaltungKaelberFutter(1, 6.0, 0.5, 0.2, 0.3))));
    p.setVerkaufskaelberJeKuhUndJahrAnsatz(1);
    p.setVerkaufskaelberJeKuhUndJahrBetriebsindividuell(1.0);
    p.setPreisMat(2.0);
    p.setPreisKaelberstarter(1.0);
    p.setPreisKaelberKraftFut(0.5);
    p.setSchrotKostenJeDtFm(2.0);
    p.setBesamKost(50.0);
    p.setEinstreuKostenUsed(5.0);
    p.setEinstreuMengeUsed(10.0);
    p.setTierarztKost(100.0);
    p.setSonstKostenUsed(50.0);
    p.setDienstleistUsed(20.0);
    p.setTskKostenUsed(10.0);
    p.setWassKostenUsed(40.0);
    p.setMaschKostenUsed(60.0);
    p.setArbeitsStundenlohnTempFremd(15.0);
    return p;
  }

  @Test
  void winterWeizenDeckungsbeitragIstEinnahmenMinusVariableKosten()
  {
    WinterWeizenBerech rech = new WinterWeizenBerech(winterWeizen());

    // 80 dt at 20 EUR/dt with a loss share of 0 gives 1600.
    assertEquals(1600.0, rech.getSumVarEinnahmen());
    // 100 other costs + 160 N fertiliser (80 dt * 2 kg * 1 EUR) + 30 seasonal labour (2 h * 15 EUR)
    assertEquals(290.0, rech.getSumVarKosten());
    // The margin is rounded to one decimal, so the expected value is rounded the same way.
    assertEquals(MathHelper.round(rech.getSumVarEinnahmen() - rech.getSumVarKosten(), 1), rech.getDeckungsBeitrag());
    // 1600 - 290 = 1310.
    assertEquals(1310.0, rech.getDeckungsBeitragEffektiv());
  }

  @Test
  void milchkuhDeckungsbeitragIstEinnahmenMinusVariableKosten()
  {
    MilchkuhHaltungBerech rech = new MilchkuhHaltungBerech(milchkuh());

    // 8000 kg less 42 kg whole milk fed to the calf, at 40 ct/kg
    assertEquals(3183.2, rech.getMilchErloes());
    // Milk is the only revenue here, so total revenue equals the milk revenue.
    assertEquals(3183.2, rech.getSumVarEinnahmen());
    assertEquals(1139.0, rech.getSumVarKosten());
    // The dairy margin also subtracts basic fodder costs. With 3183.2 - 1139 = 2044.2 asserted
    // next, those costs are 0 in this fixture.
    assertEquals(MathHelper.round(rech.getSumVarEinnahmen() - rech.getSumVarKosten() - rech.getGrundFutterKostenGesamt(), 1),
        rech.getDeckungsBeitrag());
    assertEquals(2044.2, rech.getDeckungsBeitrag());
  }

  @Test
  void changeMwstRechnetPreiseMitDemSteuersatzUm()
  {
    WinterWeizenBerech weizen = new WinterWeizenBerech(winterWeizen());
    // Mode 1 adds VAT to the stored prices: 20 * 1.07 = 21.4, and revenue becomes 80 * 21.4 =
    // 1712.
    weizen.changeMwst(1);
    assertEquals(21.4, weizen.getParam().getPreisVerkaufWare());
    assertEquals(1712.0, weizen.getSumVarEinnahmen());
    assertEquals("(inkl. 7.0 % MwSt.)", weizen.getMwstText(weizen.getParam().getVerkaufMwst()));
    // choosing the mode already shown converts nothing
    weizen.changeMwst(1);
    assertEquals(21.4, weizen.getParam().getPreisVerkaufWare());
    // Going back to net divides again: 21.4 / 1.07 = 20.0.
    weizen.changeMwst(2);
    assertEquals(20.0, weizen.getParam().getPreisVerkaufWare());
    assertEquals("(ohne MwSt.)", weizen.getMwstText(7.0));

    MilchkuhHaltungBerech kuh = new MilchkuhHaltungBerech(milchkuh());
    kuh.changeMwst(1);
    // The milk price gets its own 7 % rate: 40 * 1.07 = 42.8.
    assertEquals(42.8, kuh.getMilchPreis());
    kuh.changeMwst(2);
    assertEquals(40.0, kuh.getMilchPreis());
  }

  @Test
  void cloneRechnetAufEigenenParametern()
  {
    WinterWeizenBerech rech = new WinterWeizenBerech(winterWeizen());
    WinterWeizenBerech klon = (WinterWeizenBerech) rech.clone();

    // The clone must have its own parameter bean. Halving the clone's yield gives 40 * 20 = 800,
    // while the original stays at 1600.
    assertNotSame(rech.getParam(), klon.getParam());
    klon.getParam().setErtrag(40.0);
    assertEquals(1600.0, rech.getSumVarEinnahmen());
    assertEquals(800.0, klon.getSumVarEinnahmen());
  }

  @Test
  void intervallschachtelungFindetPreisBeiDemDerDeckungsbeitragNullWird()
  {
    WinterWeizenBerech rech = new WinterWeizenBerech(winterWeizen());

    // Properties are named by strings. The search looks for the sale price at which the margin is
    // 0.
    Double preis = rech.getValueForPropertySoTargetPropertyBecomesTargetValue("PreisVerkaufWare", "DeckungsBeitrag", 0d);

    // 290 EUR variable costs over 80 dt
    assertEquals(3.625, preis, 0.01);
    // The search leaves the price stored in the parameters at 20.0.
    assertEquals(20.0, rech.getParam().getPreisVerkaufWare());
    // Other costs do not change revenue, which stays at 1600 here, so 5000 cannot be reached and
    // the text variant returns "nicht ermittelbar".
    assertEquals("nicht ermittelbar",
        rech.getValueForPropertySoTargetPropertyBecomesTargetValueAsString("SonstKost", "SumVarEinnahmen", 5000d));
  }

  @Test
  void kalbinGewichtsAenderungRechnetFutterUndEnergieNeu()
  {
    KalbinParamIn p = new KalbinParamIn();
    p.setMwstAnzeigeKz(2);
    p.setEnergieDarstellung(AbstractKalbinParamIn.ENERGIE_MJME);
    p.setErstKalbeAlter(27.0);
    p.setAlterAufzuchtBeginn(2.0);
    p.setAnfangsGewicht(80.0);
    p.setAbkalbeGewicht(600.0);
    KalbinBerech rech = new KalbinBerech(p);
    // Recorded before the weight changes, for comparison afterwards.
    double energieVorher = p.getEnergieBedarfGesamt();

    rech.changeAnfangsGewicht(90.0);
    rech.changeAbkalbeGewicht(650.0);

    // 650 - 90 = 560 kg gained.
    assertEquals(560.0, p.getGewichtsZunahme());
    // After the changes, the totals match the recalculated requirement totals.
    assertEquals(p.getEnergieBedarfGesamt(), p.getEnergieGesamt());
    assertEquals(p.getFutterMengeBedarfGesamt(), p.getFutterMengeGesamt());
    assertTrue(p.getEnergieGesamt() > energieVorher);
  }

  @Test
  void schwMastNeuMischungRechnetSchrotkostenJeDtFutter()
  {
    SchwMastKonvParamIn p = new SchwMastKonvParamIn();
    p.setFutVerfahren(100);
    p.setFutSchrotMischKosten(3.0);
    // 250 kg are 2.5 dt, the unit the per-dt prices use: 2.5 * 30 = 75 for feed plus 2.5 * 3 = 7.5
    // for mixing.
    p.setGesamtFutterMengeFmKg(250.0);
    // All feed falls in phase 1, and the only component is 100 % of phase 1, so its full price
    // applies.
    p.setAnteilProzFmPhase1(100.0);
    p.setAnteilProzFmPhase2(0.0);
    p.setAnteilProzFmPhase3(0.0);
    p.setAnteilProzFmPhase4(0.0);
    p.setAnteilProzFmPhase5(0.0);
    FutterKomponente fk = new FutterKomponente(1);
    fk.setAnteilPhase1Proz(100.0);
    fk.setAnteilPhase2Proz(0.0);
    fk.setAnteilPhase3Proz(0.0);
    fk.setAnteilPhase4Proz(0.0);
    fk.setAnteilPhase5Proz(0.0);
    fk.setPreisProDtFmUsed(30.0);
    p.setFutterMischung(new ArrayList<>(List.of(fk)));

    // 2.5 dt feed at 30 EUR/dt plus 3 EUR/dt for grinding and mixing
    assertEquals(82.5, new SchwMastKonvBerech(p).getFutterGesamtPreis());
  }
}
