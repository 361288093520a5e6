package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import org.apache.struts.action.ActionForm;

public class VergleichBean extends ActionForm {

    /**
     * Both delegates are created with the form and stay the same for its whole lifetime, so the
     * addTo methods and removeFromLists never see null here.
     */
    private final UmstellBean umstellBean = new UmstellBean();
    private final ThgBetriebBean thgBetriebBean = new ThgBetriebBean();

    //Listen, welche alle Berechnungsmodelle speichern
    protected ArrayList<VergleichEintrag> listAll;
    /**
     * Holds only the entries that do not build on another reference.
     */
    protected ArrayList<VergleichEintrag> listAllEigenstaendig; //Alle, welche nicht auf anderen Referenzen aufbauen

    //Listen mit unterschiedlicher Sortierung
    protected ArrayList<VergleichEintrag> listTierischOnly;
    protected ArrayList<VergleichEintrag> listSchwMastOnly;
    protected ArrayList<VergleichEintrag> listSchwMastOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listSchwMastOnlyRanked;
    protected ArrayList<VergleichEintrag> listBullenMastOnly;
    protected ArrayList<VergleichEintrag> listBullenMastOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listBullenMastOnlyRanked;
    protected ArrayList<VergleichEintrag> listLegehennenOnly;
    protected ArrayList<VergleichEintrag> listLegehennenOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listLegehennenOnlyRanked;
    protected ArrayList<VergleichEintrag> listLegehennenNeuOnly;
    protected ArrayList<VergleichEintrag> listLegehennenNeuOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listLegehennenNeuOnlyRanked;
    protected ArrayList<VergleichEintrag> listHaehnchenmastOnly;
    protected ArrayList<VergleichEintrag> listHaehnchenmastOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listHaehnchenmastOnlyRanked;
    protected ArrayList<VergleichEintrag> listFresserOnly;
    protected ArrayList<VergleichEintrag> listFresserOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listFresserOnlyRanked;
    protected ArrayList<VergleichEintrag> listMilchKuhOnly;
    protected ArrayList<VergleichEintrag> listMilchKuhOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listMilchKuhOnlyRanked;
    protected ArrayList<VergleichEintrag> listMutterkuhOnly;
    protected ArrayList<VergleichEintrag> listMutterkuhOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listMutterkuhOnlyRanked;
    protected ArrayList<VergleichEintrag> listKalbinOnly;
    protected ArrayList<VergleichEintrag> listKalbinOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listKalbinOnlyRanked;
    protected ArrayList<VergleichEintrag> listFerkErzOnly;
    protected ArrayList<VergleichEintrag> listFerkErzOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listFerkErzOnlyRanked;
    protected ArrayList<VergleichEintrag> listMarktfruchtbauOnly;
    protected ArrayList<VergleichEintrag> listMarktfruchtbauUndFutterNoGruenland;//dto ohne Grünland-Futterbau
    protected ArrayList<VergleichEintrag> listMarktfruchtbauOnlyVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listMarktfruchtbauOnlyRanked;
    protected ArrayList<VergleichEintrag> listForGrenzpachtPreis;
    protected ArrayList<VergleichEintrag> listHasDeckbeitrag;
    protected ArrayList<VergleichEintrag> listGemuese;
    protected ArrayList<VergleichEintrag> listGps;
    protected ArrayList<VergleichEintrag> listGpsVerglSeiteSorted;
    protected ArrayList<VergleichEintrag> listSpargelSubs;
    protected ArrayList<VergleichEintrag> listFerienwohnungen;
    protected ArrayList<VergleichEintrag> listFerienwohnungenSorted;
    protected ArrayList<VergleichEintrag> listDiversifizierung;
    protected ArrayList<VergleichEintrag> listDiversifizierungSorted;
    protected ArrayList<VergleichEintrag> listHeuhotel;
    protected ArrayList<VergleichEintrag> listHeuhotelSorted;
    protected ArrayList<VergleichEintrag> listKarpfenAll;
    protected ArrayList<VergleichEintrag> listKarpfenAllSorted;
    protected ArrayList<VergleichEintrag> listKarpfenKV;
    protected ArrayList<VergleichEintrag> listKarpfenKVSorted;
    protected ArrayList<VergleichEintrag> listFischeAll;
    protected ArrayList<VergleichEintrag> listFischeAllSorted;
    protected ArrayList<VergleichEintrag> listFischeOnlyEierbruetung;
    protected ArrayList<VergleichEintrag> listFischeOnlyEierbruetungSorted;
    protected ArrayList<VergleichEintrag> listFischeOnlyBrutaufzucht;
    protected ArrayList<VergleichEintrag> listFischeOnlySpeisefische;

