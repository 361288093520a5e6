<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Bullenmast ab Fresser" bodyid="bullenmastabfresser">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Bullenmast ab Fresser</h1>
<form method="post" action="bullenmastabfresser.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Bullenpreis</td><td><deckbeitr:TextInput property="rech.param.bullenPreisUsed"/></td><td>€/kg SG</td></tr>
    <tr><td>Kälberpreis</td><td><deckbeitr:TextInput property="rech.param.kaelberPreisUsed"/></td><td>€</td></tr>
    <tr><td>Tägliche Zunahme</td><td><deckbeitr:TextInput property="rech.param.taeglZunahmeUsed"/></td><td>g</td></tr>
    <tr><td>Verluste</td><td><deckbeitr:TextInput property="rech.param.verluste"/></td><td>%</td></tr>
    <tr><td>Ausschlachtung</td><td><deckbeitr:TextInput property="rech.param.ausschlachtungUsed"/></td><td>%</td></tr>
    <tr><td>Kalbgewicht</td><td><deckbeitr:TextInput property="rech.param.kalbGewichtUsed"/></td><td>kg</td></tr>
    <tr><td>Aufzuchttage</td><td><deckbeitr:TextInput property="rech.param.aufzuchtTageUsed"/></td><td>Tage</td></tr>
    <tr><td>Kosten Wasser Energie je Aufzuchttag</td><td><deckbeitr:TextInput property="rech.param.kostWasserEnergieJeAufzuchttag"/></td><td></td></tr>
    <tr><td>Kosten Var Maschinen je Aufzuchttag</td><td><deckbeitr:TextInput property="rech.param.kostVarMaschinenJeAufzuchttag"/></td><td></td></tr>
    <tr><td>Tierarzt Kosten je Aufzuchttag</td><td><deckbeitr:TextInput property="rech.param.tierarztKostenJeAufzuchttag"/></td><td></td></tr>
    <tr><td>Traenke Tage</td><td><deckbeitr:TextInput property="rech.param.traenkeTageUsed"/></td><td></td></tr>
    <tr><td>Kaelber Zukauf Vermarkt Kosten</td><td><deckbeitr:TextInput property="rech.param.kaelberZukaufVermarktKost"/></td><td></td></tr>
    <tr><td>Tierarztkosten</td><td><deckbeitr:TextInput property="rech.param.tierarztKost"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Treibhausgasbilanz anzeigen</td><td><deckbeitr:CheckBox property="rech.param.treibhausOffen"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
<table class="ergebnis">
  <tr><th colspan="3">Treibhausgase</th></tr>
    <tr><td>Treibhausgasemissionen gesamt</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausGesamtEmissionen" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
</table>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = true; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
