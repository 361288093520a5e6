package de.ixtero.lfl.idb.api.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.complex.BallenParameter;
import de.ixtero.lfl.idb.api.types.complex.BullenmastRassenAbh;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FerkerzSauenFutter;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeitDeprecated;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeitFormeln;
import de.ixtero.lfl.idb.api.types.complex.PensPferdFutter;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenSchutz;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdGemuese;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdKochwurst;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdRindfleisch;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdRohwurst;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdSchinken;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.ProdSchweinefleisch;
import de.ixtero.lfl.idb.api.types.complex.direktvermarktung.VerkaufsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.beans.BeanInfo;
import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.Transient;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of all parameter beans. It holds what every production method shares: the period
 * (Betrachtungszeitraum) and the VAT display mode, the identity of the Verfahren, the general
 * cost and full-cost inputs, the greenhouse-gas conversion constants, and the XML persistence
 * (java.beans XMLEncoder/XMLDecoder) used for the default data files and the saved calculations.
 * The self type T lets the copy methods write straight into the fields of the same concrete
 * class. Every persisted value is a bean property with getter and setter.
 */
public abstract class DeckBeitragParamIn<T extends DeckBeitragParamIn<T>> implements Serializable
{
  protected static final long serialVersionUID = 1L;

  private static final Logger LOGGER = LogManager.getLogger(DeckBeitragParamIn.class);

  /** VAT display mode: amounts are shown including VAT (brutto). */
  public static final int MWST_ANZEIGE_BRUTTO = 1;
  /** VAT display mode: amounts are shown without VAT (netto). */
  public static final int MWST_ANZEIGE_NETTO = 2;

  // ----------------------------- identity -----------------------------
  /** Kennzahl of the Verfahren (see {@link Verfahren}); set by the constructors of the concrete classes. */
  protected Integer verfahrensId;
  /** Free label the user gives the calculation. */
  protected String bezeichnung;
  protected boolean treibhausOffen = false;
  /** Index of the sub-procedure being edited; -1 = none. */
  protected int currentSubVerfahrenIdx = -1;

  // ----------------------------- period and VAT state -----------------------------
  /** Current Betrachtungszeitraum (DomTabBetrZeitraeume.ZR_*). */
  protected Integer betrZeitraumKz;
  /** The periods this Verfahren offers. */
  protected ArrayList<Integer> betrZeitraumMoeglichKz = new ArrayList<Integer>();
  /** The concrete periods behind the abstract periods short, middle and long (DomTabBetrZeitraeume.ABSTRACT_ZR_*). */
  protected Integer betrZeitraumKurzKz;
  protected Integer betrZeitraumMittelKz;
  protected Integer betrZeitraumLangKz;
  /** VAT display mode, 1 = brutto (incl. VAT), 2 = netto. */
  protected Integer mwstAnzeigeKz;
  /** VAT mode the stored start values (defaults) are given in, 1 = brutto, 2 = netto. */
  protected Integer mwstAnzeigeKzStartWerte;
  protected Double mwstHoch;
  protected Double mwstMittel;
  protected Double mwstNiedrig;

  // ----------------------------- general inputs -----------------------------
  protected Double dieselPreis;
  protected ArrayList<KzTaggedDoubleValue> dieselPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected Double sonstKost;
  protected Double sonstKostMwst;
  protected Double sonstMarktFaehigGeld;
  protected Double arbeitsAufwandGesamt;
  protected Double arbeitsAufwandTempFremd;
  protected Double arbeitsStundenlohnTempFremd;

  // ----------------------------- full costs (Vollkosten) -----------------------------
  protected Double vkMietePacht;
  protected ArrayList<KzTaggedDoubleValue> vkMietePachtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
  protected Double vkSonstFest;
  protected Double vkSonstFestMwst;
  protected Double vkUmlaufZinsansatzProz;
  protected Double vkUmlaufZinsansatzBenutzerEingabe;
  protected Double vkLohnFestAkh;
  protected Double vkFestLohnStundenlohn;
  protected Double vkFestNichtLohnStundenlohn;
  protected Double vkInvestMwst;
  protected Double vkInvestLfdKostenProz;
  protected Double vkInvestZinsaufwand;
  protected Double vkInvestZinsansatz;
  protected Double vkInvest1AnteilEigen;
  protected Double vkInvest2AnteilEigen;
  protected Double vkInvest3AnteilEigen;
  protected Double vkInvest1AnteilFremd;
  protected Double vkInvest2AnteilFremd;
  protected Double vkInvest3AnteilFremd;

  // ----------------------------- greenhouse gas (THG) constants -----------------------------
  protected Integer naehrstoffBewertung;
  protected Double treibhausNzuCO2;
  protected Double treibhausN2ONzuCO2;
  protected Double treibhausWasserM3ZuCo2;
  protected Double treibhausCo2JeErdgasHerstellen;
  protected Double treibhausCo2JeErdgasVerbrennen;
  protected Double treibhausCo2JeHeizoelHerstellen;
  protected Double treibhausCo2JeHeizoelVerbrennen;
  protected Double treibhausDieselLiterZuCo2Herstellung;
  protected Double treibhausDieselLiterZuCo2Verbrennung;
  protected Double thgUmrechXpZuN;
  protected Double thgNonEmissionsFaktor;
  protected Double thgNonEmissionsFaktorWeideGuelle;
  protected Double thgUmrechRindNH3AusMistLager;
  protected Double thgCh4Dichte;
  protected Double thgCh4EnergieMjJeKg;

