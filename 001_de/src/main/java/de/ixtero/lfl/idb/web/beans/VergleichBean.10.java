package de.ixtero.lfl.idb.web.beans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import org.apache.struts.action.ActionForm;

// Holds the comparison lists for the comparison pages, together with sorted copies of them
// that are ordered according to verglSeiteSortierKrit.
public class VergleichBean extends ActionForm
{
   protected ArrayList<VergleichEintrag> listSchwMastOnly;            //alle Eintraege der Schweinemast
   protected ArrayList<VergleichEintrag> listSchwMastOnlyVerglSeiteSorted;            //alle Eintraege der Schweinemast
   protected ArrayList<VergleichEintrag> listBullenMastOnly;
   protected ArrayList<VergleichEintrag> listBullenMastOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listLegehennenOnly;
   protected ArrayList<VergleichEintrag> listLegehennenOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listLegehennenNeuOnly;
   protected ArrayList<VergleichEintrag> listLegehennenNeuOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listHaehnchenmastOnly;
   protected ArrayList<VergleichEintrag> listHaehnchenmastOnlyVerglSeiteSorted;

   protected ArrayList<VergleichEintrag> listFresserOnly;
   protected ArrayList<VergleichEintrag> listFresserOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listMilchKuhOnly;
   protected ArrayList<VergleichEintrag> listMilchKuhOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listMutterkuhOnly;
   protected ArrayList<VergleichEintrag> listMutterkuhOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listKalbinOnly;
   protected ArrayList<VergleichEintrag> listKalbinOnlyVerglSeiteSorted;

   protected ArrayList<VergleichEintrag> listFerkErzOnly;
   protected ArrayList<VergleichEintrag> listFerkErzOnlyVerglSeiteSorted;
   protected ArrayList<VergleichEintrag> listMarktfruchtbauOnly;
   protected ArrayList<VergleichEintrag> listMarktfruchtbauOnlyVerglSeiteSorted;

   protected ArrayList<VergleichEintrag> listGps;
   protected ArrayList<VergleichEintrag> listGpsVerglSeiteSorted;

   protected ArrayList<VergleichEintrag> listDiversifizierung;
   protected ArrayList<VergleichEintrag> listDiversifizierungSorted;
   protected ArrayList<VergleichEintrag> listFerienwohnungen;
   protected ArrayList<VergleichEintrag> listFerienwohnungenSorted;
   protected ArrayList<VergleichEintrag> listHeuhotel;
   protected ArrayList<VergleichEintrag> listHeuhotelSorted;

   protected ArrayList<VergleichEintrag> listFischeAll;
   protected ArrayList<VergleichEintrag> listFischeAllSorted;
   protected ArrayList<VergleichEintrag> listKarpfenAll;
   protected ArrayList<VergleichEintrag> listKarpfenAllSorted;
   protected ArrayList<VergleichEintrag> listKarpfenKV;
   protected ArrayList<VergleichEintrag> listKarpfenKVSorted;
   protected ArrayList<VergleichEintrag> listFischeOnlyEierbruetung;
   protected ArrayList<VergleichEintrag> listFischeOnlyEierbruetungSorted;
   protected ArrayList<VergleichEintrag> listFischeOnlyBrutaufzucht;
   protected ArrayList<VergleichEintrag> listFischeOnlyBrutaufzuchtSorted;
   protected ArrayList<VergleichEintrag> listFischeOnlySpeisefische;
   protected ArrayList<VergleichEintrag> listFischeOnlySpeisefischeSorted;
   protected ArrayList<VergleichEintrag> listFischVerarbeitung;
   protected ArrayList<VergleichEintrag> listFischVerarbeitungSorted;
   protected ArrayList<VergleichEintrag> listKarpfenVerarbeitung;
   protected ArrayList<VergleichEintrag> listKarpfenVerarbeitungSorted;
   protected ArrayList<VergleichEintrag> listHopfen;
   protected ArrayList<VergleichEintrag> listHopfenSorted;
   protected ArrayList<VergleichEintrag> listKindergeburtstag;
   protected ArrayList<VergleichEintrag> listKindergeburtstagSorted;
   protected ArrayList<VergleichEintrag> listScheitHolz;
   protected ArrayList<VergleichEintrag> listScheitHolzSorted;
   protected ArrayList<VergleichEintrag> listHackschnitzel;
   protected ArrayList<VergleichEintrag> listHackschnitzelSorted;
   protected ArrayList<VergleichEintrag> listBlumen;
   protected ArrayList<VergleichEintrag> listBlumenSorted;
   protected ArrayList<VergleichEintrag> listWeinerlebnis;
   protected ArrayList<VergleichEintrag> listWeinerlebnisSorted;
   protected ArrayList<VergleichEintrag> listBienenHaltung;
   protected ArrayList<VergleichEintrag> listBienenHaltungSorted;
   protected ArrayList<VergleichEintrag> listMilchziege;
   protected ArrayList<VergleichEintrag> listMutterschaf;

