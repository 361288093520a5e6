<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Zwischenfruchtbau" bodyid="zwischenfruchtbau">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Zwischenfruchtbau</h1>
<form method="post" action="zwischenfruchtbau.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Ertrag</td><td><deckbeitr:TextInput property="rech.param.ertrag"/></td><td></td></tr>
    <tr><td>Schlaggröße</td><td><% if (hatListe(pageContext, "rech.param.schlaggroessenMoeglich")) { %><deckbeitr:SelectList property="rech.param.schlaggroesse" keyValueListProperty="rech.param.schlaggroessenMoeglich"/><% } else { %><deckbeitr:TextInput property="rech.param.schlaggroesse"/><% } %></td><td></td></tr>
    <tr><td>Saatgutmenge</td><td><deckbeitr:TextInput property="rech.param.saatgutMenge"/></td><td></td></tr>
    <tr><td>Saatgut-Zukaufpreis</td><td><deckbeitr:TextInput property="rech.param.saatgutZukaufPreis"/></td><td>€</td></tr>
    <tr><td>Düngerpreis N</td><td><deckbeitr:TextInput property="rech.param.duengerPreisN"/></td><td>€/kg</td></tr>
    <tr><td>Düngerpreis P<sub>2</sub>O<sub>5</sub></td><td><deckbeitr:TextInput property="rech.param.duengerPreisP2O5"/></td><td>€/kg</td></tr>
    <tr><td>Düngerpreis K<sub>2</sub>O</td><td><deckbeitr:TextInput property="rech.param.duengerPreisK2O"/></td><td>€/kg</td></tr>
    <tr><td>Dieselpreis</td><td><deckbeitr:TextInput property="rech.param.dieselPreis"/></td><td>€/l</td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Sonstige variable Kosten</td><td><deckbeitr:TextInput property="rech.param.sonstKost"/></td><td>€</td></tr>
    <tr><td>Treibhausgasbilanz anzeigen</td><td><deckbeitr:CheckBox property="rech.param.treibhausOffen"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
<table class="ergebnis">
  <tr><th colspan="3">Treibhausgase</th></tr>
    <tr><td>Treibhausgasemissionen gesamt</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausGesamtEmisionen" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je dt Frischmasse</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeFrischmasse" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je dt Trockenmasse</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeTrockenmasse" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
</table>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = true; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
