/*
 * Exposes JAX-RS endpoints that take a JSON configuration for one of several farm production
 * processes and return the recomputed calculation object as JSON. Each compute method starts from
 * a clone of the default parameters held by ManagerDefaultParams. It applies the typed config
 * fields through the calculation's change methods, then any optional resets, then the generic
 * PropertyValuePair lists, which are written by name through the shared BEAN_UTILS instance.
 * Failures of single list entries are caught and appended as text to the parameters' restErrors
 * list, so one bad entry does not abort the request. The plant endpoints share
 * applyConfigToPflanzenBau and applyChangesToPflanzenBau, and a few test endpoints return fixed
 * sample entities.
 */
package de.ixtero.lfl.idb.rs;

import de.ixtero.lfl.idb.api.beans.BodenHeuParamIn;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzKonvParamIn;
import de.ixtero.lfl.idb.api.beans.GpsGrasParamIn;
import de.ixtero.lfl.idb.api.beans.KalbinParamIn;
import de.ixtero.lfl.idb.api.beans.KoernerMaisParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhHaltungParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.SiloMaisParamIn;
import de.ixtero.lfl.idb.api.beans.SommerGersteParamIn;
import de.ixtero.lfl.idb.api.beans.WeideParamIn;
import de.ixtero.lfl.idb.api.beans.WinterGersteParamIn;
import de.ixtero.lfl.idb.api.beans.WinterWeizenParamIn;
import de.ixtero.lfl.idb.api.berech.BodenHeuBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzKonvBerech;
import de.ixtero.lfl.idb.api.berech.GetreideBerech;
import de.ixtero.lfl.idb.api.berech.GpsGrasBerech;
import de.ixtero.lfl.idb.api.berech.KalbinBerech;
import de.ixtero.lfl.idb.api.berech.KoernerMaisBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhHaltungBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastKonvBerech;
import de.ixtero.lfl.idb.api.berech.SiloMaisBerech;
import de.ixtero.lfl.idb.api.berech.SommerGersteBerech;
import de.ixtero.lfl.idb.api.berech.WeideBerech;
import de.ixtero.lfl.idb.api.berech.WinterGersteBerech;
import de.ixtero.lfl.idb.api.berech.WinterWeizenBerech;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.rs.verfahrensconfig.FutMischKompSchwMast;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigBodenHeu;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigBullenmast;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigFerkelerzeugung;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigGetreide;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigGrassilage;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigKalbinAufzucht;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigMilchkuh;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigPflanzenbau;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigSchweinemast;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigSiloMais;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigWeide;
import de.ixtero.lfl.idb.rs.verfahrensconfig.VerfahrensConfigWinterweizen;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.PropertyUtilsBean;
import org.apache.commons.beanutils.SuppressPropertiesBeanIntrospector;

/**
 * Root path of the resource; every endpoint path below is relative to it. The class keeps no
 * instance state, only the static BEAN_UTILS, so each request works on its own cloned parameter
 * object.
 */
@Path("/")
public class IdbRestServices {

    /**
     * Built once at class load and shared by all requests. Every by-name property write in this
     * class goes through it, so its introspection settings decide which names callers can reach.
     */
    private static final BeanUtilsBean BEAN_UTILS = createBeanUtils();

    /**
     * Keeps the converters of the global BeanUtilsBean but pairs them with a private
     * PropertyUtilsBean. The suppression and the existence check therefore apply only to this
     * service and not to other BeanUtils users in the process.
     */
    private static BeanUtilsBean createBeanUtils() {
        PropertyUtilsBean propertyUtils = new PropertyUtilsBean();
        // SUPPRESS_CLASS drops the "class" property from introspection, so a caller-supplied name
        // such as "class.classLoader" cannot be resolved through getClass().
        propertyUtils.addBeanIntrospector(SuppressPropertiesBeanIntrospector.SUPPRESS_CLASS);
        return new BeanUtilsBean(BeanUtilsBean.getInstance().getConvertUtils(), propertyUtils) {
            /**
             * BeanUtilsBean skips a name that is no property of the bean without a word; the
             * callers name such a property in restErrors ("existiert nicht"), so it is thrown here.
             */
            @Override
            public void setProperty(Object bean, String name, Object value) throws IllegalAccessException, InvocationTargetException {
                // Holds whether the name resolves to a property of the bean; it decides whether
                // the write is attempted or rejected.
                boolean exists;
                try {
                    // getPropertyType resolves nested and indexed names the same way setProperty
                    // does and returns null when the last segment has no descriptor. Null and
                    // NoSuchMethodException are therefore both treated as a missing property.
                    exists = getPropertyUtils().getPropertyType(bean, name) != null;
                } catch (NoSuchMethodException e) {
                    exists = false;
                }
                if (!exists) {
                    // The message carries the name and the bean's simple class name, e.g. "Das
                    // property: foo existiert nicht in FutterKomponente.". The callers put it into
                    // restErrors through the exception text.
                    throw new IllegalArgumentException("Das property: " + name + " existiert nicht in " + bean.getClass().getSimpleName() + ".");
                }
                // Reached only for existing properties; the superclass converts the value with the
                // shared converters to the property type and then calls the setter.
                super.setProperty(bean, name, value);
            }
        };
    }

    @POST
    @Path("/test/entities/list1")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<AnswerPojo> list1(List<Integer> requestedIds) {
        // One answer per requested id; duplicate ids produce duplicate entities.
        List<AnswerPojo> answerList = new ArrayList<>();
        for (Integer requestedId : requestedIds) {
            AnswerPojo newAnswer = new AnswerPojo();
            newAnswer.setEntityId(requestedId);
            newAnswer.setEntityName("Entity " + requestedId);
            newAnswer.setSubEntities(new ArrayList<>());

            // Sub-entity ids are requestedId*1000+i and values i*1.5, so id 7 yields 7000, 7001
            // and 7002 with values 0.0, 1.5 and 3.0. Ids above 2147483 overflow the int product
            // and wrap around.
            for (int i = 0; i != 3; i++) {
                AnswerPojoSub sub = new AnswerPojoSub();
                sub.setSubEntityId(requestedId * 1000 + i);
                sub.setSubEntityName("SubEntity " + sub.getSubEntityId());
                sub.setSubEntityValue(i * 1.5);
                newAnswer.getSubEntities().add(sub);
            }
            answerList.add(newAnswer);
        }
        return answerList;
    }

    @POST
    @Path("/test/entities/list2")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<AnswerPojo> list2(RequestPojo request) {
        List<AnswerPojo> answerList = new ArrayList<>();
        // A RequestPojo whose requestedIds is null makes the loop throw NullPointerException.
        for (Integer requestedId : request.getRequestedIds()) {
            AnswerPojo newAnswer = new AnswerPojo();
            newAnswer.setEntityId(requestedId);
            newAnswer.setEntityName("Entity " + requestedId);
            newAnswer.setSubEntities(new ArrayList<>());

            for (int i = 0; i != 3; i++) {
                AnswerPojoSub sub = new AnswerPojoSub();
                sub.setSubEntityId(requestedId * 1000 + i);
                sub.setSubEntityName("SubEntity " + sub.getSubEntityId());
                sub.setSubEntityValue(i * 1.5);
                newAnswer.getSubEntities().add(sub);
            }
            answerList.add(newAnswer);
        }
        return answerList;
    }

    @GET
    @Path("/test/entity/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public AnswerPojo entityById(@PathParam("id") int id) {
        AnswerPojo newAnswer = new AnswerPojo();
        newAnswer.setEntityId(id);
        newAnswer.setEntityName("Entity " + id);
        newAnswer.setSubEntities(new ArrayList<>());

        for (int i = 0; i != 3; i++) {
            AnswerPojoSub sub = new AnswerPojoSub();
            sub.setSubEntityId(id * 1000 + i);
            sub.setSubEntityName("SubEntity " + sub.getSubEntityId());
            sub.setSubEntityValue(i * 1.5);
            newAnswer.getSubEntities().add(sub);
        }
        return newAnswer;
    }