   /**
	 * Sortiert die Listen der Vergleichsseite nach dem Kriterium verglSeiteSortierKrit.
    */
   public void sortVergleichsSeitenListen()
   {
      // Stays null for case 1 and for any value other than 2 or 3, so the shared sort block after
      // the switch is skipped and the sorted lists keep whatever they already hold.
      Comparator<VergleichEintrag> comp = null;

      // Only 1, 2 and 3 have an effect. Any other value leaves every sorted list untouched,
      // neither refilled nor resorted.
      switch (verglSeiteSortierKrit)
      {
         // Restores the order of the source lists by copying them into the sorted lists again.
         // Earlier sorts work in place on the sorted lists, so going back to the source order
         // means rebuilding them from the source lists.
         case 1:

            // default - also chronologisch, also einfach alte Liste wieder auf neue Liste uebertragen
            if (listSchwMastOnlyVerglSeiteSorted != null)
            {
               // Cleared and refilled in place rather than replaced by a new list. Anything
               // already holding a reference to the sorted list sees the new order.
               listSchwMastOnlyVerglSeiteSorted.clear();
               // The null check covers only the sorted list. If the sorted list exists but its
               // source list is null, the for-each loop throws a NullPointerException. Every
               // source paired with a non-null sorted list must therefore be set before this runs.
               for (VergleichEintrag ve : listSchwMastOnly)
               {
                  // Only the references are copied. Both lists share the same VergleichEintrag
                  // objects, so changing an entry through one list shows in the other.
                  listSchwMastOnlyVerglSeiteSorted.add(ve);
               }
            }

            // A null sorted list means that comparison list is not in use. The block is skipped
            // and the list stays null.
            if (listBullenMastOnlyVerglSeiteSorted != null)
            {
               listBullenMastOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listBullenMastOnly)
               {
                  listBullenMastOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listLegehennenOnlyVerglSeiteSorted != null)
            {
               listLegehennenOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listLegehennenOnly)
               {
                  listLegehennenOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listLegehennenNeuOnlyVerglSeiteSorted != null)
            {
               listLegehennenNeuOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listLegehennenNeuOnly)
               {
                  listLegehennenNeuOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listHaehnchenmastOnlyVerglSeiteSorted != null)
            {
               listHaehnchenmastOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listHaehnchenmastOnly)
               {
                  listHaehnchenmastOnlyVerglSeiteSorted.add(ve);
               }
            }

            // This list and the other fields not declared above come from a superclass or another
            // part of the class. Each pair follows the same null rule as the ones declared here.
            if (listWelsMastSorted != null)
            {
               listWelsMastSorted.clear();
               for (VergleichEintrag ve : listWelsMast)
               {
                  listWelsMastSorted.add(ve);
               }
            }

            if (listFresserOnlyVerglSeiteSorted != null)
            {
               listFresserOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listFresserOnly)
               {
                  listFresserOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMilchKuhOnlyVerglSeiteSorted != null)
            {
               listMilchKuhOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMilchKuhOnly)
               {
                  listMilchKuhOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMutterkuhOnlyVerglSeiteSorted != null)
            {
               listMutterkuhOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMutterkuhOnly)
               {
                  listMutterkuhOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listKalbinOnlyVerglSeiteSorted != null)
            {
               listKalbinOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listKalbinOnly)
               {
                  listKalbinOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listFerkErzOnlyVerglSeiteSorted != null)
            {
               listFerkErzOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listFerkErzOnly)
               {
                  listFerkErzOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMarktfruchtbauOnlyVerglSeiteSorted != null)
            {
               listMarktfruchtbauOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMarktfruchtbauOnly)
               {
                  listMarktfruchtbauOnlyVerglSeiteSorted.add(ve);
               }
            }

