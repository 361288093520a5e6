package de.ixtero.lfl.idb.web.beans;

import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtForellenBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.BrennholzBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungForellenBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.FarmUrlaubBerech;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.FischVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.api.berech.FliessForellenBerech;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.GaesteZimmerBerech;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.GpsGruenlandBerech;
import de.ixtero.lfl.idb.api.berech.HackschnitzelBerech;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.api.berech.Karpfen1Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen2Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen3Berech;
import de.ixtero.lfl.idb.api.berech.KarpfenKVBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.KinderGeburtstagBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantageBerech;
import de.ixtero.lfl.idb.api.berech.LachsForellenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenNeuBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenOekoBerech;
import de.ixtero.lfl.idb.api.berech.ScheitHolzBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.berech.TeichSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisBerech;
import de.ixtero.lfl.idb.api.berech.WelsMastBerech;
import java.util.ArrayList;
import org.apache.struts.action.ActionForm;

/**
 * Collects the compared calculations (VergleichEintrag) into the category lists the comparison
 * pages read. Every list starts as null and is created on its first entry, so a getter returns
 * null, not an empty list, for a category with no entries. The lists share the same
 * VergleichEintrag objects, so an entry that sits in several lists is one object, not a copy.
 */
public class VergleichBean extends ActionForm {
	/**
	 * Holds the two fertiliser calculations (Abgabe and Aufnahme), which addToLists keeps out of
	 * every comparison list.
	 */
	private final UmstellBean umstellBean=new UmstellBean();

	protected ArrayList<VergleichEintrag> listAll;
	protected ArrayList<VergleichEintrag> listAllEigenstaendig;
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
	protected ArrayList<VergleichEintrag> listMarktfruchtbauUndFutterNoGruenland;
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
	protected ArrayList<VergleichEintrag> listFischeOnlyBrutaufzuchtSorted;
	protected ArrayList<VergleichEintrag> listHopfen;

	protected ArrayList<VergleichEintrag> listMutterschafRanked;
	
	
	protected ArrayList<VergleichEintrag> listDirektvermarktung;
	protected ArrayList<VergleichEintrag> listDirektvermarktungSorted;
	public ArrayList<VergleichEintrag> getListMutterschafRanked(){return listMutterschafRanked;}
	public ArrayList<VergleichEintrag> getListSchwMastOnlyRanked() {return listSchwMastOnlyRanked;}
	public ArrayList<VergleichEintrag> getListFerkErzOnlyRanked() {return listFerkErzOnlyRanked;}
	public ArrayList<VergleichEintrag> getListMilchKuhOnlyRanked() {return listMilchKuhOnlyRanked;}
	public ArrayList<VergleichEintrag> getListMutterkuhOnlyRanked() {return listMutterkuhOnlyRanked;}
	public ArrayList<VergleichEintrag> getListKalbinOnlyRanked() {return listKalbinOnlyRanked;}

	public ArrayList<VergleichEintrag> getListDirektvermarktung() {
		return listDirektvermarktung;
	}

	public ArrayList<VergleichEintrag> getListDirektvermarktungSorted() {
		return listDirektvermarktungSorted;
	}