  // ----------------------------- not persisted -----------------------------
  protected transient Locale locale;
  protected transient DomTabBetrZeitraeume domBetr;
  /** Messages collected while a REST request is applied to this bean; not persisted. */
  protected transient ArrayList<String> restErrors = new ArrayList<String>();

  /** Names of the properties that are never written to XML. */
  private static final String[] TRANSIENT_PROPERTIES = { "locale", "restErrors", "curSubVerfahren" };

  /** Packages, other classes and methods that XMLEncoder writes for the parameter beans and the saved farms. */
  private static final String[] XML_PACKAGES = { "de.ixtero.lfl.idb.api.", "de.ixtero.lfl.idb.web.beans." };
  private static final Set<String> XML_CLASSES = Set.of("java.beans.XMLDecoder", "java.lang.Boolean", "java.lang.Double",
    "java.lang.Enum", "java.lang.Integer", "java.lang.Long", "java.lang.String", "java.util.ArrayList", "java.util.Date");
  private static final Set<String> XML_METHODS = Set.of("add", "clear", "get", "getField", "put", "remove", "valueOf");

  public DeckBeitragParamIn()
  { super();
  }

  /**
   * Returns a deep copy; every concrete class creates a new instance and calls copyTo.
   */
  @Override public abstract T clone();

  /**
   * Version of the structure of this bean. Saved calculations carry it and are not loaded when it
   * differs from the current one.
   */
  public abstract int getStrukturVersionId();

  // ============================= copy =============================

  public void copyTo(T ziel)
  { copyToConstants(ziel);
    copyToVariables(ziel);
  }

  /**
   * Constants are the values a user does not edit: VAT rates, THG factors, the per-period tables
   * and the offered periods. vkMietePachtProBetrZeitraum is copied by the subclasses that use it.
   */
  public void copyToConstants(T ziel)
  { ziel.verfahrensId = this.verfahrensId;
    ziel.betrZeitraumMoeglichKz = (this.betrZeitraumMoeglichKz == null) ? null : new ArrayList<Integer>(this.betrZeitraumMoeglichKz);
    ziel.mwstAnzeigeKzStartWerte = this.mwstAnzeigeKzStartWerte;
    ziel.mwstHoch = this.mwstHoch;
    ziel.mwstMittel = this.mwstMittel;
    ziel.mwstNiedrig = this.mwstNiedrig;
    ziel.sonstKostMwst = this.sonstKostMwst;
    ziel.vkSonstFestMwst = this.vkSonstFestMwst;
    ziel.vkInvestMwst = this.vkInvestMwst;
    ziel.dieselPreisProBetrZeitraum = copyList(this.dieselPreisProBetrZeitraum);
    ziel.naehrstoffBewertung = this.naehrstoffBewertung;
    ziel.treibhausNzuCO2 = this.treibhausNzuCO2;
    ziel.treibhausN2ONzuCO2 = this.treibhausN2ONzuCO2;
    ziel.treibhausWasserM3ZuCo2 = this.treibhausWasserM3ZuCo2;
    ziel.treibhausCo2JeErdgasHerstellen = this.treibhausCo2JeErdgasHerstellen;
    ziel.treibhausCo2JeErdgasVerbrennen = this.treibhausCo2JeErdgasVerbrennen;
    ziel.treibhausCo2JeHeizoelHerstellen = this.treibhausCo2JeHeizoelHerstellen;
    ziel.treibhausCo2JeHeizoelVerbrennen = this.treibhausCo2JeHeizoelVerbrennen;
    ziel.treibhausDieselLiterZuCo2Herstellung = this.treibhausDieselLiterZuCo2Herstellung;
    ziel.treibhausDieselLiterZuCo2Verbrennung = this.treibhausDieselLiterZuCo2Verbrennung;
    ziel.thgUmrechXpZuN = this.thgUmrechXpZuN;
    ziel.thgNonEmissionsFaktor = this.thgNonEmissionsFaktor;
    ziel.thgNonEmissionsFaktorWeideGuelle = this.thgNonEmissionsFaktorWeideGuelle;
    ziel.thgUmrechRindNH3AusMistLager = this.thgUmrechRindNH3AusMistLager;
    ziel.thgCh4Dichte = this.thgCh4Dichte;
    ziel.thgCh4EnergieMjJeKg = this.thgCh4EnergieMjJeKg;
  }