            // From here on the sorted copies carry the suffix "Sorted" instead of
            // "VerglSeiteSorted". Both refill and sort work the same way for either naming.
            if (listDiversifizierungSorted != null)
            {
               listDiversifizierungSorted.clear();
               for (VergleichEintrag ve : listDiversifizierung)
               {
                  listDiversifizierungSorted.add(ve);
               }
            }

            if (listFerienwohnungenSorted != null)
            {
               listFerienwohnungenSorted.clear();
               for (VergleichEintrag ve : listFerienwohnungen)
               {
                  listFerienwohnungenSorted.add(ve);
               }
            }

            if (listDirektvermarktungSorted != null)
            {
               listDirektvermarktungSorted.clear();
               for (VergleichEintrag ve : listDirektvermarktung)
               {
                  listDirektvermarktungSorted.add(ve);
               }
            }

            if (listHeuhotelSorted != null)
            {
               listHeuhotelSorted.clear();
               for (VergleichEintrag ve : listHeuhotel)
               {
                  listHeuhotelSorted.add(ve);
               }
            }

            if (listFischeAllSorted != null)
            {
               listFischeAllSorted.clear();
               for (VergleichEintrag ve : listFischeAll)
               {
                  listFischeAllSorted.add(ve);
               }
            }

            if (listKarpfenAllSorted != null)
            {
               listKarpfenAllSorted.clear();
               for (VergleichEintrag ve : listKarpfenAll)
               {
                  listKarpfenAllSorted.add(ve);
               }
            }

            if (listKarpfenKVSorted != null)
            {
               listKarpfenKVSorted.clear();
               for (VergleichEintrag ve : listKarpfenKV)
               {
                  listKarpfenKVSorted.add(ve);
               }
            }

            if (listFischeOnlySpeisefischeSorted != null)
            {
               listFischeOnlySpeisefischeSorted.clear();
               for (VergleichEintrag ve : listFischeOnlySpeisefische)
               {
                  listFischeOnlySpeisefischeSorted.add(ve);
               }
            }

            if (listFischeOnlyEierbruetungSorted != null)
            {
               listFischeOnlyEierbruetungSorted.clear();
               for (VergleichEintrag ve : listFischeOnlyEierbruetung)
               {
                  listFischeOnlyEierbruetungSorted.add(ve);
               }
            }

            if (listFischeOnlyBrutaufzuchtSorted != null)
            {
               listFischeOnlyBrutaufzuchtSorted.clear();
               for (VergleichEintrag ve : listFischeOnlyBrutaufzucht)
               {
                  listFischeOnlyBrutaufzuchtSorted.add(ve);
               }
            }

            if (listFischVerarbeitungSorted != null)
            {
               listFischVerarbeitungSorted.clear();
               for (VergleichEintrag ve : listFischVerarbeitung)
               {
                  listFischVerarbeitungSorted.add(ve);
               }
            }

            if (listKarpfenVerarbeitungSorted != null)
            {
               listKarpfenVerarbeitungSorted.clear();
               for (VergleichEintrag ve : listKarpfenVerarbeitung)
               {
                  listKarpfenVerarbeitungSorted.add(ve);
               }
            }