    @GET
    @Path("/minversion")
    @Produces(MediaType.TEXT_PLAIN)
    public int getMinVersion() {
        // Format: Jahr 4 Stellen, Monat 2 Stellen, Tag 2 Stellen
        return 20230710;
    }

    @GET
    @Path("/test/testparams")
    @Produces(MediaType.APPLICATION_JSON)
    public RequestPojo testParams() {
        RequestPojo answer = new RequestPojo();
        answer.getRequestedIds().add(123);
        answer.getRequestedIds().add(321);
        answer.getRequestedIds().add(456);
        return answer;
    }

    @GET
    @Path("/test/intarrtestparams")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Integer> testParams2() {
        List<Integer> answer = new ArrayList<>();
        answer.add(123);
        answer.add(321);
        answer.add(456);
        return answer;
    }

    @POST
    @Path("/computemilchkuhchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MilchkuhHaltungBerech computeMilchkuhBerechChanges(VerfahrensConfigMilchkuh config) {
        // Cloning leaves the shared default object of ManagerDefaultParams untouched; without the
        // clone, one request's changes would show up in every later request.
        MilchkuhHaltungParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(MilchkuhHaltungParamIn.class).clone();
        MilchkuhHaltungBerech rech = new MilchkuhHaltungBerech(paramIn);
        // Each typed field is optional; a null field keeps the default value and skips its change
        // method.
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getRasse() != null) {
            rech.changeRasse(config.getRasse());
        }
        if (config.getMilchLeistung() != null) {
            rech.changeMilchLeistung(config.getMilchLeistung());
        }
        if (config.getZwischenKalbeTage() != null) {
            rech.changeZwischenKalbeTage(config.getZwischenKalbeTage());
        }
        if (config.getKaelberVerluste() != null) {
            rech.changeKaelberVerluste(config.getKaelberVerluste());
        }
        if (config.getAufzuchtMethode() != null) {
            rech.changeAufzuchtMethode(config.getAufzuchtMethode());
        }
        if (config.getAbsetzAlter() != null) {
            // Unlike the other typed fields, the weaning age is written straight into the
            // parameters without a change method, so nothing that depends on it is recalculated at
            // this step.
            rech.getParam().setAbsetzAlter(config.getAbsetzAlter());
        }
        if (config.getWidueDuengerArt() != null) {
            rech.changeWidueArt(config.getWidueDuengerArt());
        }
        if (config.getHaltungsWidueSystem() != null) {
            rech.changeHaltungsWidueSystem(config.getHaltungsWidueSystem());
        }
        if (config.getWeideTage() != null) {
            rech.changeWeideTage(config.getWeideTage());
        }
        // Grundfutter: alle Anteile zuruecksetzen
        if (Boolean.TRUE.equals(config.getResetGrundfutter())) {
            for (FutterKomponente fk : rech.getParam().getGrobFutter()) {
                fk.setAnteilProz(0D);
            }
        }
        // Kraftfutter: Mengen ausser Mineralfutter zuruecksetzen
        if (Boolean.TRUE.equals(config.getResetKraftfutter())) {
            // Mineral feed components are skipped, so their amounts survive the reset. A mix of
            // grain and mineral feed ends with grain at 0 and the mineral amount unchanged.
            for (FutterKomponente fk : rech.getParam().getKraftFutMischung()) {
                if (!fk.isMineralFutter()) {
                    fk.setAnteilMenge(0D);
                }
            }
        }