    /**
     * The four addTo methods only forward to the delegate beans; this class keeps no Ist or Ziel
     * list of its own.
     */
    public void addToIstBetrieb(VergleichEintrag addThis) {
        umstellBean.addToIstBetrieb(addThis);
    }

    public void addToZielBetrieb(VergleichEintrag addThis) {
        umstellBean.addToZielBetrieb(addThis);
    }

    public void addToIstThg(VergleichEintrag addThis) {
        thgBetriebBean.addToIstBetrieb(addThis);
    }

    public void addToZielThg(VergleichEintrag addThis) {
        thgBetriebBean.addToZielBetrieb(addThis);
    }

    /**
     * Sucht über alle im Format vorhanden Liste und entfernt dieses Objekt
     * find this object in all known Lists and remove it.
     */
    public void removeFromLists(VergleichEintrag removeThis) {
        // Removes the entry from the Ist and Ziel lists of both delegate beans first, then from
        // every local list. Each list is checked for null because lists are only filled for the
        // views that have been built. ArrayList.remove drops only the first entry that equals
        // removeThis, so an entry added twice to the same list stays there once.
        umstellBean.removeFromLists(removeThis);
        thgBetriebBean.removeFromLists(removeThis);

        if (listAll != null) {
            listAll.remove(removeThis);
        }
        if (listAllEigenstaendig != null) {
            listAllEigenstaendig.remove(removeThis);
        }
        if (listFresserOnly != null) {
            listFresserOnly.remove(removeThis);
        }
        if (listFresserOnlyRanked != null) {
            listFresserOnlyRanked.remove(removeThis);
        }
        if (listFresserOnlyVerglSeiteSorted != null) {
            listFresserOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listBullenMastOnly != null) {
            listBullenMastOnly.remove(removeThis);
        }
        if (listBullenMastOnlyRanked != null) {
            listBullenMastOnlyRanked.remove(removeThis);
        }
        if (listBullenMastOnlyVerglSeiteSorted != null) {
            listBullenMastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listLegehennenOnly != null) {
            listLegehennenOnly.remove(removeThis);
        }
        if (listLegehennenOnlyRanked != null) {
            listLegehennenOnlyRanked.remove(removeThis);
        }
        if (listLegehennenOnlyVerglSeiteSorted != null) {
            listLegehennenOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listLegehennenNeuOnly != null) {
            listLegehennenNeuOnly.remove(removeThis);
        }
        if (listLegehennenNeuOnlyRanked != null) {
            listLegehennenNeuOnlyRanked.remove(removeThis);
        }
        if (listLegehennenNeuOnlyVerglSeiteSorted != null) {
            listLegehennenNeuOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listHaehnchenmastOnly != null) {
            listHaehnchenmastOnly.remove(removeThis);
        }
        if (listHaehnchenmastOnlyRanked != null) {
            listHaehnchenmastOnlyRanked.remove(removeThis);
        }
        if (listHaehnchenmastOnlyVerglSeiteSorted != null) {
            listHaehnchenmastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listFerkErzOnly != null) {
            listFerkErzOnly.remove(removeThis);
        }
        if (listFerkErzOnlyRanked != null) {
            listFerkErzOnlyRanked.remove(removeThis);
        }
        if (listMilchKuhOnly != null) {
            listMilchKuhOnly.remove(removeThis);
        }
        if (listMilchKuhOnlyRanked != null) {
            listMilchKuhOnlyRanked.remove(removeThis);
        }
        if (listMutterkuhOnly != null) {
            listMutterkuhOnly.remove(removeThis);
        }
        if (listMutterkuhOnlyRanked != null) {
            listMutterkuhOnlyRanked.remove(removeThis);
        }
        if (listKalbinOnly != null) {
            listKalbinOnly.remove(removeThis);
        }
        if (listKalbinOnlyRanked != null) {
            listKalbinOnlyRanked.remove(removeThis);
        }
        if (listSchwMastOnly != null) {
            listSchwMastOnly.remove(removeThis);
        }
        if (listSchwMastOnlyRanked != null) {
            listSchwMastOnlyRanked.remove(removeThis);
        }
        if (listTierischOnly != null) {
            listTierischOnly.remove(removeThis);
        }
        if (listMarktfruchtbauOnly != null) {
            listMarktfruchtbauOnly.remove(removeThis);
        }
        if (listForGrenzpachtPreis != null) {
            listForGrenzpachtPreis.remove(removeThis);
        }
        if (listMarktfruchtbauOnlyRanked != null) {
            listMarktfruchtbauOnlyRanked.remove(removeThis);
        }
        if (listMarktfruchtbauUndFutterNoGruenland != null) {
            listMarktfruchtbauUndFutterNoGruenland.remove(removeThis);
        }
        if (listHasDeckbeitrag != null) {
            listHasDeckbeitrag.remove(removeThis);
        }
        if (listGemuese != null) {
            listGemuese.remove(removeThis);
        }

        if (listGps != null) {
            listGps.remove(removeThis);
        }
        if (listSpargelSubs != null) {
            listSpargelSubs.remove(removeThis);
        }

        //verglSeite Sorted
        if (listSchwMastOnlyVerglSeiteSorted != null) {
            listSchwMastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMilchKuhOnlyVerglSeiteSorted != null) {
            listMilchKuhOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMutterkuhOnlyVerglSeiteSorted != null) {
            listMutterkuhOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listKalbinOnlyVerglSeiteSorted != null) {
            listKalbinOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listFerkErzOnlyVerglSeiteSorted != null) {
            listFerkErzOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMarktfruchtbauOnlyVerglSeiteSorted != null) {
            listMarktfruchtbauOnlyVerglSeiteSorted.remove(removeThis);
        }

        if (listGpsVerglSeiteSorted != null) {
            listGpsVerglSeiteSorted.remove(removeThis);
        }

        if (listDiversifizierung != null) {
            listDiversifizierung.remove(removeThis);
        }
        if (listDiversifizierungSorted != null) {
            listDiversifizierungSorted.remove(removeThis);
        }
        if (listFerienwohnungen != null) {
            listFerienwohnungen.remove(removeThis);
        }
        if (listFerienwohnungenSorted != null) {
            listFerienwohnungenSorted.remove(removeThis);
        }
        if (listDirektvermarktung != null) {
            listDirektvermarktung.remove(removeThis);
        }

        if (listDirektvermarktungSorted != null) {
            listDirektvermarktungSorted.remove(removeThis);
        }

        if (listHeuhotel != null) {
            listHeuhotel.remove(removeThis);
        }
        if (listHeuhotelSorted != null) {
            listHeuhotelSorted.remove(removeThis);
        }

        if (listFischeAll != null) {
            listFischeAll.remove(removeThis);
        }
        if (listFischeAllSorted != null) {
            listFischeAllSorted.remove(removeThis);
        }

        if (listKarpfenAll != null) {
            listKarpfenAll.remove(removeThis);
        }
        if (listKarpfenAllSorted != null) {
            listKarpfenAllSorted.remove(removeThis);
        }

        if (listKarpfenKV != null) {
            listKarpfenKV.remove(removeThis);
        }
        if (listKarpfenKVSorted != null) {
            listKarpfenKVSorted.remove(removeThis);
        }

        if (listFischeOnlySpeisefische != null) {
            listFischeOnlySpeisefische.remove(removeThis);
        }
        if (listFischeOnlySpeisefischeSorted != null) {
            listFischeOnlySpeisefischeSorted.remove(removeThis);
        }

        if (listFischeOnlyEierbruetung != null) {
            listFischeOnlyEierbruetung.remove(removeThis);
        }
        if (listFischeOnlyEierbruetungSorted != null) {
            listFischeOnlyEierbruetungSorted.remove(removeThis);
        }

        if (listFischeOnlyBrutaufzucht != null) {
            listFischeOnlyBrutaufzucht.remove(removeThis);
        }
        if (listFischeOnlyBrutaufzuchtSorted != null) {
            listFischeOnlyBrutaufzuchtSorted.remove(removeThis);
        }

        if (listFischVerarbeitung != null) {
            listFischVerarbeitung.remove(removeThis);
        }
        if (listFischVerarbeitungSorted != null) {
            listFischVerarbeitungSorted.remove(removeThis);
        }
        if (listKarpfenVerarbeitung != null) {
            listKarpfenVerarbeitung.remove(removeThis);
        }
        if (listKarpfenVerarbeitungSorted != null) {
            listKarpfenVerarbeitungSorted.remove(removeThis);
        }

        if (listHopfen != null) {
            listHopfen.remove(removeThis);
        }
        if (listHopfenSorted != null) {
            listHopfenSorted.remove(removeThis);
        }
        if (listHackschnitzel != null) {
            listHackschnitzel.remove(removeThis);
        }
        if (listHackschnitzelSorted != null) {
            listHackschnitzelSorted.remove(removeThis);
        }
        if (listScheitHolz != null) {
            listScheitHolz.remove(removeThis);
        }
        if (listScheitHolzSorted != null) {
            listScheitHolzSorted.remove(removeThis);
        }

        if (listBlumen != null) {
            listBlumen.remove(removeThis);
        }
        if (listBlumenSorted != null) {
            listBlumenSorted.remove(removeThis);
        }
        if (listWeinerlebnis != null) {
            listWeinerlebnis.remove(removeThis);
        }
        if (listWeinerlebnisSorted != null) {
            listWeinerlebnisSorted.remove(removeThis);
        }
        if (listBienenHaltung != null) {
            listBienenHaltung.remove(removeThis);
        }
        if (listBienenHaltungSorted != null) {
            listBienenHaltungSorted.remove(removeThis);
        }

        if (listKup != null) {
            listKup.remove(removeThis);
        }
        if (listKupSorted != null) {
            listKupSorted.remove(removeThis);
        }
        if (listMilchziege != null) {
            listMilchziege.remove(removeThis);
        }
        if (listMilchziegeSorted != null) {
            listMilchziegeSorted.remove(removeThis);
        }
        if (listPensionspferd != null) {
            listPensionspferd.remove(removeThis);
        }
        if (listPensionspferdSorted != null) {
            listPensionspferdSorted.remove(removeThis);
        }
        if (listMutterschaf != null) {
            listMutterschaf.remove(removeThis);
        }
        if (listMutterschafSorted != null) {
            listMutterschafSorted.remove(removeThis);
        }
        if (listKindergeburtstag != null) {
            listKindergeburtstag.remove(removeThis);
        }
        if (listKindergeburtstagSorted != null) {
            listKindergeburtstagSorted.remove(removeThis);
        }
        if (listRindermast != null) {
            listRindermast.remove(removeThis);
        }
        if (listRindermastSorted != null) {
            listRindermastSorted.remove(removeThis);
        }
        if (listRindermastRanked != null) {
            listRindermastRanked.remove(removeThis);
        }
        if (listMilchziegeRanked != null) {
            listMilchziegeRanked.remove(removeThis);
        }
        if (listPensionspferdRanked != null) {
            listPensionspferdRanked.remove(removeThis);
        }
        if (listMutterschafRanked != null) {
            listMutterschafRanked.remove(removeThis);
        }
        if (listWelsMastSorted != null) {
            listWelsMastSorted.remove(removeThis);
        }
        if (listWelsMast != null) {
            listWelsMast.remove(removeThis);
        }

    }

