/*
 * Registers each calculation type as an enum constant that binds an integer kennzahl to a display
 * name, a parameter-input class, a calculation class and a flag that marks sub-entries. The
 * constants hold Class objects only; nothing here creates instances of them. Callers that have
 * only the integer use the static lookups, and each of these scans values() in declaration order
 * and returns the first match or null. getMaxVerfahrensId scans the same array once, caches the
 * highest kennzahl in a static field under a lock on the enum class, and reuses that value on
 * later calls.
 */
package de.ixtero.lfl.idb.api;

import de.ixtero.lfl.idb.api.beans.AckerbohneParamIn;
import de.ixtero.lfl.idb.api.beans.AufzuchtForellenParamIn;
import de.ixtero.lfl.idb.api.beans.AufzuchtSaiblingeParamIn;
import de.ixtero.lfl.idb.api.beans.BelueftungsHeuParamIn;
import de.ixtero.lfl.idb.api.beans.BienenHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.BiogasRuebeParamIn;
import de.ixtero.lfl.idb.api.beans.BodenHeuParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastAbFresserParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.BuschbohnenParamIn;
import de.ixtero.lfl.idb.api.beans.CcmMaisParamIn;
import de.ixtero.lfl.idb.api.beans.ChinakohlParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtAlexkleeWeidelParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtGruenHaferParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtGruenRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoAlexkleeWeidelParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoGruenHaferParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoGruenRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtOekoWeidelgrasParamIn;
import de.ixtero.lfl.idb.api.beans.DeckFruchtWeidelgrasParamIn;
import de.ixtero.lfl.idb.api.beans.DeckfruchtSilomaisParamIn;
import de.ixtero.lfl.idb.api.beans.DinkelParamIn;
import de.ixtero.lfl.idb.api.beans.DirektVermarktungParamIn;
import de.ixtero.lfl.idb.api.beans.DivDirektVermarktungParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerMengenParamIn;
import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieHauptParamIn;
import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieParamIn;
import de.ixtero.lfl.idb.api.beans.DurumParamIn;
import de.ixtero.lfl.idb.api.beans.EierbruetungForellenParamIn;
import de.ixtero.lfl.idb.api.beans.EierbruetungSaiblingeParamIn;
import de.ixtero.lfl.idb.api.beans.EinlegeGurkenParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktErtragParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerGrossmarktPflanzParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckErtragParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerSelbstpflueckPflanzParamIn;
import de.ixtero.lfl.idb.api.beans.FaersenmastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.FaersenmastOekoParamIn;
import de.ixtero.lfl.idb.api.beans.FerienWohnungenParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzKonvParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzOekoParamIn;
import de.ixtero.lfl.idb.api.beans.FischVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.beans.FlaechStillParamIn;
import de.ixtero.lfl.idb.api.beans.FliessForellenParamIn;
import de.ixtero.lfl.idb.api.beans.FresseraufzuchtParamIn;
import de.ixtero.lfl.idb.api.beans.GaesteZimmerParamIn;
import de.ixtero.lfl.idb.api.beans.GenericMarktfruchtParamIn;
import de.ixtero.lfl.idb.api.beans.GpsGersteParamIn;
import de.ixtero.lfl.idb.api.beans.GpsGrasParamIn;
import de.ixtero.lfl.idb.api.beans.GpsOekoGersteParamIn;
import de.ixtero.lfl.idb.api.beans.GpsOekoRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.GpsOekoTriticaleParamIn;
import de.ixtero.lfl.idb.api.beans.GpsOekoWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.GpsRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.GpsTriticaleParamIn;
import de.ixtero.lfl.idb.api.beans.GpsWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.GrasCobsParamIn;
import de.ixtero.lfl.idb.api.beans.HackschnitzelParamIn;
import de.ixtero.lfl.idb.api.beans.HaehnchenmastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.HaferParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussPflanzJahrParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussRodenParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussStandNoErtragParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussStandVollErtragParamIn;
import de.ixtero.lfl.idb.api.beans.HaselnussStandWenigErtragParamIn;
import de.ixtero.lfl.idb.api.beans.HeuhotelParamIn;
import de.ixtero.lfl.idb.api.beans.HirseParamIn;
import de.ixtero.lfl.idb.api.beans.HopfenParamIn;
import de.ixtero.lfl.idb.api.beans.HueteHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.HybridRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.KalbinOekoParamIn;
import de.ixtero.lfl.idb.api.beans.KalbinParamIn;
import de.ixtero.lfl.idb.api.beans.KarottenParamIn;
import de.ixtero.lfl.idb.api.beans.Karpfen1ParamIn;
import de.ixtero.lfl.idb.api.beans.Karpfen2ParamIn;
import de.ixtero.lfl.idb.api.beans.Karpfen3ParamIn;
import de.ixtero.lfl.idb.api.beans.KarpfenKVParamIn;
import de.ixtero.lfl.idb.api.beans.KarpfenVerarbeitungParamIn;
import de.ixtero.lfl.idb.api.beans.KinderGeburtstagParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageErstnutzParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageHauptParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoErstnutzParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoHauptParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageOekoUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageParamIn;
import de.ixtero.lfl.idb.api.beans.KleegrasSilageUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.beans.KnolSellerieParamIn;
import de.ixtero.lfl.idb.api.beans.KoernerErbsenParamIn;
import de.ixtero.lfl.idb.api.beans.KoernerMaisParamIn;
import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageErtragParamIn;
import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageParamIn;
import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantagePflanzParamIn;
import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantagePflegeParamIn;
import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageRodenParamIn;
import de.ixtero.lfl.idb.api.beans.LachsForellenParamIn;
import de.ixtero.lfl.idb.api.beans.LegehennenKonvParamIn;
import de.ixtero.lfl.idb.api.beans.LegehennenNeuKonvParamIn;
import de.ixtero.lfl.idb.api.beans.LegehennenOekoParamIn;
import de.ixtero.lfl.idb.api.beans.LupinenParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvErstnutzParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvHauptParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageErstnutzParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageHauptParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoErstnutzParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoHauptParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageOekoUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageParamIn;
import de.ixtero.lfl.idb.api.beans.LuzerneSilageUntsaatNutzParamIn;
import de.ixtero.lfl.idb.api.beans.MeerRettichParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.MilchziegeParamIn;
import de.ixtero.lfl.idb.api.beans.MiscanthusErtragParamIn;
import de.ixtero.lfl.idb.api.beans.MiscanthusParamIn;
import de.ixtero.lfl.idb.api.beans.MiscanthusPflanzParamIn;
import de.ixtero.lfl.idb.api.beans.MiscanthusRodenParamIn;
import de.ixtero.lfl.idb.api.beans.MutterkuhOekoParamIn;
import de.ixtero.lfl.idb.api.beans.MutterkuhParamIn;
import de.ixtero.lfl.idb.api.beans.MutterschafParamIn;
import de.ixtero.lfl.idb.api.beans.OchsenmastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.OchsenmastOekoParamIn;
import de.ixtero.lfl.idb.api.beans.OekoAckerBohnenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoBelueftungsHeuParamIn;
import de.ixtero.lfl.idb.api.beans.OekoBodenHeuParamIn;
import de.ixtero.lfl.idb.api.beans.OekoBuchweizenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoDinkelParamIn;
import de.ixtero.lfl.idb.api.beans.OekoEmmerParamIn;
import de.ixtero.lfl.idb.api.beans.OekoFerienWohnungenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoGenericMarktfruchtParamIn;
import de.ixtero.lfl.idb.api.beans.OekoGrasCobsParamIn;
import de.ixtero.lfl.idb.api.beans.OekoGrasSilageParamIn;
import de.ixtero.lfl.idb.api.beans.OekoHaferParamIn;
import de.ixtero.lfl.idb.api.beans.OekoHueteHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.OekoHybridRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoKleeGrasBracheParamIn;
import de.ixtero.lfl.idb.api.beans.OekoKoernerErbsenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoKoernerMaisParamIn;
import de.ixtero.lfl.idb.api.beans.OekoLupinenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoMilchkuhParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSiloMaisParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSojaBohnenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSommerGersteParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSommerRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSommerWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSonnenblumenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoSpeiseKartoffelnParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWeideParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWiesenGrasParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWinterGersteParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWinterRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWinterTriticaleParamIn;
import de.ixtero.lfl.idb.api.beans.OekoWinterWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.beans.OekoZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.beans.OekoZwischenFruchtBauParamIn;
import de.ixtero.lfl.idb.api.beans.PensionspferdParamIn;
import de.ixtero.lfl.idb.api.beans.PflueckBlumenParamIn;
import de.ixtero.lfl.idb.api.beans.PortionsForellenOekoParamIn;
import de.ixtero.lfl.idb.api.beans.PortionsForellenParamIn;
import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasAnsaatParamIn;
import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasHauptParamIn;
import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasParamIn;
import de.ixtero.lfl.idb.api.beans.RoteRuebenParamIn;
import de.ixtero.lfl.idb.api.beans.RotkohlParamIn;
import de.ixtero.lfl.idb.api.beans.ScheitHolzParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.beans.SiloMaisParamIn;
import de.ixtero.lfl.idb.api.beans.SojaBohneParamIn;
import de.ixtero.lfl.idb.api.beans.SommerGersteParamIn;
import de.ixtero.lfl.idb.api.beans.SommerRapsParamIn;
import de.ixtero.lfl.idb.api.beans.SommerWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.SonnenblumenParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelAufwuchsJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelErtragJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelPflanzJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelVorbJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpeiseKartoffelnParamIn;
import de.ixtero.lfl.idb.api.beans.SpeiseZwiebelnParamIn;
import de.ixtero.lfl.idb.api.beans.StaerkeKartoffelnParamIn;
import de.ixtero.lfl.idb.api.beans.TeichSaiblingeParamIn;
import de.ixtero.lfl.idb.api.beans.TriticaleParamIn;
import de.ixtero.lfl.idb.api.beans.WeideParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubErlebnisParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubProbeParamIn;
import de.ixtero.lfl.idb.api.beans.WeinErlebnisSubWanderParamIn;
import de.ixtero.lfl.idb.api.beans.WeisskohlParamIn;
import de.ixtero.lfl.idb.api.beans.WelsMastParamIn;
import de.ixtero.lfl.idb.api.beans.WiesenGrasParamIn;
import de.ixtero.lfl.idb.api.beans.WinterGersteParamIn;
import de.ixtero.lfl.idb.api.beans.WinterRapsParamIn;
import de.ixtero.lfl.idb.api.beans.WinterRoggenParamIn;
import de.ixtero.lfl.idb.api.beans.WinterWeizenParamIn;
import de.ixtero.lfl.idb.api.beans.ZuckerruebeParamIn;
import de.ixtero.lfl.idb.api.beans.ZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.beans.ZwischenFruchtBauParamIn;
import de.ixtero.lfl.idb.api.berech.AckerbohneBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtForellenBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.BelueftungsHeuBerech;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.BiogasRuebeBerech;
import de.ixtero.lfl.idb.api.berech.BodenHeuBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastAbFresserBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.BuschbohnenBerech;
import de.ixtero.lfl.idb.api.berech.CcmMaisBerech;
import de.ixtero.lfl.idb.api.berech.ChinakohlBerech;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtAlexkleeWeidelBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtGruenHaferBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtGruenRoggenBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtOekoAlexkleeWeidelBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtOekoGruenHaferBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtOekoGruenRoggenBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtOekoWeidelgrasBerech;
import de.ixtero.lfl.idb.api.berech.DeckFruchtWeidelgrasBerech;
import de.ixtero.lfl.idb.api.berech.DeckfruchtSilomaisBerech;
import de.ixtero.lfl.idb.api.berech.DinkelBerech;
import de.ixtero.lfl.idb.api.berech.DirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerMengenBerech;
import de.ixtero.lfl.idb.api.berech.DurchwachseneSilphieAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.DurchwachseneSilphieBerech;
import de.ixtero.lfl.idb.api.berech.DurchwachseneSilphieHauptBerech;
import de.ixtero.lfl.idb.api.berech.DurumBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungForellenBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.EinlegeGurkenBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerGrossmarktBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerGrossmarktErtragBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerGrossmarktPflanzBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerSelbstpflueckBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerSelbstpflueckErtragBerech;
import de.ixtero.lfl.idb.api.berech.ErdbeerSelbstpflueckPflanzBerech;
import de.ixtero.lfl.idb.api.berech.FaersenmastKonvBerech;
import de.ixtero.lfl.idb.api.berech.FaersenmastOekoBerech;
import de.ixtero.lfl.idb.api.berech.FerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzKonvBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.berech.FischVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.FlaechStillBerech;
import de.ixtero.lfl.idb.api.berech.FliessForellenBerech;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.GaesteZimmerBerech;
import de.ixtero.lfl.idb.api.berech.GenericMarktfruchtBerech;
import de.ixtero.lfl.idb.api.berech.GpsGersteBerech;
import de.ixtero.lfl.idb.api.berech.GpsGrasBerech;
import de.ixtero.lfl.idb.api.berech.GpsOekoGersteBerech;
import de.ixtero.lfl.idb.api.berech.GpsOekoRoggenBerech;
import de.ixtero.lfl.idb.api.berech.GpsOekoTriticaleBerech;
import de.ixtero.lfl.idb.api.berech.GpsOekoWeizenBerech;
import de.ixtero.lfl.idb.api.berech.GpsRoggenBerech;
import de.ixtero.lfl.idb.api.berech.GpsTriticaleBerech;
import de.ixtero.lfl.idb.api.berech.GpsWeizenBerech;
import de.ixtero.lfl.idb.api.berech.GrasCobsBerech;
import de.ixtero.lfl.idb.api.berech.HackschnitzelBerech;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastKonvBerech;
import de.ixtero.lfl.idb.api.berech.HaferBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussRodenBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussStandNoErtragBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussStandVollErtragBerech;
import de.ixtero.lfl.idb.api.berech.HaselnussStandWenigErtragBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.HirseBerech;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.api.berech.HueteHaltungBerech;
import de.ixtero.lfl.idb.api.berech.HybridRoggenBerech;
import de.ixtero.lfl.idb.api.berech.KalbinBerech;
import de.ixtero.lfl.idb.api.berech.KalbinOekoBerech;
import de.ixtero.lfl.idb.api.berech.KarottenBerech;
import de.ixtero.lfl.idb.api.berech.Karpfen1Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen2Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen3Berech;
import de.ixtero.lfl.idb.api.berech.KarpfenKVBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.KinderGeburtstagBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageErstnutzBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageHauptBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageOekoAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageOekoBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageOekoErstnutzBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageOekoHauptBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageOekoUntsaatNutzBerech;
import de.ixtero.lfl.idb.api.berech.KleegrasSilageUntsaatNutzBerech;
import de.ixtero.lfl.idb.api.berech.KnolSellerieBerech;
import de.ixtero.lfl.idb.api.berech.KoernerErbsenBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantageBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantageErtragBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantagePflanzBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantagePflegeBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantageRodenBerech;
import de.ixtero.lfl.idb.api.berech.LachsForellenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenKonvBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenNeuKonvBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenOekoBerech;
import de.ixtero.lfl.idb.api.berech.LupinenBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneCobsKonvAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneCobsKonvBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneCobsKonvErstnutzBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneCobsKonvHauptBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageErstnutzBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageHauptBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageOekoAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageOekoBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageOekoErstnutzBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageOekoHauptBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageOekoUntsaatNutzBerech;
import de.ixtero.lfl.idb.api.berech.LuzerneSilageUntsaatNutzBerech;
import de.ixtero.lfl.idb.api.berech.MeerRettichBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhHaltungBerech;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusErtragBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusPflanzBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusRodenBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhOekoBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.OchsenmastKonvBerech;
import de.ixtero.lfl.idb.api.berech.OchsenmastOekoBerech;
import de.ixtero.lfl.idb.api.berech.OekoAckerBohnenBerech;
import de.ixtero.lfl.idb.api.berech.OekoBelueftungsHeuBerech;
import de.ixtero.lfl.idb.api.berech.OekoBodenHeuBerech;
import de.ixtero.lfl.idb.api.berech.OekoBuchweizenBerech;
import de.ixtero.lfl.idb.api.berech.OekoDinkelBerech;
import de.ixtero.lfl.idb.api.berech.OekoEmmerBerech;
import de.ixtero.lfl.idb.api.berech.OekoFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.OekoGenericMarktfruchtBerech;
import de.ixtero.lfl.idb.api.berech.OekoGrasCobsBerech;
import de.ixtero.lfl.idb.api.berech.OekoGrasSilageBerech;
import de.ixtero.lfl.idb.api.berech.OekoHaferBerech;
import de.ixtero.lfl.idb.api.berech.OekoHueteHaltungBerech;
import de.ixtero.lfl.idb.api.berech.OekoHybridRoggenBerech;
import de.ixtero.lfl.idb.api.berech.OekoKleeGrasBracheBerech;
import de.ixtero.lfl.idb.api.berech.OekoKoernerErbsenBerech;
import de.ixtero.lfl.idb.api.berech.OekoKoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.OekoLupinenBerech;
import de.ixtero.lfl.idb.api.berech.OekoMilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.OekoSiloMaisBerech;
import de.ixtero.lfl.idb.api.berech.OekoSojaBohnenBerech;
import de.ixtero.lfl.idb.api.berech.OekoSommerGersteBerech;
import de.ixtero.lfl.idb.api.berech.OekoSommerRoggenBerech;
import de.ixtero.lfl.idb.api.berech.OekoSommerWeizenBerech;
import de.ixtero.lfl.idb.api.berech.OekoSonnenblumenBerech;
import de.ixtero.lfl.idb.api.berech.OekoSpeiseKartoffelnBerech;
import de.ixtero.lfl.idb.api.berech.OekoWeideBerech;
import de.ixtero.lfl.idb.api.berech.OekoWiesenGrasBerech;
import de.ixtero.lfl.idb.api.berech.OekoWinterGersteBerech;
import de.ixtero.lfl.idb.api.berech.OekoWinterRoggenBerech;
import de.ixtero.lfl.idb.api.berech.OekoWinterTriticaleBerech;
import de.ixtero.lfl.idb.api.berech.OekoWinterWeizenBerech;
import de.ixtero.lfl.idb.api.berech.OekoZuckerruebeBerech;
import de.ixtero.lfl.idb.api.berech.OekoZuckerruebenBerech;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenOekoBerech;
import de.ixtero.lfl.idb.api.berech.RiesenWeizenGrasAnsaatBerech;
import de.ixtero.lfl.idb.api.berech.RiesenWeizenGrasBerech;
import de.ixtero.lfl.idb.api.berech.RiesenWeizenGrasHauptBerech;
import de.ixtero.lfl.idb.api.berech.RoteRuebenBerech;
import de.ixtero.lfl.idb.api.berech.RotkohlBerech;
import de.ixtero.lfl.idb.api.berech.ScheitHolzBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastKonvBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.api.berech.SiloMaisBerech;
import de.ixtero.lfl.idb.api.berech.SojaBohneBerech;
import de.ixtero.lfl.idb.api.berech.SommerGersteBerech;
import de.ixtero.lfl.idb.api.berech.SommerRapsBerech;
import de.ixtero.lfl.idb.api.berech.SommerWeizenBerech;
import de.ixtero.lfl.idb.api.berech.SonnenblumenBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpeiseKartoffelnBerech;
import de.ixtero.lfl.idb.api.berech.SpeiseZwiebelnBerech;
import de.ixtero.lfl.idb.api.berech.StaerkeKartoffelnBerech;
import de.ixtero.lfl.idb.api.berech.TeichSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.TriticaleBerech;
import de.ixtero.lfl.idb.api.berech.WeideBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisSubErlebnisBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisSubProbeBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisSubWanderBerech;
import de.ixtero.lfl.idb.api.berech.WeisskohlBerech;
import de.ixtero.lfl.idb.api.berech.WelsMastBerech;
import de.ixtero.lfl.idb.api.berech.WiesenGrasBerech;
import de.ixtero.lfl.idb.api.berech.WinterGersteBerech;
import de.ixtero.lfl.idb.api.berech.WinterRapsBerech;
import de.ixtero.lfl.idb.api.berech.WinterRoggenBerech;
import de.ixtero.lfl.idb.api.berech.WinterWeizenBerech;
import de.ixtero.lfl.idb.api.berech.ZuckerruebeBerech;
import de.ixtero.lfl.idb.api.berech.ZuckerruebenBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;

