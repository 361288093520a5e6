<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Schweinemast" bodyid="schweinemastkonv">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Schweinemast</h1>
<form method="post" action="schweinemastkonv.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Mast Anfang Gewicht</td><td><deckbeitr:TextInput property="rech.param.mastAnfangGew"/></td><td></td></tr>
    <tr><td>Verrechn Gewicht</td><td><deckbeitr:TextInput property="rech.param.verrechnGew"/></td><td></td></tr>
    <tr><td>Verluste (%)</td><td><deckbeitr:TextInput property="rech.param.verlusteProz"/></td><td></td></tr>
    <tr><td>Verluste Gewicht</td><td><deckbeitr:TextInput property="rech.param.verlusteGew"/></td><td></td></tr>
    <tr><td>Taegl Zunahme</td><td><deckbeitr:TextInput property="rech.param.taeglZun"/></td><td></td></tr>
    <tr><td>Futter Verwertung</td><td><deckbeitr:TextInput property="rech.param.futterVerw"/></td><td></td></tr>
    <tr><td>Schwein Markt Preis</td><td><deckbeitr:TextInput property="rech.param.schweinMarktPreisUsed"/></td><td></td></tr>
    <tr><td>Futter Trock Fertig Anteil 1</td><td><deckbeitr:TextInput property="rech.param.futTrockFertigAnteil1Used"/></td><td></td></tr>
    <tr><td>Futter Trock Fertig Anteil 3</td><td><deckbeitr:TextInput property="rech.param.futTrockFertigAnteil3Used"/></td><td></td></tr>
    <tr><td>Futter Trock Fertig Preis 1</td><td><deckbeitr:TextInput property="rech.param.futTrockFertigPreis1Used"/></td><td></td></tr>
    <tr><td>Futter Trock Fertig Preis 2</td><td><deckbeitr:TextInput property="rech.param.futTrockFertigPreis2Used"/></td><td></td></tr>
    <tr><td>Futter Trock Fertig Preis 3</td><td><deckbeitr:TextInput property="rech.param.futTrockFertigPreis3Used"/></td><td></td></tr>
    <tr><td>Tierarztkosten</td><td><deckbeitr:TextInput property="rech.param.tierarztKost"/></td><td>€</td></tr>
    <tr><td>Stromkosten</td><td><deckbeitr:TextInput property="rech.param.stromKostenUsed"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></td><td>€</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Treibhausgasbilanz anzeigen</td><td><deckbeitr:CheckBox property="rech.param.treibhausOffen"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
<table class="ergebnis">
  <tr><th colspan="3">Treibhausgase</th></tr>
    <tr><td>Treibhausgasemissionen gesamt</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausGesamtEmissionen" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je kg Lebendgewicht</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausEmiJeKgLg" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je kg Schlachtgewicht</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausEmiJeKgSg" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je Mastplatz und Jahr</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausEmiJeMastplatzUndJahr" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
</table>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = true; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