    /**
     * Returns the text "nicht möglich" when no value can be found. Properties whose names contain
     * "Ertrag" are rounded to one decimal place, so a yield of 12.345 is shown as "12.3"; all
     * other properties are shown with the full Double.toString output. A null property throws
     * NullPointerException at contains().
     */
    public String getAquivalenzWertMarktfruchtbauAsString(int indexBasis, int indexVergleich, String property, String targetProperty) {
        Double d = getAquivalenzWert(indexBasis, indexVergleich, property, listMarktfruchtbauOnly, targetProperty);
        if (d == null) {
            return "nicht möglich"; //todo i18n
        } else if (property.contains("Ertrag")) {
            return MathHelper.round(d, 1).toString();
        } else {
            return d.toString();
        }
    }
    
    
    /**
     * Liest den Wert des Getters "get" + targetProperty per Reflection aus.
     *
     * @param basis Berechnung, aus der der Wert gelesen wird
     * @param targetProperty Name der Eigenschaft, z.b. NettoDeckungsBeitragProHa
     * @return der Wert oder null, wenn er nicht gelesen werden kann
     */
    public Double getPropertyValue(DeckBeitragBerech<?> basis, String targetProperty){
        try {
            // A failed lookup or call is caught below and gives null, so a caller cannot tell a
            // missing getter from a getter that returns null.
            Method getterZielValue = basis.getClass().getMethod("get" + targetProperty, null);
            if (getterZielValue == null) {
                return null;
            }

            // A return type other than Double throws ClassCastException, which is not caught here.
            Double d = (Double) getterZielValue.invoke(basis);
            return d;

        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        } catch (NoSuchMethodException nsme){
        }
        return null;
    }