  /**
   * Variables are the values the user works with: the chosen period and VAT mode, the label and
   * all input amounts.
   */
  public void copyToVariables(T ziel)
  { ziel.betrZeitraumKz = this.betrZeitraumKz;
    ziel.betrZeitraumKurzKz = this.betrZeitraumKurzKz;
    ziel.betrZeitraumMittelKz = this.betrZeitraumMittelKz;
    ziel.betrZeitraumLangKz = this.betrZeitraumLangKz;
    ziel.mwstAnzeigeKz = this.mwstAnzeigeKz;
    ziel.bezeichnung = this.bezeichnung;
    ziel.treibhausOffen = this.treibhausOffen;
    ziel.currentSubVerfahrenIdx = this.currentSubVerfahrenIdx;
    ziel.locale = this.locale;
    ziel.dieselPreis = this.dieselPreis;
    ziel.sonstKost = this.sonstKost;
    ziel.sonstMarktFaehigGeld = this.sonstMarktFaehigGeld;
    ziel.arbeitsAufwandGesamt = this.arbeitsAufwandGesamt;
    ziel.arbeitsAufwandTempFremd = this.arbeitsAufwandTempFremd;
    ziel.arbeitsStundenlohnTempFremd = this.arbeitsStundenlohnTempFremd;
    ziel.vkMietePacht = this.vkMietePacht;
    ziel.vkSonstFest = this.vkSonstFest;
    ziel.vkUmlaufZinsansatzProz = this.vkUmlaufZinsansatzProz;
    ziel.vkUmlaufZinsansatzBenutzerEingabe = this.vkUmlaufZinsansatzBenutzerEingabe;
    ziel.vkLohnFestAkh = this.vkLohnFestAkh;
    ziel.vkFestLohnStundenlohn = this.vkFestLohnStundenlohn;
    ziel.vkFestNichtLohnStundenlohn = this.vkFestNichtLohnStundenlohn;
    ziel.vkInvestLfdKostenProz = this.vkInvestLfdKostenProz;
    ziel.vkInvestZinsaufwand = this.vkInvestZinsaufwand;
    ziel.vkInvestZinsansatz = this.vkInvestZinsansatz;
    ziel.vkInvest1AnteilEigen = this.vkInvest1AnteilEigen;
    ziel.vkInvest2AnteilEigen = this.vkInvest2AnteilEigen;
    ziel.vkInvest3AnteilEigen = this.vkInvest3AnteilEigen;
    ziel.vkInvest1AnteilFremd = this.vkInvest1AnteilFremd;
    ziel.vkInvest2AnteilFremd = this.vkInvest2AnteilFremd;
    ziel.vkInvest3AnteilFremd = this.vkInvest3AnteilFremd;
  }

  private static ArrayList<KzTaggedDoubleValue> copyList(ArrayList<KzTaggedDoubleValue> liste)
  { if (liste == null) return null;
    ArrayList<KzTaggedDoubleValue> neu = new ArrayList<KzTaggedDoubleValue>(liste.size());
    for (KzTaggedDoubleValue o : liste) neu.add(o == null ? null : o.clone());
    return neu;
  }

  // ============================= VAT and period changes =============================

  /**
   * Converts the amounts held here after mwstAnzeigeKz has been set to the new display mode.
   * Subclasses convert their own amounts first and then call this.
   */
  public void changeMwstCompute()
  { this.sonstKost = changeMwstCompute(this.sonstKost, this.sonstKostMwst, 2);
    this.vkSonstFest = changeMwstCompute(this.vkSonstFest, this.vkSonstFestMwst, 2);
  }