            if (listHackschnitzelSorted != null)
            {
               listHackschnitzelSorted.clear();
               for (VergleichEintrag ve : listHackschnitzel)
               {
                  listHackschnitzelSorted.add(ve);
               }
            }

            if (listScheitHolzSorted != null)
            {
               listScheitHolzSorted.clear();
               for (VergleichEintrag ve : listScheitHolz)
               {
                  listScheitHolzSorted.add(ve);
               }
            }

            if (listBlumenSorted != null)
            {
               listBlumenSorted.clear();
               for (VergleichEintrag ve : listBlumen)
               {
                  listBlumenSorted.add(ve);
               }
            }

            if (listWeinerlebnisSorted != null)
            {
               listWeinerlebnisSorted.clear();
               for (VergleichEintrag ve : listWeinerlebnis)
               {
                  listWeinerlebnisSorted.add(ve);
               }
            }

            if (listBienenHaltungSorted != null)
            {
               listBienenHaltungSorted.clear();
               for (VergleichEintrag ve : listBienenHaltung)
               {
                  listBienenHaltungSorted.add(ve);
               }
            }

            // If this sorted list is non-null, listMilchziege must also be non-null, or the loop
            // throws.
            if (listMilchziegeSorted != null)
            {
               listMilchziegeSorted.clear();
               for (VergleichEintrag ve : listMilchziege)
               {
                  listMilchziegeSorted.add(ve);
               }
            }

            if (listPensionspferdSorted != null)
            {
               listPensionspferdSorted.clear();
               for (VergleichEintrag ve : listPensionspferd)
               {
                  listPensionspferdSorted.add(ve);
               }
            }

            // If this sorted list is non-null, listMutterschaf must also be non-null, or the loop
            // throws.
            if (listMutterschafSorted != null)
            {
               listMutterschafSorted.clear();
               for (VergleichEintrag ve : listMutterschaf)
               {
                  listMutterschafSorted.add(ve);
               }
            }

            if (listKupSorted != null)
            {
               listKupSorted.clear();
               for (VergleichEintrag ve : listKup)
               {
                  listKupSorted.add(ve);
               }
            }

            if (listHopfenSorted != null)
            {
               listHopfenSorted.clear();
               for (VergleichEintrag ve : listHopfen)
               {
                  listHopfenSorted.add(ve);
               }
            }

            if (listKindergeburtstagSorted != null)
            {
               listKindergeburtstagSorted.clear();
               for (VergleichEintrag ve : listKindergeburtstag)
               {
                  listKindergeburtstagSorted.add(ve);
               }
            }