    /**
     * Ermittelt notwendig Marktfurchtanbau bei identischem Deckbeitrag.
     *
     * @param indexBasis index, aus dem "vergleichsbetrieb" die Werte gezogen
     * werden
     * @param indexVergleich der zu ermittelnde Betrieb - wird geklont und
     * gemuetzt
     */
    public Double getAquivalenzWertMarktfruchtbau(int indexBasis, int indexVergleich, String property, String targetProperty) {
        return getAquivalenzWert(indexBasis, indexVergleich, property, listMarktfruchtbauOnly, targetProperty);
    }

    /**
     * Ermittelt notwendig Marktfurchtanbau bei identischem Deckbeitrag.
     *
     * @param indexBasis index, aus dem "vergleichsbetrieb" die Werte gezogen werden
     * @param indexVergleich der zu ermittelnde Betrieb - wird geklont und gemuetzt
     * @param property z.b. ErtragProHa
     * @param targetProperty z.b. NettoDeckungsBeitragProHa
     */
    protected Double getAquivalenzWert(int indexBasis, int indexVergleich, String property, ArrayList<VergleichEintrag> list, String targetProperty) {
        DeckBeitragBerech<?> basis = list.get(indexBasis).getRech();
        // The comparison entry is cloned because the back-calculation below changes its inputs,
        // and the entry held in the list must keep the values the user entered. The basis entry is
        // read only and is not cloned. Both get calls throw IndexOutOfBoundsException when an
        // index is outside the list, before any of the null returns below can happen.
        DeckBeitragBerech<?> vergleich = list.get(indexVergleich).getRech().clone();

        // The same index compares an entry with itself, so the answer is the value of property as
        // the user entered it, and no back-calculation is done.
        if (indexBasis == indexVergleich) {

            //werts nehmen, wie der user ihn eingetragen hat

            try {
                // The getter is looked up by name as "get" + property with no parameters, for
                // example "ErtragProHa" gives getErtragProHa(). getMethod throws
                // NoSuchMethodException rather than returning null, so the null check after it
                // never applies; a missing getter ends in the catch and gives null.
                Method getterParamBasis = basis.getClass().getMethod("get" + property, null);
                if (getterParamBasis == null) {
                    return null;
                }

                // The cast assumes the getter returns Double or null. Any other return type throws
                // ClassCastException, which the catch blocks do not handle, so it reaches the
                // caller.
                Double d = (Double) getterParamBasis.invoke(basis);
                return d;

            } catch (InvocationTargetException ite) {
            } catch (IllegalAccessException iae) {
            } catch (NoSuchMethodException nsme){
            }
            return null;

        } else {
            try {
                // The target value, for example NettoDeckungsBeitragProHa, is read from the basis
                // entry. The clone is then asked for the value of property at which its own target
                // value equals the basis value.
                Method getterZielValue = basis.getClass().getMethod("get" + targetProperty, null);
                if (getterZielValue == null) {
                    return null;
                }
                Double d = (Double) getterZielValue.invoke(basis);
                // If the basis getter returns null, that null is passed as the target value. Any
                // exception thrown by this call other than the three caught types goes to the
                // caller.
                return vergleich.getValueForBerechPropertySoTargetPropertyBecomesTargetValue(
                        property, targetProperty, d);

            } catch (InvocationTargetException ite) {
            } catch (IllegalAccessException iae) {
            } catch (NoSuchMethodException nsme){
            }
            return null;
        }
    }