public enum Verfahren {
	/**
	 * Arguments are, in order: kennzahl, display name, parameter-input class, calculation class,
	 * and optionally the sub-entry flag. Entries that omit the fifth argument go through the
	 * four-argument constructor and get false. Every static lookup matches on kennzahl, not on the
	 * ordinal. Because all kennzahl values declared here are distinct, reordering constants
	 * changes values() order and ordinals but not what the lookups return.
	 */
	MILCHKUHHALTUNG(1,"Milchkuhhaltung", MilchkuhHaltungParamIn.class, MilchkuhHaltungBerech.class),
	BULLENMAST(2,"Bullenmast",BullenmastParamIn.class, BullenmastBerech.class),
	FERKELERZEUGUNG(3,"Ferkelerzeugung", FerkerzKonvParamIn.class, FerkerzKonvBerech.class),
	SCHWEINEMAST(4,"Schweinemast", SchwMastKonvParamIn.class,SchwMastKonvBerech.class),
	/**
	 * Kennzahl values are not contiguous. No constant uses 5, and the same is true of 18, 21, 22,
	 * 24 and other gaps. For any such number all four static lookups return null.
	 */
	WINTERWEIZEN(6,"Winterweizen", WinterWeizenParamIn.class, WinterWeizenBerech.class),
	WINTERGERSTE(7,"Wintergerste", WinterGersteParamIn.class, WinterGersteBerech.class),
	SOMMERGERSTE(8,"Sommergerste", SommerGersteParamIn.class, SommerGersteBerech.class),
	WINTERROGGEN(9,"Winterroggen", WinterRoggenParamIn.class, WinterRoggenBerech.class),
	HYBRIDROGGEN(10,"Hybridroggen", HybridRoggenParamIn.class, HybridRoggenBerech.class),
	HAFER(11,"Hafer", HaferParamIn.class, HaferBerech.class),
	TRITICALE(12,"Triticale", TriticaleParamIn.class, TriticaleBerech.class),
	KOERNERMAIS(13,"Körnermais", KoernerMaisParamIn.class, KoernerMaisBerech.class),
	ACKERBOHNEN(14,"Ackerbohnen", AckerbohneParamIn.class, AckerbohneBerech.class),
	KOERNERERBSEN(15,"Futtererbsen", KoernerErbsenParamIn.class, KoernerErbsenBerech.class),
	WINTERRAPS(16,"Winterraps", WinterRapsParamIn.class, WinterRapsBerech.class),
	SOMMERRAPS(17,"Sommerraps", SommerRapsParamIn.class, SommerRapsBerech.class),
	SONNENBLUMEN(19,"Sonnenblumen", SonnenblumenParamIn.class, SonnenblumenBerech.class),
	/**
	 * This constant is separate from ZUCKERRUEBE (140) further down, which has its own parameter
	 * and calculation classes. Although both display names begin with Zuckerrüben, the two
	 * kennzahl values lead to different classes.
	 */
	ZUCKERRUEBEN(20,"Zuckerrüben", ZuckerruebenParamIn.class, ZuckerruebenBerech.class),
	STAERKEKARTOFFELN(23,"Stärkekartoffeln", StaerkeKartoffelnParamIn.class, StaerkeKartoffelnBerech.class),
	CHINAKOHL(25,"Chinakohl", ChinakohlParamIn.class, ChinakohlBerech.class),
	EINLEGEGURKEN(26,"Einlegegurken", EinlegeGurkenParamIn.class, EinlegeGurkenBerech.class),
	KAROTTEN(27,"Karotten (Industrieware)", KarottenParamIn.class, KarottenBerech.class),
	KNOLLENSELLERIE(28,"Knollensellerie", KnolSellerieParamIn.class, KnolSellerieBerech.class),
	ROTERUEBEN(29,"Rote Rüben", RoteRuebenParamIn.class,RoteRuebenBerech.class),
	ROTKOHL(30,"Rotkohl", RotkohlParamIn.class, RotkohlBerech.class),
	/**
	 * SPARGEL and the four Spargel phase entries (41 to 44) each have their own classes. All five
	 * use the four-argument constructor, so isSubVerfahren() reports false for the phase entries
	 * as well.
	 */
	SPARGEL(31,"Spargel - Gesamtbetrachtung", SpargelParamIn.class, SpargelBerech.class),
	SPEIZEZWIEBELN(32,"Speisezwiebeln", SpeiseZwiebelnParamIn.class, SpeiseZwiebelnBerech.class ),
	WEISSKOHL(33,"Weisskohl", WeisskohlParamIn.class, WeisskohlBerech.class),
	FLAECHENSTILLLEGUNG(34,"Flächenstilllegung", FlaechStillParamIn.class, FlaechStillBerech.class),
	SPEISEKARTOFFELN(38,"Speisekartoffeln", SpeiseKartoffelnParamIn.class, SpeiseKartoffelnBerech.class),
	SOJABOHNEN(39,"Sojabohnen",SojaBohneParamIn.class, SojaBohneBerech.class),
	MEERRETTICH(40,"Meerrettich",MeerRettichParamIn.class, MeerRettichBerech.class),
	SOMMERWEIZEN(46,"Sommerweizen", SommerWeizenParamIn.class, SommerWeizenBerech.class),
	DURUM(47,"Durum", DurumParamIn.class, DurumBerech.class),
	DINKEL(48,"Dinkel", DinkelParamIn.class, DinkelBerech.class),
	MUTTERKUH(52,"Mutterkuh Absetzerproduktion", MutterkuhParamIn.class, MutterkuhBerech.class),
	/**
	 * Declaration order does not follow kennzahl: 74 appears here, before 41 to 45. Since values()
	 * yields declaration order, code that needs the largest or a sorted sequence of numbers has to
	 * compute it, as getMaxVerfahrensId does, and cannot take the last constant.
	 */
	KALBIN(74,"Kalbinnenaufzucht", KalbinParamIn.class, KalbinBerech.class),
	SPARGELVORBJAHR(41,"Spargel - Pflanzvorbereitung", SpargelVorbJahrParamIn.class, SpargelVorbJahrBerech.class),
	SPARGELPFLANZJAHR(42,"Spargel - Pflanzjahr", SpargelPflanzJahrParamIn.class, SpargelPflanzJahrBerech.class),
	SPARGELERTRAGJAHR(43,"Spargel - Ertragsjahr", SpargelErtragJahrParamIn.class, SpargelErtragJahrBerech.class),
	SPARGELAUFWUCHSJAHR(44,"Spargel - Aufwuchsjahr", SpargelAufwuchsJahrParamIn.class,SpargelAufwuchsJahrBerech.class),
	ZWISCHENFRUCHTBAU(45,"Zwischenfruchtbau", ZwischenFruchtBauParamIn.class,ZwischenFruchtBauBerech.class),
	OEKOWINTERTRITICALE(50,"Öko-Wintertriticale", OekoWinterTriticaleParamIn.class,OekoWinterTriticaleBerech.class),
	OEKOKOERNERERBSEN(51,"Öko-Futtererbsen", OekoKoernerErbsenParamIn.class, OekoKoernerErbsenBerech.class),
	OEKODINKEL(53,"Öko-Dinkel",OekoDinkelParamIn.class, OekoDinkelBerech.class),
	OEKOWINTERROGGEN(54,"Öko-Winterroggen", OekoWinterRoggenParamIn.class, OekoWinterRoggenBerech.class),
	OEKOSOMMERROGGEN(55,"Öko-Sommerroggen", OekoSommerRoggenParamIn.class, OekoSommerRoggenBerech.class),
	OEKOHYBRIDROGGEN(56,"Öko-Hybridroggen", OekoHybridRoggenParamIn.class, OekoHybridRoggenBerech.class),
	OEKOHAFER(57,"Öko-Hafer",OekoHaferParamIn.class, OekoHaferBerech.class),
	OEKOACKERBOHNEN(58,"Öko-Ackerbohnen", OekoAckerBohnenParamIn.class, OekoAckerBohnenBerech.class),
	OEKOSOJABOHNEN(59,"Öko-Sojabohnen", OekoSojaBohnenParamIn.class, OekoSojaBohnenBerech.class),
	OEKOWINTERWEIZEN(60,"Öko-Winterweizen",OekoWinterWeizenParamIn.class,OekoWinterWeizenBerech.class),
	OEKOSOMMERWEIZEN(61,"Öko-Sommerweizen",OekoSommerWeizenParamIn.class,OekoSommerWeizenBerech.class),
	OEKOWINTERGERSTE(62,"Öko-Wintergerste",OekoWinterGersteParamIn.class,OekoWinterGersteBerech.class),
	OEKOSOMMERGERSTE(63,"Öko-Sommergerste",OekoSommerGersteParamIn.class,OekoSommerGersteBerech.class),
	OEKOSONNENBLUMEN(64,"Öko-Sonnenblumen",OekoSonnenblumenParamIn.class,OekoSonnenblumenBerech.class),
	LUPINEN(65,"Blaue Lupinen",LupinenParamIn.class, LupinenBerech.class),
	OEKOLUPINEN(66,"Blaue Öko-Lupinen",OekoLupinenParamIn.class, OekoLupinenBerech.class),
	OEKOFERKELERZEUGUNG(67,"Öko-Ferkelerzeugung", FerkerzOekoParamIn.class, FerkerzOekoBerech.class),
	OEKOSCHWEINEMAST(68,"Öko-Schweinemast", SchwMastOekoParamIn.class,SchwMastOekoBerech.class),
	/**
	 * The Java identifier GPSMAIS and the display name differ. The kennzahl lookups never look at
	 * the identifier, so renaming it leaves them unaffected. Enum valueOf and direct references,
	 * however, still depend on the identifier.
	 */
	GPSMAIS(69, "Silomais",SiloMaisParamIn.class,SiloMaisBerech.class),
	/**
	 * CCMMAIS carries 156 even though it is declared among the 60s and 70s. Its position has no
	 * effect on the kennzahl lookups, only on values() order.
	 */
	CCMMAIS(156,"CCM-Mais", CcmMaisParamIn.class,CcmMaisBerech.class),
	OEKOKLEEGRASBRACHE(70, "Öko-Kleegrasbrache",OekoKleeGrasBracheParamIn.class,OekoKleeGrasBracheBerech.class),
	HOPFEN(71, "Hopfen",HopfenParamIn.class,HopfenBerech.class),
	GPSGRAS(72,"Grassilage", GpsGrasParamIn.class, GpsGrasBerech.class),
	GPSBODENHEU(73,"Bodenheu", BodenHeuParamIn.class,BodenHeuBerech.class),
	WIESENGRAS(75,"Wiesengras", WiesenGrasParamIn.class, WiesenGrasBerech.class),
	GRASCOBS(76,"Grascobs", GrasCobsParamIn.class,GrasCobsBerech.class),
	OEKOGRAS(77,"Öko-Grassilage", OekoGrasSilageParamIn.class, OekoGrasSilageBerech.class),
	OEKOBODENHEU(78,"Öko-Bodenheu", OekoBodenHeuParamIn.class,OekoBodenHeuBerech.class),
	OEKOWIESENGRAS(79,"Öko-Wiesengras",OekoWiesenGrasParamIn.class,OekoWiesenGrasBerech.class),
	OEKOGRASCOBS(80,"Öko-Grascobs", OekoGrasCobsParamIn.class,OekoGrasCobsBerech.class),
	/**
	 * First entry built with the five-argument constructor and true, so isSubVerfahren() returns
	 * true for it. The Großmarkt phase entries 81 and 82 are flagged this way, while the combined
	 * entry 83 two lines below keeps the default false.
	 */
	ERDBEERGROSSMARKTPFLANZ(81,"Erdbeeren Großmarkt - Pflanzjahr", ErdbeerGrossmarktPflanzParamIn.class,ErdbeerGrossmarktPflanzBerech.class,true),
	ERDBEERGROSSMARKTERTRAG(82,"Erdbeeren Großmarkt - Ertragsjahr", ErdbeerGrossmarktErtragParamIn.class,ErdbeerGrossmarktErtragBerech.class,true),
	ERDBEERGROSSMARKT(83,"Erdbeeren Großmarkt", ErdbeerGrossmarktParamIn.class,ErdbeerGrossmarktBerech.class),
	/**
	 * The Selbstpflück entries repeat the Großmarkt pattern: 97 and 98 are flagged as sub-entries
	 * and the combined 99 is not. They use their own classes, not the Großmarkt ones.
	 */
	ERDBEERSELBSTPFLUECKPFLANZ(97,"Erdbeeren Selbstpflückanlage - Pflanzjahr", ErdbeerSelbstpflueckPflanzParamIn.class,ErdbeerSelbstpflueckPflanzBerech.class,true),
	ERDBEERSELBSTPFLUECKERTRAG(98,"Erdbeeren Selbstpflückanlage - Ertragsjahr", ErdbeerSelbstpflueckErtragParamIn.class,ErdbeerSelbstpflueckErtragBerech.class,true),
	ERDBEERSELBSTPFLUECK(99,"Erdbeeren Selbstpflückanlage", ErdbeerSelbstpflueckParamIn.class,ErdbeerSelbstpflueckBerech.class),
	/**
	 * In the Kleegrassilage group, KLEEGRASSILAGEANSAAT, ERSTNUTZ, UNTSAATNUTZ and HAUPT pass
	 * true, and the combined KLEEGRASSILAGE (87) does not. This display name is identical to that
	 * of LUZERNESILAGEANSAAT (190), so a name returned by getVerfahrensNameForKennzahl cannot be
	 * mapped back to a single constant.
	 */
	KLEEGRASSILAGEANSAAT(84,"Bestandsetablierung", KleegrasSilageAnsaatParamIn.class,KleegrasSilageAnsaatBerech.class,true),
	KLEEGRASSILAGEERSTNUTZ(85,"Kleegrassilage Nutzung im Ansaatjahr", KleegrasSilageErstnutzParamIn.class,KleegrasSilageErstnutzBerech.class,true),
	/**
	 * Kennzahl 124 sits between 85 and 86 in declaration order. The lookups compare numbers only,
	 * so the placement changes nothing for them.
	 */
	KLEEGRASSILAGEUNTSAATNUTZ(124,"Kleegrassilage Nutzung als Untersaat", KleegrasSilageUntsaatNutzParamIn.class,KleegrasSilageUntsaatNutzBerech.class,true),
	KLEEGRASSILAGEHAUPT(86,"Kleegrassilage Hauptnutzung", KleegrasSilageHauptParamIn.class,KleegrasSilageHauptBerech.class,true),
	KLEEGRASSILAGE(87,"Kleegrassilage", KleegrasSilageParamIn.class,KleegrasSilageBerech.class),
	/**
	 * The Durchwachsene Silphie group uses 170, 173 and 174. Only the ANSAAT and HAUPT entries
	 * pass true; DURCHWACHSSILPHIE stays unflagged.
	 */
	DURCHWACHSSILPHIEANSAAT(170,"Durchwachsene Silphie Ansaat", DurchwachseneSilphieAnsaatParamIn.class,DurchwachseneSilphieAnsaatBerech.class,true),
	DURCHWACHSSILPHIEHAUPT(173,"Durchwachsene Silphie Hauptnutzung", DurchwachseneSilphieHauptParamIn.class,DurchwachseneSilphieHauptBerech.class,true),
	DURCHWACHSSILPHIE(174,"Durchwachsene Silphie", DurchwachseneSilphieParamIn.class, DurchwachseneSilphieBerech.class),
	/**
	 * Riesenweizengras follows the same layout with consecutive numbers 180 to 182: the first two
	 * are flagged sub-entries and 182 is the unflagged combined entry.
	 */
	RIESENWEIZENGRASANSAAT(180, "Riesenweizengras Ansaat", RiesenWeizenGrasAnsaatParamIn.class,RiesenWeizenGrasAnsaatBerech.class,true),
	RIESENWEIZENGRASHAUPT(181, "Riesenweizengras Hauptnutzung", RiesenWeizenGrasHauptParamIn.class,RiesenWeizenGrasHauptBerech.class,true),
	RIESENWEIZENGRAS(182, "Riesenweizengras", RiesenWeizenGrasParamIn.class, RiesenWeizenGrasBerech.class),
	/**
	 * All five conventional Deckfrucht entries (175 and 120 to 123) are flagged as sub-entries.
	 * This enum has no unflagged Deckfrucht entry alongside them.
	 */
	DECKFRUCHTSILOMAIS(175,"Deckfrucht Silomais", DeckfruchtSilomaisParamIn.class,DeckfruchtSilomaisBerech.class,true),
	DECKFRUCHTGRUENROGGEN(120,"Deckfrucht Grünroggen", DeckFruchtGruenRoggenParamIn.class,DeckFruchtGruenRoggenBerech.class,true),
	DECKFRUCHTGRUENHAFER(121,"Deckfrucht Grünhafer", DeckFruchtGruenHaferParamIn.class,DeckFruchtGruenHaferBerech.class,true),
	DECKFRUCHTWEIDELGRAS(122,"Deckfrucht Weidelgras", DeckFruchtWeidelgrasParamIn.class,DeckFruchtWeidelgrasBerech.class,true),
	DECKFRUCHTALEXKLEEWEIDEL(123,"Deckfrucht Alexandrinerklee/Weidelgras", DeckFruchtAlexkleeWeidelParamIn.class,DeckFruchtAlexkleeWeidelBerech.class,true),
	/**
	 * The Öko-Kleegrassilage numbers are the conventional ones plus 1000: 84 becomes 1084, 85
	 * becomes 1085, 124 becomes 1124, 86 becomes 1086 and 87 becomes 1087. The flag pattern
	 * matches the conventional group.
	 */
	KLEEGRASSILAGEOEKOANSAAT(1084,"Öko-Kleegrassilage Bestandsetablierung", KleegrasSilageOekoAnsaatParamIn.class,KleegrasSilageOekoAnsaatBerech.class,true),
	KLEEGRASSILAGEOEKOERSTNUTZ(1085,"Öko-Kleegrassilage Nutzung im Ansaatjahr", KleegrasSilageOekoErstnutzParamIn.class,KleegrasSilageOekoErstnutzBerech.class,true),
	KLEEGRASSILAGEOEKOUNTSAATNUTZ(1124,"Öko-Kleegrassilage Nutzung als Untersaat", KleegrasSilageOekoUntsaatNutzParamIn.class,KleegrasSilageOekoUntsaatNutzBerech.class,true),
	KLEEGRASSILAGEOEKOHAUPT(1086,"Öko-Kleegrassilage Hauptnutzung", KleegrasSilageOekoHauptParamIn.class,KleegrasSilageOekoHauptBerech.class,true),
	KLEEGRASSILAGEOEKO(1087,"Öko-Kleegrassilage", KleegrasSilageOekoParamIn.class,KleegrasSilageOekoBerech.class),
	/**
	 * The Öko Deckfrucht entries are 1120 to 1123, which is the conventional 120 to 123 plus 1000.
	 * None of them is 1175, so 175 has no counterpart in this range.
	 */
	DECKFRUCHTOEKOGRUENROGGEN(1120,"Deckfrucht Öko-Grünroggen", DeckFruchtOekoGruenRoggenParamIn.class,DeckFruchtOekoGruenRoggenBerech.class,true),
	DECKFRUCHTOEKOGRUENHAFER(1121,"Deckfrucht Öko-Grünhafer", DeckFruchtOekoGruenHaferParamIn.class,DeckFruchtOekoGruenHaferBerech.class,true),
	DECKFRUCHTOEKOWEIDELGRAS(1122,"Deckfrucht Öko-Weidelgras", DeckFruchtOekoWeidelgrasParamIn.class,DeckFruchtOekoWeidelgrasBerech.class,true),
	DECKFRUCHTOEKOALEXKLEEWEIDEL(1123,"Deckfrucht Öko-Alexandrinerklee/Öko-Weidelgras", DeckFruchtOekoAlexkleeWeidelParamIn.class,DeckFruchtOekoAlexkleeWeidelBerech.class,true),
	/**
	 * Luzernecobs uses 160 to 163. The first three pass true, and LUZERNECOBSKONV (163) is the
	 * unflagged combined entry.
	 */
	LUZERNECOBSKONVANSAAT(160,"Luzernecobs Ansaat", LuzerneCobsKonvAnsaatParamIn.class,LuzerneCobsKonvAnsaatBerech.class,true),
	LUZERNECOBSKONVERSTNUTZ(161,"Luzernecobs Nutzung im Ansaatjahr", LuzerneCobsKonvErstnutzParamIn.class,LuzerneCobsKonvErstnutzBerech.class,true),
	LUZERNECOBSKONVHAUPT(162,"Luzernecobs Hauptnutzung", LuzerneCobsKonvHauptParamIn.class,LuzerneCobsKonvHauptBerech.class,true),
	LUZERNECOBSKONV(163,"Luzernecobs", LuzerneCobsKonvParamIn.class,LuzerneCobsKonvBerech.class),
	OEKOKOERNERMAIS(88,"Öko-Körnermais", OekoKoernerMaisParamIn.class, OekoKoernerMaisBerech.class),
	GPSBELUEFTUNGSHEU(89,"Belüftungsheu",BelueftungsHeuParamIn.class, BelueftungsHeuBerech.class),
	OEKOMILCHKUH(90,"Öko-Milchkuhhaltung",OekoMilchkuhParamIn.class, OekoMilchkuhBerech.class),
	/**
	 * HASELNUSS (91) is unflagged, and the phase entries 92 to 96 below are flagged.
	 * HASELNUSSSTANDVOLLERTRAG (95) has the same display name as this entry, so only kennzahl or
	 * the constant tells the two apart.
	 */
	HASELNUSS(91,"Haselnüsse",HaselnussParamIn.class,HaselnussBerech.class),
	HASELNUSSPFLANZJAHR(92,"Haselnüsse - Pflanzjahr",HaselnussPflanzJahrParamIn.class,HaselnussPflanzJahrBerech.class,true),
	HASELNUSSSTANDNOERTRAG(93,"Haselnüsse - Standjahr ohne Ertrag",HaselnussStandNoErtragParamIn.class,HaselnussStandNoErtragBerech.class,true),
	HASELNUSSSTANDWENIGEERTRAG(94,"",HaselnussStandWenigErtragParamIn.class,HaselnussStandWenigErtragBerech.class,true),
	HASELNUSSSTANDVOLLERTRAG(95,"Haselnüsse",HaselnussStandVollErtragParamIn.class,HaselnussStandVollErtragBerech.class,true),
	HASELNUSSRODEN(96,"Hackschnitzel",HaselnussRodenParamIn.class,HaselnussRodenBerech.class,true),
	GPSTRITICALE(101, "Triticale-GPS", GpsTriticaleParamIn.class, GpsTriticaleBerech.class),
	GPSROGGEN(102, "Roggen-GPS", GpsRoggenParamIn.class, GpsRoggenBerech.class),
	GPSWEIZEN(103, "Weizen-GPS", GpsWeizenParamIn.class, GpsWeizenBerech.class),
	GPSGERSTE(104, "Gersten-GPS", GpsGersteParamIn.class, GpsGersteBerech.class),
	GPSRUEBE(105, "Biogas-Zuckerrübe", BiogasRuebeParamIn.class, BiogasRuebeBerech.class),
	GPSOEKOTRITICALE(106, "Öko-Triticale-GPS", GpsOekoTriticaleParamIn.class, GpsOekoTriticaleBerech.class),
	GPSOEKOWEIZEN(107, "Öko-Weizen-GPS", GpsOekoWeizenParamIn.class, GpsOekoWeizenBerech.class),
	GPSOEKOGERSTE(108, "Öko-Gersten-GPS", GpsOekoGersteParamIn.class, GpsOekoGersteBerech.class),
	GPSOEKOROGGEN(109, "Öko-Roggen-GPS", GpsOekoRoggenParamIn.class, GpsOekoRoggenBerech.class),
	OEKOZUCKERRUEBEN(110, "Öko-Zuckerrüben", OekoZuckerruebenParamIn.class, OekoZuckerruebenBerech.class),
	OEKOSPEISEKARTOFFELN(111, "Öko-Speisekartoffeln", OekoSpeiseKartoffelnParamIn.class, OekoSpeiseKartoffelnBerech.class),
	OEKOBUCHWEIZEN(112, "Öko-Buchweizen", OekoBuchweizenParamIn.class, OekoBuchweizenBerech.class),
	OEKOEMMER(113, "Öko-Emmer", OekoEmmerParamIn.class, OekoEmmerBerech.class),
	OEKOBELUEFTUNGSHEU(114, "Öko-Belüftungsheu", OekoBelueftungsHeuParamIn.class, OekoBelueftungsHeuBerech.class),
	HIRSE(115, "Hirse", HirseParamIn.class, HirseBerech.class),
	OEKOMAIS(116, "Öko-Silomais", OekoSiloMaisParamIn.class,OekoSiloMaisBerech.class),
	OEKOZWISCHENFRUCHTANBAU(117, "Öko-Zwischenfruchtbau", OekoZwischenFruchtBauParamIn.class, OekoZwischenFruchtBauBerech.class),
	BUSCHBOHNEN(118, "Buschbohnen", BuschbohnenParamIn.class, BuschbohnenBerech.class),
	WEIDE(119,"Weide",WeideParamIn.class, WeideBerech.class),
	OEKOWEIDE(126,"Öko-Weide",OekoWeideParamIn.class, OekoWeideBerech.class),
	HUETEHALTUNG(125,"Weide-Hütehaltung",HueteHaltungParamIn.class, HueteHaltungBerech.class),
	OEKOHUETEHALTUNG(127,"Öko-Weide-Hütehaltung", OekoHueteHaltungParamIn.class, OekoHueteHaltungBerech.class),
	/**
	 * The KUP group (130 to 134) uses the four-argument constructor throughout. Unlike the
	 * Haselnuss or Erdbeer phase entries, none of its phase constants reports isSubVerfahren() as
	 * true, so a filter on that flag keeps them with the ordinary entries.
	 */
	KUP(130, "Kurzumtriebsplantage", KurzumtriebsplantageParamIn.class, KurzumtriebsplantageBerech.class),
	KUPPFLANZ(131, "Kurzumtriebsplantage Pflanzjahr",KurzumtriebsplantagePflanzParamIn.class,KurzumtriebsplantagePflanzBerech.class),
	KUPPFLEGE(132, "Kurzumtriebsplantage Pflegejahr",KurzumtriebsplantagePflegeParamIn.class,KurzumtriebsplantagePflegeBerech.class),
	KUPERNTE(133, "Kurzumtriebsplantage Erntejahr",	KurzumtriebsplantageErtragParamIn.class,KurzumtriebsplantageErtragBerech.class),
	KUPRODEN(134, "Kurzumtriebsplantage Roden",KurzumtriebsplantageRodenParamIn.class, KurzumtriebsplantageRodenBerech.class),
	/**
	 * The Miscanthus group (135 to 138) is built the same way as KUP, with no fifth argument. Its
	 * Pflanz, Ernte and Roden constants therefore also report false from isSubVerfahren().
	 */
	MISCANTHUS(135, "Chinaschilf (Miscanthus)", MiscanthusParamIn.class, MiscanthusBerech.class),
	MISCANTHUSPFLANZ(136, "Chinaschilf (Miscanthus) Pflanzjahr",MiscanthusPflanzParamIn.class,MiscanthusPflanzBerech.class),
	MISCANTHUSERNTE(137, "Chinaschilf (Miscanthus) Erntejahr",MiscanthusErtragParamIn.class,MiscanthusErtragBerech.class),
	MISCANTHUSRODEN(138, "Chinaschilf (Miscanthus) Roden",MiscanthusRodenParamIn.class,MiscanthusRodenBerech.class),
	ZUCKERRUEBE(140,"Zuckerrüben (Basisrüben)",ZuckerruebeParamIn.class, ZuckerruebeBerech.class),
	OEKOZUCKERRUEBE(141,"Öko-Zuckerrüben",OekoZuckerruebeParamIn.class, OekoZuckerruebeBerech.class),
	FRESSERAUFZUCHT(150, "Fressererzeugung", FresseraufzuchtParamIn.class,FresseraufzuchtBerech.class),
	OCHSENMAST_KONV(151,"Ochsenmast", OchsenmastKonvParamIn.class, OchsenmastKonvBerech.class),
	OCHSENMAST_OEKO(152,"Öko-Ochsenmast", OchsenmastOekoParamIn.class, OchsenmastOekoBerech.class),
	FAERSENMAST_KONV(153,"Färsenmast",FaersenmastKonvParamIn.class, FaersenmastKonvBerech.class),
	FAERSENMAST_OEKO(154,"Öko-Färsenmast",FaersenmastOekoParamIn.class,FaersenmastOekoBerech.class),
	GAESTEZIMMER(201,"Gästezimmer", GaesteZimmerParamIn.class, GaesteZimmerBerech.class),
	FERIENWOHNUNGEN(202,"Ferienwohnungen", FerienWohnungenParamIn.class, FerienWohnungenBerech.class),
	/**
	 * FERIENWOHNUNGEN_OEKO uses 215, although it is declared between 202 and 203. Within the 2xx
	 * range it is the highest number in use.
	 */
	FERIENWOHNUNGEN_OEKO(215,"Ferienwohnungen Biohof", OekoFerienWohnungenParamIn.class, OekoFerienWohnungenBerech.class),
	KINDERGEBURTSTAG(203,"Kindergeburtstag", KinderGeburtstagParamIn.class, KinderGeburtstagBerech.class),
	PFLUECKBLUMEN(204,"Blumenselbstpflückanlage", PflueckBlumenParamIn.class, PflueckBlumenBerech.class),
	DIREKTVERMARKTUNG(205,"Direktvermarktung", DirektVermarktungParamIn.class, DirektVermarktungBerech.class),
	HEUHOTEL(206,"Heuhotel", HeuhotelParamIn.class, HeuhotelBerech.class),
	/**
	 * WEINERLEBNIS (207) is unflagged and its three sub-entries 208 to 210 are flagged. Entries
	 * 208 and 210 carry the same display name, so they can be told apart only by kennzahl,
	 * constant or class.
	 */
	WEINERLEBNIS(207,"Weinerlebnisführungen", WeinErlebnisParamIn.class, WeinErlebnisBerech.class),
	WEINERLEBNISSUBPROBE(208,"Weinerlebnisführungen - Weinproben/-seminare", WeinErlebnisSubProbeParamIn.class, WeinErlebnisSubProbeBerech.class,true),
	WEINERLEBNISSUBWANDER(209,"Weinerlebnisführungen - Weinwanderungen/Besichtigungstouren", WeinErlebnisSubWanderParamIn.class, WeinErlebnisSubWanderBerech.class,true),
	WEINERLEBNISSUBERLEBNIS(210,"Weinerlebnisführungen - Weinproben/-seminare", WeinErlebnisSubErlebnisParamIn.class, WeinErlebnisSubErlebnisBerech.class,true),
	BIENENHALTUNG(211,"Bienenhaltung",BienenHaltungParamIn.class, BienenHaltungBerech.class),
	/**
	 * Kennzahl 212, 213 and 214 all point at DivDirektVermarktungParamIn and
	 * DivDirektVermarktungBerech. getParamInForKennzahl and getBerechForKennzahl therefore return
	 * the same Class object for each of the three, and only kennzahl and display name differ.
	 * DIVDIREKTVERMARKTUNG also shares its display name with DIREKTVERMARKTUNG (205), which has
	 * separate classes.
	 */
	DIVDIREKTVERMARKTUNG(212,"Direktvermarktung",DivDirektVermarktungParamIn.class, DivDirektVermarktungBerech.class),
	DIVDIREKTVERMARKTUNG_VERKAUFSPROD(213,"Direktvermarktung-Verkaufsprodukte",DivDirektVermarktungParamIn.class,DivDirektVermarktungBerech.class),
	DIVDIREKTVERMARKTUNG_VERTRIEBSWEGE(214,"Direktvermarktung-Vertriebswege",DivDirektVermarktungParamIn.class,DivDirektVermarktungBerech.class),
	/**
	 * The fish entries use 301 to 309 and 312 to 316. No constant has 310 or 311, so the lookups
	 * return null for those two numbers.
	 */
	FISHPORTIONSFORELLEN(301,"Forellen (Speisefische) in Teichen", PortionsForellenParamIn.class,PortionsForellenBerech.class),
	FISHVERARBEITUNG(302,"Fischverarbeitung",FischVerarbeitungParamIn.class,FischVerarbeitungBerech.class),
	FISHLACHSFORELLEN(303,"Lachsforellen", LachsForellenParamIn.class, LachsForellenBerech.class),
	FISHFLIESSFORELLEN(304,"Forellen (Speisefische) in Fließkanälen", FliessForellenParamIn.class, FliessForellenBerech.class),
	FISHSAIBLINGE(305,"Saiblinge (Speisefische) in Teichen", TeichSaiblingeParamIn.class, TeichSaiblingeBerech.class),
	FISHAUFZUCHTFORELLEN(306,"Forellen Brutaufzucht", AufzuchtForellenParamIn.class, AufzuchtForellenBerech.class),
	FISHEIERFORELLEN(307,"Forellen Eierbrütung", EierbruetungForellenParamIn.class,EierbruetungForellenBerech.class),
	FISHAUFZUCHTSAIBLINGE(308,"Saiblinge Brutaufzucht", AufzuchtSaiblingeParamIn.class, AufzuchtSaiblingeBerech.class),
	FISHEIERSAIBLINGE(309,"Saiblinge Eierbrütung", EierbruetungSaiblingeParamIn.class, EierbruetungSaiblingeBerech.class),
	FISHKARPFEN3(312,"Karpfen 3. Sommer (K3)", Karpfen3ParamIn.class,Karpfen3Berech.class),
	FISHKARPFEN2(313,"Karpfen 2. Sommer (K2)", Karpfen2ParamIn.class, Karpfen2Berech.class),
	FISHKARPFEN1(314,"Karpfen 1. Sommer (K1)", Karpfen1ParamIn.class, Karpfen1Berech.class),
	FISHKARPFENKV(315,"Karpfen vorgestreckt (KV)", KarpfenKVParamIn.class, KarpfenKVBerech.class),
	FISHWELSMAST(316,"Welsmast (Clarias)", WelsMastParamIn.class, WelsMastBerech.class),
	SCHEITHOLZAUFBEREITUNG(321,"Scheitholzaufbereitung", ScheitHolzParamIn.class, ScheitHolzBerech.class),
	HACKSCHNITZEL(322,"Hackschnitzelaufbereitung", HackschnitzelParamIn.class, HackschnitzelBerech.class),
	/**
	 * LEGEHENNENKONV keeps 331, while LEGEHENNENKONVNEU uses 3310, the largest kennzahl in the
	 * enum. getMaxVerfahrensId() therefore returns 3310, and only a constant added with a higher
	 * number would change that.
	 */
	LEGEHENNENKONV(331,"Legehennen alt", LegehennenKonvParamIn.class, LegehennenKonvBerech.class),
	LEGEHENNENKONVNEU(3310,"Legehennen", LegehennenNeuKonvParamIn.class, LegehennenNeuKonvBerech.class),
	LEGEHENNENOEKO(332,"Öko-Legehennen", LegehennenOekoParamIn.class, LegehennenOekoBerech.class),
	FISHOEKOPORTIONSFORELLEN(333,"Öko-Forellen (Speisefische) in Teichen", PortionsForellenOekoParamIn.class, PortionsForellenOekoBerech.class),
	FISHKARPFENVERARBEITUNG(334,"Karpfenverarbeitung",KarpfenVerarbeitungParamIn.class,KarpfenVerarbeitungBerech.class),
	HAEHNCHENMASTKONV(335, "Hähnchenmast", HaehnchenmastKonvParamIn.class, HaehnchenmastKonvBerech.class),
	MUTTERSCHAF(340,"Mutterschaf Lämmerproduktion",MutterschafParamIn.class,MutterschafBerech.class),
	MILCHZIEGE(350,"Öko-Milchziege",MilchziegeParamIn.class,MilchziegeBerech.class),
	PENSIONSPFERD(360,"Pensionspferdehaltung",PensionspferdParamIn.class,PensionspferdBerech.class),
	/**
	 * The three Dünger entries (370 to 372) and the two GENERICMARKTFRUCHT entries (373, 374) are
	 * consecutive. Each has its own pair of classes and none is flagged.
	 */
	DUENGERMENGEN(370,"Düngermengen",DuengerMengenParamIn.class,DuengerMengenBerech.class),
	DUENGERABGABE(371,"Düngerabgabe",DuengerAbgabeParamIn.class,DuengerAbgabeBerech.class),
	DUENGERAUFNAHME(372,"Düngeraufnahme",DuengerAufnahmeParamIn.class,DuengerAufnahmeBerech.class),
	GENERICMARKTFRUCHT(373,"Sonstiger Marktfruchtbau",GenericMarktfruchtParamIn.class,GenericMarktfruchtBerech.class),
	OEKOGENERICMARKTFRUCHT(374,"Sonstiger Marktfruchtbau ökologisch",OekoGenericMarktfruchtParamIn.class,OekoGenericMarktfruchtBerech.class),
	/**
	 * Luzernesilage uses 190 to 194. The first four pass true and LUZERNESILAGE (194) is the
	 * unflagged combined entry, the same pattern as the Kleegrassilage group.
	 */
	LUZERNESILAGEANSAAT(190,"Bestandsetablierung", LuzerneSilageAnsaatParamIn.class,LuzerneSilageAnsaatBerech.class,true),
	LUZERNESILAGEERSTNUTZ(191,"Luzernesilage Nutzung im Ansaatjahr", LuzerneSilageErstnutzParamIn.class,LuzerneSilageErstnutzBerech.class,true),
	LUZERNESILAGEUNTSAATNUTZ(192,"Luzernesilage Nutzung als Untersaat", LuzerneSilageUntsaatNutzParamIn.class,LuzerneSilageUntsaatNutzBerech.class,true),
	LUZERNESILAGEHAUPT(193,"Luzernesilage Hauptnutzung", LuzerneSilageHauptParamIn.class,LuzerneSilageHauptBerech.class,true),
	LUZERNESILAGE(194,"Luzernesilage", LuzerneSilageParamIn.class, LuzerneSilageBerech.class),
	/**
	 * The Öko-Luzernesilage numbers 1190 to 1194 are the conventional 190 to 194 plus 1000, with
	 * the same flags.
	 */
	LUZERNESILAGEOEKOANSAAT(1190,"Öko-Luzernesilage Bestandsetablierung", LuzerneSilageOekoAnsaatParamIn.class,LuzerneSilageOekoAnsaatBerech.class,true),
	LUZERNESILAGEOEKOERSTNUTZ(1191,"Öko-Luzernesilage Nutzung im Ansaatjahr", LuzerneSilageOekoErstnutzParamIn.class,LuzerneSilageOekoErstnutzBerech.class,true),
	LUZERNESILAGEOEKOUNTSAATNUTZ(1192,"Öko-Luzernesilage Nutzung als Untersaat", LuzerneSilageOekoUntsaatNutzParamIn.class,LuzerneSilageOekoUntsaatNutzBerech.class,true),
	LUZERNESILAGEOEKOHAUPT(1193,"Öko-Luzernesilage Hauptnutzung", LuzerneSilageOekoHauptParamIn.class,LuzerneSilageOekoHauptBerech.class,true),
	LUZERNESILAGEOEKO(1194,"Öko-Luzernesilage", LuzerneSilageOekoParamIn.class, LuzerneSilageOekoBerech.class),
	/**
	 * The last three constants use the 1000 range without following the plus-1000 pattern
	 * consistently. 1074 lines up with KALBIN at 74, but 1075 and 1076 sit 1000 above WIESENGRAS
	 * and GRASCOBS. Callers therefore cannot derive one entry's number from another's.
	 */
	KALBIN_OEKO(1074, "Öko-Kalbinnenaufzucht", KalbinOekoParamIn.class, KalbinOekoBerech.class),
	BULLENMAST_AB_FRESSER(1075, "Bullenmast ab Fresser", BullenmastAbFresserParamIn.class, BullenmastAbFresserBerech.class),
	/**
	 * The semicolon ends the constant list. Java requires it here because fields, constructors and
	 * methods follow the constants.
	 */
	MUTTERKUH_OEKO(1076,"Öko-Mutterkuh",MutterkuhOekoParamIn.class, MutterkuhOekoBerech.class); 
	
	
	/**
	 * The integer that every static lookup and getMaxVerfahrensId compares. In the shown code only
	 * the five-argument constructor assigns it. The maximum is cached on first use, so the values
	 * must not change after that point.
	 */
	protected int kennzahl;
	/**
	 * Display text returned by getVerfahrensName and getVerfahrensNameForKennzahl. It is not
	 * unique across constants, so it cannot serve as a key.
	 */
	protected String verfahrensName;
	/**
	 * Class of the input bean for this entry. The bound requires a subtype of DeckBeitragParamIn,
	 * so the compiler rejects any constant whose second class argument does not extend it.
	 */
	protected Class<? extends DeckBeitragParamIn<?>> paramInClass;
	/**
	 * Class of the calculation for this entry, bounded by DeckBeitragBerech. The wildcard here and
	 * the one on paramInClass are independent, so the compiler does not check that an entry's two
	 * classes use matching type arguments. Each constant pairs them by hand.
	 */
	protected Class<? extends DeckBeitragBerech<?>> berechClass;
	/**
	 * Package-private flag read through isSubVerfahren(). It is true only for constants declared
	 * with the fifth argument true; every four-argument entry gets false.
	 */
	boolean isSubVerfahren;
	