        // A missing changes list is simply skipped; the typed fields and resets still take effect.
        if (config.getChanges() != null) {
            // Each entry has its own try block, so a failing entry adds one restErrors line and
            // the loop continues with the next entry.
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        // Suche zuerst im Saftfutter, dann im Grobfutter, dann in der Kraftfuttermischung
                        FutterKomponente found = null;
                        // The first list holding the component code wins. A code present in both
                        // roughage and concentrate lists therefore changes only the roughage
                        // entry.
                        if (rech.getParam().getSaftFutterUsedKomponente().getKomponenteKz() == pvp.getForFutterId()) {
                            found = rech.getParam().getSaftFutterUsedKomponente();
                        }
                        if (found == null) {
                            for (FutterKomponente fk : rech.getParam().getGrobFutter()) {
                                if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                                    found = fk;
                                    break;
                                }
                            }
                        }
                        if (found == null) {
                            for (FutterKomponente fk : rech.getParam().getKraftFutMischung()) {
                                if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                                    found = fk;
                                    break;
                                }
                            }
                        }
                        // Nicht gefundene Ids werden ignoriert
                        if (found != null) {
                            // The property name is used as given, without prefix stripping, since
                            // it addresses a field of the feed component itself, e.g.
                            // "anteilProz".
                            BEAN_UTILS.setProperty(found, pvp.getProperty(), pvp.getValue());
                        }
                    } else {
                        String propOhneZeugsVorne;
                        boolean habsExtraBehandelt = false;
                        // Callers may address a parameter as "rech.param.x", "param.x" or "x". The
                        // prefix lengths 11 and 6 cut each to the bare name, e.g.
                        // "rech.param.milchLeistung" becomes "milchLeistung".
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // kaelberProJahr is handled by name. It writes
                        // VerkaufskaelberJeKuhUndJahrBetriebsindividuell, sets the matching Ansatz
                        // field to 1 and then skips the generic write.
                        if (propOhneZeugsVorne.equals("kaelberProJahr")) {
                            rech.getParam().setVerkaufskaelberJeKuhUndJahrBetriebsindividuell(pvp.getValue());
                            rech.getParam().setVerkaufskaelberJeKuhUndJahrAnsatz(1);
                            habsExtraBehandelt = true;
                        }
                        if (!habsExtraBehandelt) {
                            // Ganzzahlige Properties
                            if (propOhneZeugsVorne.equals("widueDuengerArt") ||
                                    propOhneZeugsVorne.equals("widueBerechnungsAnsatz") ||
                                    propOhneZeugsVorne.equals("milchPreisErmittlungsAnsatz") ||
                                    propOhneZeugsVorne.equals("vkGrobFutterBerechnungArt") ||
                                    propOhneZeugsVorne.equals("absetzAlter") ||
                                    propOhneZeugsVorne.equals("rasse") ||
                                    propOhneZeugsVorne.equals("harnStoffGehaltAngabe") ||
                                    propOhneZeugsVorne.equals("vorbereitMjnel") ||
                                    propOhneZeugsVorne.equals("saftFutterUsedKomponenteKz")) {
                                // These properties are passed as int through intValue(), which
                                // truncates toward zero, so 2.9 becomes 2. A null value throws
                                // NullPointerException, which ends up in restErrors.
                                BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                            } else {
                                // All other values go through unchanged and are converted by
                                // BEAN_UTILS to the setter's type.
                                BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception's toString holds its class and message, e.g. the "existiert
                    // nicht" text that BEAN_UTILS throws for unknown names.
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        // The response is a fresh calculation built from paramIn, so its figures come from the
        // parameter state left after all the steps above rather than from the intermediate rech
        // object.
        return new MilchkuhHaltungBerech(paramIn);
    }

    /**
     * Applies the three generic change lists of a plant config in a fixed order: machine work by
     * id, fertilizer by id, then parameter-level entries without an id. Errors go to the
     * parameters' restErrors, and nothing is thrown to the caller.
     */
    protected void applyChangesToPflanzenBau(VerfahrensConfigPflanzenbau config, PflanzenBauBerech<?> rech) {
        // A null list is skipped, so a config that only carries typed fields needs no change lists
        // at all.
        if (config.getChangesMaschinenarbeiten() != null) {
            for (PropertyValuePair pvp : config.getChangesMaschinenarbeiten()) {
                try {
                    // The id field named forFutterId holds the machine work code here. The first
                    // machine work with that code is changed, and an unknown code is ignored
                    // without a message.
                    if (pvp.getForFutterId() != null) {
                        MaschinenArbeit<?> found = null;
                        for (MaschinenArbeit<?> ma : rech.getParam().getMaschinenArbeiten()) {
                            if (ma.getMaschinenArbeitKz() == pvp.getForFutterId()) {
                                found = ma;
                                break;
                            }
                        }
                        // Nicht gefundene Ids werden ignoriert
                        if (found != null) {
                            BEAN_UTILS.setProperty(found, pvp.getProperty(), pvp.getValue());
                        }
                    } else {
                        // Entries without an id are reported instead of applied, since this list
                        // can only address single machine works.
                        rech.getParam().getRestErrors().add("Properties in ChangesMaschinenarbeiten müssen per Id eine Maschinenarbeit ansprechen..");
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        // Fertilizer entries follow the same pattern as machine works, matched against
        // DuengeMittelKz.
        if (config.getChangesDuenger() != null) {
            for (PropertyValuePair pvp : config.getChangesDuenger()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        DuengeMittel found = null;
                        for (DuengeMittel dm : rech.getParam().getDuengeMittel()) {
                            if (dm.getDuengeMittelKz() == pvp.getForFutterId()) {
                                found = dm;
                                break;
                            }
                        }
                        // Nicht gefundene Ids werden ignoriert
                        if (found != null) {
                            BEAN_UTILS.setProperty(found, pvp.getProperty(), pvp.getValue());
                        }
                    } else {
                        rech.getParam().getRestErrors().add("Properties in ChangesDuenger müssen per Id eine DuengemittelId ansprechen..");
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        // Parameter-level entries come last, so they can override values that the machine work or
        // fertilizer changes derived.
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    // Id-bearing entries are rejected here, so a fertilizer or machine change
                    // placed in this list is reported rather than applied to the parameter object.
                    if (pvp.getForFutterId() != null) {
                        rech.getParam().getRestErrors().add("Properties mit Id müssen als Maschinenarbeit oder Dünger eigene changes-Listen nutzen.");
                    } else {
                        String propOhneZeugsVorne;
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // Ganzzahlige Properties
                        if (propOhneZeugsVorne.equals("leistNLieferBetrUsed") ||
                                propOhneZeugsVorne.equals("feuchtVermarktungKz") ||
                                propOhneZeugsVorne.equals("npreisbewertung") ||
                                propOhneZeugsVorne.equals("pflanzschutzIntensitaet") ||
                                propOhneZeugsVorne.equals("schlaggroesse") ||
                                propOhneZeugsVorne.equals("duengerBerechArt") ||
                                propOhneZeugsVorne.equals("energieAnzKz") ||
                                propOhneZeugsVorne.equals("chosenEnergieFutMit") ||
                                propOhneZeugsVorne.equals("chosenEiweissFutMit") ||
                                propOhneZeugsVorne.equals("ausbringtechnikFluessigerWdKz") ||
                                propOhneZeugsVorne.equals("prodZielErzeugung") ||
                                propOhneZeugsVorne.equals("prodZielVerwertungsForm") ||
                                propOhneZeugsVorne.equals("prodZielProdukt") ||
                                propOhneZeugsVorne.equals("standort") ||
                                propOhneZeugsVorne.equals("gaerResteVerwertungKz") ||
                                propOhneZeugsVorne.equals("guelleVerwertungKz") ||
                                propOhneZeugsVorne.equals("gaerresteBerechnung") ||
                                propOhneZeugsVorne.equals("guelleresteBerechnung") ||
                                propOhneZeugsVorne.equals("ernteParamSchnittzeitpunkt") ||
                                propOhneZeugsVorne.equals("ernteParamSchnittHaeufig") ||

                                propOhneZeugsVorne.equals("duengeBilanz")) {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                        } else {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                        }
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
    }

    /**
     * Applies the config fields common to every plant process through change methods, and each
     * null field keeps its default. It runs before the process-specific changes, so those see the
     * updated period, VAT, plot size and yield.
     */
    protected void applyConfigToPflanzenBau(VerfahrensConfigPflanzenbau config, PflanzenBauBerech<?> rech) {
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getSchlagGroesse() != null) {
            rech.changeSchlaggroesse(config.getSchlagGroesse());
        }
        if (config.getErtrag() != null) {
            rech.changeErtrag(config.getErtrag());
        }
    }

    @POST
    @Path("/computegrassilagechanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpsGrasBerech computeGrassilageBerechChanges(VerfahrensConfigGrassilage config) {
        GpsGrasParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(GpsGrasParamIn.class).clone();
        // rech is built on paramIn; the typed change methods below act on it.
        GpsGrasBerech rech = new GpsGrasBerech(paramIn);
        applyConfigToPflanzenBau(config, rech);
        // Vergleichsrechnung mit Standardpreis, auf deren Deckungsbeitrag der Preis spaeter angepasst wird
        GpsGrasParamIn paramInDefaultVerkauf = null;
        GpsGrasBerech rechDefaultVerkauf = null;
        boolean preisAnpassungNotwendig = false;

        // Price fitting is needed when production goal 2 ends up in effect: default 2 with no
        // override or an override of 2, or another default overridden with 2. Default 2 with
        // override 1 gives false; default 1 with override 2 gives true.
        if (paramIn.getProdZielErzeugung() == 2 && (config.getProdZielErzeugung() == null || config.getProdZielErzeugung() == 2)) {
            preisAnpassungNotwendig = true;
        }
        if (paramIn.getProdZielErzeugung() != 2 && config.getProdZielErzeugung() != null && config.getProdZielErzeugung() == 2) {
            preisAnpassungNotwendig = true;
        }
        if (preisAnpassungNotwendig) {
            // The reference copy is cloned after applyConfigToPflanzenBau, so it carries the
            // period, VAT, plot size and yield, but still the default goal and harvest method.
            paramInDefaultVerkauf = paramIn.clone();
            // Only the first sales product's price is divided by abstractPreisFaktor, so a price
            // of 30 with factor 1.5 becomes 20. An empty sales product list makes get(0) throw.
            paramInDefaultVerkauf.getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(
                    paramInDefaultVerkauf.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
                            / paramInDefaultVerkauf.getAbstractPreisFaktor());
            rechDefaultVerkauf = new GpsGrasBerech(paramInDefaultVerkauf);
        }

        // Goal, use form, product and harvest method are changed before price fitting, so the
        // fitted price matches the new production setup.
        if (config.getProdZielErzeugung() != null) {
            rech.changeProdZielErzeugung(config.getProdZielErzeugung());
        }
        if (config.getProdZielVerwertungsForm() != null) {
            rech.changeProdZielVerwertungsForm(config.getProdZielVerwertungsForm());
        }
        if (config.getProdZielProdukt() != null) {
            rech.changeProdZielProdukt(config.getProdZielProdukt());
        }
        if (config.getErnteParamErnteVerfahren() != null) {
            rech.changeErnteParamErnteVerfahren(config.getErnteParamErnteVerfahren());
        }
        if (preisAnpassungNotwendig) {
            // The target is the reference calculation's contribution margin. This step must stay
            // after the goal and harvest changes, and rechDefaultVerkauf is non-null only when the
            // flag is set.
            rech.setPreisToTargetDb(rechDefaultVerkauf.getDeckungsBeitrag());
        }
        // Cut time, site, fertilizer balance and cut frequency follow price fitting, so they are
        // not taken into account when the price is fitted.
        if (config.getSchnittZeitPunkt() != null) {
            rech.changeSchnittZeitPunkt(config.getSchnittZeitPunkt());
        }
        if (config.getStandort() != null) {
            rech.changeStandort(config.getStandort());
        }
        if (config.getDuengeBilanz() != null) {
            rech.changeDuengeBilanz(config.getDuengeBilanz());
        }
        if (config.getSchnittHaeufig() != null) {
            rech.changeSchnittHaeufig(config.getSchnittHaeufig());
        }
        if (config.getErtrag() != null) {
            // The yield already went through changeErtrag in applyConfigToPflanzenBau. Here it is
            // applied again as dry-matter yield before field losses, after the cut and site
            // changes.
            rech.changeErtragTmFeldVorFeldVerlust(config.getErtrag());
        }
        // The generic lists run after all typed fields, so explicit property entries override
        // values that the change methods derived.
        applyChangesToPflanzenBau(config, rech);
        // The result is rebuilt from paramIn, and its film and lacquer usage is set from the
        // current settings before the caller's film entries are written again.
        GpsGrasBerech res = new GpsGrasBerech(paramIn);
        res.setFolienLackEinsatzBySettings();
        // Folien-/Lack-Angaben des Aufrufers nach den automatischen Einstellungen anwenden
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    String propOhneZeugsVorne;
                    // Only entries whose name contains one of these three substrings are written
                    // again, using the same prefix stripping; applyChangesToPflanzenBau already
                    // wrote them once, and no other entry is repeated.
                    if (pvp.getProperty().contains("siloFolieneinsatz") || pvp.getProperty().contains("siloLackEinsatz") || pvp.getProperty().contains("siloDichtZiel")) {
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                    }
                } catch (Exception e) {
                    // Errors from this second write are recorded on the result's parameters.
                    res.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        return res;
    }

    @POST
    @Path("/computesilomaischanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public SiloMaisBerech computeSiloMaisBerechChanges(VerfahrensConfigSiloMais config) {
        SiloMaisParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(SiloMaisParamIn.class).clone();
        SiloMaisBerech rech = new SiloMaisBerech(paramIn);
        applyConfigToPflanzenBau(config, rech);
        // Vergleichsrechnung mit Standardpreis, auf deren Deckungsbeitrag der Preis spaeter angepasst wird
        SiloMaisParamIn paramInDefaultVerkauf = null;
        SiloMaisBerech rechDefaultVerkauf = null;
        boolean preisAnpassungNotwendig = false;

        // Same test as for grass silage: true only when production goal 2 ends up in effect,
        // either kept from the default or set by the config.
        if (paramIn.getProdZielErzeugung() == 2 && (config.getProdZielErzeugung() == null || config.getProdZielErzeugung() == 2)) {
            preisAnpassungNotwendig = true;
        }
        if (paramIn.getProdZielErzeugung() != 2 && config.getProdZielErzeugung() != null && config.getProdZielErzeugung() == 2) {
            preisAnpassungNotwendig = true;
        }
        if (preisAnpassungNotwendig) {
            // Cloned after the common config, so the reference calculation shares period, VAT,
            // plot size and yield with rech.
            paramInDefaultVerkauf = paramIn.clone();
            paramInDefaultVerkauf.getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(
                    paramInDefaultVerkauf.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
                            / paramInDefaultVerkauf.getAbstractPreisFaktor());
            rechDefaultVerkauf = new SiloMaisBerech(paramInDefaultVerkauf);
        }
        // Maturity and grain share are set before the goal changes and before price fitting, so
        // the fitted price already reflects them.
        if (config.getReifeGrad() != null) {
            rech.changeReifeGrad(config.getReifeGrad());
        }
        if (config.getKoernerAnteil() != null) {
            rech.changeKoernerAnteil(config.getKoernerAnteil());
        }
        if (config.getProdZielErzeugung() != null) {
            rech.changeProdZielErzeugung(config.getProdZielErzeugung());
        }
        if (config.getProdZielVerwertungsForm() != null) {
            rech.changeProdZielVerwertungsForm(config.getProdZielVerwertungsForm());
        }
        if (config.getProdZielProdukt() != null) {
            rech.changeProdZielProdukt(config.getProdZielProdukt());
        }
        if (config.getErnteParamErnteVerfahren() != null) {
            rech.changeErnteParamErnteVerfahren(config.getErnteParamErnteVerfahren());
        }
        // changeErtrag runs a second time with the same value, now after the goal and harvest
        // changes and before price fitting.
        if (config.getErtrag() != null) {
            rech.changeErtrag(config.getErtrag());
        }
        if (preisAnpassungNotwendig) {
            // Here price fitting comes after the yield change, whereas grass silage fits the price
            // first and applies the yield later.
            rech.setPreisToTargetDb(rechDefaultVerkauf.getDeckungsBeitrag());
        }
        applyChangesToPflanzenBau(config, rech);
        // Rebuilt from paramIn after the generic lists; the automatic film and lacquer settings
        // are applied before the caller's entries are written again.
        SiloMaisBerech res = new SiloMaisBerech(paramIn);
        res.setFolienLackEinsatzBySettings();
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    String propOhneZeugsVorne;
                    // siloDichtZiel is not in this filter, so for silo maize such an entry is
                    // applied only by applyChangesToPflanzenBau, before the automatic film
                    // settings run.
                    if (pvp.getProperty().contains("siloFolieneinsatz") || pvp.getProperty().contains("siloLackEinsatz")) {
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                    }
                } catch (Exception e) {
                    res.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        return res;
    }

    @POST
    @Path("/computebodenheuchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public BodenHeuBerech computeBodenHeuBerechChanges(VerfahrensConfigBodenHeu config) {
        BodenHeuParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(BodenHeuParamIn.class).clone();
        BodenHeuBerech rech = new BodenHeuBerech(paramIn);
        applyConfigToPflanzenBau(config, rech);
        // Vergleichsrechnung mit Standardpreis, auf deren Deckungsbeitrag der Preis spaeter angepasst wird
        BodenHeuParamIn paramInDefaultVerkauf = null;
        BodenHeuBerech rechDefaultVerkauf = null;
        boolean preisAnpassungNotwendig = false;

        // Same effective-goal test: fitting is needed when goal 2 is kept from the default or set
        // by the config.
        if (paramIn.getProdZielErzeugung() == 2 && (config.getProdZielErzeugung() == null || config.getProdZielErzeugung() == 2)) {
            preisAnpassungNotwendig = true;
        }
        if (paramIn.getProdZielErzeugung() != 2 && config.getProdZielErzeugung() != null && config.getProdZielErzeugung() == 2) {
            preisAnpassungNotwendig = true;
        }
        if (preisAnpassungNotwendig) {
            paramInDefaultVerkauf = paramIn.clone();
            // Only the first sales product is scaled down by abstractPreisFaktor in the reference
            // copy; an empty product list makes get(0) throw.
            paramInDefaultVerkauf.getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(
                    paramInDefaultVerkauf.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
                            / paramInDefaultVerkauf.getAbstractPreisFaktor());
            rechDefaultVerkauf = new BodenHeuBerech(paramInDefaultVerkauf);
        }

        if (config.getProdZielErzeugung() != null) {
            rech.changeProdZielErzeugung(config.getProdZielErzeugung());
        }
        if (config.getProdZielVerwertungsForm() != null) {
            rech.changeProdZielVerwertungsForm(config.getProdZielVerwertungsForm());
        }
        if (config.getProdZielProdukt() != null) {
            rech.changeProdZielProdukt(config.getProdZielProdukt());
        }
        if (config.getErnteParamErnteVerfahren() != null) {
            rech.changeErnteParamErnteVerfahren(config.getErnteParamErnteVerfahren());
        }
        if (preisAnpassungNotwendig) {
            // Fitted after the goal and harvest changes and before cut time, site, fertilizer
            // balance and cut frequency are applied.
            rech.setPreisToTargetDb(rechDefaultVerkauf.getDeckungsBeitrag());
        }
        if (config.getSchnittZeitPunkt() != null) {
            rech.changeSchnittZeitPunkt(config.getSchnittZeitPunkt());
        }
        if (config.getStandort() != null) {
            rech.changeStandort(config.getStandort());
        }
        if (config.getDuengeBilanz() != null) {
            rech.changeDuengeBilanz(config.getDuengeBilanz());
        }
        if (config.getSchnittHaeufig() != null) {
            rech.changeSchnittHaeufig(config.getSchnittHaeufig());
        }
        if (config.getErtrag() != null) {
            // As for grass silage, the yield is applied a second time, as yield before field
            // losses, after the cut, site and fertilizer balance changes.
            rech.changeErtragTmFeldVorFeldVerlust(config.getErtrag());
        }
        applyChangesToPflanzenBau(config, rech);
        // The result is rebuilt from paramIn with automatic film and lacquer settings, and the
        // caller's film entries are then written again.
        BodenHeuBerech res = new BodenHeuBerech(paramIn);
        res.setFolienLackEinsatzBySettings();
        // Folien-/Lack-Angaben des Aufrufers nach den automatischen Einstellungen anwenden
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    String propOhneZeugsVorne;
                    // The same three name substrings as for grass silage select the entries that
                    // are written a second time.
                    if (pvp.getProperty().contains("siloFolieneinsatz") || pvp.getProperty().contains("siloLackEinsatz") || pvp.getProperty().contains("siloDichtZiel")) {
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                    }
                } catch (Exception e) {
                    res.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        return res;
    }

    @POST
    @Path("/computeweidechanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public WeideBerech computeWeideBerechChanges(VerfahrensConfigWeide config) {
        WeideParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(WeideParamIn.class).clone();
        WeideBerech rech = new WeideBerech(paramIn);
        applyConfigToPflanzenBau(config, rech);
        // The animal type is set before the pasture form and the other specific fields, so their
        // change methods run with the requested type already set.
        if (config.getTierart() != null) {
            rech.changeTierart(config.getTierart());
        }
        if (config.getWeideForm() != null) {
            rech.changeWeideForm(config.getWeideForm());
        }
        if (config.getProdZielVerwertungsForm() != null) {
            rech.changeProdZielVerwertungsForm(config.getProdZielVerwertungsForm());
        }
        if (config.getStandort() != null) {
            rech.changeStandort(config.getStandort());
        }
        if (config.getDuengeBilanz() != null) {
            rech.changeDuengeBilanz(config.getDuengeBilanz());
        }
        // Generic lists run after every typed field, so explicit entries win over derived values.
        applyChangesToPflanzenBau(config, rech);
        WeideBerech res = new WeideBerech(paramIn);
        res.setFolienLackEinsatzBySettings();
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    String propOhneZeugsVorne;
                    // As for silo maize, only siloFolieneinsatz and siloLackEinsatz entries are
                    // written a second time.
                    if (pvp.getProperty().contains("siloFolieneinsatz") || pvp.getProperty().contains("siloLackEinsatz")) {
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                    }
                } catch (Exception e) {
                    res.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        return res;
    }

    //////////////////////////////////////
    ///////// GETREIDE
    //////////////////////////////////////
    protected void applyConfigToGetreide(VerfahrensConfigGetreide config, GetreideBerech<?> rech) {
        applyConfigToPflanzenBau(config, rech);
        if (config.getStrohBergungKz() != null) {
            rech.changeStrohBergungKz(config.getStrohBergungKz());
        }
    }

    @POST
    @Path("/computewinterweizenchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public WinterWeizenBerech computeWinterweizenBerechChanges(VerfahrensConfigWinterweizen config) {
        WinterWeizenParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(WinterWeizenParamIn.class).clone();
        WinterWeizenBerech rech = new WinterWeizenBerech(paramIn);
        applyConfigToGetreide(config, rech);
        if (config.getCurrentPflanzeKz() != null) {
            // Runs after the common fields, so period, VAT, plot size, yield and straw recovery
            // are set before the plant code is switched.
            rech.changeCurrentPflanzeKz(config.getCurrentPflanzeKz());
        }
        // Generic lists come last, so explicit property entries override what the typed changes
        // set.
        applyChangesToPflanzenBau(config, rech);
        return new WinterWeizenBerech(paramIn);
    }

    @POST
    @Path("/computewintergerstechanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public WinterGersteBerech computeWinterGersteBerechChanges(VerfahrensConfigGetreide config) {
        WinterGersteParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(WinterGersteParamIn.class).clone();
        WinterGersteBerech rech = new WinterGersteBerech(paramIn);
        applyConfigToGetreide(config, rech);
        applyChangesToPflanzenBau(config, rech);
        return new WinterGersteBerech(paramIn);
    }

    @POST
    @Path("/computesommergerstechanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public SommerGersteBerech computeSommerGersteBerechChanges(VerfahrensConfigGetreide config) {
        SommerGersteParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(SommerGersteParamIn.class).clone();
        SommerGersteBerech rech = new SommerGersteBerech(paramIn);
        applyConfigToGetreide(config, rech);
        applyChangesToPflanzenBau(config, rech);
        return new SommerGersteBerech(paramIn);
    }

    @POST
    @Path("/computekoernermaischanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public KoernerMaisBerech computeKoernerMaisBerechChanges(VerfahrensConfigGetreide config) {
        KoernerMaisParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(KoernerMaisParamIn.class).clone();
        KoernerMaisBerech rech = new KoernerMaisBerech(paramIn);
        applyConfigToGetreide(config, rech);
        applyChangesToPflanzenBau(config, rech);
        return new KoernerMaisBerech(paramIn);
    }


    //////////////////////////////////////
    ///////// VIEHHALTUNG
    //////////////////////////////////////

    @POST
    @Path("/computekalbinchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public KalbinBerech computeKalbinBerechChanges(VerfahrensConfigKalbinAufzucht config) {
        KalbinParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(KalbinParamIn.class).clone();
        KalbinBerech rech = new KalbinBerech(paramIn);
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getRasse() != null) {
            rech.changeRasse(config.getRasse());
        }
        if (config.getAlterAufzuchtBeginn() != null) {
            rech.changeAlterAufzuchtBeginn(config.getAlterAufzuchtBeginn());
        }
        if (config.getErstKalbeAlter() != null) {
            rech.changeErstKalbeAlter(config.getErstKalbeAlter());
        }
        if (config.getAnfangsGewicht() != null) {
            rech.changeAnfangsGewicht(config.getAnfangsGewicht());
        }
        if (config.getAbkalbeGewicht() != null) {
            rech.changeAbkalbeGewicht(config.getAbkalbeGewicht());
        }
        if (config.getVerluste() != null) {
            rech.changeVerluste(config.getVerluste());
        }
        if (config.getSelektionsRate() != null) {
            rech.changeSelektionsRate(config.getSelektionsRate());
        }
        if (config.getWeideTage() != null) {
            rech.changeWeideTage(config.getWeideTage());
        }
        if (config.getWidueDuengerArt() != null) {
            rech.changeWidueArt(config.getWidueDuengerArt());
        }
        if (config.getHaltungsWidueSystem() != null) {
            rech.changeHaltungsWidueSystem(config.getHaltungsWidueSystem());
        }
        // Each entry has its own try block, so one failure adds a restErrors line and the loop
        // moves on.
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        // Suche zuerst im Grundfutter, dann im Kraftfutter
                        FutterKomponente found = null;
                        if (found == null) {
                            // The basic feed list is searched before concentrate, and the first
                            // matching component code wins. An unknown id is skipped without a
                            // message.
                            for (FutterKomponente fk : rech.getParam().getFutMittelGrundFutter()) {
                                if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                                    found = fk;
                                    break;
                                }
                            }
                        }
                        if (found == null) {
                            for (FutterKomponente fk : rech.getParam().getFutMittelKraftFutter()) {
                                if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                                    found = fk;
                                    break;
                                }
                            }
                        }
                        // Nicht gefundene Ids werden ignoriert
                        if (found != null) {
                            // The name is used as given because it addresses a field of the feed
                            // component.
                            BEAN_UTILS.setProperty(found, pvp.getProperty(), pvp.getValue());
                        }
                    } else {
                        String propOhneZeugsVorne;
                        // Same prefix stripping as the other endpoints: "rech.param." and "param."
                        // are cut off and bare names are kept.
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        if (propOhneZeugsVorne.equals("traenkeMatOderMilch")) {
                            // continue inside the try goes to the next entry, so
                            // traenkeMatOderMilch is neither written nor reported.
                            continue; // wird ignoriert
                        }
                        // Ganzzahlige Properties
                        if (propOhneZeugsVorne.equals("widueDuengerArt") ||
                                propOhneZeugsVorne.equals("widueBerechnungsAnsatz") ||
                                propOhneZeugsVorne.equals("vkGrobFutterBerechnungArt") ||
                                propOhneZeugsVorne.equals("energieDarstellung") ||
                                propOhneZeugsVorne.equals("rasse") ||
                                propOhneZeugsVorne.equals("mastFaersenConsider") ||
                                propOhneZeugsVorne.equals("arbeitszeitAuswahl") ||
                                propOhneZeugsVorne.equals("kaelberZukaufsArt")) {
                            // The listed integer properties are truncated with intValue(), e.g.
                            // 1.7 becomes 1. A null value throws and is reported.
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                        } else {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                        }
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }
        // Rebuilt from paramIn, so the answer reflects all changes made above.
        return new KalbinBerech(paramIn);
    }


    //////////////////////////////////////
    ///////// PRIMAERERZEUGUNG TIERISCH
    //////////////////////////////////////

    @POST
    @Path("/computebullenmastchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public BullenmastBerech computeBullenmastChanges(VerfahrensConfigBullenmast config) {
        BullenmastParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(BullenmastParamIn.class).clone();
        BullenmastBerech rech = new BullenmastBerech(paramIn);
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getRasse() != null) {
            rech.changeRasse(config.getRasse());
        }
        if (config.getWidueDuengerArt() != null) {
            rech.changeWidueArt(config.getWidueDuengerArt());
        }
        if (config.getVermarktungsArt() != null) {
            rech.changeVermarktungsArt(config.getVermarktungsArt());
        }
        if (config.getMastAnfangsGew() != null) {
            // The config's start weight goes to changeKalbGewichtUsed and its rearing days to
            // changeAufzuchtTageUsed.
            rech.changeKalbGewichtUsed(config.getMastAnfangsGew());
        }
        if (config.getAufzuchtTage() != null) {
            rech.changeAufzuchtTageUsed(config.getAufzuchtTage());
        }
        if (config.getVerrechnGewicht() != null) {
            rech.changeVerrechnGewicht(config.getVerrechnGewicht());
        }
        if (config.getAusschlachtung() != null) {
            rech.changeAusschlachtung(config.getAusschlachtung());
        }
        // Futteranteile auf Wunsch zuruecksetzen
        if (Boolean.TRUE.equals(config.getResetAufzuchtfutterGrundfutter())) {
            for (FutterKomponente fk : rech.getParam().getAufzuchtFutMittelGf()) {
                fk.setAnteilProz(0D);
            }
        }
        if (Boolean.TRUE.equals(config.getResetAufzuchtfutterKraftfutter())) {
            for (FutterKomponente fk : rech.getParam().getAufzuchtFutMittelKf()) {
                fk.setAnteilProz(0D);
            }
        }
        if (Boolean.TRUE.equals(config.getResetGrundfutter())) {
            for (FutterKomponente fk : rech.getParam().getMastFutMittelGrundFutter()) {
                fk.setAnteilProz(0D);
            }
        }
        if (Boolean.TRUE.equals(config.getResetKraftfutter())) {
            for (FutterKomponente fk : rech.getParam().getMastFutMittelKraftFutter()) {
                if (!fk.isMineralFutter()) {
                    fk.setAnteilMenge(0D);
                }
            }
        }
        // Rearing feed changes need an id. They run after the resets, so zeroed shares can be set
        // to new values here.
        if (config.getChangesAufzuchtFutter() != null) {
            for (PropertyValuePair pvp : config.getChangesAufzuchtFutter()) {
                if (pvp.getForFutterId() != null) {
                    // Die Id wird sowohl im Grund- als auch im Kraftfutter gesucht
                    for (FutterKomponente fk : rech.getParam().getAufzuchtFutMittelGf()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                    for (FutterKomponente fk : rech.getParam().getAufzuchtFutMittelKf()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    // Entries without an id are reported and not applied.
                    paramIn.getRestErrors().add("Änderungen in changesAufzuchtFutter müssen eine FutterId ansprechen.");
                }
            }
        }
        // Fattening feed changes follow the same rules as rearing feed, against the fattening
        // basic and concentrate lists.
        if (config.getChangesMastFutter() != null) {
            for (PropertyValuePair pvp : config.getChangesMastFutter()) {
                if (pvp.getForFutterId() != null) {
                    // Die Id wird sowohl im Grund- als auch im Kraftfutter gesucht
                    for (FutterKomponente fk : rech.getParam().getMastFutMittelGrundFutter()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                    for (FutterKomponente fk : rech.getParam().getMastFutMittelKraftFutter()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in changesMastFutter müssen eine FutterId ansprechen.");
                }
            }
        }
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        // Feed entries with an id belong in the two feed lists above and are only
                        // reported here.
                        paramIn.getRestErrors().add("Änderungen über Futtermittel-Id müssen für Bullenmast in speziellen Changes-Listen angesprochen werden.");
                    } else {
                        String propOhneZeugsVorne;
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // The listed integer properties are truncated with intValue() before the
                        // write; other names get the raw value.
                        if (propOhneZeugsVorne.equals("widueDuengerArt") ||
                                propOhneZeugsVorne.equals("widueBerechnungsAnsatz") ||
                                propOhneZeugsVorne.equals("kaelberZukaufsArt") ||
                                propOhneZeugsVorne.equals("rasse") ||
                                propOhneZeugsVorne.equals("vermarktungsArt")) {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                        } else {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                        }
                    }
                } catch (Exception e) {
                    // This handler records only e.getMessage(), while the other endpoints append
                    // the whole exception text.
                    paramIn.getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e.getMessage());
                }
            }
        }
        // Rebuilt from paramIn after all lists, so the answer reflects every applied change.
        return new BullenmastBerech(paramIn);
    }

    //////////////////////////////////////
    ///////// SCHWEINEHALTUNG
    //////////////////////////////////////

    @POST
    @Path("/computeschweinemastchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public SchwMastKonvBerech computeSchweinemastKonvBerechChanges(VerfahrensConfigSchweinemast config) {
        SchwMastKonvParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(SchwMastKonvParamIn.class).clone();
        SchwMastKonvBerech rech = new SchwMastKonvBerech(paramIn);
        // futVerfahren is set to 100 before anything else; a "futVerfahren" entry in the changes
        // list can still overwrite it later.
        paramIn.setFutVerfahren(100);
        // Zeroing happens only for a non-empty component list, so a request without mixture
        // entries keeps the default shares. The five mixture phase shares and each component's
        // five phase shares go to 0 before the new values are set.
        if (config.getFutMischKompSchwMast() != null && config.getFutMischKompSchwMast().size() > 0) {
            // vor dem Setzen der neuen Anteile zuruecksetzen
            paramIn.setAnteilProzFmPhase1(0D);
            paramIn.setAnteilProzFmPhase2(0D);
            paramIn.setAnteilProzFmPhase3(0D);
            paramIn.setAnteilProzFmPhase4(0D);
            paramIn.setAnteilProzFmPhase5(0D);
            for (FutterKomponente fk : paramIn.getFutterMischung()) {
                fk.setAnteilPhase1Proz(0D);
                fk.setAnteilPhase2Proz(0D);
                fk.setAnteilPhase3Proz(0D);
                fk.setAnteilPhase4Proz(0D);
                fk.setAnteilPhase5Proz(0D);
            }
        }
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getWidueDuengerArt() != null) {
            rech.changeWidueArt(config.getWidueDuengerArt());
        }
        if (config.getLeistungsNiveau() != null) {
            rech.changeLeistungsNiveau(config.getLeistungsNiveau());
        }
        if (config.getHaltungsForm() != null) {
            rech.changeHaltungsForm(config.getHaltungsForm());
        }
        if (config.getVermarktungsArt() != null) {
            rech.changeVermarktungsArt(config.getVermarktungsArt());
        }
        if (config.getAusschlachtungProz() != null) {
            rech.changeAusschlachtungProz(config.getAusschlachtungProz());
        }
        if (config.getFerkelEigenOderKauf() != null) {
            rech.changeFerkelEigenOderKauf(config.getFerkelEigenOderKauf());
        }
        if (config.getVerlusteProz() != null) {
            rech.changeVerlusteProz(config.getVerlusteProz());
        }
        if (config.getMastAnfangGew() != null) {
            rech.changeMastAnfangGew(config.getMastAnfangGew());
        }
        if (config.getVerlusteGew() != null) {
            rech.changeVerlusteGew(config.getVerlusteGew());
        }
        if (config.getVerrechnGew() != null) {
            rech.changeVerrechnGew(config.getVerrechnGew());

        }
        // Components are matched by code in the mixture, and an unknown code adds a restErrors
        // line. This loop has no try block, so an exception from a setter here is not caught.
        if (config.getFutMischKompSchwMast() != null) {
            for (FutMischKompSchwMast pvp : config.getFutMischKompSchwMast()) {
                FutterKomponente found = null;
                for (FutterKomponente fk : rech.getParam().getFutterMischung()) {
                    if (fk.getKomponenteKz() == pvp.getFutterkomponenteIdThg()) {
                        found = fk;
                        break;
                    }
                }
                if (found == null) {
                    rech.getParam().getRestErrors().add("Fehler bei Futtermittel: Komponente mit Id: " + pvp.getFutterkomponenteIdThg() + " ist nicht von Schweinemast unterstützt.");
                } else {
                    // Each null field keeps the component's current value. A component sent with
                    // only a price therefore keeps the phase shares zeroed above.
                    if (pvp.getAnteilProzPhase1() != null) { // Wert oder null
                        found.setAnteilPhase1Proz(pvp.getAnteilProzPhase1());
                    }
                    if (pvp.getAnteilProzPhase2() != null) { // Wert oder null
                        found.setAnteilPhase2Proz(pvp.getAnteilProzPhase2());
                    }
                    if (pvp.getAnteilProzPhase3() != null) { // Wert oder null
                        found.setAnteilPhase3Proz(pvp.getAnteilProzPhase3());
                    }
                    if (pvp.getAnteilProzPhase4() != null) { // Wert oder null
                        found.setAnteilPhase4Proz(pvp.getAnteilProzPhase4());
                    }
                    if (pvp.getAnteilProzPhase5() != null) { // Wert oder null
                        found.setAnteilPhase5Proz(pvp.getAnteilProzPhase5());
                    }
                    if (pvp.getTrockenMasseProz() != null) { // Wert oder null
                        found.setTrockMassProz(pvp.getTrockenMasseProz());
                    }
                    if (pvp.getRohProteinProKgTm() != null) { // Wert oder null
                        found.setRohProteinProKgTm(pvp.getRohProteinProKgTm());
                    }
                    if (pvp.getPreisJeDtFm() != null) { // Wert oder null
                        found.setPreisProDtFmUsed(pvp.getPreisJeDtFm());
                    }
                    if (pvp.getRohFettProKgTm() != null) { // Wert oder null
                        found.setRohFettProKgTm(pvp.getRohFettProKgTm());
                    }
                    if (pvp.getRohAscheProKgTm() != null) { // Wert oder null
                        found.setRohAscheProKgTm(pvp.getRohAscheProKgTm());
                    }
                    if (pvp.getRohFaserProKgTm() != null) { // Wert oder null
                        found.setRohFaserProKgTm(pvp.getRohFaserProKgTm());
                    }
                    // The CO2 value is written twice, once through the override setter and once
                    // through the plain setter.
                    if (pvp.getCo2HerstellungProKgTm() != null) { // Wert oder null
                        found.setCo2HerstellungProKgTmOverride(pvp.getCo2HerstellungProKgTm());
                    }
                    if (pvp.getCo2HerstellungProKgTm() != null) { // Wert oder null
                        found.setCo2HerstellungProKgTm(pvp.getCo2HerstellungProKgTm());
                    }
                    if (pvp.getZuckerProKgTm() != null) { // Wert oder null
                        found.setZucker(pvp.getZuckerProKgTm());
                    }
                    if (pvp.getStaerkeProKgTm() != null) { // Wert oder null
                        found.setStaerke(pvp.getStaerkeProKgTm());
                    }

                }
            }
        }

        // First pass: writes ordinary parameters and defers stallAuslast and futterVerw, which
        // need values read from rech.
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        rech.getParam().getRestErrors().add("Fehler bei Changes: Futtermittel-Mischung muss in futMischKompSchwMast angegeben werden.");
                    } else {
                        String propOhneZeugsVorne;
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // erdgasVerbrauchKwh is accepted as another name and written to
                        // waermeEinsatzKwh.
                        if (propOhneZeugsVorne.equals("erdgasVerbrauchKwh")) {
                            propOhneZeugsVorne = "waermeEinsatzKwh";
                        }
                        // stallAuslast and futterVerw are not written in this pass; the second
                        // pass converts them after all other entries are set.
                        if (propOhneZeugsVorne.equals("stallAuslast") || propOhneZeugsVorne.equals("futterVerw")) {
                            // werden im zweiten Durchlauf umgerechnet
                        } else if (propOhneZeugsVorne.equals("widueDuengerArt") ||
                                propOhneZeugsVorne.equals("widueBerechnungsAnsatz") ||
                                propOhneZeugsVorne.equals("ferkelEigenOderKauf") ||
                                propOhneZeugsVorne.equals("futVerfahren") ||
                                propOhneZeugsVorne.equals("vermarktungsArt") ||
                                propOhneZeugsVorne.equals("thgHaltungsSystem")) {
                            // The listed integer properties are truncated with intValue(), e.g.
                            // 2.6 becomes 2.
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                        } else {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                        }
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
            {
                // Stallauslastung in Umtriebe je Mastplatz und Futterverwertung in Gesamtfuttermenge umrechnen
                for (PropertyValuePair pvp : config.getChanges()) {
                    try {
                        String propOhneZeugsVorne;
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // Occupancy in percent becomes turnovers per fattening place: value × 365
                        // / mastDauer / 100. With 95 and a fattening period of 110 days this gives
                        // 95 × 3.318 / 100 ≈ 3.15.
                        if (pvp.getForFutterId() == null && propOhneZeugsVorne.equals("stallAuslast")) {
                            BEAN_UTILS.setProperty(rech.getParam(), "umtriebeProMastPlatz", pvp.getValue() * (365D / rech.getMastDauer()) / 100D);
                        }
                        // Feed conversion times gain per animal gives the total fresh-mass feed in
                        // kg, e.g. 2.8 × 95 kg = 266 kg. Both factors are read from rech after the
                        // first pass has run.
                        if (pvp.getForFutterId() == null && propOhneZeugsVorne.equals("futterVerw")) {
                            BEAN_UTILS.setProperty(rech.getParam(), "gesamtFutterMengeFmKg", pvp.getValue() * rech.getZuwachsJeTier());
                        }
                    } catch (Exception e) {
                        rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                    }
                }
            }
        }
        // Unlike the other livestock endpoints, the working rech object is returned directly
        // rather than a new calculation.
        return rech;
    }


    @POST
    @Path("/computeferkelerzeugungchanges")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public FerkerzKonvBerech computeFerkelerzeugungKonvBerechChanges(VerfahrensConfigFerkelerzeugung config) {
        FerkerzKonvParamIn paramIn = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClassForRest(FerkerzKonvParamIn.class).clone();
        FerkerzKonvBerech rech = new FerkerzKonvBerech(paramIn);
        if (config.getBetrZeitraumId() != null) {
            rech.changeBetrZeitraum(config.getBetrZeitraumId());
        }
        if (config.getMwstId() != null) {
            rech.changeMwst(config.getMwstId());
        }
        if (config.getWidueDuengerArt() != null) {
            rech.changeWidueArt(config.getWidueDuengerArt());
        }
        if (config.getLeistungsNiveau() != null) {
            rech.changeLeistungsNiveau(config.getLeistungsNiveau());
        }
        // The feeding methods are set before clearing, so the clearing and the mixture lists work
        // on whatever mixtures the Used and Saufut getters return afterwards.
        if (config.getFutVerfahrenAufzuchtfutter() != null) {
            rech.changeFutVerfahrenAufzuchtfutter(config.getFutVerfahrenAufzuchtfutter());
        }
        if (config.getFutVerfahrenSauenfutter() != null) {
            rech.changeFutVerfahrenSauenfutter(config.getFutVerfahrenSauenfutter());
        }
        // Only true clears the piglet mixtures.
        if (Boolean.TRUE.equals(config.getClearFerkelfutterMischungen())) {
            for (FutterKomponente fk : rech.getParam().getFerfutMischungPhase1Used()) {
                fk.setAnteilProz(0D);
            }
            for (FutterKomponente fk : rech.getParam().getFerfutMischungPhase2Used()) {
                fk.setAnteilProz(0D);
            }
        }
        // Only true clears all four sow mixtures.
        if (Boolean.TRUE.equals(config.getClearSauenfutterMischungen())) {
            for (FutterKomponente fk : rech.getParam().getSaufutNiedertragend().getMischung()) {
                fk.setAnteilProz(0D);
            }
            for (FutterKomponente fk : rech.getParam().getSaufutHochtragend().getMischung()) {
                fk.setAnteilProz(0D);
            }
            for (FutterKomponente fk : rech.getParam().getSaufutSaeugend().getMischung()) {
                fk.setAnteilProz(0D);
            }
            for (FutterKomponente fk : rech.getParam().getSaufutLeer().getMischung()) {
                fk.setAnteilProz(0D);
            }
        }
        // Each id-only list searches only its own mixture. An unknown code is skipped silently,
        // and a failed write is reported without stopping the search.
        if (config.getChangesAufzuchtFutterAnfangsPhase() != null) {
            for (PropertyValuePair pvp : config.getChangesAufzuchtFutterAnfangsPhase()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getFerfutMischungPhase1Used()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesAufzuchtFutterAnfangsPhase müssen eine FutterId ansprechen.");
                }
            }
        }
        // The end-phase list works like the start-phase list, against the phase 2 mixture.
        if (config.getChangesAufzuchtFutterEndphase() != null) {
            for (PropertyValuePair pvp : config.getChangesAufzuchtFutterEndphase()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getFerfutMischungPhase2Used()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesAufzuchtFutterEndphase müssen eine FutterId ansprechen.");
                }
            }
        }
        // The four sow lists each address exactly one sow feed mixture and report entries that
        // lack an id.
        if (config.getChangesSauenFutterNiedertragend() != null) {
            for (PropertyValuePair pvp : config.getChangesSauenFutterNiedertragend()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getSaufutNiedertragend().getMischung()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesSauenFutterNiedertragend müssen eine FutterId ansprechen.");
                }
            }
        }
        if (config.getChangesSauenFutterHochtragend() != null) {
            for (PropertyValuePair pvp : config.getChangesSauenFutterHochtragend()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getSaufutHochtragend().getMischung()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesSauenFutterHochtragend müssen eine FutterId ansprechen.");
                }
            }
        }
        if (config.getChangesSauenFutterSaeugend() != null) {
            for (PropertyValuePair pvp : config.getChangesSauenFutterSaeugend()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getSaufutSaeugend().getMischung()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesSauenFutterSaeugend müssen eine FutterId ansprechen.");
                }
            }
        }
        if (config.getChangesSauenFutterLeer() != null) {
            for (PropertyValuePair pvp : config.getChangesSauenFutterLeer()) {
                if (pvp.getForFutterId() != null) {
                    for (FutterKomponente fk : rech.getParam().getSaufutLeer().getMischung()) {
                        if (fk.getKomponenteKz() == pvp.getForFutterId()) {
                            try {
                                BEAN_UTILS.setProperty(fk, pvp.getProperty(), pvp.getValue());
                                break;
                            } catch (Exception e) {
                                paramIn.getRestErrors().add("Das property: " + pvp.getProperty() + " kann nicht gesetzt werden. Es existiert entweder nicht "
                                        + "(Aufrufer schuld) oder hat einen anderen Datentyp (ich schuld).");
                            }
                        }
                    }
                } else {
                    paramIn.getRestErrors().add("Änderungen in ChangesSauenFutterLeer müssen eine FutterId ansprechen.");
                }
            }
        }
        // The general list rejects id entries, which belong in the mixture-specific lists above.
        if (config.getChanges() != null) {
            for (PropertyValuePair pvp : config.getChanges()) {
                try {
                    if (pvp.getForFutterId() != null) {
                        paramIn.getRestErrors().add("Änderungen über Futtermittel-Id müssen für Ferkelerzeugung in speziellen Changes-Listen angesprochen werden.");
                    } else {
                        String propOhneZeugsVorne;
                        if (pvp.getProperty().startsWith("rech.param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(11);
                        } else if (pvp.getProperty().startsWith("param.")) {
                            propOhneZeugsVorne = pvp.getProperty().substring(6);
                        } else {
                            propOhneZeugsVorne = pvp.getProperty();
                        }
                        // The listed integer properties are truncated with intValue(); all other
                        // names are written with the raw value.
                        if (propOhneZeugsVorne.equals("widueDuengerArt") ||
                                propOhneZeugsVorne.equals("widueBerechnungsAnsatz") ||
                                propOhneZeugsVorne.equals("saufutMischungUsed") ||
                                propOhneZeugsVorne.equals("ferfutMischungUsed")) {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue().intValue());
                        } else {
                            BEAN_UTILS.setProperty(rech.getParam(), propOhneZeugsVorne, pvp.getValue());
                        }
                    }
                } catch (Exception e) {
                    rech.getParam().getRestErrors().add("Fehler bei Property: " + pvp.getProperty() + ": " + e);
                }
            }
        }


        // The working rech object is returned directly, with all changes applied above.
        return rech;
    }
}