    /**
     * @return the optFlaecheVerfuegbar
     */
    public Double getOptFlaecheVerfuegbar() {
        return optFlaecheVerfuegbar;
    }

    public Double getOptHackFlaecheMaximal() {
        return optHackFlaecheMaximal;
    }

    /**
     * @param optFlaecheVerfuegbar the optFlaecheVerfuegbar to set
     */
    public void setOptFlaecheVerfuegbar(Double optFlaecheVerfuegbar) {
        this.optFlaecheVerfuegbar = optFlaecheVerfuegbar;
    }

    public void setOptHackFlaecheMaximal(Double optHackFlaecheMaximal) {
        this.optHackFlaecheMaximal = optHackFlaecheMaximal;
    }

    /**
     * @return the optFlaecheNichtZuweisbar
     */
    public Double getOptFlaecheNichtZuweisbar() {
        return optFlaecheNichtZuweisbar;
    }

    /**
     * @param optFlaecheNichtZuweisbar the optFlaecheNichtZuweisbar to set
     */
    public void setOptFlaecheNichtZuweisbar(Double optFlaecheNichtZuweisbar) {
        this.optFlaecheNichtZuweisbar = optFlaecheNichtZuweisbar;
    }

    /**
     * @return the lastBeitragsBerechnungUri
     */
    public String getLastBeitragsBerechnungUri() {
        return lastBeitragsBerechnungUri;
    }