	/**
	 * Delegates to the five-argument constructor with false. Every constant declared with four
	 * arguments is therefore an ordinary entry.
	 */
	Verfahren(int kennzahl, String verfahrensName, Class<? extends DeckBeitragParamIn<?>> paramInClass, Class<? extends DeckBeitragBerech<?>> berechClass) {
		this(kennzahl,verfahrensName,paramInClass,berechClass,false);
	}
	
	/**
	 * Every constant passes through this constructor, directly or via the one above, and it is the
	 * only place the fields are assigned. Arguments are stored as given, without checks. Distinct
	 * kennzahl values are kept only by the declarations above, not enforced here.
	 */
	Verfahren(int kennzahl, String verfahrensName, Class<? extends DeckBeitragParamIn<?>> paramInClass, Class<? extends DeckBeitragBerech<?>> berechClass,boolean isSubVerfahren) {
		this.kennzahl = kennzahl;
		this.verfahrensName = verfahrensName;
		this.paramInClass = paramInClass;
		this.berechClass = berechClass;
		this.isSubVerfahren = isSubVerfahren;
	}
	
	/**
	 * Returns the number that the static lookups match on; it is not the ordinal().
	 */
	public int getKennzahl() {
		return kennzahl;
	}
	
	/**
	 * Formats kennzahl as plain decimal text with no padding or grouping. For example,
	 * LEGEHENNENKONVNEU yields "3310" and MILCHKUHHALTUNG yields "1".
	 */
	public String getKennzahlStr() {
		return Integer.valueOf(kennzahl).toString();
	}
	
