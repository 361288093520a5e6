/*
 * Holds the input parameters for a short-rotation coppice procedure. The parameters are split into
 * four sub-procedure objects (planting year, care year, harvest year, clearing), plus the tree
 * species and the number of rotations. Most setters and recompute methods first update this object
 * and then forward the same call to each sub-object that is not null, so the parts stay in step.
 * Copying is split into constants and variables. Both copy paths write into the target's
 * sub-objects, so those must already exist on the target. The lookup lists for tree species,
 * harvest methods and sub-procedures are built on first access and then cached.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.complex.KupWerteByBaumart;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KurzumtriebsplantageParamIn
    extends MehrJahrEnergiePflanzeParamIn<KurzumtriebsplantageParamIn>
{

   protected static final long serialVersionUID = 1L;

   /** die Subverfahren **/
   protected KurzumtriebsplantagePflanzParamIn pflanzJahr;
   protected KurzumtriebsplantagePflegeParamIn pflegeJahr;
   protected KurzumtriebsplantageErtragParamIn ertragsJahr;
   protected KurzumtriebsplantageRodenParamIn roden;

   /**
    * Holds one of the codes listed by getBaumarten (1, 2 or 3), or null; change it through
    * setBaumArtKz so the planting and harvest sub-objects receive the same code.
    */
   protected Integer baumArtKz;

   /**
    * These constants equal the Kz values built in getBaumarten, e.g. BAUMART_WEIDE = 2 matches the
    * entry "Weide".
    */
   public static final int BAUMART_BALSAMPAPPEL = 1;
   public static final int BAUMART_WEIDE = 2;
   public static final int BAUMART_ROTERLE = 3;

   /**
    * Only stored and copied here; unlike the tree species, it is not forwarded to any sub-object.
    */
   protected Integer umtriebeAnzahl;

   @Override
   public int getStrukturVersionId()
   {
      return 1;
   }

   /** erstellt ein neues leeres Objekt **/
   public KurzumtriebsplantageParamIn()
   {
      super();
      // This constructor does not create the four sub-objects; they stay null until they are
      // supplied through the setters.
      setVerfahrensDef(Verfahren.KUP);
   }

   @Override
   public KurzumtriebsplantageParamIn clone()
   {
      // Requires all four sub-objects to be set, because each is cloned without a null check.
      final KurzumtriebsplantageParamIn neu = new KurzumtriebsplantageParamIn();
      neu.pflanzJahr = pflanzJahr.clone();
      neu.pflegeJahr = pflegeJahr.clone();
      neu.ertragsJahr = ertragsJahr.clone();
      neu.roden = roden.clone();
      // The sub-object clones are assigned first because copyToConstants and copyToVariables write
      // into the target's sub-objects and need them to be non-null.
      copyTo(neu);
      return neu;
   }

   /** erzeugt eine Feld-für-Feld Kopie der Parameter (Konstanten) **/
   @Override
   public void copyToConstants(final KurzumtriebsplantageParamIn ziel)
   {
      super.copyToConstants(ziel);
      // The target keeps its own list instance; clearing it first and adding clones of each entry
      // leaves no shared entries and no leftover entries from earlier copies.
      ziel.kupWerteByBaumart.clear();
      for (final KupWerteByBaumart o : kupWerteByBaumart)
      {
         ziel.kupWerteByBaumart.add(o.clone());
      }
      // die Subverfahren:
      pflanzJahr.copyToConstants(ziel.pflanzJahr);
      pflegeJahr.copyToConstants(ziel.pflegeJahr);
      ertragsJahr.copyToConstants(ziel.ertragsJahr);
      roden.copyToConstants(ziel.roden);
   }

   /** erzeugt eine Feld-für-Feld Kopie der Variablen **/
   @Override
   public void copyToVariables(final KurzumtriebsplantageParamIn ziel)
   {
      super.copyToVariables(ziel);
      // Copied straight into the field rather than through setBaumArtKz; the sub-objects receive
      // their values from their own copyToVariables calls below.
      ziel.baumArtKz = baumArtKz;
      ziel.umtriebeAnzahl = umtriebeAnzahl;
      // die Subverfahren:
      pflanzJahr.copyToVariables(ziel.pflanzJahr);
      pflegeJahr.copyToVariables(ziel.pflegeJahr);
      ertragsJahr.copyToVariables(ziel.ertragsJahr);
      roden.copyToVariables(ziel.roden);
      // Investparameter
      ziel.investPosts.clear();
      for (final InvestitionsPosten o : investPosts)
      {
         ziel.investPosts.add(o.clone());
      }
   }

   @Override
   public void setLocale(final Locale l)
   {
      super.setLocale(l);
      // Same pattern as the setters below: the superclass is updated first, then each sub-object
      // that is not null, so missing sub-objects are skipped silently.
      if (pflanzJahr != null)
      {
         pflanzJahr.setLocale(l);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setLocale(l);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setLocale(l);
      }
      if (roden != null)
      {
         roden.setLocale(l);
      }
   }

   @Override
   public void setBetrZeitraumKz(final Integer i)
   {
      // The operating period code is forwarded to all four sub-objects.
      super.setBetrZeitraumKz(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setBetrZeitraumKz(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setBetrZeitraumKz(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setBetrZeitraumKz(i);
      }
      if (roden != null)
      {
         roden.setBetrZeitraumKz(i);
      }
   }

   @Override
   public void setMwstAnzeigeKz(final Integer i)
   {
      // The VAT display code is forwarded to all four sub-objects.
      super.setMwstAnzeigeKz(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setMwstAnzeigeKz(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setMwstAnzeigeKz(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setMwstAnzeigeKz(i);
      }
      if (roden != null)
      {
         roden.setMwstAnzeigeKz(i);
      }
   }

   @Override
   public void setMwstAnzeigeKzStartWerte(final Integer i)
   {
      // The VAT display code for the start values is forwarded to all four sub-objects.
      super.setMwstAnzeigeKzStartWerte(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setMwstAnzeigeKzStartWerte(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setMwstAnzeigeKzStartWerte(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setMwstAnzeigeKzStartWerte(i);
      }
      if (roden != null)
      {
         roden.setMwstAnzeigeKzStartWerte(i);
      }
   }

   /** die Liste der verfuegbaren Verfahren **/
   protected ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

   @Override
   public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll()
   {
      // Built on first call and cached. The Kz values run 0 to 3 in the order planting year, care
      // year, harvest year, clearing. Setting the list to null through setSubVerfahrenMoeglichAll
      // causes a rebuild on the next call.
      if (subVerfahrenMoeglichAll == null)
      {
         subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(4);
         subVerfahrenMoeglichAll.add(new KzTaggedStringValue(0, "Pflanzjahr"));
         subVerfahrenMoeglichAll.add(new KzTaggedStringValue(1, "Pflegejahr"));
         subVerfahrenMoeglichAll.add(new KzTaggedStringValue(2, "Erntejahr"));
         subVerfahrenMoeglichAll.add(new KzTaggedStringValue(3, "Roden"));
      }
      return subVerfahrenMoeglichAll;

   }

   public KurzumtriebsplantagePflanzParamIn getPflanzJahr()
   {
      return pflanzJahr;
   }

   public KurzumtriebsplantagePflegeParamIn getPflegeJahr()
   {
      return pflegeJahr;
   }

   public KurzumtriebsplantageErtragParamIn getErtragsJahr()
   {
      return ertragsJahr;
   }

   public KurzumtriebsplantageRodenParamIn getRoden()
   {
      return roden;
   }

   public void setPflanzJahr(
         final KurzumtriebsplantagePflanzParamIn pflanzJahr)
   {
      this.pflanzJahr = pflanzJahr;
   }

   public void setPflegeJahr(
         final KurzumtriebsplantagePflegeParamIn pflegeJahr)
   {
      this.pflegeJahr = pflegeJahr;
   }

   public void setErtragsJahr(
         final KurzumtriebsplantageErtragParamIn ertragsJahr)
   {
      this.ertragsJahr = ertragsJahr;
   }

   public void setRoden(final KurzumtriebsplantageRodenParamIn roden)
   {
      this.roden = roden;
   }

   public Integer getBaumArtKz()
   {
      return baumArtKz;
   }

   public String getBaumArt()
   {
      // Resolves the current code to its label, e.g. baumArtKz 3 finds the entry (3, "Roterle")
      // and returns "Roterle".
      final List<KzTaggedStringValue> baumarten = getBaumarten();
      if (baumarten == null || baumArtKz == null)
      {
         return null;
      }
      for (final KzTaggedStringValue o : baumarten)
      {
         // A null baumArtKz returns null above; an unknown code returns null.
         if (o.getKz().intValue() == baumArtKz.intValue())
         {
            return o.getValue();
         }
      }
      return null;
   }

   public Integer getUmtriebeAnzahl()
   {
      return umtriebeAnzahl;
   }

   public ArrayList<KupWerteByBaumart> getKupWerteByBaumart()
   {
      return kupWerteByBaumart;
   }

   /**
    * Linear search that returns the first entry whose code matches. It returns null when the list
    * is null or when no entry matches, e.g. a code of 4.
    */
   public KupWerteByBaumart getKupWerteByBaumartKz(final int baumArtKz)
   {
      if (kupWerteByBaumart == null)
      {
         return null;
      }
      for (final KupWerteByBaumart o : kupWerteByBaumart)
      {
         if (o.getBaumArtKz() == baumArtKz)
         {
            return o;
         }
      }
      return null;
   }

   public KupWerteByBaumart getKupWerteByCurBaumartKz()
   {
      // The Integer field is unboxed to int here, so a null baumArtKz throws a
      // NullPointerException instead of returning null.
      return getKupWerteByBaumartKz(baumArtKz);
   }

   /** die Auswahl der Baumart wird auch an die beiden Subverfahren Pflanzen und Ernte durchgemeldet **/
   public void setBaumArtKz(final Integer baumArtKz)
   {
      this.baumArtKz = baumArtKz;
      // Only the planting and harvest sub-objects carry a tree species; the care and clearing
      // sub-objects are not told.
      if (pflanzJahr != null)
      {
         pflanzJahr.setBaumArtKz(baumArtKz);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setBaumArtKz(baumArtKz);
      }
   }

   public void setUmtriebeAnzahl(final Integer umtriebeAnzahl)
   {
      this.umtriebeAnzahl = umtriebeAnzahl;
   }

   /** Setzt die ErtragsKlasse auch im Erntejahr **/
   @Override
   public void setErtragsKlasseKz(final Integer ertragsKlasseKz)
   {
      super.setErtragsKlasseKz(ertragsKlasseKz);
      if (ertragsJahr != null)
      {
         // Only the harvest sub-object receives the yield class.
         ertragsJahr.setErtragsKlasseKz(ertragsKlasseKz);
      }
   }

   /** meldet die Aenderung auch an das Erntejahr weiter */
   @Override
   public void setErnteVerfahrenKz(final Integer ernteVerfahrenKz)
   {
      super.setErnteVerfahrenKz(ernteVerfahrenKz);
      if (ertragsJahr != null)
      {
         ertragsJahr.setErnteVerfahrenKz(ernteVerfahrenKz);
      }
   }

   /** meldet die Aenderung auch an das Erntejahr weiter **/
   @Override
   public void setUmtriebsZeit(final Integer umtriebsZeit)
   {
      super.setUmtriebsZeit(umtriebsZeit);
      if (ertragsJahr != null)
      {
         ertragsJahr.setUmtriebsZeit(umtriebsZeit);
      }
   }

   /** meldet die Aenderung auch an das Erntejahr weiter */
   @Override
   public void setWassergehalt(final Double wassergehalt)
   {
      super.setWassergehalt(wassergehalt);
      if (ertragsJahr != null)
      {
         ertragsJahr.setWassergehalt(wassergehalt);
      }
   }

   /** die ganze Liste aller KUP-Werte **/
   protected ArrayList<KupWerteByBaumart> kupWerteByBaumart =
         new ArrayList<KupWerteByBaumart>();

   /**
    * Stores the given list reference as is, so later changes to that list show up here; passing
    * null makes getKupWerteByBaumartKz return null.
    */
   public void setKupWerteByBaumart(
         final ArrayList<KupWerteByBaumart> kupWerteByBaumart)
   {
      this.kupWerteByBaumart = kupWerteByBaumart;
   }

   public void setSubVerfahrenMoeglichAll(
         final ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll)
   {
      // Replaces the cached list; with null, getSubVerfahrenMoeglichAll builds the default four
      // entries again.
      this.subVerfahrenMoeglichAll = subVerfahrenMoeglichAll;
   }

   private ArrayList<KzTaggedStringValue> baumarten = null;

   /** baumArtKz: 1 = Baumart 'Pappel' (Balsampappel); 2 = Baumart 'Weide'; 3 = BaumArt 'Erle' (Roterle) **/
   public List<KzTaggedStringValue> getBaumarten()
   {
      // Built once and cached. The entries are (1, Balsampappel), (2, Weide) and (3, Roterle).
      if (baumarten == null)
      {
         baumarten = new ArrayList<KzTaggedStringValue>();
         baumarten.add(new KzTaggedStringValue(1, "Balsampappel"));
         baumarten.add(new KzTaggedStringValue(2, "Weide"));
         baumarten.add(new KzTaggedStringValue(3, "Roterle"));
      }
      return baumarten;
   }

   private ArrayList<KzTaggedStringValue> ernteverfahren = null;

   /** Ernteverfahren der KUP
    * Feldhaecksler mit Vorsatz
    * Motorsäge-Vorkonzentrieren-Hacken
    * Motorsäge-Vorkonzentrieren-Hacken (Handbeschickung) **/
   @Override
   public List<KzTaggedStringValue> getErnteverfahren()
   {
      // Built once and cached with the codes 1 to 3 in the listed order.
      if (ernteverfahren == null)
      {
         ernteverfahren = new ArrayList<KzTaggedStringValue>();
         ernteverfahren.add(new KzTaggedStringValue(1, "Feldhäcksler mit Vorsatz"));
         ernteverfahren.add(new KzTaggedStringValue(2, "Motorsäge-Vorkonzentrieren-Hacken"));
         ernteverfahren.add(new KzTaggedStringValue(3, "Motorsäge-Vorkonzentrieren-Hacken (Handbeschickung)"));
      }
      return ernteverfahren;
   }

   /** gibt den Bewirtschaftungszeitraum an die Subverfahren weiter **/
   @Override
   public void setBetrZeitraumKurzKz(final Integer i)
   {
      // Like the other period codes, it is forwarded to all four sub-objects after the superclass.
      super.setBetrZeitraumKurzKz(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setBetrZeitraumKurzKz(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setBetrZeitraumKurzKz(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setBetrZeitraumKurzKz(i);
      }
      if (roden != null)
      {
         roden.setBetrZeitraumKurzKz(i);
      }
   }

   /** gibt den Bewirtschaftungszeitraum an die Subverfahren weiter **/
   @Override
   public void setBetrZeitraumMittelKz(final Integer i)
   {
      super.setBetrZeitraumMittelKz(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setBetrZeitraumMittelKz(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setBetrZeitraumMittelKz(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setBetrZeitraumMittelKz(i);
      }
      if (roden != null)
      {
         roden.setBetrZeitraumMittelKz(i);
      }
   }

   /** gibt den Bewirtschaftungszeitraum an die Subverfahren weiter **/
   @Override
   public void setBetrZeitraumLangKz(final Integer i)
   {
      super.setBetrZeitraumLangKz(i);
      if (pflanzJahr != null)
      {
         pflanzJahr.setBetrZeitraumLangKz(i);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.setBetrZeitraumLangKz(i);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.setBetrZeitraumLangKz(i);
      }
      if (roden != null)
      {
         roden.setBetrZeitraumLangKz(i);
      }
   }

   /** berechnet die USt zuerst in den Subverfahren, dann im Gesamtverfahren neu */
   @Override
   public void changeMwstCompute()
   {
      // The superclass runs last here, which is the reverse of changeBetrZeitrCompute below.
      if (pflanzJahr != null)
      {
         pflanzJahr.changeMwstCompute();
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.changeMwstCompute();
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.changeMwstCompute();
      }
      if (roden != null)
      {
         roden.changeMwstCompute();
      }
      super.changeMwstCompute();
   }

   @Override
   public void changeBetrZeitrCompute(
         final int altBetrZeitraumKz,
         final int neuBetrZeitraumKz)
   {
      // The superclass is recomputed first, then each sub-object that is not null, each with the
      // same old and new period codes.
      super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
      if (pflanzJahr != null)
      {
         pflanzJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
               neuBetrZeitraumKz);
      }
      if (pflegeJahr != null)
      {
         pflegeJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
               neuBetrZeitraumKz);
      }
      if (ertragsJahr != null)
      {
         ertragsJahr.changeBetrZeitrCompute(altBetrZeitraumKz,
               neuBetrZeitraumKz);
      }
      if (roden != null)
      {
         roden.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
      }
   }
}
