/*
 * Tests for the parameter beans: defaultWinterWeizen builds a filled WinterWeizenParamIn, the xml
 * helper writes it, and the static factories of DeckBeitragParamIn read it back, with beans
 * compared by XML text. Further tests cover joined lines, rejected input, per-period fallbacks,
 * the own-machine cost formula and label getters that must not change shared key lists.
 */
package de.ixtero.lfl.idb.api.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.domaintables.DomTabBullenmastRassen;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeitKostenEigenFormelnGenerated;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DeckBeitragParamInTest
{
  /** A default bean as a default data file holds it: one period, one plant, a diesel price table. */
  private static WinterWeizenParamIn defaultWinterWeizen()
  {
    WinterWeizenParamIn p = new WinterWeizenParamIn();
    // Period 78 is both the selected and the only allowed period, and the per-period lists below
    // use the same key, so lookups for it find an entry.
    p.setBetrZeitraumKz(78);
    p.getBetrZeitraumMoeglichKz().add(78);
    p.setMwstAnzeigeKz(2);
    p.setMwstAnzeigeKzStartWerte(2);
    p.setSchlaggroesse(5);
    p.setCurrentPflanzeKz(1);
    PflanzeBasisDaten pflanze = new PflanzeBasisDaten(1);
    pflanze.getMarktPreisAvgProBetrZeitraum().add(new KzTaggedDoubleValue(78, 20.5));
    p.getMultiPflanzen().add(pflanze);
    p.setErtrag(80.0);
    p.getDieselPreisProBetrZeitraum().add(new KzTaggedDoubleValue(78, 1.1));
    p.setSonstKostMwst(19.0);
    p.setBezeichnung("Schlag Nord");
    return p;
  }

  private static String xml(DeckBeitragParamIn<?> p)
  {
    // Writing into memory and decoding as UTF-8 lets the tests compare beans by their XML text.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    p.writeYourselfToStreamXml(out);
    return out.toString(StandardCharsets.UTF_8);
  }

  @Test
  void defaultBeanWrittenAsXmlReadsBackToAnEqualCopy()
  {
    WinterWeizenParamIn original = defaultWinterWeizen();
    String geschrieben = xml(original);

    // The call names only the base type, so the class check below shows that the factory takes the
    // bean class from the XML.
    DeckBeitragParamIn<?> gelesen = DeckBeitragParamIn.createFromStreamXmlGeneric(
        new ByteArrayInputStream(geschrieben.getBytes(StandardCharsets.UTF_8)));

    assertNotSame(original, gelesen);
    assertEquals(WinterWeizenParamIn.class, gelesen.getClass());
    // Writing the read copy must give identical text, so every written field survives the round
    // trip.
    assertEquals(geschrieben, xml(gelesen));
    WinterWeizenParamIn w = (WinterWeizenParamIn) gelesen;
    assertEquals(Integer.valueOf(78), w.getBetrZeitraumKz());
    // The helper never sets the procedure id, so this value comes from the bean class rather than
    // from the test data.
    assertEquals(Integer.valueOf(Verfahren.WINTERWEIZEN.getKennzahl()), w.getVerfahrensId());
    assertEquals(20.5, w.getMultiPflanzen().get(0).getMarktPreisAvgProBetrZeitraum().get(0).getValue());
    // the defaults are cloned for every new calculation
    assertEquals(geschrieben, xml(w.clone()));
  }

  @Test
  void savedCalculationJoinedWithoutLineBreaksStillLoads()
  {
    // the .idb loader joins the payload lines without newlines before decoding
    String einzeilig = xml(defaultWinterWeizen()).replace("\r", "").replace("\n", "");
    DeckBeitragParamIn<?> gelesen = DeckBeitragParamIn.createFromStreamXml(
        new ByteArrayInputStream(einzeilig.getBytes(StandardCharsets.UTF_8)));
    assertEquals("Schlag Nord", gelesen.getBezeichnung());
    // Malformed input yields null rather than an exception.
    assertNull(DeckBeitragParamIn.createFromStreamXml(new ByteArrayInputStream("<kaputt".getBytes(StandardCharsets.UTF_8))));
  }

  @Test
  void savedCalculationNamingAClassOrMethodThatTheSaveDoesNotWriteIsNotDecoded()
  {
    // the bean of a saved calculation, with one more statement that calls a method of another class
    String fremd = xml(defaultWinterWeizen()).replace("</java>",
        "<object class=\"java.lang.System\" method=\"setProperty\"><string>idb.test.fremd</string><string>ja</string></object></java>");
    // The appended statement is well-formed XML, so null here means the loader rejects it, and the
    // property check shows the statement was not run.
    assertNull(DeckBeitragParamIn.createFromStreamXml(new ByteArrayInputStream(fremd.getBytes(StandardCharsets.UTF_8))));
    assertNull(System.getProperty("idb.test.fremd"));
  }

  @Test
  void valueForAPeriodIsItsEntryOrElseTheFallback()
  {
    WinterWeizenParamIn p = defaultWinterWeizen();
    p.getDieselPreisProBetrZeitraum().add(new KzTaggedDoubleValue(79, 1.3));
    assertEquals(1.3, p.getValueForBetrZeitr(p.getDieselPreisProBetrZeitraum(), 79, null));
    // Period 80 has no entry, so the given fallback 0.9 is returned.
    assertEquals(0.9, p.getValueForBetrZeitr(p.getDieselPreisProBetrZeitraum(), 80, 0.9));
    assertNull(p.getValueForBetrZeitr(null, 79));
  }

  @Test
  void ownMachineCostPerPassIsDieselTimesNetDieselPrice()
  {
    WinterWeizenParamIn p = defaultWinterWeizen();
    p.setEigmaschMwst(19.0);
    // With 19 % VAT, the brutto price 1.19 is 1.0 net per litre, so the expected cost equals the
    // 19.992 litres per pass.
    p.setDieselPreis(1.19);
    p.setMwstAnzeigeKz(1); // the diesel price is shown brutto, the cost is net
    // machine work 1 uses 19.992 l diesel per pass on a 5 ha field
    assertEquals(19.992, MaschinenArbeitKostenEigenFormelnGenerated.getKostenEigenProDurchgangByParamsAndJahr(p, 2020, 1, null), 1e-9);
  }

  @Test
  void labelsOfPeriodAndBreedLeaveTheSharedListsAsTheyWere()
  {
    // The first call runs before the count, so comparing the count after the second call catches
    // any growth that a lookup causes.
    defaultWinterWeizen().getBetrZeitraumText();
    int perioden = DomTabBetrZeitraeume.getDomTab().getValidKeys().length;
    assertEquals("Planung Erntejahr 2026", defaultWinterWeizen().getBetrZeitraumText());
    assertEquals(perioden, DomTabBetrZeitraeume.getDomTab().getValidKeys().length);

    BullenmastParamIn bullen = new BullenmastParamIn();
    bullen.setRasse(DomTabBullenmastRassen.BMR_FLECKVIEH);
    // Breeds follow the same pattern: after two calls, a fresh table must still report ANZAHL_BMR
    // keys.
    bullen.getRasseText();
    assertEquals("Fleckvieh", bullen.getRasseText());
    assertEquals(DomTabBullenmastRassen.ANZAHL_BMR, new DomTabBullenmastRassen().getValidKeys().length);
  }
}
