package de.ixtero.lfl.idb.web.beans;

import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.api.berech.TierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.SensitivitaetsParameter;
import org.apache.struts.action.ActionForm;

public class VergleichBean extends ActionForm {

	protected SensitivitaetsParameter sensParam;

	/**
	 * Returns a copy of the given calculation whose prices, costs and rates are
	 * scaled by the sensitivity percentages in sensParam.
	 * 
	 * @param berech the calculation to copy
	 * @return the scaled copy
	 */
	protected TierHaltungBerech<?> applySensitivitaetToTierHaltung(TierHaltungBerech<?> berech) {
		// Every scaling step below writes to this clone b. Whether berech's nested parameter
		// objects and feed lists stay untouched depends on how deep clone() copies them.
		TierHaltungBerech<?> b = berech.clone();
		// VK deckender Preis Hauptprodukt
		if (sensParam.getProzPreisHauptproduktTier() != 100) {
			// The break-even selling price of the main product is scaled for every calculation
			// type, with no null check on the current value.
			b.setVkDeckenderPreis(b.getVkDeckenderPreis() * (sensParam.getProzPreisHauptproduktTier() / 100d));
		}

		// Pacht
		if (sensParam.getProzPachtpreis() != 100) {
			// The rent is scaled only when present, so calculations without rent keep null.
			if (b.getParam().getVkMietePacht() != null) {
				b.getParam()
						.setVkMietePacht(b.getParam().getVkMietePacht() * (sensParam.getProzPachtpreis() / 100d));
			}
		}

		// Loehne
		if (sensParam.getProzLoehne() != 100) {
			// All three wage rates are scaled by the same wage percentage: the temporary outside
			// labour rate, the wage rate and the non-wage rate of fixed labour.
			b.getParam()
					.setArbeitsStundenlohnTempFremd(b.getParam().getArbeitsStundenlohnTempFremd()
							* (sensParam.getProzLoehne() / 100d));
			b.getParam().setVkFestLohnStundenlohn(
					b.getParam().getVkFestLohnStundenlohn() * (sensParam.getProzLoehne() / 100d));
			b.getParam().setVkFestNichtLohnStundenlohn(
					b.getParam().getVkFestNichtLohnStundenlohn() * (sensParam.getProzLoehne() / 100d));

		}

		// Zinsen Anlagekapital
		if (sensParam.getProzZinsenAnlageKapital() != 100) {
			// The capital interest percentage applies to both the imputed interest rate and the
			// actual interest expense, so the two stay in the same ratio.
			b.getParam().setVkInvestZinsansatz(
					b.getParam().getVkInvestZinsansatz() * (sensParam.getProzZinsenAnlageKapital() / 100d));
			b.getParam().setVkInvestZinsaufwand(
					b.getParam().getVkInvestZinsaufwand() * (sensParam.getProzZinsenAnlageKapital() / 100d));
		}

		// Investitionsbedarf
		if (sensParam.getProzInvestitionsBedarf() != 100) {
			// The investment requirement acts only on the building cost per place. Other
			// investment values are not touched.
			b.getParam().setVkPlatzBauKosten(
					b.getParam().getVkPlatzBauKosten() * (sensParam.getProzInvestitionsBedarf() / 100d));
		}

		// Kraftfutterpreise
		if (sensParam.getProzKraftFutter() != 100) {
			// The type checks here are independent ifs, not else-if. If a calculation is an
			// instance of more than one checked type, each matching block scales its own lists, so
			// a list reached through several matches is multiplied more than once.
			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				// Both the market price and the used price of each concentrate component are
				// scaled by the same factor. Null prices are skipped, so a component without a
				// price keeps null rather than failing.
				for (FutterKomponente fk : m.getParam().getKraftFutMischung()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech m = (MutterkuhBerech) b;
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
			if (b instanceof MutterschafBerech) {
				MutterschafBerech m = (MutterschafBerech) b;
				// Ewes have separate concentrate lists for adult animals and lambs, and both
				// receive the same factor.
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutterAlttiere()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutterLamm()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			// Fattening bulls have two concentrate lists, one for rearing and one for fattening.
			// Both are scaled.
			if (b instanceof BullenmastBerech) {
				BullenmastBerech bu = (BullenmastBerech) b;
				for (FutterKomponente fk : bu.getParam().getAufzuchtFutMittelKf()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
				for (FutterKomponente fk : bu.getParam().getMastFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			// Here the concentrate comes from the purchased feed of the rearing costs plus the
			// purchased feed components.
			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> ru = (AbstractRinderMastBerech<?>) b;

				for (FutterKomponente fk : ru.getParam().getAufzuchtKosten().getZukaufsfutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}

				for (FutterKomponente fk : ru.getParam().getFutKompZukauf()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}

			}

			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech fr = (FresseraufzuchtBerech) b;
				for (FutterKomponente fk : fr.getParam().getMastFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> ka = (AbstractKalbinBerech<?>) b;
				for (FutterKomponente fk : ka.getParam().getFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
		}

		// Zukaufspreise beim Grundfutter
		if (sensParam.getProzZukaufGrundfutter() != 100) {

			// The organic pig calculations have one roughage cost value instead of a component
			// list. It is scaled only when it is non-null.
			if (b instanceof SchwMastOekoBerech) {
				SchwMastOekoBerech so = (SchwMastOekoBerech) b;
				if (so.getParam().getRaufutterKosten() != null) {
					so.getParam().setRaufutterKosten(
							so.getParam().getRaufutterKosten() * (sensParam.getProzZukaufGrundfutter() / 100d));
				}
			}

			if (b instanceof FerkerzOekoBerech) {
				FerkerzOekoBerech fo = (FerkerzOekoBerech) b;
				if (fo.getParam().getRaufutterKosten() != null) {
					fo.getParam().setRaufutterKosten(
							fo.getParam().getRaufutterKosten() * (sensParam.getProzZukaufGrundfutter() / 100d));
				}
			}

			// For this type the interest rate is taken per dt FM, but full cost, market price and
			// price are taken per dt TM. A later change should keep to these unit fields, since
			// the FM fields of these components are left as they are.
			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				for (FutterKomponente fk : m.getParam().getGrobFutMittel()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtTmUsed() != null) {
						fk.setVollkostProDtTmUsed(
								fk.getVollkostProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtTmUsed() != null) {
						fk.setMarktPreisProDtTmUsed(
								fk.getMarktPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtTmUsed() != null) {
						fk.setPreisProDtTmUsed(
								fk.getPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			// Suckler-cow forage uses the FM-based fields for all four values: interest rate, full
			// cost, market price and price.
			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech bu = (MutterkuhBerech) b;
				for (FutterKomponente fk : bu.getParam().getFutMittelGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			// The same field choice as for dairy cows: interest per dt FM, the other three values
			// per dt TM.
			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> ka = (AbstractKalbinBerech<?>) b;
				for (FutterKomponente fk : ka.getParam().getFutMittelGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtTmUsed() != null) {
						fk.setVollkostProDtTmUsed(
								fk.getVollkostProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtTmUsed() != null) {
						fk.setMarktPreisProDtTmUsed(
								fk.getMarktPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtTmUsed() != null) {
						fk.setPreisProDtTmUsed(
								fk.getPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

			}

			if (b instanceof BullenmastBerech) {
				BullenmastBerech bu = (BullenmastBerech) b;
				for (FutterKomponente fk : bu.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> ru = (AbstractRinderMastBerech<?>) b;
				for (FutterKomponente fk : ru.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			// For ewes the forage lists are scaled with different field sets. The adult-animal
			// forage list changes only the price per dt FM. The VK forage list changes interest,
			// full cost and market price but not the price. The lamb list changes all four.
			if (b instanceof MutterschafBerech) {
				MutterschafBerech ru = (MutterschafBerech) b;

				for (FutterKomponente fk : ru.getParam().getFutMittelGrundFutterAlttiere()) {
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				// The pasture feed objects themselves are dereferenced without a null check. Only
				// their price is tested, so a missing pasture object ends the method with a
				// NullPointerException.
				if (ru.getParam().getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideKoppelAlttiere()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}
				if (ru.getParam().getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideHueteAlttiere()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}

				for (FutterKomponente fk : ru.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				for (FutterKomponente fk : ru.getParam().getFutMittelGrundFutterLamm()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				if (ru.getParam().getFutMittelWeideKoppelLamm().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideKoppelLamm()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideKoppelLamm().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}
				if (ru.getParam().getFutMittelWeideHueteLamm().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideHueteLamm()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideHueteLamm().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}

			}

			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech fr = (FresseraufzuchtBerech) b;
				for (FutterKomponente fk : fr.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}
		}

		// Jungtierpreise
		if (sensParam.getProzJungTierPreis() != 100) {
			// The young-animal percentage scales whichever purchase price each type uses. That is
			// the heifer price for cows, the calf price for bulls, calf rearing and heifer
			// rearing, the restocking price per kg for cattle fattening, the piglet base price for
			// pig fattening and the gilt market price for piglet production.
			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				m.getParam().setJungKuhPreis(m.getParam().getJungKuhPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech m = (MutterkuhBerech) b;
				m.getParam()
						.setJungKuhPreis(m.getParam().getJungKuhPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof BullenmastBerech) {
				BullenmastBerech m = (BullenmastBerech) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			// This is an independent if. A type that also matched an earlier check gets this price
			// scaled in addition to the one above.
			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> m = (AbstractRinderMastBerech<?>) b;
				m.getParam().setNachbestueckungPreisJeKg(
						m.getParam().getNachbestueckungPreisJeKg() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech m = (FresseraufzuchtBerech) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			// The organic pig types are scaled here too only if they are subtypes of these generic
			// classes. For the roughage costs they were checked by their own class names.
			if (b instanceof SchwMastBerech<?, ?>) {
				SchwMastBerech<?, ?> m = (SchwMastBerech<?, ?>) b;
				m.getParam().setFerkelGrundPreisPreis(
						m.getParam().getFerkelGrundPreisPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof FerkerzBerech<?, ?>) {
				FerkerzBerech<?, ?> m = (FerkerzBerech<?, ?>) b;
				m.getParam().setJungsauMarktPreisUsed(
						m.getParam().getJungsauMarktPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> m = (AbstractKalbinBerech<?>) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
		}

		// The clone is returned with all changes applied. When every percentage is 100, it equals
		// the copy made by clone() at the start.
		return b;
	}

}