  /**
   * Converts one amount to the current display mode: to brutto (mwstAnzeigeKz 1) it is multiplied
   * by (1 + mwst/100), to netto (2) divided by it. With nachkommastellen null the result is not
   * rounded. A null amount, a null rate or an unknown mode leaves the amount unchanged.
   */
  protected Double changeMwstCompute(Double wert, Double mwstProz, Integer nachkommastellen)
  { if (wert == null || mwstProz == null || mwstAnzeigeKz == null) return wert;
    double faktor = 1d + (mwstProz.doubleValue() / 100d);
    double neu;
    if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_BRUTTO) neu = wert.doubleValue() * faktor;
    else if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_NETTO) neu = wert.doubleValue() / faktor;
    else return wert;
    if (nachkommastellen != null) neu = MathHelper.round(neu, nachkommastellen.intValue());
    return Double.valueOf(neu);
  }

  /**
   * Converts a start value (given in mwstAnzeigeKzStartWerte) into the display mode: netto start
   * values shown brutto are multiplied by (1 + mwst/100), brutto start values shown netto divided;
   * rounded to 2 places. Otherwise the value is returned unchanged.
   */
  public Double getValueConsiderMwst(Double wert, Double mwstProz)
  { if (wert == null || mwstProz == null || mwstAnzeigeKz == null || mwstAnzeigeKzStartWerte == null) return wert;
    if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_BRUTTO && mwstAnzeigeKzStartWerte.intValue() == MWST_ANZEIGE_NETTO)
      return MathHelper.round(wert.doubleValue() * (1d + mwstProz.doubleValue() / 100d), 2);
    if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_NETTO && mwstAnzeigeKzStartWerte.intValue() == MWST_ANZEIGE_BRUTTO)
      return MathHelper.round(wert.doubleValue() / (1d + mwstProz.doubleValue() / 100d), 2);
    return wert;
  }

  /**
   * Reloads the per-period values held here for the new period. The new period code itself is
   * set by the caller. Subclasses call this first and then reload their own values.
   */
  public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
  { this.dieselPreis = getValueForBetrZeitr(this.dieselPreisProBetrZeitraum, neuBetrZeitraumKz, this.dieselPreis);
    this.vkMietePacht = getValueForBetrZeitr(this.vkMietePachtProBetrZeitraum, neuBetrZeitraumKz, this.vkMietePacht);
  }

  /**
   * Recomputes values that depend on the field size; nothing depends on it here.
   */
  public void changeSchlaggroesse(int schlaggroesse)
  {
  }

  /**
   * The value of the first entry tagged with the period code, or the fallback when the list is
   * null or has no entry for it.
   */
  public Double getValueForBetrZeitr(ArrayList<KzTaggedDoubleValue> liste, int betrZeitraumKz, Double fallback)
  { if (liste == null) return fallback;
    for (KzTaggedDoubleValue o : liste)
    { if (o != null && o.getKz() != null && o.getKz().intValue() == betrZeitraumKz) return o.getValue();
    }
    return fallback;
  }

  public Double getValueForBetrZeitr(ArrayList<KzTaggedDoubleValue> liste, int betrZeitraumKz)
  { return getValueForBetrZeitr(liste, betrZeitraumKz, null);
  }

  /**
   * The entry for the current period; null while no period is set.
   */
  public Double getValueForCurBetrZeitr(ArrayList<KzTaggedDoubleValue> liste)
  { if (betrZeitraumKz == null) return null;
    return getValueForBetrZeitr(liste, betrZeitraumKz.intValue(), null);
  }

  public Double getDieselPreisForBetrZeitraum(int zeitraumKz)
  { return getValueForBetrZeitr(dieselPreisProBetrZeitraum, zeitraumKz);
  }

  public Double getDieselPreisForCurBetrZeitraum()
  { return getValueForCurBetrZeitr(dieselPreisProBetrZeitraum);
  }

  public Double getVkMietePachtForBetrZeitraum(int zeitraumKz)
  { return getValueForBetrZeitr(vkMietePachtProBetrZeitraum, zeitraumKz);
  }

  public Double getVkMietePachtForCurBetrZeitraum()
  { return getValueForCurBetrZeitr(vkMietePachtProBetrZeitraum);
  }

  // ============================= XML persistence =============================

  /**
   * Registers the persistence delegates for the value classes that have no public no-argument
   * constructor, so that XMLEncoder can write them (their key is passed to the constructor).
   */
  public static void addPersistenceDelegatesToXmlEncoder(XMLEncoder encoder)
  { encoder.setPersistenceDelegate(PflanzeBasisDaten.class, new DefaultPersistenceDelegate(new String[] { "pflanzenSorteKz" }));
    encoder.setPersistenceDelegate(DuengeMittel.class, new DefaultPersistenceDelegate(new String[] { "duengeMittelKz" }));
    encoder.setPersistenceDelegate(FutterKomponente.class, new DefaultPersistenceDelegate(new String[] { "komponenteKz" }));
    encoder.setPersistenceDelegate(MaschinenArbeitFormeln.class, new DefaultPersistenceDelegate(new String[] { "maschinenArbeitKz" }));
    encoder.setPersistenceDelegate(MaschinenArbeitDeprecated.class, new DefaultPersistenceDelegate(new String[] { "maschinenArbeitKz" }));
    encoder.setPersistenceDelegate(PflanzenSchutz.class, new DefaultPersistenceDelegate(new String[] { "betrachtungsZeitraumKz" }));
    encoder.setPersistenceDelegate(BallenParameter.class, new DefaultPersistenceDelegate(new String[] { "ballenArtKz" }));
    encoder.setPersistenceDelegate(BullenmastRassenAbh.class, new DefaultPersistenceDelegate(new String[] { "bullenRasseKz" }));
    encoder.setPersistenceDelegate(FerkerzSauenFutter.class, new DefaultPersistenceDelegate(new String[] { "leistungsPhaseKz" }));
    encoder.setPersistenceDelegate(PensPferdFutter.class, new DefaultPersistenceDelegate(new String[] { "pferdFutKz" }));
    encoder.setPersistenceDelegate(VerkaufsPosten.class, new DefaultPersistenceDelegate(new String[] { "vertriebsWeg", "verkaufsProdukt", "menge", "preis" }));
    for (Class<?> c : new Class<?>[] { ProdGemuese.class, ProdKochwurst.class, ProdRindfleisch.class, ProdRohwurst.class, ProdSchinken.class, ProdSchweinefleisch.class })
      encoder.setPersistenceDelegate(c, new DefaultPersistenceDelegate(new String[] { "myParam" }));
  }

  /**
   * Marks the properties that must not be saved (locale, REST messages, the current
   * sub-procedure) as transient for the concrete class, so XMLEncoder skips them.
   */
  public void preparePropertyDescriptorsForSave()
  { try
    { BeanInfo info = Introspector.getBeanInfo(this.getClass());
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
      { for (String name : TRANSIENT_PROPERTIES)
          if (pd.getName().equals(name)) pd.setValue("transient", Boolean.TRUE);
      }
    }
    catch (IntrospectionException e)
    { LOGGER.error("Introspection of " + this.getClass().getName() + " failed", e);
    }
  }

  /**
   * Writes this bean as java.beans XML (XMLEncoder) to the stream.
   */
  public void writeYourselfToStreamXml(ByteArrayOutputStream out)
  { writeYourselfToStreamXml((OutputStream) out);
  }

  public void writeYourselfToStreamXml(OutputStream out)
  { preparePropertyDescriptorsForSave();
    XMLEncoder encoder = new XMLEncoder(out);
    addPersistenceDelegatesToXmlEncoder(encoder);
    encoder.setExceptionListener(new ExceptionListener()
    { @Override public void exceptionThrown(Exception e)
      { LOGGER.error("Writing " + DeckBeitragParamIn.this.getClass().getName() + " as XML failed", e);
      }
    });
    encoder.writeObject(this);
    encoder.close();
  }

  /**
   * Reads a bean written by writeYourselfToStreamXml (or a default data file). Returns null when
   * the stream is null, holds no parameter bean or fails checkXmlForDecoder; errors are logged,
   * not thrown.
   */
  public static DeckBeitragParamIn<?> createFromStreamXmlGeneric(InputStream in)
  { if (in == null)
    { LOGGER.error("No XML stream given for a parameter bean");
      return null;
    }
    try (XMLDecoder decoder = new XMLDecoder(checkXmlForDecoder(in), null, new ExceptionListener()
      { @Override public void exceptionThrown(Exception e)
        { LOGGER.error("Reading a parameter bean from XML failed", e);
        }
      }, DeckBeitragParamIn.class.getClassLoader()))
    { Object o = decoder.readObject();
      if (o instanceof DeckBeitragParamIn<?>) return (DeckBeitragParamIn<?>) o;
      LOGGER.error("The XML stream holds no parameter bean but " + (o == null ? "null" : o.getClass().getName()));
      return null;
    }
    catch (RuntimeException e)
    { LOGGER.error("Reading a parameter bean from XML failed", e);
      return null;
    }
  }

  /**
   * Reads the stream and hands it on for XMLDecoder only when each class, method and property it
   * names is one that XMLEncoder writes for the parameter beans and saved farms; else it throws
   * IllegalArgumentException, so a chosen file cannot make XMLDecoder create other classes.
   */
  public static InputStream checkXmlForDecoder(InputStream in)
  { try
    { byte[] xml = in.readAllBytes();
      SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(xml), new DefaultHandler()
        { private StringBuilder className;

          @Override public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
          { checkClass(attributes.getValue("class"));
            String name = qName.equals("method") ? attributes.getValue("name") : attributes.getValue("method");
            if (name != null && !XML_METHODS.contains(name)) throw new SAXException("Method not allowed: " + name);
            if ("class".equals(qName.equals("property") ? attributes.getValue("name") : attributes.getValue("property")))
              throw new SAXException("Property not allowed: class");
            className = qName.equals("class") ? new StringBuilder() : null;
          }

          @Override public void characters(char[] ch, int start, int length)
          { if (className != null) className.append(ch, start, length);
          }

          @Override public void endElement(String uri, String localName, String qName) throws SAXException
          { if (qName.equals("class")) checkClass(className.toString().trim());
            className = null;
          }

          private void checkClass(String name) throws SAXException
          { if (name == null || XML_CLASSES.contains(name)) return;
            for (String p : XML_PACKAGES)
              if (name.startsWith(p)) return;
            throw new SAXException("Class not allowed: " + name);
          }
        });
      return new ByteArrayInputStream(xml);
    }
    catch (IOException | SAXException | ParserConfigurationException e)
    { throw new IllegalArgumentException("The XML does not hold a saved calculation", e);
    }
  }

  public static DeckBeitragParamIn<?> createFromStreamXml(ByteArrayInputStream in)
  { return createFromStreamXmlGeneric(in);
  }

  // ============================= identity and texts =============================

  public void setVerfahrensDefById(int verfahrensId)
  { this.verfahrensId = Integer.valueOf(verfahrensId);
  }

  public void setVerfahrensDef(Verfahren verfahren)
  { this.verfahrensId = (verfahren == null) ? null : Integer.valueOf(verfahren.getKennzahl());
  }

  public Integer getVerfahrensId()
  { return verfahrensId;
  }

  public void setVerfahrensId(Integer verfahrensId)
  { this.verfahrensId = verfahrensId;
  }

  public String getVerfahrensName()
  { if (verfahrensId == null) return null;
    return Verfahren.getVerfahrensNameForKennzahl(verfahrensId.intValue());
  }

  public String getVerfahrensNameMitTrenn()
  { return getVerfahrensName();
  }

  /** Article of the name in the genitive, e.g. "des" Winterweizens. */
  public String getGenitivArtikelVerfahrensName()
  { return "des";
  }

  /** Article of the name in the nominative, e.g. "der" Winterweizen. */
  public String getNominativArtikelVerfahrensName()
  { return "der";
  }

  /** The user's label followed by the name of the Verfahren, or only the name without a label. */
  public String getBezeichnungPlusVerfahrensName()
  { String name = getVerfahrensName();
    if (bezeichnung == null || bezeichnung.trim().length() == 0) return name;
    return bezeichnung + " - " + name;
  }

  public String getBezeichnung()
  { return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung)
  { this.bezeichnung = bezeichnung;
  }

  /** Id of the procedure at the Oekonom export; null when it has none. */
  public Integer getOekonomId()
  { return null;
  }

  public boolean isOekoVerfahren()
  { return false;
  }

  public boolean getIsSubVerfahren()
  { return false;
  }

  /** The sub-procedures a user can choose from; null when the Verfahren has none. */
  public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll()
  { return null;
  }

  public int getCurrentSubVerfahrenIdx()
  { return currentSubVerfahrenIdx;
  }

  public void setCurrentSubVerfahrenIdx(int currentSubVerfahrenIdx)
  { this.currentSubVerfahrenIdx = currentSubVerfahrenIdx;
  }

  public boolean isTreibhausOffen()
  { return treibhausOffen;
  }

  public void setTreibhausOffen(boolean treibhausOffen)
  { this.treibhausOffen = treibhausOffen;
  }

  @Transient @JsonIgnore public Locale getLocale()
  { return locale;
  }

  public void setLocale(Locale locale)
  { this.locale = locale;
  }

  /** Label of the current period. */
  public String getBetrZeitraumText()
  { if (domBetr == null) domBetr = new DomTabBetrZeitraeume();
    return domBetr.getTextForKey(betrZeitraumKz);
  }

  public String getMwstAnzeigeBruttoNettoText()
  { if (mwstAnzeigeKz == null) return "";
    if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_BRUTTO) return "brutto";
    if (mwstAnzeigeKz.intValue() == MWST_ANZEIGE_NETTO) return "netto";
    return "";
  }

  public ArrayList<String> getRestErrors()
  { if (restErrors == null) restErrors = new ArrayList<String>();
    return restErrors;
  }

  // ============================= period and VAT properties =============================

  public Integer getBetrZeitraumKz()
  { return betrZeitraumKz;
  }

  public void setBetrZeitraumKz(Integer betrZeitraumKz)
  { this.betrZeitraumKz = betrZeitraumKz;
  }

  public ArrayList<Integer> getBetrZeitraumMoeglichKz()
  { return betrZeitraumMoeglichKz;
  }

  public void setBetrZeitraumMoeglichKz(ArrayList<Integer> betrZeitraumMoeglichKz)
  { this.betrZeitraumMoeglichKz = betrZeitraumMoeglichKz;
  }

  public Integer getBetrZeitraumKurzKz()
  { return betrZeitraumKurzKz;
  }

  public void setBetrZeitraumKurzKz(Integer betrZeitraumKurzKz)
  { this.betrZeitraumKurzKz = betrZeitraumKurzKz;
  }

  public Integer getBetrZeitraumMittelKz()
  { return betrZeitraumMittelKz;
  }

  public void setBetrZeitraumMittelKz(Integer betrZeitraumMittelKz)
  { this.betrZeitraumMittelKz = betrZeitraumMittelKz;
  }

  public Integer getBetrZeitraumLangKz()
  { return betrZeitraumLangKz;
  }

  public void setBetrZeitraumLangKz(Integer betrZeitraumLangKz)
  { this.betrZeitraumLangKz = betrZeitraumLangKz;
  }

  public Integer getMwstAnzeigeKz()
  { return mwstAnzeigeKz;
  }

  public void setMwstAnzeigeKz(Integer mwstAnzeigeKz)
  { this.mwstAnzeigeKz = mwstAnzeigeKz;
  }

  public Integer getMwstAnzeigeKzStartWerte()
  { return mwstAnzeigeKzStartWerte;
  }

  public void setMwstAnzeigeKzStartWerte(Integer mwstAnzeigeKzStartWerte)
  { this.mwstAnzeigeKzStartWerte = mwstAnzeigeKzStartWerte;
  }

  public Double getMwstHoch()
  { return mwstHoch;
  }

  public void setMwstHoch(Double mwstHoch)
  { this.mwstHoch = mwstHoch;
  }

  public Double getMwstMittel()
  { return mwstMittel;
  }

  public void setMwstMittel(Double mwstMittel)
  { this.mwstMittel = mwstMittel;
  }

  public Double getMwstNiedrig()
  { return mwstNiedrig;
  }

  public void setMwstNiedrig(Double mwstNiedrig)
  { this.mwstNiedrig = mwstNiedrig;
  }

  // ============================= general inputs =============================

  public Double getDieselPreis()
  { return dieselPreis;
  }

  public void setDieselPreis(Double dieselPreis)
  { this.dieselPreis = dieselPreis;
  }

  public ArrayList<KzTaggedDoubleValue> getDieselPreisProBetrZeitraum()
  { return dieselPreisProBetrZeitraum;
  }

  public void setDieselPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> dieselPreisProBetrZeitraum)
  { this.dieselPreisProBetrZeitraum = dieselPreisProBetrZeitraum;
  }

  public Double getSonstKost()
  { return sonstKost;
  }

  public void setSonstKost(Double sonstKost)
  { this.sonstKost = sonstKost;
  }

  public Double getSonstKostMwst()
  { return sonstKostMwst;
  }

  public void setSonstKostMwst(Double sonstKostMwst)
  { this.sonstKostMwst = sonstKostMwst;
  }

  public Double getSonstMarktFaehigGeld()
  { return sonstMarktFaehigGeld;
  }

  public void setSonstMarktFaehigGeld(Double sonstMarktFaehigGeld)
  { this.sonstMarktFaehigGeld = sonstMarktFaehigGeld;
  }

  public Double getArbeitsAufwandGesamt()
  { return arbeitsAufwandGesamt;
  }

  public void setArbeitsAufwandGesamt(Double arbeitsAufwandGesamt)
  { this.arbeitsAufwandGesamt = arbeitsAufwandGesamt;
  }

  public Double getArbeitsAufwandTempFremd()
  { return arbeitsAufwandTempFremd;
  }

  public void setArbeitsAufwandTempFremd(Double arbeitsAufwandTempFremd)
  { this.arbeitsAufwandTempFremd = arbeitsAufwandTempFremd;
  }

  public Double getArbeitsStundenlohnTempFremd()
  { return arbeitsStundenlohnTempFremd;
  }

  public void setArbeitsStundenlohnTempFremd(Double arbeitsStundenlohnTempFremd)
  { this.arbeitsStundenlohnTempFremd = arbeitsStundenlohnTempFremd;
  }

  // ============================= full costs =============================

  public Double getVkMietePacht()
  { return vkMietePacht;
  }

  public void setVkMietePacht(Double vkMietePacht)
  { this.vkMietePacht = vkMietePacht;
  }

  public ArrayList<KzTaggedDoubleValue> getVkMietePachtProBetrZeitraum()
  { return vkMietePachtProBetrZeitraum;
  }

  public void setVkMietePachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkMietePachtProBetrZeitraum)
  { this.vkMietePachtProBetrZeitraum = vkMietePachtProBetrZeitraum;
  }

  public Double getVkSonstFest()
  { return vkSonstFest;
  }

  public void setVkSonstFest(Double vkSonstFest)
  { this.vkSonstFest = vkSonstFest;
  }

  public Double getVkSonstFestMwst()
  { return vkSonstFestMwst;
  }

  public void setVkSonstFestMwst(Double vkSonstFestMwst)
  { this.vkSonstFestMwst = vkSonstFestMwst;
  }

  public Double getVkUmlaufZinsansatzProz()
  { return vkUmlaufZinsansatzProz;
  }

  public void setVkUmlaufZinsansatzProz(Double vkUmlaufZinsansatzProz)
  { this.vkUmlaufZinsansatzProz = vkUmlaufZinsansatzProz;
  }

  /** Interest on working capital entered by the user; null = computed. */
  public Double getVkUmlaufZinsansatzBenutzerEingabe()
  { return vkUmlaufZinsansatzBenutzerEingabe;
  }

  public void setVkUmlaufZinsansatzBenutzerEingabe(Double vkUmlaufZinsansatzBenutzerEingabe)
  { this.vkUmlaufZinsansatzBenutzerEingabe = vkUmlaufZinsansatzBenutzerEingabe;
  }

  public Double getVkLohnFestAkh()
  { return vkLohnFestAkh;
  }

  public void setVkLohnFestAkh(Double vkLohnFestAkh)
  { this.vkLohnFestAkh = vkLohnFestAkh;
  }

  public Double getVkFestLohnStundenlohn()
  { return vkFestLohnStundenlohn;
  }

  public void setVkFestLohnStundenlohn(Double vkFestLohnStundenlohn)
  { this.vkFestLohnStundenlohn = vkFestLohnStundenlohn;
  }

  public Double getVkFestNichtLohnStundenlohn()
  { return vkFestNichtLohnStundenlohn;
  }

  public void setVkFestNichtLohnStundenlohn(Double vkFestNichtLohnStundenlohn)
  { this.vkFestNichtLohnStundenlohn = vkFestNichtLohnStundenlohn;
  }

  public Double getVkInvestMwst()
  { return vkInvestMwst;
  }

  public void setVkInvestMwst(Double vkInvestMwst)
  { this.vkInvestMwst = vkInvestMwst;
  }

  public Double getVkInvestLfdKostenProz()
  { return vkInvestLfdKostenProz;
  }

  public void setVkInvestLfdKostenProz(Double vkInvestLfdKostenProz)
  { this.vkInvestLfdKostenProz = vkInvestLfdKostenProz;
  }

  public Double getVkInvestZinsaufwand()
  { return vkInvestZinsaufwand;
  }

  public void setVkInvestZinsaufwand(Double vkInvestZinsaufwand)
  { this.vkInvestZinsaufwand = vkInvestZinsaufwand;
  }

  public Double getVkInvestZinsansatz()
  { return vkInvestZinsansatz;
  }

  public void setVkInvestZinsansatz(Double vkInvestZinsansatz)
  { this.vkInvestZinsansatz = vkInvestZinsansatz;
  }

  public Double getVkInvest1AnteilEigen()
  { return vkInvest1AnteilEigen;
  }

  public void setVkInvest1AnteilEigen(Double vkInvest1AnteilEigen)
  { this.vkInvest1AnteilEigen = vkInvest1AnteilEigen;
  }

  public Double getVkInvest2AnteilEigen()
  { return vkInvest2AnteilEigen;
  }

  public void setVkInvest2AnteilEigen(Double vkInvest2AnteilEigen)
  { this.vkInvest2AnteilEigen = vkInvest2AnteilEigen;
  }

  public Double getVkInvest3AnteilEigen()
  { return vkInvest3AnteilEigen;
  }

  public void setVkInvest3AnteilEigen(Double vkInvest3AnteilEigen)
  { this.vkInvest3AnteilEigen = vkInvest3AnteilEigen;
  }

  public Double getVkInvest1AnteilFremd()
  { return vkInvest1AnteilFremd;
  }

  public void setVkInvest1AnteilFremd(Double vkInvest1AnteilFremd)
  { this.vkInvest1AnteilFremd = vkInvest1AnteilFremd;
  }

  public Double getVkInvest2AnteilFremd()
  { return vkInvest2AnteilFremd;
  }

  public void setVkInvest2AnteilFremd(Double vkInvest2AnteilFremd)
  { this.vkInvest2AnteilFremd = vkInvest2AnteilFremd;
  }

  public Double getVkInvest3AnteilFremd()
  { return vkInvest3AnteilFremd;
  }

  public void setVkInvest3AnteilFremd(Double vkInvest3AnteilFremd)
  { this.vkInvest3AnteilFremd = vkInvest3AnteilFremd;
  }

  // ============================= greenhouse gas constants =============================

  /** How nutrients are valued; 2 = at fertiliser prices. */
  public Integer getNaehrstoffBewertung()
  { return naehrstoffBewertung;
  }

  public void setNaehrstoffBewertung(Integer naehrstoffBewertung)
  { this.naehrstoffBewertung = naehrstoffBewertung;
  }

  public Double getTreibhausNzuCO2()
  { return treibhausNzuCO2;
  }

  public void setTreibhausNzuCO2(Double treibhausNzuCO2)
  { this.treibhausNzuCO2 = treibhausNzuCO2;
  }

  public Double getTreibhausN2ONzuCO2()
  { return treibhausN2ONzuCO2;
  }

  public void setTreibhausN2ONzuCO2(Double treibhausN2ONzuCO2)
  { this.treibhausN2ONzuCO2 = treibhausN2ONzuCO2;
  }

  public Double getTreibhausWasserM3ZuCo2()
  { return treibhausWasserM3ZuCo2;
  }

  public void setTreibhausWasserM3ZuCo2(Double treibhausWasserM3ZuCo2)
  { this.treibhausWasserM3ZuCo2 = treibhausWasserM3ZuCo2;
  }

  public Double getTreibhausCo2JeErdgasHerstellen()
  { return treibhausCo2JeErdgasHerstellen;
  }

  public void setTreibhausCo2JeErdgasHerstellen(Double treibhausCo2JeErdgasHerstellen)
  { this.treibhausCo2JeErdgasHerstellen = treibhausCo2JeErdgasHerstellen;
  }

  public Double getTreibhausCo2JeErdgasVerbrennen()
  { return treibhausCo2JeErdgasVerbrennen;
  }

  public void setTreibhausCo2JeErdgasVerbrennen(Double treibhausCo2JeErdgasVerbrennen)
  { this.treibhausCo2JeErdgasVerbrennen = treibhausCo2JeErdgasVerbrennen;
  }

  public Double getTreibhausCo2JeHeizoelHerstellen()
  { return treibhausCo2JeHeizoelHerstellen;
  }

  public void setTreibhausCo2JeHeizoelHerstellen(Double treibhausCo2JeHeizoelHerstellen)
  { this.treibhausCo2JeHeizoelHerstellen = treibhausCo2JeHeizoelHerstellen;
  }

  public Double getTreibhausCo2JeHeizoelVerbrennen()
  { return treibhausCo2JeHeizoelVerbrennen;
  }

  public void setTreibhausCo2JeHeizoelVerbrennen(Double treibhausCo2JeHeizoelVerbrennen)
  { this.treibhausCo2JeHeizoelVerbrennen = treibhausCo2JeHeizoelVerbrennen;
  }

  public Double getTreibhausDieselLiterZuCo2Herstellung()
  { return treibhausDieselLiterZuCo2Herstellung;
  }

  public void setTreibhausDieselLiterZuCo2Herstellung(Double treibhausDieselLiterZuCo2Herstellung)
  { this.treibhausDieselLiterZuCo2Herstellung = treibhausDieselLiterZuCo2Herstellung;
  }

  public Double getTreibhausDieselLiterZuCo2Verbrennung()
  { return treibhausDieselLiterZuCo2Verbrennung;
  }

  public void setTreibhausDieselLiterZuCo2Verbrennung(Double treibhausDieselLiterZuCo2Verbrennung)
  { this.treibhausDieselLiterZuCo2Verbrennung = treibhausDieselLiterZuCo2Verbrennung;
  }

  public Double getThgUmrechXpZuN()
  { return thgUmrechXpZuN;
  }

  public void setThgUmrechXpZuN(Double thgUmrechXpZuN)
  { this.thgUmrechXpZuN = thgUmrechXpZuN;
  }

  public Double getThgNonEmissionsFaktor()
  { return thgNonEmissionsFaktor;
  }

  public void setThgNonEmissionsFaktor(Double thgNonEmissionsFaktor)
  { this.thgNonEmissionsFaktor = thgNonEmissionsFaktor;
  }

  public Double getThgNonEmissionsFaktorWeideGuelle()
  { return thgNonEmissionsFaktorWeideGuelle;
  }

  public void setThgNonEmissionsFaktorWeideGuelle(Double thgNonEmissionsFaktorWeideGuelle)
  { this.thgNonEmissionsFaktorWeideGuelle = thgNonEmissionsFaktorWeideGuelle;
  }

  public Double getThgUmrechRindNH3AusMistLager()
  { return thgUmrechRindNH3AusMistLager;
  }

  public void setThgUmrechRindNH3AusMistLager(Double thgUmrechRindNH3AusMistLager)
  { this.thgUmrechRindNH3AusMistLager = thgUmrechRindNH3AusMistLager;
  }

  public Double getThgCh4Dichte()
  { return thgCh4Dichte;
  }

  public void setThgCh4Dichte(Double thgCh4Dichte)
  { this.thgCh4Dichte = thgCh4Dichte;
  }

  public Double getThgCh4EnergieMjJeKg()
  { return thgCh4EnergieMjJeKg;
  }

  public void setThgCh4EnergieMjJeKg(Double thgCh4EnergieMjJeKg)
  { this.thgCh4EnergieMjJeKg = thgCh4EnergieMjJeKg;
  }
}