	/**
	 * Returns the display text as declared, which may be shared with other constants.
	 */
	public String getVerfahrensName() {
		return this.verfahrensName;
	}
	
	/**
	 * Scans all constants and returns the display name of the first whose kennzahl equals the
	 * argument. For example, 212 returns "Direktvermarktung", the same text that 205 returns. When
	 * nothing matches the result is null, so callers must handle that case.
	 */
	public static String getVerfahrensNameForKennzahl(int kennzahl) {
		// values() returns a fresh array on each call. Every lookup therefore copies and scans the
		// whole list, with linear cost in the number of constants.
		for (Verfahren v : Verfahren.values()) {
			if (v.getKennzahl() == kennzahl) {
				return v.verfahrensName;
			}
		}
		// Reached only when no kennzahl matched, for example for 5 or 310.
		return null;
	}
	
	/**
	 * Same scan as the other lookups, but it returns the constant itself. From the constant,
	 * getParamInClass, getBerechClass and isSubVerfahren are all reachable. Returns null when no
	 * constant matches.
	 */
	public static Verfahren getVerfahrenForKennzahl(int kennzahl) {
		for (Verfahren v : Verfahren.values()) {
			if (v.getKennzahl() == kennzahl) {
				return v;
			}
		}
		// Reached only when no constant matched, for example for 18 or 311.
		return null;		
	}
	