	/**
	 * Files one calculation into every list whose rule it meets. Several lists can take the same
	 * entry, and the order of the blocks below does not matter except for the early returns at the
	 * top. The category tests use instanceof, so subclasses of a listed calculation class are
	 * filed with it.
	 */
	public void addToLists(VergleichEintrag addThis) {
		// Fertiliser transfer entries are only handed to umstellBean and the method stops here.
		// They never reach listAll, so they can never be edit targets and never show in any
		// comparison list.
		if  (addThis.getRech() instanceof DuengerAbgabeBerech) {
			umstellBean.setDuengerAbgabe((DuengerAbgabeBerech)addThis.getRech());
			return;
		}
		if  (addThis.getRech() instanceof DuengerAufnahmeBerech) {
			umstellBean.setDuengerAufnahme((DuengerAufnahmeBerech)addThis.getRech());
			return;
		}
		// A non-null WirdEditiertId marks an edit of an entry that is already listed. Only listAll
		// is searched, because every other list holds the same objects.
		if ((addThis.getRech().getWirdEditiertId()!=null) && (listAll!=null) && (!listAll.isEmpty())) {
			//replace an entry
			for (VergleichEintrag ve:listAll){
				// The ids are compared as int values, not as object references, so two different
				// Integer objects with the same number still match.
				if ((ve.getRech().getWirdEditiertId()!=null) && (ve.getRech().getWirdEditiertId().intValue()==addThis.getRech().getWirdEditiertId().intValue())){
					//found
					ve.setRech(addThis.getRech());
					// Both ids are cleared, so a later edit cannot match this entry by mistake.
					ve.getRech().setWirdEditiertId(null);
					addThis.getRech().setWirdEditiertId(null);
					return;
				}
			}
		}
		// This is reached for new entries and for edits whose id matched nothing. Either way the
		// entry is added as new, with its id cleared so it is never taken for an edit target.
		addThis.getRech().setWirdEditiertId(null);

		// The four Spargel year calculations are partial steps of one crop. They stay in listAll
		// and listSpargelSubs but are kept out of listAllEigenstaendig and out of every block
		// below that tests isEigenstaendig.
		boolean isEigenstaendig=(!(addThis.getRech() instanceof SpargelErtragJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelAufwuchsJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelPflanzJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelVorbJahrBerech));
		if (listAll==null) listAll=new ArrayList<>();
		listAll.add(addThis);
		if (isEigenstaendig) {
			if (listAllEigenstaendig==null) listAllEigenstaendig=new ArrayList<>();
			listAllEigenstaendig.add(addThis);
		}

		if (   (addThis.getRech() instanceof SpargelErtragJahrBerech)
			|| (addThis.getRech() instanceof SpargelAufwuchsJahrBerech)
			|| (addThis.getRech() instanceof SpargelPflanzJahrBerech)
			|| (addThis.getRech() instanceof SpargelVorbJahrBerech)
		) {
			if (listSpargelSubs==null) listSpargelSubs=new ArrayList<>();
			//sort for year
			if (listSpargelSubs.size()==0) listSpargelSubs.add(addThis);
			else {
				// The entry goes in front of the first entry of the same class, so entries of one
				// year class stay together and the newest comes first. A class not yet present
				// goes at the end. Example: the list [Vorb, Pflanz] plus a new Vorb gives
				// [Vorb(new), Vorb, Pflanz], and adding an Ertrag then gives [Vorb(new), Vorb,
				// Pflanz, Ertrag].
				int i=0;
				boolean found=false;
				for (VergleichEintrag ve:listSpargelSubs){
					if (ve.getRech().getClass().equals(addThis.getRech().getClass())) {
						found=true;
						break;
					}
					i++;
				}
				if (found) {
					listSpargelSubs.add(i, addThis);
				} else {
					listSpargelSubs.add(addThis);
				}
			}
		}

		// The livestock overview takes only entries whose Deckungsbeitrag could be worked out. A
		// null value would have nothing to show or compare.
		if	(	   ((addThis.getRech() instanceof SchwMastBerech)
				|| (addThis.getRech() instanceof BullenmastBerech)
				|| (addThis.getRech() instanceof FresseraufzuchtBerech)
				|| (addThis.getRech() instanceof MilchkuhBerech)
				|| (addThis.getRech() instanceof FerkerzBerech)
				|| (addThis.getRech() instanceof MutterkuhBerech)
				|| (addThis.getRech() instanceof AbstractKalbinBerech)
				|| (addThis.getRech() instanceof AbstractRinderMastBerech)
				|| (addThis.getRech() instanceof MilchziegeBerech)
				|| (addThis.getRech() instanceof MutterschafBerech)
				)
				&& (addThis.getRech().getDeckungsBeitragEffektiv()!=null)) {
			if (listTierischOnly==null) listTierischOnly=new ArrayList<>();
			listTierischOnly.add(addThis);
		}
		// Each category keeps three lists with the same entries: the plain list, one for the
		// comparison page's own order, and one for ranking. They are separate lists so that
		// sorting one never changes the order of the others.
		if ((addThis.getRech() instanceof SchwMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listSchwMastOnly==null) listSchwMastOnly=new ArrayList<>();
			listSchwMastOnly.add(addThis);
			if (listSchwMastOnlyVerglSeiteSorted==null) listSchwMastOnlyVerglSeiteSorted=new ArrayList<>();
			listSchwMastOnlyVerglSeiteSorted.add(addThis);
			if (listSchwMastOnlyRanked==null) listSchwMastOnlyRanked =new ArrayList<>();
			listSchwMastOnlyRanked.add(addThis);
			// The ranking is sorted again after every single add, so a ranked list is in order
			// after each call, not only at the end.
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof BullenmastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBullenMastOnly==null) listBullenMastOnly=new ArrayList<>();
			listBullenMastOnly.add(addThis);
			if (listBullenMastOnlyVerglSeiteSorted==null) listBullenMastOnlyVerglSeiteSorted=new ArrayList<>();
			listBullenMastOnlyVerglSeiteSorted.add(addThis);
			if (listBullenMastOnlyRanked==null) listBullenMastOnlyRanked =new ArrayList<>();
			listBullenMastOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof AbstractRinderMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listRindermast ==null) listRindermast =new ArrayList<>();
			listRindermast.add(addThis);
			if (listRindermastSorted ==null) listRindermastSorted =new ArrayList<>();
			listRindermastSorted.add(addThis);
			if (listRindermastRanked ==null) listRindermastRanked =new ArrayList<>();
			listRindermastRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MilchziegeBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMilchziege ==null) listMilchziege =new ArrayList<>();
			listMilchziege.add(addThis);
			if (listMilchziegeSorted ==null) listMilchziegeSorted =new ArrayList<>();
			listMilchziegeSorted.add(addThis);
			if (listMilchziegeRanked ==null) listMilchziegeRanked =new ArrayList<>();
			listMilchziegeRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof PensionspferdBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listPensionspferd ==null) listPensionspferd =new ArrayList<>();
			listPensionspferd.add(addThis);
			if (listPensionspferdSorted ==null) listPensionspferdSorted =new ArrayList<>();
			listPensionspferdSorted.add(addThis);
			if (listPensionspferdRanked ==null) listPensionspferdRanked =new ArrayList<>();
			listPensionspferdRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MutterschafBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMutterschaf ==null) listMutterschaf =new ArrayList<>();
			listMutterschaf.add(addThis);
			if (listMutterschafSorted ==null) listMutterschafSorted =new ArrayList<>();
			listMutterschafSorted.add(addThis);
			if (listMutterschafRanked ==null) listMutterschafRanked =new ArrayList<>();
			listMutterschafRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof LegehennenBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listLegehennenOnly ==null) listLegehennenOnly =new ArrayList<>();
			listLegehennenOnly.add(addThis);
			if (listLegehennenOnlyVerglSeiteSorted ==null) listLegehennenOnlyVerglSeiteSorted =new ArrayList<>();
			listLegehennenOnlyVerglSeiteSorted.add(addThis);
			if (listLegehennenOnlyRanked ==null) listLegehennenOnlyRanked =new ArrayList<>();
			listLegehennenOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof LegehennenNeuBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listLegehennenNeuOnly ==null) listLegehennenNeuOnly =new ArrayList<>();
			listLegehennenNeuOnly.add(addThis);
			if (listLegehennenNeuOnlyVerglSeiteSorted ==null) listLegehennenNeuOnlyVerglSeiteSorted =new ArrayList<>();
			listLegehennenNeuOnlyVerglSeiteSorted.add(addThis);
			if (listLegehennenNeuOnlyRanked ==null) listLegehennenNeuOnlyRanked =new ArrayList<>();
			listLegehennenNeuOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof HaehnchenmastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHaehnchenmastOnly==null) listHaehnchenmastOnly=new ArrayList<>();
			listHaehnchenmastOnly.add(addThis);
			if (listHaehnchenmastOnlyVerglSeiteSorted==null) listHaehnchenmastOnlyVerglSeiteSorted=new ArrayList<>();
			listHaehnchenmastOnlyVerglSeiteSorted.add(addThis);
			if (listHaehnchenmastOnlyRanked ==null) listHaehnchenmastOnlyRanked =new ArrayList<>();
			listHaehnchenmastOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof WelsMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listWelsMast ==null) listWelsMast =new ArrayList<>();
			listWelsMast.add(addThis);
			if (listWelsMastSorted ==null) listWelsMastSorted =new ArrayList<>();
			listWelsMastSorted.add(addThis);
			if (listWelsMastRanked ==null) listWelsMastRanked =new ArrayList<>();
			listWelsMastRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof FresseraufzuchtBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFresserOnly ==null) listFresserOnly =new ArrayList<>();
			listFresserOnly.add(addThis);
			if (listFresserOnlyVerglSeiteSorted ==null) listFresserOnlyVerglSeiteSorted =new ArrayList<>();
			listFresserOnlyVerglSeiteSorted.add(addThis);
			if (listFresserOnlyRanked ==null) listFresserOnlyRanked =new ArrayList<>();
			listFresserOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MilchkuhBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMilchKuhOnly ==null) listMilchKuhOnly =new ArrayList<>();
			listMilchKuhOnly.add(addThis);
			if (listMilchKuhOnlyVerglSeiteSorted ==null) listMilchKuhOnlyVerglSeiteSorted =new ArrayList<>();
			listMilchKuhOnlyVerglSeiteSorted.add(addThis);
			if (listMilchKuhOnlyRanked ==null) listMilchKuhOnlyRanked =new ArrayList<>();
			listMilchKuhOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MutterkuhBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMutterkuhOnly ==null) listMutterkuhOnly =new ArrayList<>();
			listMutterkuhOnly.add(addThis);
			if (listMutterkuhOnlyVerglSeiteSorted ==null) listMutterkuhOnlyVerglSeiteSorted =new ArrayList<>();
			listMutterkuhOnlyVerglSeiteSorted.add(addThis);
			if (listMutterkuhOnlyRanked ==null) listMutterkuhOnlyRanked =new ArrayList<>();
			listMutterkuhOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof AbstractKalbinBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKalbinOnly ==null) listKalbinOnly =new ArrayList<>();
			listKalbinOnly.add(addThis);
			if (listKalbinOnlyVerglSeiteSorted ==null) listKalbinOnlyVerglSeiteSorted =new ArrayList<>();
			listKalbinOnlyVerglSeiteSorted.add(addThis);
			if (listKalbinOnlyRanked ==null) listKalbinOnlyRanked =new ArrayList<>();
			listKalbinOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof FerkerzBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFerkErzOnly ==null) listFerkErzOnly =new ArrayList<>();
			listFerkErzOnly.add(addThis);
			if (listFerkErzOnlyVerglSeiteSorted ==null) listFerkErzOnlyVerglSeiteSorted =new ArrayList<>();
			listFerkErzOnlyVerglSeiteSorted.add(addThis);
			if (listFerkErzOnlyRanked ==null) listFerkErzOnlyRanked =new ArrayList<>();
			listFerkErzOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		// Crop calculations are split into overlapping lists. Brennholz and Hopfen are kept out of
		// all three lists below.
		if  (   (addThis.getRech() instanceof PflanzenBauBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null)) {
			// Grünland GPS is left out of this list. The list also takes only entries whose
			// MultverfahrenDivisor is exactly 1.0, so a calculation that is split across several
			// procedures does not appear here.
			if (!(addThis.getRech() instanceof BrennholzBerech)
					&& !(addThis.getRech() instanceof HopfenBerech)
					&& !(addThis.getRech() instanceof GpsGruenlandBerech)  //Grünland
					&& (addThis.getRech().getMultverfahrenDivisor().doubleValue()==1.0))
			{
				if (listMarktfruchtbauUndFutterNoGruenland==null) listMarktfruchtbauUndFutterNoGruenland=new ArrayList<>();
				listMarktfruchtbauUndFutterNoGruenland.add(addThis);
			}
			// For GanzPflanzenSilage, only production goal 2 counts here; goal 1 goes to listGps
			// instead. The parameter is cast to GanzPflanzenSilageParamIn, so a GPS calculation
			// has to carry that parameter type. As in the list above, only entries with a divisor
			// of exactly 1.0 are taken.
			if (!(addThis.getRech() instanceof BrennholzBerech)
					&& !(addThis.getRech() instanceof HopfenBerech)
					&& ((!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
						|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==2))
					)
					&& (addThis.getRech().getMultverfahrenDivisor().doubleValue()==1.0))
			{
				if (listForGrenzpachtPreis==null) listForGrenzpachtPreis=new ArrayList<>();
				listForGrenzpachtPreis.add(addThis);
			}
			// Unlike the two lists above, this one has no divisor check. Miscanthus and KUP are
			// left out here as well; they get their own list further down.
			if (   !(addThis.getRech() instanceof BrennholzBerech)
				&& !(addThis.getRech() instanceof HopfenBerech)
				&& !(addThis.getRech() instanceof MiscanthusBerech)
				&& !(addThis.getRech() instanceof KurzumtriebsplantageBerech)
				&& (   (!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
					|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==2))
					)

			   ) {
				if (listMarktfruchtbauOnly ==null) listMarktfruchtbauOnly =new ArrayList<>();
				listMarktfruchtbauOnly.add(addThis);
				if (listMarktfruchtbauOnlyVerglSeiteSorted ==null) listMarktfruchtbauOnlyVerglSeiteSorted =new ArrayList<>();
				listMarktfruchtbauOnlyVerglSeiteSorted.add(addThis);
				if (listMarktfruchtbauOnlyRanked ==null) listMarktfruchtbauOnlyRanked =new ArrayList<>();
				listMarktfruchtbauOnlyRanked.add(addThis);
				sortByRankingKrit();
			}
		};

		// Only entries with a non-null Deckungsbeitrag are taken, minus a fixed set of categories:
		// horse boarding, fish and processing, firewood, farm holidays, flowers, wine events,
		// children's birthdays, broiler fattening and beekeeping.
		if (!(addThis.getRech() instanceof PensionspferdBerech)
				&& !(addThis.getRech() instanceof FischeBerech)
				&& !(addThis.getRech() instanceof FischVerarbeitungBerech)
				&& !(addThis.getRech() instanceof KarpfenVerarbeitungBerech)
				&& !(addThis.getRech() instanceof BrennholzBerech)
				&& !(addThis.getRech() instanceof FarmUrlaubBerech)
				&& !(addThis.getRech() instanceof PflueckBlumenBerech)
				&& !(addThis.getRech() instanceof WeinErlebnisBerech)
				&& !(addThis.getRech() instanceof KinderGeburtstagBerech)
				&& !(addThis.getRech() instanceof HaehnchenmastBerech)
				&& !(addThis.getRech() instanceof BienenHaltungBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHasDeckbeitrag==null) listHasDeckbeitrag=new ArrayList<>();
			listHasDeckbeitrag.add(addThis);
		}

		if ( (addThis.getRech() instanceof FeldgemueseBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listGemuese==null) listGemuese=new ArrayList<>();
			listGemuese.add(addThis);
		}
		// Only GanzPflanzenSilage with production goal 1 comes in here; goal 2 is filed with the
		// market crops above.
		if (	(addThis.getRech() instanceof GanzPflanzenSilageBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null)
				&& ((!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
					|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==1))
					)
			)
		{
			if (listGps==null) listGps=new ArrayList<>();
			listGps.add(addThis);
			if (listGpsVerglSeiteSorted==null) listGpsVerglSeiteSorted=new ArrayList<>();
			listGpsVerglSeiteSorted.add(addThis);
		}


		// The tourism, direct sales and Heuhotel blocks have no Deckungsbeitrag check, so entries
		// with a null value are listed too. These blocks also skip the isEigenstaendig check.
		if (addThis.getRech() instanceof GaesteZimmerBerech) {
			if (listDiversifizierung==null) listDiversifizierung=new ArrayList<>();
			listDiversifizierung.add(addThis);
			if (listDiversifizierungSorted==null) listDiversifizierungSorted=new ArrayList<>();
			listDiversifizierungSorted.add(addThis);
		}

		if (addThis.getRech() instanceof AbstractFerienWohnungenBerech) {
			if (listFerienwohnungen==null) listFerienwohnungen=new ArrayList<>();
			listFerienwohnungen.add(addThis);
			if (listFerienwohnungenSorted==null) listFerienwohnungenSorted=new ArrayList<>();
			listFerienwohnungenSorted.add(addThis);
		}
		if (addThis.getRech() instanceof DivDirektVermarktungBerech) {
			if (listDirektvermarktung==null) listDirektvermarktung=new ArrayList<>();
			listDirektvermarktung.add(addThis);
			if (listDirektvermarktungSorted==null) listDirektvermarktungSorted=new ArrayList<>();
			listDirektvermarktungSorted.add(addThis);
		}
		if (addThis.getRech() instanceof HeuhotelBerech) {
			if (listHeuhotel==null) listHeuhotel=new ArrayList<>();
			listHeuhotel.add(addThis);
			if (listHeuhotelSorted==null) listHeuhotelSorted=new ArrayList<>();
			listHeuhotelSorted.add(addThis);
		}
		//Aquakulturen
		if (		(addThis.getRech() instanceof FischeBerech)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeAll==null) listFischeAll=new ArrayList<>();
			listFischeAll.add(addThis);
			if (listFischeAllSorted==null) listFischeAllSorted=new ArrayList<>();
			listFischeAllSorted.add(addThis);
		}

		// The three carp stages are pooled into one list. KarpfenKV has its own list below.
		if (		((addThis.getRech() instanceof Karpfen1Berech)
						||(addThis.getRech() instanceof Karpfen2Berech)
						||(addThis.getRech() instanceof Karpfen3Berech)
					)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenAll==null) listKarpfenAll=new ArrayList<>();
			listKarpfenAll.add(addThis);
			if (listKarpfenAllSorted==null) listKarpfenAllSorted=new ArrayList<>();
			listKarpfenAllSorted.add(addThis);
		}
		if (		(addThis.getRech() instanceof KarpfenKVBerech)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenKV==null) listKarpfenKV=new ArrayList<>();
			listKarpfenKV.add(addThis);
			if (listKarpfenKVSorted==null) listKarpfenKVSorted =new ArrayList<>();
			listKarpfenKVSorted.add(addThis);
		}

		//SpeisefischProduktion
		if (		((addThis.getRech() instanceof PortionsForellenBerech)
					||(addThis.getRech() instanceof PortionsForellenOekoBerech)
					||(addThis.getRech() instanceof FliessForellenBerech)
					||(addThis.getRech() instanceof LachsForellenBerech)
					||(addThis.getRech() instanceof TeichSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlySpeisefische==null) listFischeOnlySpeisefische=new ArrayList<>();
			listFischeOnlySpeisefische.add(addThis);
			if (listFischeOnlySpeisefischeSorted==null) listFischeOnlySpeisefischeSorted =new ArrayList<>();
			listFischeOnlySpeisefischeSorted.add(addThis);
		}
		//EiproduktionBruetung
		if (		((addThis.getRech() instanceof EierbruetungForellenBerech)
					||(addThis.getRech() instanceof EierbruetungSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlyEierbruetung==null) listFischeOnlyEierbruetung=new ArrayList<>();
			listFischeOnlyEierbruetung.add(addThis);
			if (listFischeOnlyEierbruetungSorted ==null) listFischeOnlyEierbruetungSorted=new ArrayList<>();
			listFischeOnlyEierbruetungSorted.add(addThis);
		}
		//BrutproduktionAbgabeAufzuchtbetrieb
		if (		((addThis.getRech() instanceof AufzuchtForellenBerech)
					||(addThis.getRech() instanceof AufzuchtSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlyBrutaufzucht==null) listFischeOnlyBrutaufzucht=new ArrayList<>();
			listFischeOnlyBrutaufzucht.add(addThis);
			if (listFischeOnlyBrutaufzuchtSorted ==null) listFischeOnlyBrutaufzuchtSorted=new ArrayList<>();
			listFischeOnlyBrutaufzuchtSorted.add(addThis);
		}
		//FischVerarbeitung
		if (	(addThis.getRech() instanceof FischVerarbeitungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischVerarbeitung==null) listFischVerarbeitung=new ArrayList<>();
			listFischVerarbeitung.add(addThis);
			if (listFischVerarbeitungSorted==null) listFischVerarbeitungSorted =new ArrayList<>();
			listFischVerarbeitungSorted.add(addThis);
		}
		//KarpfenVerarbeitung
		if (	(addThis.getRech() instanceof KarpfenVerarbeitungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenVerarbeitung==null) listKarpfenVerarbeitung=new ArrayList<>();
			listKarpfenVerarbeitung.add(addThis);
			if (listKarpfenVerarbeitungSorted==null) listKarpfenVerarbeitungSorted =new ArrayList<>();
			listKarpfenVerarbeitungSorted.add(addThis);
		}

		//Nachwachsende Rohstoffe
		if 	( (addThis.getRech() instanceof HopfenBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHopfen==null) listHopfen=new ArrayList<>();
			listHopfen.add(addThis);
			if (listHopfenSorted==null) listHopfenSorted=new ArrayList<>();
			listHopfenSorted.add(addThis);
		}
		if 	( (addThis.getRech() instanceof ScheitHolzBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listScheitHolz==null) listScheitHolz=new ArrayList<>();
			listScheitHolz.add(addThis);
			if (listScheitHolzSorted==null) listScheitHolzSorted=new ArrayList<>();
			listScheitHolzSorted.add(addThis);
		}
		if 	( (addThis.getRech() instanceof HackschnitzelBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHackschnitzel==null) listHackschnitzel=new ArrayList<>();
			listHackschnitzel.add(addThis);
			if (listHackschnitzelSorted==null) listHackschnitzelSorted =new ArrayList<>();
			listHackschnitzelSorted.add(addThis);
		}
		//Blumen
		if (	(addThis.getRech() instanceof PflueckBlumenBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBlumen ==null) listBlumen =new ArrayList<>();
			listBlumen.add(addThis);
			if (listBlumenSorted ==null) listBlumenSorted =new ArrayList<>();
			listBlumenSorted.add(addThis);
		}
		//Weinerlebnis
		if (	(addThis.getRech() instanceof WeinErlebnisBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listWeinerlebnis ==null) listWeinerlebnis =new ArrayList<>();
			listWeinerlebnis.add(addThis);
			if (listWeinerlebnisSorted ==null) listWeinerlebnisSorted =new ArrayList<>();
			listWeinerlebnisSorted.add(addThis);
		}
		//Bienenhaltung
		if (	(addThis.getRech() instanceof BienenHaltungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBienenHaltung ==null) listBienenHaltung =new ArrayList<>();
			listBienenHaltung.add(addThis);
			if (listBienenHaltungSorted ==null) listBienenHaltungSorted =new ArrayList<>();
			listBienenHaltungSorted.add(addThis);
		}
		//KUP and Miscanthus
		if 	( (		(addThis.getRech() instanceof  KurzumtriebsplantageBerech)
					||	(addThis.getRech() instanceof MiscanthusBerech))
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKup==null) listKup=new ArrayList<>();
			listKup.add(addThis);
			if (listKupSorted==null) listKupSorted =new ArrayList<>();
			listKupSorted.add(addThis);
		};

		//Geburtstag
		if	( (addThis.getRech() instanceof KinderGeburtstagBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKindergeburtstag==null) listKindergeburtstag=new ArrayList<>();
			listKindergeburtstag.add(addThis);
			if (listKindergeburtstagSorted==null) listKindergeburtstagSorted=new ArrayList<>();
			listKindergeburtstagSorted.add(addThis);
		}
	}
}