            if (listGpsVerglSeiteSorted != null)
            {
               listGpsVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listGps)
               {
                  listGpsVerglSeiteSorted.add(ve);
               }
            }

            if (listRindermastSorted != null)
            {
               listRindermastSorted.clear();
               for (VergleichEintrag ve : listRindermast)
               {
                  listRindermastSorted.add(ve);
               }
            }

            // Case 1 leaves comp null, so the sort block below does not run and the source order
            // stays as restored here.
            break;

         // Sortierung nach Deckungsbeitrag, absteigend
         case 2:

            // Lists that have already been sorted are sorted again by this comparator. Nothing
            // restores the source order first, so entries that compare as equal keep whatever
            // order the sorted list already had.
            comp = new VergleichEintragComparatorDeckbeitragDesc();
            break;

         // Sortierung nach Verfahren
         case 3:

            // Same as case 2, but ordered by the comparator for Verfahren. Ties keep their current
            // order in the sorted list, because the sort is stable.
            comp = new VergleichEintragComparatorVerfahren();
            break;

         // Unknown criteria do nothing. The sorted lists keep the order from the previous call.
         default:

            ;
      }

      // One comparator instance serves every list in turn, so it must not keep state that depends
      // on a particular list.
      if (comp != null)
      {
         // Each list is sorted in place and on its own. Only the non-null sorted lists are
         // touched, and their source lists are never read or changed here.
         if (listRindermastSorted != null)
         {
            // Collections.sort is stable and runs in O(n log n). A null or empty list is never
            // passed, because the check above guards it, and a list with one element stays as it
            // is.
            Collections.sort(listRindermastSorted, comp);
         }
         if (listSchwMastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listSchwMastOnlyVerglSeiteSorted, comp);
         }
         if (listBullenMastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listBullenMastOnlyVerglSeiteSorted, comp);
         }
         if (listLegehennenOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listLegehennenOnlyVerglSeiteSorted, comp);
         }
         if (listLegehennenNeuOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listLegehennenNeuOnlyVerglSeiteSorted, comp);
         }
         if (listHaehnchenmastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listHaehnchenmastOnlyVerglSeiteSorted, comp);
         }
         if (listWelsMastSorted != null)
         {
            Collections.sort(listWelsMastSorted, comp);
         }
         if (listFresserOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listFresserOnlyVerglSeiteSorted, comp);
         }
         if (listMilchKuhOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMilchKuhOnlyVerglSeiteSorted, comp);
         }
         if (listMutterkuhOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMutterkuhOnlyVerglSeiteSorted, comp);
         }
         if (listKalbinOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listKalbinOnlyVerglSeiteSorted, comp);
         }
         if (listFerkErzOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listFerkErzOnlyVerglSeiteSorted, comp);
         }
         if (listMarktfruchtbauOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMarktfruchtbauOnlyVerglSeiteSorted, comp);
         }
         if (listGpsVerglSeiteSorted != null)
         {
            Collections.sort(listGpsVerglSeiteSorted, comp);
         }
         if (listDiversifizierungSorted != null)
         {
            Collections.sort(listDiversifizierungSorted, comp);
         }
         if (listFerienwohnungenSorted != null)
         {
            Collections.sort(listFerienwohnungenSorted, comp);
         }
         if (listDirektvermarktungSorted != null)
         {
            Collections.sort(listDirektvermarktungSorted, comp);
         }
         if (listHeuhotelSorted != null)
         {
            Collections.sort(listHeuhotelSorted, comp);
         }
         if (listFischeAllSorted != null)
         {
            Collections.sort(listFischeAllSorted, comp);
         }
         if (listKarpfenAllSorted != null)
         {
            Collections.sort(listKarpfenAllSorted, comp);
         }
         if (listKarpfenKVSorted != null)
         {
            Collections.sort(listKarpfenKVSorted, comp);
         }
         if (listFischeOnlyEierbruetungSorted != null)
         {
            Collections.sort(listFischeOnlyEierbruetungSorted, comp);
         }
         if (listFischeOnlyBrutaufzuchtSorted != null)
         {
            Collections.sort(listFischeOnlyBrutaufzuchtSorted, comp);
         }
         if (listFischeOnlySpeisefischeSorted != null)
         {
            Collections.sort(listFischeOnlySpeisefischeSorted, comp);
         }
         if (listFischVerarbeitungSorted != null)
         {
            Collections.sort(listFischVerarbeitungSorted, comp);
         }
         if (listKarpfenVerarbeitungSorted != null)
         {
            Collections.sort(listKarpfenVerarbeitungSorted, comp);
         }
         // listHopfenSorted comes earlier here than in the copy step in case 1. Since every list
         // is sorted on its own, the order of these blocks does not change the result.
         if (listHopfenSorted != null)
         {
            Collections.sort(listHopfenSorted, comp);
         }
         if (listHackschnitzelSorted != null)
         {
            Collections.sort(listHackschnitzelSorted, comp);
         }
         if (listScheitHolzSorted != null)
         {
            Collections.sort(listScheitHolzSorted, comp);
         }
         if (listBlumenSorted != null)
         {
            Collections.sort(listBlumenSorted, comp);
         }
         if (listWeinerlebnisSorted != null)
         {
            Collections.sort(listWeinerlebnisSorted, comp);
         }
         if (listBienenHaltungSorted != null)
         {
            Collections.sort(listBienenHaltungSorted, comp);
         }
         if (listMilchziegeSorted != null)
         {
            Collections.sort(listMilchziegeSorted, comp);
         }
         if (listPensionspferdSorted != null)
         {
            Collections.sort(listPensionspferdSorted, comp);
         }
         if (listMutterschafSorted != null)
         {
            Collections.sort(listMutterschafSorted, comp);
         }
         if (listKupSorted != null)
         {
            Collections.sort(listKupSorted, comp);
         }
         if (listKindergeburtstagSorted != null)
         {
            Collections.sort(listKindergeburtstagSorted, comp);
         }
      }
   }

   /**
    * Returns the live list, not a copy. Changes made by the caller affect what
    * sortVergleichsSeitenListen later clears and refills.
    */
   public ArrayList<VergleichEintrag> getListSchwMastOnlyVerglSeiteSorted()
   {
      return listSchwMastOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListBullenMastOnlyVerglSeiteSorted()
   {
      return listBullenMastOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMilchKuhOnlyVerglSeiteSorted()
   {
      return listMilchKuhOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMutterkuhOnlyVerglSeiteSorted()
   {
      return listMutterkuhOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListKalbinOnlyVerglSeiteSorted()
   {
      return listKalbinOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListFerkErzOnlyVerglSeiteSorted()
   {
      return listFerkErzOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMarktfruchtbauOnlyVerglSeiteSorted()
   {
      return listMarktfruchtbauOnlyVerglSeiteSorted;
   }

   /**
    * 1 means source order, 2 means Deckungsbeitrag in descending order, 3 means Verfahren. Other
    * values make sortVergleichsSeitenListen do nothing.
    */
   public int getVerglSeiteSortierKrit()
   {
      return verglSeiteSortierKrit;
   }

   /**
    * Only stores the value. The lists are reordered only once sortVergleichsSeitenListen is called
    * afterwards.
    */
   public void setVerglSeiteSortierKrit(int verglSeiteSortierKrit)
   {
      this.verglSeiteSortierKrit = verglSeiteSortierKrit;
   }

   public ArrayList<VergleichEintrag> getListGpsVerglSeiteSorted()
   {
      return listGpsVerglSeiteSorted;
   }

   /**
    * Returns the source list in its original order. sortVergleichsSeitenListen only reads it when
    * the criterion is 1, and never reorders it.
    */
   public ArrayList<VergleichEintrag> getListGps()
   {
      return listGps;
   }

   public ArrayList<VergleichEintrag> getListDiversifizierungSorted()
   {
      return listDiversifizierungSorted;
   }

   public ArrayList<VergleichEintrag> getListDiversifizierung()
   {
      return listDiversifizierung;
   }

   public ArrayList<VergleichEintrag> getListFerienwohnungenSorted()
   {
      return listFerienwohnungenSorted;
   }

   public ArrayList<VergleichEintrag> getListFerienwohnungen()
   {
      return listFerienwohnungen;
   }

   public ArrayList<VergleichEintrag> getListHeuhotelSorted()
   {
      return listHeuhotelSorted;
   }

   public ArrayList<VergleichEintrag> getListHeuhotel()
   {
      return listHeuhotel;
   }

   public ArrayList<VergleichEintrag> getListFischeAllSorted()
   {
      return listFischeAllSorted;
   }

   public ArrayList<VergleichEintrag> getListKarpfenAllSorted()
   {
      return listKarpfenAllSorted;
   }

   public ArrayList<VergleichEintrag> getListKarpfenKVSorted()
   {
      return listKarpfenKVSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlyEierbruetungSorted()
   {
      return listFischeOnlyEierbruetungSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlyBrutaufzuchtSorted()
   {
      return listFischeOnlyBrutaufzuchtSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlySpeisefischeSorted()
   {
      return listFischeOnlySpeisefischeSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeAll()
   {
      return listFischeAll;
   }

}