	/**
	 * Returns the parameter-input class of the first constant with this kennzahl, or null. For
	 * example, 213 and 214 both return DivDirektVermarktungParamIn.class because they share that
	 * entry's classes.
	 */
	public static Class<? extends DeckBeitragParamIn<?>> getParamInForKennzahl(int kennzahl) {
		for (Verfahren v : Verfahren.values()) {
			if (v.getKennzahl() == kennzahl) {
				return v.paramInClass;
			}
		}
		return null;
	}

	/**
	 * Returns the calculation class of the first constant with this kennzahl, or null. For
	 * example, 331 returns LegehennenKonvBerech.class and 3310 returns
	 * LegehennenNeuKonvBerech.class.
	 */
	public static Class<? extends DeckBeitragBerech<?>> getBerechForKennzahl(int kennzahl) {
		for (Verfahren v : Verfahren.values()) {
			if (v.getKennzahl() == kennzahl) {
				return v.berechClass;
			}
		}
		return null;
	}
	
	/**
	 * Instance counterpart of getParamInForKennzahl, for callers that already hold the constant;
	 * it never needs the null case.
	 */
	public Class<? extends DeckBeitragParamIn<?>> getParamInClass() {
		return this.paramInClass;
	}
	
	/**
	 * Instance counterpart of getBerechForKennzahl. It returns the class as declared, and several
	 * constants may share it.
	 */
	public Class<? extends DeckBeitragBerech<?>> getBerechClass() {
		return this.berechClass;
	}
	