    /**
     * @param lastBeitragsBerechnungUri the lastBeitragsBerechnungUri to set
     */
    public void setLastBeitragsBerechnungUri(String lastBeitragsBerechnungUri) {
        if (lastBeitragsBerechnungUri != null) {
            // HTML-escapes &, < and > first, then turns the escaped <sup> and </sup> back into
            // tags, so superscripts survive and all other markup is shown as text. The &
            // replacement must run first, or the &lt; and &gt; it just produced would be escaped a
            // second time to &amp;lt; and &amp;gt;. Example: "a<b> m<sup>2</sup>" becomes
            // "a&lt;b&gt; m<sup>2</sup>".
            this.lastBeitragsBerechnungUri = lastBeitragsBerechnungUri.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.lastBeitragsBerechnungUri = lastBeitragsBerechnungUri;
        }

    }

    public Integer getVglAnzahlDatenSpalten() {
        return vglAnzahlDatenSpalten;
    }

    public Integer getVglAnzahlDatenSpaltenFo() {
        // Always 4, whatever vglAnzahlDatenSpalten holds.
        return 4;
    }

    public void setVglAnzahlDatenSpalten(Integer vglAnzahlDatenSpalten) {
        this.vglAnzahlDatenSpalten = vglAnzahlDatenSpalten;
    }

    /**
     * @return the optFehler
     */
    public String getOptFehler() {
        return optFehler;
    }

    /**
     * @param optfehler Fehlertext, der an optFehler angehängt wird
     */
    public void addToOptFehler(String optfehler) {
        // When no text is stored yet, the first message goes through setOptFehler and gets the
        // same escaping as the later ones, so every part of optFehler is escaped exactly once.
        if (optFehler == null || optFehler.length() == 0) {
            setOptFehler(optfehler);
        } else {
            // Only the new text is escaped here; the text already in optFehler was escaped when it
            // was stored. The "<br/>" separator is appended after escaping and so stays a real
            // line break.
            optFehler += "<br/>" + optfehler.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        }
    }

    public void setOptFehler(String optFehler) {
        // A null value is stored as null, so optFehler can be either null or empty, and
        // addToOptFehler checks for both.
        if (optFehler != null) {
            this.optFehler = optFehler.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.optFehler = optFehler;
        }
    }

    /**
     * @return the optFlaecheVerwendet
     */
    public Double getOptFlaecheVerwendet() {
        return optFlaecheVerwendet;
    }

    /**
     * @return the optDeckungsbeitragGesamt
     */
    public Double getOptDeckungsbeitragGesamt() {
        return optDeckungsbeitragGesamt;
    }

}