	/**
	 * True only for constants declared with the five-argument constructor and true, such as the
	 * Erdbeer, Haselnuss, Kleegrassilage, Luzerne, Deckfrucht and Weinerlebnis sub-entries.
	 */
	public boolean isSubVerfahren() {
		return this.isSubVerfahren;
	}
	
	// lazily computed highest kennzahl over all entries
	private static Integer maxVerfahrensId = null;
	/**
	 * Computes the highest kennzahl once and caches it. Worked through the declarations above, the
	 * scan raises the running maximum step by step and ends on LEGEHENNENKONVNEU, so the result is
	 * 3310. Later calls skip the scan.
	 */
	public static int getMaxVerfahrensId() {
		// Holding the lock on the enum class while checking and filling the cache means concurrent
		// first callers do not both run the scan; the second caller waits and then sees a non-null
		// value.
		synchronized (Verfahren.class) {
			// Null marks the cache as not yet computed. Once set, the scan never runs again for
			// the lifetime of the class.
			if (maxVerfahrensId == null) {
				// Starting from 0 works because every kennzahl declared here is positive. The
				// result would be 0 only if no constant exceeded it.
				maxVerfahrensId = 0;
				for (Verfahren v : Verfahren.values()) {
					// Comparison unboxes the cached Integer on each pass. Strict greater-than
					// leaves the running maximum unchanged when a later constant has an equal
					// number.
					if (v.getKennzahl() > maxVerfahrensId) {
						maxVerfahrensId = v.getKennzahl();
					}
				}
			}
		}
		// Unboxes the cached value; it is non-null by now because the block above fills it on the
		// first call.
		return maxVerfahrensId;
	}
}
